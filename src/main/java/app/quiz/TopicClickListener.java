/*
 * Opens MathOutputActivity from the tapped view's context, passing only the topic name under the
 * "topic" extra.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import com.lanbeno.biharboard10thobj.MathOutputActivity;

public class TopicClickListener implements View.OnClickListener {
    public final Topic topic;

    public TopicClickListener(TopicAdapter adapter, Topic topic) {
        this.topic = topic;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), MathOutputActivity.class);
        intent.putExtra("topic", topic.name);
        v.getContext().startActivity(intent);
    }
}
