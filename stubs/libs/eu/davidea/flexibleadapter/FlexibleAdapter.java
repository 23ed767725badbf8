// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * Lists its items, each {@link ISectionable} item under its header: a header is listed above the
 * first of a run of items that share it (headers are equal by their equals). An item's layout is
 * its view type; the item creates and binds its view holder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items = new ArrayList<>();
    /** What is listed: the items with their headers. */
    private final List<IFlexible> rows = new ArrayList<>();
    private boolean headersShown;

    public FlexibleAdapter(@Nullable List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        buildRows();
    }

    /** Whether the headers are listed from the start. */
    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        headersShown = displayHeaders;
        buildRows();
        notifyDataSetChanged();
        return this;
    }

    /** Headers are listed in line with their items and scroll with them; none is pinned. */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    /**
     * Lists these items in place of the current ones. With {@code animate} the old rows are
     * reported removed and the new ones inserted, so the item animator animates them.
     */
    public void updateDataSet(@Nullable List<T> items, boolean animate) {
        int oldCount = rows.size();
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        buildRows();
        if (animate) {
            notifyItemRangeRemoved(0, oldCount);
            notifyItemRangeInserted(0, rows.size());
        } else {
            notifyDataSetChanged();
        }
    }

    private void buildRows() {
        rows.clear();
        IHeader last = null;
        for (T item : items) {
            if (headersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && !header.equals(last)) {
                    rows.add(header);
                    last = header;
                }
            }
            rows.add(item);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (IFlexible row : rows) {
            if (row.getLayoutRes() == viewType) {
                return row.createViewHolder(parent, (FlexibleAdapter) this);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        rows.get(position).bindViewHolder((FlexibleAdapter) this, holder, position, payloads);
    }
}
