/*
 * Counts down, and on each tick writes the whole seconds left into the activity's timerText and
 * progressBar. The text is green, turns amber at 15 seconds or below and red at 5 seconds or
 * below.
 */
package app.quiz;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.lanbeno.biharboard10thobj.QuestionDetailActivity;

public class QuizTimer extends CountDownTimer {
    public final QuestionDetailActivity activity;

    public QuizTimer(QuestionDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 15999 ms left shows 15, which is already amber.
        int timeLeft = (int)(millisUntilFinished / 1000);
        activity.timerText.setText("" + timeLeft);
        activity.timerText.setTextColor(Color.GREEN);
        if (timeLeft <= 15) {
            activity.timerText.setTextColor(Color.rgb(234, 168, 2));
        }
        if (timeLeft <= 5) {
            activity.timerText.setTextColor(Color.RED);
        }
        activity.progressBar.setProgress(timeLeft);
    }

    @Override
    public void onFinish() {

    }
}
