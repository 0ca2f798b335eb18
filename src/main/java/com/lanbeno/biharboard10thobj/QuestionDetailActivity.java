/*
 * Runs a timed multiple-choice quiz for one topic: onCreate reads the subject, chapter and topic
 * extras, pulls that topic's questions from the bundled quiz.json into the static questions list,
 * shuffles them and calls showQuestion. showQuestion resets buttons and countdown for currentIndex
 * and rebinds every click handler. The option handlers mark the answer and add to score, and the
 * next button either advances currentIndex and calls showQuestion again or, on the last question,
 * hands questionCount and score to ResultActivity. When the interstitial reports ready, the result
 * screen is opened from its listener instead of directly.
 */
package com.lanbeno.biharboard10thobj;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuestionRecord;
import app.quiz.QuizTimer;

import c.s.z;

import d.c.b.a.a.c_2;
import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.m;
import d.c.b.a.a.p;
import d.c.b.a.a.a0.b_2;
import d.c.b.a.f.a.do2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends AppCompatActivity {

    /**
     * Index into questions of the question on screen; it only ever grows, by one per accepted
     * next-button press.
     */
    public int currentIndex = 0;
    /**
     * Count of correct answers; each question adds at most one because every option is disabled
     * after the first click.
     */
    public int score = 0;
    public TextView questionText, questionNumber,timerText;
    public CountDownTimer timer;
    public Button option1Button,nextButton,option2Button,option3Button,option4Button;
    public ProgressBar progressBar;
    public String topic;
    /**
     * Set by any option click and cleared by showQuestion; the next button refuses to move on
     * while it is false.
     */
    public boolean answered;
    /**
     * Upper limit of questions asked; showQuestion lowers it to the list size for smaller topics,
     * so 18 questions give a limit of 18 while 40 stay capped at 25.
     */
    public int questionCount=25;
    public TextView questionLabel;
    /**
     * Static, so it is shared by every instance and outlives the activity; onCreate clears it
     * before filling so questions from an earlier topic do not remain.
     */
    public static ArrayList<QuestionRecord> questions = new ArrayList<>();
    public ProgressDialog loadingDialog ;
    public TextToSpeech tts;
    public h bannerAd;

    public FrameLayout adContainer;
    public m interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        // Set up here, long before the last question, where the Submit branch checks its
        // readiness.
        interstitialAd = new m(this);
        interstitialAd.c("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(new e.a().b());

        // clearing previous questions
        questions.clear();

        //showing loading dialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        // Touching outside does not close the dialog; it is dismissed only after the questions are
        // parsed and the first one shown, so if parsing throws it stays up.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        progressBar = findViewById(R.id.progressBarHorizenter);
        getSupportActionBar().setTitle(topic);
        p.o(this, new d.c.b.a.a.a0.c_2(){

            @Override
            public void a(b_2 status) {

            }
        });


        adContainer = findViewById( R.id.ad_view_container );

        // Posting defers loadBannerAd until after onCreate, when adContainer is assigned and
        // normally laid out, so getAdSize can read a measured width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(QuestionDetailActivity.this);
            }
        });

        timerText = findViewById(R.id.txttimer);
        questionText = findViewById(R.id.txtque);
        questionNumber = findViewById(R.id.qno);
        option1Button = findViewById(R.id.b1);
        option2Button = findViewById(R.id.b2);
        option3Button = findViewById(R.id.b3);
        option4Button = findViewById(R.id.b4);
        nextButton = findViewById(R.id.nextBtn);
        questionLabel = findViewById(R.id.txtq);
        // These three extras form the key path sub, then chap, then topic used to look up the
        // questions in quiz.json.
        topic =getIntent().getExtras().getString("key");
        String sub = getIntent().getExtras().getString("sub");
        String chap =getIntent().getExtras().getString("chap");


        // read the quiz data from the assets

        String json = null;
        try {
            // The whole asset is read with a single read into a buffer sized by available(); if
            // opening or reading throws, json stays null.
            InputStream  is = getAssets().open("quiz.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {
            // Expected shape: a root object keyed by subject, then chapter, then topic, whose
            // value holds question objects under any keys; a missing level or field throws
            // JSONException, which skips the shuffle and first question and leaves the loading
            // dialog showing.
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObject1=jsonObject.getJSONObject(sub);
            JSONObject jsonObject2=jsonObject1.getJSONObject(chap);
            JSONObject jsonObject3=jsonObject2.getJSONObject(topic);
            JSONArray jsonArray=jsonObject3.names();
            for(int j = 0; j < jsonObject3.length(); j++){

                // Each question is fetched by its own key taken from names(); the keys themselves
                // are not used beyond this lookup.
                JSONObject jsonObject4=jsonObject3.getJSONObject(""+jsonArray.get(j));

                QuestionRecord q1=new QuestionRecord();

                q1.question=jsonObject4.getString("question");
                q1.optionA=jsonObject4.getString("ans1");
                q1.optionB=jsonObject4.getString("ans2");
                q1.optionC=jsonObject4.getString("ans3");
                q1.optionD=jsonObject4.getString("ans4");
                // value unused, but the key must be present
                jsonObject4.getString("id");
                // Holds the letter of the correct option; the handlers compare it exactly to
                // lowercase a, b, c or d, so any other value means no option is ever shown green
                // or scored.
                q1.answer=jsonObject4.getString("right");
                // value unused, but the key must be present
                jsonObject4.getString("category");
                questions.add(q1);
            }
            // A new Random per load gives a fresh order each visit; with more than questionCount
            // questions this also decides which ones are asked, since only the first questionCount
            // indexes are shown.
            Collections.shuffle(questions, new Random());
            showQuestion();

            loadingDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new h on each call, replaces whatever the container held with it, sizes it from
     * getAdSize and hands it a request built by e.a; it needs adContainer assigned, which the
     * posted runnable in onCreate ensures.
     */
    public static void loadBannerAd(QuestionDetailActivity activity) {
        activity.bannerAd = new h( activity );
        activity.bannerAd.setAdUnitId( "YOUR_BANNER_AD_UNIT_ID");
        activity.adContainer.removeAllViews();
        activity.adContainer.addView( activity.bannerAd );
        f adSize = activity.getAdSize();
        activity.bannerAd.setAdSize( adSize );
        e.a requestBuilder = new e.a();
        requestBuilder.a.d.add( "YOUR_TEST_DEVICE_ID" );
        e adRequest = requestBuilder.b();
        activity.bannerAd.a( adRequest );
    }
    /**
     * Converts the container width from pixels to density-independent units before calling f.a: a
     * 1080 px container at density 2.75 gives (int)(1080 / 2.75) = 392. A width of 0, as before
     * layout, falls back to the full screen width.
     */
    private f getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics( outMetrics );

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return f.a( this, adWidth );
    }



    /**
     * Shows questions.get(currentIndex) with a fresh countdown and re-registers all five click
     * listeners, replacing the previous ones; the caller must cancel the old timer first, since a
     * new QuizTimer is started into the same field each time. An empty questions list makes the
     * get calls throw.
     */
    public final void showQuestion() {

        // check if question is less than limit
        if(questions.size()<questionCount){
            // Runs on every call, but the list does not change after loading, so only the first
            // call can lower the limit.
            questionCount=questions.size();
        }

        answered=false;
        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);
        // Progress restarts full at 31 of 31, the same number of seconds as the 31000 ms given to
        // QuizTimer with its 1000 ms step.
        progressBar.setMax(31);
        progressBar.setProgress(31);
        timer = new QuizTimer(this, 31000, 1000L).start();

        // title with the total question count
        getSupportActionBar().setTitle(topic+" Total Q:"+questions.size());

        // Indexes 0 to questionCount - 2 show their 1-based number; the last, e.g. index 24 under
        // a limit of 25, shows Last Q: and relabels the next button as Submit.
        if (currentIndex != questionCount - 1) {
            questionNumber.setText("Q. " + (currentIndex + 1) + "");
        }
        else{
            questionNumber.setText("Last Q:");
            nextButton.setText("Submit");
        }
        // set question text and options
        option1Button.setText(questions.get(currentIndex).optionA);
        option2Button.setText(questions.get(currentIndex).optionB);
        option3Button.setText(questions.get(currentIndex).optionC);
        option4Button.setText(questions.get(currentIndex).optionD);
        questionText.setText(questions.get(currentIndex).question);
        // The four handlers differ only in button and letter: each marks the question answered,
        // paints the correct option green, disables all options so a second click cannot score
        // again, then tints the clicked button green with a point or red. Painting the correct
        // option first keeps it green when a wrong button is clicked.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered = true;
                highlightCorrectAnswer(currentIndex);
                disableOptions();
                if (questions.get(currentIndex).answer.equals("a")) {
                    option1Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                    score++;
                } else {
                    option1Button.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                }
            }
        });
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered = true;
                highlightCorrectAnswer(currentIndex);
                disableOptions();
                if (questions.get(currentIndex).answer.equals("b")) {
                    option2Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                    score++;
                } else {
                    option2Button.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                }
            }
        });
        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered = true;
                highlightCorrectAnswer(currentIndex);
                disableOptions();
                if (questions.get(currentIndex).answer.equals("c")) {
                    option3Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                    score++;
                } else {
                    option3Button.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                }
            }
        });
        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered = true;
                highlightCorrectAnswer(currentIndex);
                disableOptions();
                if (questions.get(currentIndex).answer.equals("d")) {
                    option4Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                    score++;
                } else {
                    option4Button.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                }
            }
        });


        // Until an option has been clicked, this handler only shows a warning toast.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    // moving to next question
                    if (currentIndex == questionCount - 1) {
                        // going to result activity; Submit is taken once and the countdown stops
                        nextButton.setEnabled(false);
                        timer.cancel();
                        // The engine is kept in tts so onDestroy can shut it down; the message is
                        // queued only when initialisation reports SUCCESS, otherwise nothing is
                        // spoken.
                        tts = new TextToSpeech(QuestionDetailActivity.this, new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int i) {
                                if(i == TextToSpeech.SUCCESS){
                                    tts.speak("प्रतीक्षा करें रिजल्ट लोड हो रहा है",TextToSpeech.QUEUE_ADD,null);
                                }
                            }
                        });

                        Toast toast=Toast.makeText(QuestionDetailActivity.this, "प्रतीक्षा करें\nरिजल्ट लोड हो रहा है",Toast.LENGTH_LONG);
                        View view1 = toast.getView();
                        view1.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));

                        toast.show();
                        // ask the ad manager whether the interstitial is ready
                        boolean adLoaded = false;
                        // adLoaded stays false when the e field is null or the call throws
                        // RemoteException, which is passed to z.D3 and not rethrown; in both cases
                        // the result screen opens at once.
                        do2 adManager = interstitialAd.a;
                        try {
                            if (adManager.e != null) {
                                adLoaded = adManager.e.B0();
                            }
                        } catch (RemoteException ex) {
                            z.D3("#007 Could not call remote method.", ex);
                        }
                        if(adLoaded){
                            // On this path nothing here opens the result screen; only the listener
                            // registered below does, through its a().
                            interstitialAd.e();
                        }
                        else{
                            // Counts travel as strings because ResultActivity reads them with
                            // getStringExtra and parseInt; 25 questions with 18 right send t "25",
                            // tr "18" and fl "7".
                            Intent i = new Intent(QuestionDetailActivity.this, ResultActivity.class);
                            i.putExtra("t",""+questionCount);
                            i.putExtra("tr",""+score);
                            i.putExtra("key", topic);   //for getting topic to show in result
                            i.putExtra("fl",""+(questionCount-score)); // for getting failed on ResultActivity
                            startActivity(i);
                            // Finishing removes the quiz from the back stack, so going back from
                            // the result does not return to the finished quiz.
                            finish();
                        }
                        // Registered on both branches; its a() repeats the same intent and extras
                        // as the direct branch, so any change to the extras must be made in both
                        // places.
                        interstitialAd.b(new c_2() {
                            @Override
                            public void a() {
                                Intent i = new Intent(QuestionDetailActivity.this, ResultActivity.class);
                                i.putExtra("t",""+questionCount);
                                i.putExtra("tr",""+score);
                                i.putExtra("key", topic);   //for getting topic to show in result
                                i.putExtra("fl",""+(questionCount-score)); // for getting failed on ResultActivity
                                startActivity(i);
                                finish();
                            }

                            // Left empty; only a() moves on to the result screen.
                            public void f() {
                            }
                        });
                    }
                    else {
                        // Load next question
                        currentIndex++;
                        // Tints from the previous answer are cleared here because showQuestion
                        // only re-enables the buttons and does not reset their colours.
                        option1Button.setBackgroundTintList(null);
                        option2Button.setBackgroundTintList(null);
                        option3Button.setBackgroundTintList(null);
                        option4Button.setBackgroundTintList(null);
                        // The old countdown is cancelled before showQuestion starts a new one into
                        // the same field; otherwise it would keep running with no reference left
                        // to stop it.
                        timer.cancel();
                        showQuestion();
                    }
                } else {
                    // asking to attempt the question
                    Toast toast=Toast.makeText(QuestionDetailActivity.this,"कृपया पहले उतर दें",Toast.LENGTH_SHORT);
                    View view1 = toast.getView();
                    view1.setBackgroundTintList(ColorStateList.valueOf(Color.YELLOW));
                    toast.show();
                }
            }
        });

    }

    /**
     * Tints green the button whose letter matches the stored answer at itemPosition; the four
     * checks are independent, so one single-letter answer matches at most one button and any other
     * value matches none.
     */
    public void highlightCorrectAnswer(int itemPosition) {
        //highlight correct answer

            if (questions.get(itemPosition).answer.equals("a")) {
                option1Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            }
            if (questions.get(itemPosition).answer.equals("b")) {
                option2Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            }
            if (questions.get(itemPosition).answer.equals("c")) {
                option3Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            }
            if (questions.get(itemPosition).answer.equals("d")) {
                option4Button.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            }

    }

    @Override
    protected void onDestroy() {
        // the countdown and the speech engine end with the screen
        if (timer != null) {
            // timer is still null only if the screen closes before the first showQuestion, and tts
            // exists only after Submit.
            timer.cancel();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Re-enabled only by showQuestion when the next question is shown.
     */
    public void disableOptions() {
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);

    }


}
