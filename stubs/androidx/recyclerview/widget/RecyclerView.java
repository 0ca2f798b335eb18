/*
 * Stand-in for androidx RecyclerView, which is served only as an AAR whose resources this build
 * doesn't merge. It shows every item of its adapter, one under another, in a scrolling column.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private Adapter<ViewHolder> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = (Adapter<ViewHolder>) adapter;
        adapter.k.recyclerView = this;
        showItems();
    }

    /** Makes a holder of each position's view type, binds it and shows its view. */
    void showItems() {
        column.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(column, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            column.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the list that the data changed. */
        public final AdapterDataObservable k = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public static class AdapterDataObservable {
        RecyclerView recyclerView;

        /** Shows the adapter's items anew. */
        public void a() {
            if (recyclerView != null) {
                recyclerView.showItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
