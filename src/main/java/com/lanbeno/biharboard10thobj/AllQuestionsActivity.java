/*
 * Screen listing every question of one topic, which three intent extras choose.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuestionAdapter;
import app.quiz.QuizData;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The questions of one topic with their options. Each one's button shows its answer.
 */
public class AllQuestionsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sub, chap and key must each name an existing object in turn, since each optJSONObject
        // result is used directly; the topic's question objects are then gathered in key order.
        JSONObject topic = QuizData.read(this, "quiz.json")
                .optJSONObject(getIntent().getStringExtra("sub"))
                .optJSONObject(getIntent().getStringExtra("chap"))
                .optJSONObject(getIntent().getStringExtra("key"));
        QuizData.showList(this, new QuestionAdapter(R.layout.question_item,
                QuizData.questions(topic, new ArrayList<>())));
    }
}
