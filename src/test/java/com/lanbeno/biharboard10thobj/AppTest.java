/*
 * Robolectric tests that launch the real activities against quiz.json and model.json and check
 * what their lists show and what each click starts. Shared static helpers, also used by QuizTest,
 * launch a screen with extra pairs, read the laid-out rows of rvItems, pop the next started intent
 * and drain the main looper. Update tests write a temporary JSON file and name it in the
 * database.file property before launching MainActivity, and forgetDatabase clears that property
 * after each test.
 */
package com.lanbeno.biharboard10thobj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ChapterAdapter;
import app.quiz.ListItem;
import app.quiz.Question;
import app.quiz.QuestionAdapter;
import app.quiz.SectionHeader;
import app.quiz.SubjectAdapter;
import app.quiz.core.TopicItem;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import d.c.b.a.a.y;

/** The dashboard, its dialogs and ads, and the list screens that its cards lead to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for the lists to lay out every row
public class AppTest {
    /**
     * A chapter and one of its topics in the science section of quiz.json; the topic holds three
     * questions.
     */
    static final String CHAPTER = "रासायनिक अभिक्रियाएँ एवं समीकरण";
    static final String TOPIC = "रासायनिक अभिक्रियाएँ";

    /**
     * Gives each test a fresh folder for the stored-version file, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // Tests share one JVM, so without this the version file of one test would still be named
        // for the next.
        System.clearProperty("database.file");
    }

    /**
     * extras alternate key and value, e.g. launch(X, "sub", "science") puts sub=science, and an
     * odd count throws on extras[i + 1]. setup() runs create, start and resume and makes the
     * window visible, so the list is laid out before the test reads it.
     */
    static <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ViewGroup rows(Activity screen) {
        return screen.findViewById(R.id.rvItems);
    }

    /**
     * Child index equals adapter position only because every row is laid out at once, which the
     * tall qualifier ensures.
     */
    static View row(Activity screen, int position) {
        return rows(screen).getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent nextStarted() {
        // Each call removes one intent from Robolectric's queue and returns null once it is empty,
        // so a test consumes one intent per click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        // Runs tasks posted to the main looper, such as work queued by a dialog button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startWithStoredVersion(String version) throws Exception {
        File database = folder.newFile();
        // For version "2" the file holds {"version": "2"}; the property is set before launch
        // because MainActivity.onCreate starts the lookup.
        Files.write(database.toPath(), ("{\"version\": \"" + version + "\"}").getBytes());
        System.setProperty("database.file", database.getPath());
        return launch(MainActivity.class);
    }

    private static AlertDialog latestDialog() {
        // Null when no dialog has been shown in this test.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        // Idling afterwards lets posted work finish, such as a dismissal or a started activity,
        // before the caller asserts.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void startShowsACardWithItsIconForEachTitle() {
        MainActivity main = launch(MainActivity.class);
        List<String> titles = Arrays.asList("Science/विज्ञान", "Math/गणित", "Hindi/हिंदी",
                "Social Science/सामाजिक विज्ञान", "Sanskrit/संस्कृत", "English/अंग्रेज़ी", "Online Test", "मॉडल पेपर");
        // One row per card, in the order MainActivity adds them.
        assertEquals(titles.size(), rows(main).getChildCount());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), text(row(main, i), R.id.desc));
            assertNotNull(((ImageView) row(main, i).findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = launch(MainActivity.class);
        Class<?>[] screens = {CommonDashboardActivity.class, MathDashboard.class, CommonDashboardActivity.class,
                CommonDashboardActivity.class, CommonDashboardActivity.class, CommonDashboardActivity.class,
                TestDashboardActivity.class, ModelDashboardActivity.class};
        // The "sub" extra each card is expected to send; the model paper card sends none.
        String[] subs = {"science", "Science/विज्ञान", "hindi", "social", "sanskrit", "english", "Online Test", null};
        for (int i = 0; i < screens.length; i++) {
            row(main, i).performClick();
            // Consuming each intent here keeps the next card's intent first in the queue.
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(subs[i], started.getStringExtra("sub"));
        }
    }

    @Test
    public void newerStoredVersionOffersTheUpdate() throws Exception {
        // A stored "2" is newer than the installed code, so the dialog appears, and Cancel closes
        // it without starting anything.
        startWithStoredVersion("2");
        AlertDialog dialog = latestDialog();
        assertEquals("Our App got Update", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertEquals("UPDATE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // A fresh launch gives a fresh dialog; UPDATE opens the store page for this package and
        // finishes the dashboard.
        MainActivity main = startWithStoredVersion("2");
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.lanbeno.biharboard10thobj", nextStarted().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateNeedsANewerVersionAndFallsBackToTheWebStore() throws Exception {
        // A stored "1" is not newer, so no dialog is shown at all.
        startWithStoredVersion("1");
        assertNull(latestDialog());

        String web = "http://play.google.com/store/apps/details?id=com.lanbeno.biharboard10thobj";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves to an activity. With checkActivities(true), starting an
        // intent that nothing resolves fails, so the store link can't open and the web store page
        // is started instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = startWithStoredVersion("2");
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(web, nextStarted().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksBeforeEndingTheApp() {
        MainActivity main = launch(MainActivity.class);
        main.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Exit", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // System.exit is trapped by a SecurityManager whose checkExit throws with the status.
        // checkPermission is overridden to allow everything else, including putting the previous
        // manager back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Yes must reach checkExit with status 0; reaching fail means the process would not
            // have ended.
            click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
            fail("Yes should end the process");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void appOpenAdShowsOnReturnAndIsFetchedAgainAfterItCloses() {
        // pause().stop() drops the started count to zero, as when the app goes to the background.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager manager = (AppOpenManager) RuntimeEnvironment.getApplication();
        controller.pause().stop();
        y ad = manager.appOpenAd;
        // The fetch has delivered its object by now, so the next start has something to show.
        assertNotNull(ad);
        // restart() runs onRestart and onStart, a start from zero, so the object is shown and
        // isShowingAd turns true.
        controller.restart();
        assertTrue(AppOpenManager.isShowingAd);
        // Draining the looper lets the shown object close; a new fetch then replaces appOpenAd
        // with a different object.
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void subjectScreenListsChaptersWithNumberedTopics() {
        CommonDashboardActivity screen = launch(CommonDashboardActivity.class, "sub", "science");
        // Row 0 is the chapter's header and row 1 its first topic.
        assertEquals(CHAPTER, text(row(screen, 0), R.id.tvName));
        assertEquals(TOPIC, text(row(screen, 1), R.id.tvItem));
        assertEquals("1", text(row(screen, 1), R.id.txtcircle));
        // The number is the raw position, so the second chapter's header counts too.
        assertEquals("3", text(row(screen, 3), R.id.txtcircle));
        // A topic row passes its subject, its chapter and its own title as sub, chap and key.
        row(screen, 1).performClick();
        Intent started = nextStarted();
        assertEquals(AllQuestionsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("science", started.getStringExtra("sub"));
        assertEquals(CHAPTER, started.getStringExtra("chap"));
        assertEquals(TOPIC, started.getStringExtra("key"));
    }

    @Test
    public void questionsShowTheirOptionsAndTheButtonRevealsTheAnswer() {
        AllQuestionsActivity screen = launch(AllQuestionsActivity.class, "sub", "science", "chap", CHAPTER, "key", TOPIC);
        // Three questions, each row's text prefixed with its 1-based number.
        assertEquals(3, rows(screen).getChildCount());
        View first = row(screen, 0);
        assertEquals("1.जल का रासायनिक सूत्र क्या है?", text(first, R.id.ques));
        assertEquals("H2O", text(first, R.id.a));
        assertEquals("O2", text(first, R.id.d));
        // Clicking r replaces its label with the right option's letter, "a" for this question.
        first.findViewById(R.id.r).performClick();
        assertEquals("a", text(first, R.id.r));
        // A row bound again to another question, as when it scrolls out and back, shows the label again.
        QuestionAdapter adapter = new QuestionAdapter(R.layout.question_item, new ArrayList<>(Arrays.asList(
                new Question("1", "2", "3", "4", "5", "b"), new Question("6", "7", "8", "9", "10", "c"))));
        QuestionAdapter.QuestionViewHolder holder =
                (QuestionAdapter.QuestionViewHolder) adapter.onCreateViewHolder(rows(screen), 0);
        // Question 0 is bound and revealed, then the same holder is bound to question 1; its label
        // must then match row 1 on screen, which was never clicked.
        adapter.onBindViewHolder(holder, 0);
        holder.showButton.performClick();
        adapter.onBindViewHolder(holder, 1);
        assertEquals(text(row(screen, 1), R.id.r), holder.showButton.getText().toString());
    }

    @Test
    public void mathChapterOpensTheQuestionsOfAllItsTopics() {
        // MathDashboard reads no extra; it always lists the "math" object.
        MathDashboard math = launch(MathDashboard.class, "sub", "Science/विज्ञान");
        assertEquals("वास्तविक संख्याएँ", text(row(math, 0), R.id.tvItem));
        // Numbering starts at 1, so the second chapter shows "2".
        assertEquals("2", text(row(math, 1), R.id.txtcircle));
        row(math, 0).performClick();
        Intent started = nextStarted();
        assertEquals("वास्तविक संख्याएँ", started.getStringExtra("topic"));
        // Building the output screen from the intent the click started checks that "topic" names a
        // chapter whose topics hold three questions in all.
        MathOutputActivity output = Robolectric.buildActivity(MathOutputActivity.class, started).setup().get();
        assertEquals(3, rows(output).getChildCount());
        assertEquals("1.12 और 18 का म.स. (HCF) क्या है?", text(row(output, 0), R.id.ques));
    }

    @Test
    public void modelPaperOpensInThePdfViewer() {
        ModelDashboardActivity papers = launch(ModelDashboardActivity.class);
        // Row 0 is a header of model.json and row 1 its first paper.
        assertEquals("विज्ञान (Science)", text(row(papers, 0), R.id.tvName));
        row(papers, 1).performClick();
        Intent started = nextStarted();
        assertEquals("https://example.org/model-papers/science-1.pdf", started.getStringExtra("key"));
        PdfActivity viewer = Robolectric.buildActivity(PdfActivity.class, started).setup().get();
        // The viewer loads the paper inside a document-viewer page, with the paper's address
        // URL-encoded (":" as %3A, "/" as %2F) in its url parameter.
        String page = shadowOf(viewer.webView).getLastLoadedUrl();
        assertEquals("http://docs.google.com/gview?embedded=true&url="
                + "https%3A%2F%2Fexample.org%2Fmodel-papers%2Fscience-1.pdf", page);
        // The progress bar stays visible until the WebViewClient reports the page finished.
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        shadowOf(viewer.webView).getWebViewClient().onPageFinished(viewer.webView, page);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
    }

    @Test
    public void adaptersPickTheLayoutOfEachEntryType() {
        // One entry of each kind: position 0 is a SectionHeader, position 1 a TopicItem.
        ArrayList<ListItem> items = new ArrayList<>(Arrays.asList(new SectionHeader("H"), new TopicItem("T", "science", "C")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : Arrays.asList(new ChapterAdapter(items), new SubjectAdapter(items))) {
            // SectionHeader maps to view type 1 with the tvName layout and TopicItem to type 0
            // with the tvItem layout; any other type, such as 2, throws.
            assertEquals(1, adapter.getItemViewType(0));
            assertEquals(0, adapter.getItemViewType(1));
            assertNotNull(adapter.onCreateViewHolder(parent, 1).itemView.findViewById(R.id.tvName));
            assertNotNull(adapter.onCreateViewHolder(parent, 0).itemView.findViewById(R.id.tvItem));
            assertThrows(RuntimeException.class, () -> adapter.onCreateViewHolder(parent, 2));
        }
    }
}
