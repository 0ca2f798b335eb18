package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import app.quiz.QuestionAdapter;
import app.quiz.QuizData;

import c.b.k.j;

import java.util.ArrayList;

/**
 * The questions of one math chapter, from all of its topics.
 */
public class MathOutputActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizData.showList(this, new QuestionAdapter(R.layout.question_item, QuizData.questions(
                QuizData.read(this, "quiz.json").optJSONObject("math")
                        .optJSONObject(getIntent().getStringExtra("topic")), new ArrayList<>())));
    }
}
