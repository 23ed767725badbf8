// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** An item that belongs to the section of a header; the adapter lists the header above it. */
public interface ISectionable<VH extends RecyclerView.ViewHolder, H extends IHeader<?>> extends IFlexible<VH> {

    H getHeader();

    void setHeader(H header);
}
