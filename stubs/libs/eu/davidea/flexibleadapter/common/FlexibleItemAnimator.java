// Stand-in for the FlexibleAdapter library (eu.davidea.flexibleadapter) in a support-library build,
// which no registry serves here: only the members this app calls.
package eu.davidea.flexibleadapter.common;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose add and remove animations are given by a subclass: it gathers the rows
 * added and removed in a layout pass, then starts each through {@link #animateRemoveImpl} and
 * {@link #animateAddImpl} with its index. The subclass ends each animation with a
 * {@link DefaultAddVpaListener} / {@link DefaultRemoveVpaListener}, which report it finished.
 * Moves and changes are not animated: the rows are left at their new place.
 */
public abstract class FlexibleItemAnimator extends SimpleItemAnimator {

    protected Interpolator mInterpolator = new LinearInterpolator();

    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAdditions = new ArrayList<>();

    /** Starts the remove animation of the row, the {@code index}-th removed in this pass. */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder, int index);

    /** Sets the row's start state before its add animation; false when it is not to be animated. */
    protected abstract boolean preAnimateAddImpl(RecyclerView.ViewHolder holder);

    /** Starts the add animation of the row, the {@code index}-th added in this pass. */
    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder, int index);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (!preAnimateAddImpl(holder)) {
            dispatchAddFinished(holder);
            return false;
        }
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> removals = new ArrayList<>(pendingRemovals);
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        pendingRemovals.clear();
        pendingAdditions.clear();
        for (int i = 0; i < removals.size(); i++) {
            runningRemovals.add(removals.get(i));
            animateRemoveImpl(removals.get(i), i);
        }
        for (int i = 0; i < additions.size(); i++) {
            runningAdditions.add(additions.get(i));
            animateAddImpl(additions.get(i), i);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // A running animation that is cancelled ends through its listener.
        ViewCompat.animate(holder.itemView).cancel();
        if (pendingRemovals.remove(holder)) {
            reset(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            reset(holder.itemView);
            dispatchAddFinished(holder);
        }
        finishRemove(holder);
        finishAdd(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(pendingRemovals);
        all.addAll(pendingAdditions);
        all.addAll(runningRemovals);
        all.addAll(runningAdditions);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !runningRemovals.isEmpty() || !runningAdditions.isEmpty();
    }

    private void finishRemove(RecyclerView.ViewHolder holder) {
        if (runningRemovals.remove(holder)) {
            ViewCompat.animate(holder.itemView).setListener(null);
            reset(holder.itemView);
            dispatchRemoveFinished(holder);
            dispatchFinishedWhenDone();
        }
    }

    private void finishAdd(RecyclerView.ViewHolder holder) {
        if (runningAdditions.remove(holder)) {
            ViewCompat.animate(holder.itemView).setListener(null);
            reset(holder.itemView);
            dispatchAddFinished(holder);
            dispatchFinishedWhenDone();
        }
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Back to the resting state, so that a recycled row shows in full. */
    private static void reset(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    /** Ends a row's remove animation: reports it finished. */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            finishRemove(holder);
        }

        @Override
        public void onAnimationCancel(View view) {
            finishRemove(holder);
        }
    }

    /** Ends a row's add animation: reports it finished. */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            finishAdd(holder);
        }

        @Override
        public void onAnimationCancel(View view) {
            finishAdd(holder);
        }
    }
}
