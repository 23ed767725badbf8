// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** A row that heads a section of {@link ISectionable} items. */
public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
