/*
 * Robolectric tests of the online test flow, reusing AppTest's helpers and its science chapter and
 * topic. They cover the test list and its offline message, the timed QuestionDetailActivity quiz,
 * ResultActivity's summary and the banners. quiz opens the three-question topic. answer drives one
 * question through an option click, the colour checks and Next, reading the activity's static
 * question list and current index to find the right option.
 */
package com.lanbeno.biharboard10thobj;

import static com.lanbeno.biharboard10thobj.AppTest.CHAPTER;
import static com.lanbeno.biharboard10thobj.AppTest.TOPIC;
import static com.lanbeno.biharboard10thobj.AppTest.idle;
import static com.lanbeno.biharboard10thobj.AppTest.launch;
import static com.lanbeno.biharboard10thobj.AppTest.nextStarted;
import static com.lanbeno.biharboard10thobj.AppTest.row;
import static com.lanbeno.biharboard10thobj.AppTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The online test list, the timed quiz, its result and the banner ads. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static QuestionDetailActivity quiz() {
        // The same science topic that AppTest's question list shows, so the quiz has three
        // questions.
        return launch(QuestionDetailActivity.class, "sub", "science", "chap", CHAPTER, "key", TOPIC);
    }

    /** Picks the right option of the current question, or the one after it, and goes on. */
    private static void answer(QuestionDetailActivity quiz, boolean right) {
        Button[] options = {quiz.option1Button, quiz.option2Button, quiz.option3Button, quiz.option4Button};
        // Answer letters map to option positions, a→0 to d→3. A wrong pick is the next option,
        // wrapping round, e.g. a right "d" at 3 gives (3 + 1) % 4 = 0, the first button.
        int correct = "abcd".indexOf(QuestionDetailActivity.questions.get(quiz.currentIndex).answer);
        int picked = right ? correct : (correct + 1) % 4;
        options[picked].performClick();
        // After any pick the right option is green and a wrong pick red, and all four are disabled
        // so the choice can't change.
        assertEquals(Color.GREEN, options[correct].getBackgroundTintList().getDefaultColor());
        assertEquals(right ? Color.GREEN : Color.RED, options[picked].getBackgroundTintList().getDefaultColor());
        for (Button option : options) {
            assertFalse(option.isEnabled());
        }
        quiz.nextButton.performClick();
    }

    @Test
    public void testListShowsChaptersAndOpensATopicsQuiz() {
        TestDashboardActivity list = launch(TestDashboardActivity.class, "sub", "Online Test");
        // txtmsg is hidden while the network is available.
        assertEquals(View.GONE, list.findViewById(R.id.txtmsg).getVisibility());
        // Headers in this list prefix the chapter with its subject in capitals.
        assertEquals("SCIENCE:" + CHAPTER, text(row(list, 0), R.id.tvName));
        assertEquals(TOPIC, text(row(list, 1), R.id.tvItem));
        row(list, 1).performClick();
        Intent started = nextStarted();
        assertEquals(QuestionDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("science", started.getStringExtra("sub"));
        assertEquals(CHAPTER, started.getStringExtra("chap"));
        assertEquals(TOPIC, started.getStringExtra("key"));
    }

    @Test
    public void offlineTestListShowsTheMessageInsteadOfTheList() {
        ConnectivityManager network = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both network types makes the screen see no connection, so it shows txtmsg in
        // place of the list.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        TestDashboardActivity list = launch(TestDashboardActivity.class, "sub", "Online Test");
        TextView message = list.findViewById(R.id.txtmsg);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Sorry...No Internet Connection!!!", message.getText().toString().split("\n")[0]);
        assertEquals(View.GONE, list.findViewById(R.id.rvItems).getVisibility());
    }

    @Test
    public void quizMarksAnswersAndSubmitsTheScoreThroughTheAd() {
        QuestionDetailActivity quiz = quiz();
        // Right, wrong, wrong gives one correct of three; Next turns into Submit on the last
        // question.
        answer(quiz, true);
        answer(quiz, false);
        assertEquals("Submit", quiz.nextButton.getText().toString());
        answer(quiz, false);
        // Nothing starts at the click itself; ResultActivity starts only once the looper runs
        // after the interstitial.
        assertNull(nextStarted());
        idle();
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Counts travel as strings: t is the total, tr the right answers, fl the wrong ones, with
        // the topic as key.
        assertEquals("3", result.getStringExtra("t"));
        assertEquals("1", result.getStringExtra("tr"));
        assertEquals("2", result.getStringExtra("fl"));
        assertEquals(TOPIC, result.getStringExtra("key"));
    }

    @Test
    public void submitWithoutALoadedAdGoesStraightToTheResult() {
        QuestionDetailActivity quiz = quiz();
        // With interstitialAd.a.e cleared, the third answer starts ResultActivity at once, with no
        // idle() needed.
        quiz.interstitialAd.a.e = null;
        answer(quiz, true);
        answer(quiz, true);
        answer(quiz, true);
        assertEquals("3", nextStarted().getStringExtra("tr"));
    }

    @Test
    public void nextWithoutAnAnswerAsksForOne() {
        QuestionDetailActivity quiz = quiz();
        quiz.nextButton.performClick();
        // Next with no option chosen shows a yellow toast and stays on question 1.
        assertEquals("कृपया पहले उतर दें", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.YELLOW, ShadowToast.getLatestToast().getView().getBackgroundTintList().getDefaultColor());
        assertEquals("Q. 1", quiz.questionNumber.getText().toString());
    }

    @Test
    public void timerCountsDownAndTurnsAmberThenRed() {
        QuestionDetailActivity quiz = quiz();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The starting value is read, not assumed; e.g. from 30 the first wait is 14 seconds, down
        // to 16.
        int secondsLeft = Integer.parseInt(quiz.timerText.getText().toString());
        looper.idleFor(Duration.ofSeconds(secondsLeft - 16));
        assertEquals("16", quiz.timerText.getText().toString());
        // The progress bar tracks the seconds left.
        assertEquals(16, quiz.progressBar.getProgress());
        assertEquals(Color.GREEN, quiz.timerText.getCurrentTextColor());
        // At 15 seconds left the text turns amber, rgb(234, 168, 2), and by 5 it is red.
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(Color.rgb(234, 168, 2), quiz.timerText.getCurrentTextColor());
        looper.idleFor(Duration.ofSeconds(10));
        assertEquals("5", quiz.timerText.getText().toString());
        assertEquals(Color.RED, quiz.timerText.getCurrentTextColor());
    }

    @Test
    public void resultShowsTotalsAndPercentage() {
        // 1 right of 3 shows as 33.33%, with two decimals, and the score as 1/3.
        ResultActivity result = launch(ResultActivity.class, "t", "3", "tr", "1", "fl", "2", "key", TOPIC);
        assertEquals(TOPIC, result.topicView.getText().toString());
        assertEquals("कुल प्रश्न :3", result.questionCountView.getText().toString());
        assertEquals("सही उतर :1", result.correctCountView.getText().toString());
        assertEquals("गलत उतर :2", result.wrongCountView.getText().toString());
        assertEquals("आपका रिजल्ट :33.33%", result.resultView.getText().toString());
        assertEquals("1/3", result.scoreView.getText().toString());
    }

    @Test
    public void bannerOfTheAdaptiveSizeFillsTheAdContainers() {
        // The banner is 50 dp high in pixels, e.g. 100 px at density 2, and as wide as its
        // container.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        for (Activity screen : new Activity[] {launch(TestDashboardActivity.class, "sub", "Online Test"), quiz()}) {
            idle();
            FrameLayout container = screen.findViewById(R.id.ad_view_container);
            TextView banner = (TextView) container.getChildAt(0);
            assertEquals("Ad", banner.getText().toString());
            assertEquals(container.getWidth(), banner.getWidth());
            assertEquals(Math.round(50 * density), banner.getHeight());
        }
    }
}
