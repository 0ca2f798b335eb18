package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import app.quiz.QuizData;
import app.quiz.SubjectAdapter;

import c.b.k.j;

/**
 * The model papers of model.json under their headers. A paper opens in PdfActivity.
 */
public class ModelDashboardActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizData.showList(this, new SubjectAdapter(
                QuizData.sections(QuizData.read(this, "model.json"), "model")));
    }
}
