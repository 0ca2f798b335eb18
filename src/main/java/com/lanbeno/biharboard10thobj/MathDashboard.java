/*
 * Lists the chapter names of the "math" object as numbered topics.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuizData;
import app.quiz.Topic;
import app.quiz.TopicAdapter;

import org.json.JSONArray;

/**
 * The math chapters, numbered. A chapter opens its questions in MathOutputActivity.
 */
public class MathDashboard extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // names() lists the keys in the object's iteration order, which becomes the row order;
        // numbering starts from 1, so row 1 shows "2".
        JSONArray chapters = QuizData.read(this, "quiz.json").optJSONObject("math").names();
        Topic[] topics = new Topic[chapters.length()];
        for (int i = 0; i < topics.length; i++) {
            topics[i] = new Topic(chapters.optString(i));
        }
        QuizData.showList(this, new TopicAdapter(topics));
    }
}
