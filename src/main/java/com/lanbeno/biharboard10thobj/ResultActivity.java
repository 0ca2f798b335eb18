/*
 * Shows the outcome of a finished quiz from the string extras sent by QuestionDetailActivity: the
 * topic under key, the totals t, tr and fl, the percentage correct and a right/total score.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

public class ResultActivity extends AppCompatActivity {

    public TextView topicView;
    public TextView questionCountView;
    public TextView correctCountView;
    public TextView wrongCountView;
    public TextView resultView;
    public TextView scoreView;
  
  
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_result );
      getSupportActionBar().hide();

        // Each count arrives as a string and is parsed here; a missing or non-numeric extra makes
        // parseInt throw NumberFormatException and the screen fails to open.
        int t=Integer.parseInt(getIntent().getStringExtra("t"));   //total questions
        int tr=Integer.parseInt(getIntent().getStringExtra("tr"));  //correct answers
        int fl=Integer.parseInt(getIntent().getStringExtra("fl"));  //wrong answers

        questionCountView=findViewById(R.id.txtq);
         correctCountView=findViewById(R.id.txtr);
         wrongCountView=findViewById(R.id.txtw);
        resultView =findViewById(R.id.txtresult);
        topicView = findViewById(R.id.topic);
        scoreView=findViewById(R.id.profile);

        topicView.setText(getIntent().getStringExtra("key"));
        questionCountView.setText("कुल प्रश्न :"+t);
        correctCountView.setText("सही उतर :"+tr);
        wrongCountView.setText("गलत उतर :"+fl);
        DecimalFormat df = new DecimalFormat();

        df.setMaximumFractionDigits(2);
        // At most two decimals are kept: 18 of 25 gives 1800 / 25 = 72 and shows 72%, 2 of 3 shows
        // 66.67%; with t of 0 the float division yields NaN instead of throwing.
        resultView.setText("आपका रिजल्ट :"+df.format((tr * 100.0F) / t)+"%");

        scoreView.setText(tr+"/"+t);

    }

}
