/*
 * Data binding adapters that let layout attributes take LiveData, so views follow ViewModel state.
 * Most adapters find the view's parent activity with getParentActivity and register an observer
 * owned by that activity. Each emitted value is then written to the view, with a fixed default
 * when the value is null. If no activity is found or the LiveData is null, nothing is bound. The
 * adapters without an observer apply plain values once, and mutableProgressValue works the other
 * way, feeding ProgressButton values back into LiveData.
 */
package com.qualario.agsconnecteddriver.utils

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.net.Uri
import android.support.transition.TransitionManager
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.ui.common.ProgressButton
import com.qualario.agsconnecteddriver.ui.common.ProgressButtonListener
import com.qualario.agsconnecteddriver.ui.common.StatesIndicator
import com.qualario.agsconnecteddriver.utils.extension.dateLocalToUTC
import com.qualario.agsconnecteddriver.utils.extension.getParentActivity
import com.qualario.agsconnecteddriver.utils.extension.hour
import com.qualario.agsconnecteddriver.utils.extension.minute

import java.util.Date

import khronos.toString

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

@BindingAdapter("mutableEnabled")
fun setMutableEnabled(view: View, enabled: LiveData<Boolean>?) {
    // The activity is the observer's lifecycle owner, so values arrive only while it is started,
    // and the observer is removed when it is destroyed.
    view.getParentActivity()?.let {
        enabled?.observe(it, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // A null value counts as disabled.
                view.isEnabled = b ?: false
            }
        })
    }
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: LiveData<Int>?) {
    view.getParentActivity()?.let {
        visibility?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Expects one of the View visibility constants, and null falls back to VISIBLE.
                view.visibility = integer ?: View.VISIBLE
            }
        })
    }
}

@BindingAdapter("mutableVisible")
fun setMutableVisible(view: View, visible: LiveData<Boolean>?) {
    view.getParentActivity()?.let {
        visible?.observe(it, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // False or null hides the view but keeps its layout space, unlike mutableVisibleG
                // below, which uses GONE.
                view.visibility = if (b == true) View.VISIBLE else View.INVISIBLE
            }
        })
    }
}

@BindingAdapter("mutableVisibleG")
fun setMutableVisibleG(view: View, visible: LiveData<Boolean>?) {
    view.getParentActivity()?.let {
        visible?.observe(it, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                view.visibility = if (b == true) View.VISIBLE else View.GONE
            }
        })
    }
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: LiveData<String>?) {
    view.getParentActivity()?.let {
        text?.observe(it, object : Observer<String> {
            override fun onChanged(s: String?) {
                // Null shows empty text rather than the text "null".
                view.text = s ?: ""
            }
        })
    }
}

@BindingAdapter("mutablePrettyDate")
fun mutablePrettyDate(view: TextView, date: LiveData<Date>?) {
    view.getParentActivity()?.let {
        date?.observe(it, object : Observer<Date> {
            override fun onChanged(date: Date?) {
                // A null emission leaves the previous text in place, while an epoch-zero date
                // (time 0) is treated as unset and clears the text.
                if (date == null) return
                if (date.time == 0L) {
                    view.text = ""
                    return
                }

                // Midnight in UTC means the date carries no time of day
                if (date.dateLocalToUTC()?.hour() == 0 && date.dateLocalToUTC()?.minute() == 0) {
                    // If dateLocalToUTC returns null, the check above is false and the timed
                    // format is used. In an English locale a date-only value renders as "Tuesday
                    // 5" when it is today and "5 March" otherwise.
                    if (DateUtils.isToday(date.time))
                        view.text = date.toString("EEEE d").capitalize()
                    else
                        view.text = date.toString("d ") + date.toString("MMMM").capitalize().replace(".", "")
                } else {
                    // Timed values use a 24-hour clock, for example "Tuesday 5 14:30" for today or
                    // "5 Mar 14:30" for another day.
                    if (DateUtils.isToday(date.time))
                        view.text = date.toString("EEEE d HH:mm").capitalize()
                    else
                        view.text = date.toString("d ") + date.toString("MMM HH:mm").capitalize().replace(".", "")
                }
            }
        })
    }
}

@BindingAdapter("mutableSrc")
fun setMutableSrc(view: ImageView, resourceId: MutableLiveData<Int>?) {
    view.getParentActivity()?.let {
        resourceId?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null is passed on as resource id 0.
                view.setImageResource(integer ?: 0)
            }
        })
    }
}

@BindingAdapter("mutableBitmap")
fun setMutableBitmap(view: ImageView, image: MutableLiveData<Bitmap>?) {
    view.getParentActivity()?.let {
        image?.observe(it, object : Observer<Bitmap> {
            override fun onChanged(bitmap: Bitmap?) {
                view.setImageBitmap(bitmap)
            }
        })
    }
}

@BindingAdapter("mutableTint")
fun setMutableTint(view: ImageView, tint: MutableLiveData<Int>?) {
    view.getParentActivity()?.let {
        tint?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null becomes color 0.
                view.setColorFilter(integer ?: 0)
            }
        })
    }
}

@BindingAdapter("mutableTextColor")
fun setMutableTextColor(view: TextView, textColor: LiveData<Int>?) {
    view.getParentActivity()?.let {
        textColor?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null falls back to the black color resource.
                view.setTextColor(integer ?: view.resources.getColor(R.color.black))
            }
        })
    }
}

@BindingAdapter("mutableBackgroundResource")
fun setMutableBackgroundResource(view: View, resource: LiveData<Int>?) {
    view.getParentActivity()?.let {
        resource?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                view.setBackgroundResource(integer ?: 0)
            }
        })
    }
}

@BindingAdapter("mutableBackgroundColor")
fun setMutableBackgroundColor(view: View, color: LiveData<Int>?) {
    view.getParentActivity()?.let {
        color?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null falls back to the transparent color resource.
                view.setBackgroundColor(integer ?: view.resources.getColor(R.color.transparent))
            }
        })
    }
}

@BindingAdapter("mutableBackground")
fun setMutableBackground(view: View, res: LiveData<Int>?) {
    view.getParentActivity()?.let {
        res?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Behaves the same as mutableBackgroundResource.
                view.setBackgroundResource(integer ?: 0)
            }
        })
    }
}

@BindingAdapter("mutableTitle")
fun setMutableTitle(view: View, text: MutableLiveData<String>?) {
    view.getParentActivity()?.let {
        text?.observe(it, object : Observer<String> {
            override fun onChanged(s: String?) {
                // Sets the activity's title; the view is only used to find the activity, which
                // `it` refers to here.
                it.title = s ?: ""
            }
        })
    }
}

@BindingAdapter("mutableProgress")
fun setMutableProgress(view: ProgressBar, progress: MutableLiveData<Int>?) {
    view.getParentActivity()?.let {
        progress?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Reads progress.value instead of the delivered argument, and null becomes 0.
                view.progress = progress.value ?: 0
            }
        })
    }
}

@BindingAdapter("mutableProgressValue")
fun setMutableProgressValue(view: ProgressButton, progress: MutableLiveData<Int>?) {
    view.getParentActivity()?.let {
        progress?.let {
            // No observer is registered here. The listener writes each value from the button back
            // into the LiveData. postValue may be called from any thread and delivers on the main
            // thread, so several quick posts can collapse into the last one.
            view.listener = (object : ProgressButtonListener {
                override fun onProgressValueChanged(value: Int) {
                    progress.postValue(value)
                }
            })
        }
    }
}

@BindingAdapter("mutableCompleted")
fun setMutablePCompleted(view: ProgressButton, completed: MutableLiveData<Boolean>?) {
    view.getParentActivity()?.let {
        completed?.observe(it, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // Reads completed.value, not the argument, and null means not completed.
                view.completed = completed.value ?: false
            }
        })
    }
}

@BindingAdapter("mutableAlpha")
fun setMutableAlpha(view: View, alpha: MutableLiveData<Float>?) {
    view.getParentActivity()?.let {
        alpha?.observe(it, object : Observer<Float> {
            override fun onChanged(f: Float?) {
                // Null means fully opaque.
                view.alpha = f ?: 1f
            }
        })
    }
}

@BindingAdapter("onItemSelected")
fun setAdapter(view: Spinner, listener: AdapterView.OnItemSelectedListener) {
    view.onItemSelectedListener = listener
}

@BindingAdapter("animatedVisibility")
fun setAnimatedVisibility(view: View, visibility: Int) {
    // Must run before the visibility change, so the transition records the start state and
    // animates the change on the next layout pass. It throws a ClassCastException if the root view
    // is not a ViewGroup.
    TransitionManager.beginDelayedTransition(view.rootView as ViewGroup)
    view.visibility = visibility
}

@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: MutableLiveData<Int>?) {
    // The current value is read once and never observed, so later changes do not resize the view.
    // A null value gives a height of 0.
    height?.let {
        val lp = view.layoutParams
        lp.height = height.value ?: 0
        // Assigning the params back makes the view lay itself out again with the new height.
        view.layoutParams = lp
    }
}

@BindingAdapter("disableView")
fun setDisableView(view: View, disable: LiveData<Boolean>?) {
    view.getParentActivity()?.let {
        disable?.observe(it, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // The inverse of mutableEnabled: true disables the view, and false or null enables
                // it.
                view.isEnabled = !(b != null && b)
            }
        })
    }
}

@BindingAdapter("mutableTotalStates")
fun setMutableTotalStates(view: StatesIndicator, total: LiveData<Int>?) {
    view.getParentActivity()?.let {
        total?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null resets the total to 0.
                view.totalStates = integer ?: 0
            }
        })
    }
}

@BindingAdapter("mutableCompletedStates")
fun setMutableCompletedStates(view: StatesIndicator, completed: LiveData<Int>?) {
    view.getParentActivity()?.let {
        completed?.observe(it, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Null resets the completed count to 0.
                view.completedStates = integer ?: 0
            }
        })
    }
}

@BindingAdapter("showError")
fun showError(view: EditText, errorMessage: String?) {
    // A null message clears any error shown on the field.
    view.error = errorMessage
}

@BindingAdapter("safeTextColor")
fun setSafeTextColor(view: TextView, textColorId: Int?) {
    // A null or 0 id falls back to transparent, so no zero id reaches getColor.
    if (textColorId != null && textColorId != 0) {
        view.setTextColor(view.resources.getColor(textColorId))
    } else {
        view.setTextColor(view.resources.getColor(R.color.transparent))
    }
}

@BindingAdapter("backgroundColor")
fun setBackgroundColor(view: View, colorResId: Int) {
    // Takes a resource id and sets it as the background resource, so a drawable id works as well
    // as a color.
    view.setBackgroundResource(colorResId)
}

@BindingAdapter("imageResource")
fun setImageResource(view: ImageView, resourceId: Int) {
    view.setImageResource(resourceId)
}

@BindingAdapter("imagePath")
fun setImagePath(view: ImageView, path: String?) {
    // A null path leaves the image and its scale type unchanged. Center-crop is applied only when
    // an image is set.
    path?.let {
        val uri = Uri.parse(it)
        if (uri != null) {
            view.setImageURI(uri)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
