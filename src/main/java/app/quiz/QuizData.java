/*
 * Loads JSON assets into JSONObjects and flattens them for the list screens. read parses a whole
 * asset. sections turns a two-level header-to-entries tree into one run of SectionHeader and
 * TopicItem rows. questions walks any depth of nesting and collects the Question leaves. showList
 * installs the shared list layout with a given adapter, so each activity calls read, passes a
 * sub-tree to sections or questions, then hands an adapter over that list to showList.
 */
package app.quiz;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.core.TopicItem;

import com.lanbeno.biharboard10thobj.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON files in the assets and turns them into list entries, for the screens that show
 * them as a list.
 */
public class QuizData {

    public static JSONObject read(Context context, String asset) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; closing the Scanner also closes the asset stream.
        try (Scanner scanner = new Scanner(context.getAssets().open(asset), "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // Both failures become unchecked, so a missing or malformed asset throws out of the
            // calling onCreate instead of showing a partial list.
            throw new IllegalStateException("Can't read " + asset, e);
        }
    }

    /**
     * Each header of the tree as a SectionHeader, followed by its entries as TopicItems of the
     * subject. An entry's chapter is its header, or its own value where that is text (the address
     * of a model paper).
     */
    public static ArrayList<ListItem> sections(JSONObject tree, String subject) {
        ArrayList<ListItem> items = new ArrayList<>();
        // Rows follow keys() order, each header just before its entries, and every header must map
        // to a JSON object. For {"C": {"T": {...}}} with subject "science" the result is
        // SectionHeader("C"), then TopicItem("T", "science", "C").
        for (Iterator<String> headers = tree.keys(); headers.hasNext(); ) {
            String header = headers.next();
            items.add(new SectionHeader(header));
            JSONObject entries = tree.optJSONObject(header);
            for (Iterator<String> titles = entries.keys(); titles.hasNext(); ) {
                String title = titles.next();
                Object value = entries.opt(title);
                items.add(new TopicItem(title, subject, value instanceof String ? (String) value : header));
            }
        }
        return items;
    }

    /** Adds every question under the node (a question, a topic or a chapter) to the list. */
    public static ArrayList<Question> questions(JSONObject node, ArrayList<Question> questions) {
        // Any object holding "question" is a leaf, and its children are not searched; missing
        // option or "right" fields become empty strings through optString.
        if (node.has("question")) {
            questions.add(new Question(node.optString("question"), node.optString("ans1"),
                    node.optString("ans2"), node.optString("ans3"), node.optString("ans4"),
                    node.optString("right")));
            return questions;
        }
        // Every other key must hold an object. Recursing with the same list appends in keys()
        // order, so a chapter yields all its topics' questions, and the caller's list is also the
        // return value.
        for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
            questions(node.optJSONObject(keys.next()), questions);
        }
        return questions;
    }

    /** Shows the adapter's list as the activity's content. */
    public static void showList(Activity activity, RecyclerView.Adapter<?> adapter) {
        activity.setContentView(R.layout.activity_list);
        RecyclerView recyclerView = activity.findViewById(R.id.rvItems);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }
}
