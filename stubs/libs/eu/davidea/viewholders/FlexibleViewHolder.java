// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/** A holder of a row of a {@link FlexibleAdapter}. */
public class FlexibleViewHolder extends RecyclerView.ViewHolder {

    /**
     * @param stickyHeader whether the row is a header that may be pinned; the adapter lists headers
     *                     in line with their items, so nothing here depends on it
     */
    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter, boolean stickyHeader) {
        super(view);
    }
}
