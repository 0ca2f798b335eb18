/*
 * Feeds a RecyclerView from one mixed list of ListItem entries. Each entry's getItemType picks the
 * header layout or the item layout, and binding casts the entry back to SectionHeader or
 * TopicItem. Tapping an item row opens QuestionDetailActivity with the entry's subject and chapter
 * and the row's shown title.
 */
package app.quiz;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.core.TopicItem;

import com.lanbeno.biharboard10thobj.QuestionDetailActivity;
import com.lanbeno.biharboard10thobj.R;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These must equal what getItemType returns; SectionHeader returns 1, and any value other than
     * 1 or 0 makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * Holds the caller's list itself, not a copy, so later edits show up once the adapter is
     * notified.
     */
    public ArrayList<ListItem> items;

    public ChapterAdapter(ArrayList<ListItem> itemList){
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
            return new ChapterHeaderViewHolder(v);
        }
        else if (viewType == TYPE_ITEM){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
            return new ChapterItemViewHolder(v);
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
        if (holder instanceof ChapterHeaderViewHolder){
            // Any entry reporting type 1 must be a SectionHeader, or this cast throws
            // ClassCastException.
            SectionHeader header = (SectionHeader) items.get(position);
            ((ChapterHeaderViewHolder)holder).titleView.setText(header.title);
        }
        else if (holder instanceof ChapterItemViewHolder){
            // Item positions must hold a TopicItem, or the cast throws ClassCastException.
            TopicItem item = (TopicItem) items.get(position);
            final ChapterItemViewHolder itemHolder = (ChapterItemViewHolder)holder;
            itemHolder.titleView.setText(item.title);

            // A new listener is set on every bind, so a recycled row never keeps the target of the
            // entry it showed before; when tapped, it reads items at the position captured here.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), QuestionDetailActivity.class);
                    intent.putExtra("sub", ((TopicItem) items.get(position)).subject);
                    intent.putExtra("chap", ((TopicItem) items.get(position)).chapter);
                    // Sends the title as shown on screen, which was set from item.title just
                    // above.
                    intent.putExtra("key", itemHolder.titleView.getText());
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    public class ChapterHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ChapterHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvName);
        }
    }

    public class ChapterItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ChapterItemViewHolder(View v){
            super(v);
            titleView = v.findViewById(R.id.tvItem);
        }
    }
}
