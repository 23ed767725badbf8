// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** Base of the section headers. */
public abstract class AbstractHeaderItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> implements IHeader<VH> {
}
