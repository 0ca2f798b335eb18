/*
 * Lists the papers of model.json grouped under their headers.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuizData;
import app.quiz.SubjectAdapter;

/**
 * The model papers of model.json under their headers. A paper opens in PdfActivity.
 */
public class ModelDashboardActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entries there hold text values, so each TopicItem's chapter becomes the paper's address
        // and its subject is "model".
        QuizData.showList(this, new SubjectAdapter(
                QuizData.sections(QuizData.read(this, "model.json"), "model")));
    }
}
