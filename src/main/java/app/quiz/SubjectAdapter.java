/*
 * Feeds a RecyclerView from one mixed list of SectionHeader and TopicItem entries, choosing
 * header_layout or list_topic from each entry's type. Topic rows get a numbered badge with a
 * random colour. A tap opens PdfActivity for entries whose subject is "model" and
 * AllQuestionsActivity for all others, with extras taken from the entry and the shown title.
 */
package app.quiz;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.core.TopicItem;

import com.lanbeno.biharboard10thobj.AllQuestionsActivity;
import com.lanbeno.biharboard10thobj.PdfActivity;
import com.lanbeno.biharboard10thobj.R;

import java.util.ArrayList;
import java.util.Random;

public class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These must equal getItemType's results; SectionHeader gives 1, and any value other than 1 or
     * 0 makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * The caller's list itself is kept, not copied.
     */
    public ArrayList<ListItem> items;

    public SubjectAdapter(ArrayList<ListItem> itemList){
        items = itemList;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
            return new SubjectHeaderViewHolder(v);
        }
        else if (viewType == TYPE_ITEM){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_topic, parent, false);
            return new SubjectTopicViewHolder(v);
        }

        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectHeaderViewHolder){
            // An entry of type 1 that is not a SectionHeader makes this cast throw
            // ClassCastException.
            SectionHeader header = (SectionHeader) items.get(position);
            ((SubjectHeaderViewHolder)holder).titleView.setText(header.title);
        }
        else if (holder instanceof SubjectTopicViewHolder){
            // Likewise, an entry of type 0 must be a TopicItem.
            TopicItem item = (TopicItem) items.get(position);
            final SubjectTopicViewHolder topicHolder = (SubjectTopicViewHolder)holder;
            topicHolder.titleView.setText(item.title);
            // The badge shows the raw adapter position, and headers take positions too: for
            // [header, topic, topic] the topics show 1 and 2, while a list that starts with a
            // topic shows 0 first.
            topicHolder.numberView.setText(""+position);
            // A new Random on every bind gives the badge a new colour whenever the row is rebound,
            // such as after scrolling back to it.
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            topicHolder.numberView.setBackgroundTintList(ColorStateList.valueOf(color));

            // The listener is set anew on each bind and reads items at the position captured here,
            // so it targets the entry that row currently shows.
            topicHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // "model" entries open a PDF, the rest open the question list
                    if (((TopicItem) items.get(position)).subject.equals("model")){
                        intent = new Intent(view.getContext(), PdfActivity.class);
                        // The PDF screen gets only the chapter, under "key"; subject and title are
                        // not sent.
                        intent.putExtra("key", ((TopicItem) items.get(position)).chapter);
                    }
                    else {
                        intent = new Intent(view.getContext(), AllQuestionsActivity.class);
                        intent.putExtra("sub", ((TopicItem) items.get(position)).subject);
                        intent.putExtra("chap", ((TopicItem) items.get(position)).chapter);
                        intent.putExtra("key", topicHolder.titleView.getText());
                    }
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    public class SubjectHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public SubjectHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvName);
        }
    }

    public class SubjectTopicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, numberView;

        public SubjectTopicViewHolder(View v){
            super(v);
            titleView = v.findViewById(R.id.tvItem);
            numberView = v.findViewById(R.id.txtcircle);
        }
    }
}
