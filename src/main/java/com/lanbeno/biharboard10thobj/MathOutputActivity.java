/*
 * Shows every question under one math chapter, which the "topic" extra names.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuestionAdapter;
import app.quiz.QuizData;

import java.util.ArrayList;

/**
 * The questions of one math chapter, from all of its topics.
 */
public class MathOutputActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting at the chapter instead of a topic makes the recursion collect every topic's
        // questions, three in the test data.
        QuizData.showList(this, new QuestionAdapter(R.layout.question_item, QuizData.questions(
                QuizData.read(this, "quiz.json").optJSONObject("math")
                        .optJSONObject(getIntent().getStringExtra("topic")), new ArrayList<>())));
    }
}
