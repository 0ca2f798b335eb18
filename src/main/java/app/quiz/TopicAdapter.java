/*
 * Shows a fixed array of Topic entries as list_topic rows numbered from 1, tints each badge with a
 * random colour, and gives each row's rel layout a TopicClickListener for its topic.
 */
package app.quiz;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbeno.biharboard10thobj.R;

import java.util.Random;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    /**
     * Held by reference, and its length is the item count, so the array must not be null once the
     * list is shown.
     */
    public Topic[] topics;

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, numberView;
        public RelativeLayout itemLayout;


        public TopicViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvItem);
            numberView = itemView.findViewById(R.id.txtcircle);
            itemLayout = itemView.findViewById(R.id.rel);
        }
    }

    public TopicAdapter(Topic[] topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_topic, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        Topic topic = topics[position];
        holder.titleView.setText(topics[position].name);
        // 1-based, unlike SubjectAdapter's raw position: index 0 shows "1".
        int num = position + 1;
        holder.numberView.setText(""+num);
        // A new Random on each bind, so a row's colour changes whenever it is rebound.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.numberView.setBackgroundTintList(ColorStateList.valueOf(color));
        // The tap listener sits on the view with id rel, not on itemView, and holds the Topic
        // object itself rather than its position.
        holder.itemLayout.setOnClickListener(new TopicClickListener(this, topic));
    }

    @Override
    public int getItemCount() {
        return topics.length;
    }
}
