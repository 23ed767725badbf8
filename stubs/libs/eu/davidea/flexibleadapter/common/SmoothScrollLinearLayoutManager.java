// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager; smoothScrollToPosition scrolls with its own smooth scroller. */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context);
    }
}
