/*
 * Animates RecyclerView items. Added items rise from one item-height below their slot while fading
 * in, staggered by index, and removed items slide down by their own height while fading out.
 * preAnimateAddImpl places each added view in its start state before animateAddImpl moves it back
 * to rest. The base class's default listeners finish each animation.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.animation.Interpolator
import eu.davidea.flexibleadapter.common.FlexibleItemAnimator

class SlideInUpItemAnimator : FlexibleItemAnimator {

    /**
     * Constructor that uses the default interpolator.
     */
    constructor() : super()

    /**
     * Sets the interpolator passed in the constructor.
     *
     * @param interpolator the [interpolator][Interpolator]
     */
    constructor(interpolator: Interpolator) : super() {
        // Both the add and the remove animation use this interpolator.
        mInterpolator = interpolator
    }

    /**
     * Constructor that sets the duration of the add animations.
     *
     * @param addDuration the duration of the add animations
     */
    constructor(addDuration: Long) {
        setAddDuration(addDuration)
    }


    override fun animateRemoveImpl(
        holder: RecyclerView.ViewHolder?,
        index: Int
    ) {
        // Throws if holder is null.
        val viewAnimation = ViewCompat.animate(holder!!.itemView)
            .translationY(holder.itemView.height.toFloat()).alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(mInterpolator)
            .setListener(DefaultRemoveVpaListener(holder))
        viewAnimation.start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder?): Boolean {
        // The view starts one full height below its slot and invisible, which is where
        // animateAddImpl starts from.
        holder!!.itemView.translationY = holder.itemView.height.toFloat()
        holder.itemView.alpha = 0f
        return true
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder?, index: Int) {
        // The start delay grows with index, so the item at index 3 begins 150 ms after the item at
        // index 0.
        val viewAnimation = ViewCompat.animate(holder!!.itemView)
            .translationY(0f).alpha(1f)
            .setStartDelay((index * 50).toLong())
            .setDuration(addDuration)
            .setInterpolator(mInterpolator)
            .setListener(DefaultAddVpaListener(holder))
        viewAnimation.start()
    }
}
