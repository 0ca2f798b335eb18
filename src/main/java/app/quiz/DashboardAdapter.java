/*
 * Shows DashboardItem entries as cards of one layout, each with an icon and a title. Each card's
 * tap goes to a DashboardClickListener, which reads this adapter's context to start the next
 * screen.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbeno.biharboard10thobj.R;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DashboardItem> items;

    /**
     * Used both to load icon drawables here and, through DashboardClickListener, to start
     * activities.
     */
    public Context context;

    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView description;
        public CardView cardView;
        public DashboardViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            description = view.findViewById(R.id.desc);
            cardView = view.findViewById(R.id.card);
        }
    }

    public DashboardAdapter(List<DashboardItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same layout, so getItemViewType is left at its default.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboarditem, parent, false);
        return new DashboardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DashboardViewHolder viewHolder = (DashboardViewHolder) holder;
        DashboardItem item = items.get(position);

        viewHolder.description.setText(item.title);

        // iconRes must name an existing drawable, or getDrawable throws
        // Resources.NotFoundException.
        viewHolder.image.setImageDrawable(context.getResources().getDrawable(item.iconRes));

        // A fresh listener per bind ties a recycled card to the item it now shows, not the one it
        // showed before.
        viewHolder.cardView.setOnClickListener(new DashboardClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
