/*
 * Screen for one subject, built from the quiz.json object that the "sub" extra names.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuizData;
import app.quiz.SubjectAdapter;

/**
 * One subject's chapters, each followed by its topics. A topic opens its questions.
 */
public class CommonDashboardActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sub = getIntent().getStringExtra("sub");
        // sub serves both as the JSON key and as each TopicItem's subject, which a topic row
        // carries on to its questions screen.
        QuizData.showList(this, new SubjectAdapter(
                QuizData.sections(QuizData.read(this, "quiz.json").optJSONObject(sub), sub)));
    }
}
