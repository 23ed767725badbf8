// Stand-in for the AndroidToggleSwitch library (com.llollox.androidtoggleswitch), which no registry
// serves here: only the members this app calls.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

/**
 * A row of choices of which one at most is checked. The choices' labels come from the layout's
 * {@code android:entries} (a string array); a tap on a choice checks it.
 */
public class ToggleSwitch extends LinearLayout {

    /** Told the zero-based position of the choice that has just been checked. */
    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    private static final int CHECKED_BACKGROUND = 0xFF1565C0;
    private static final int UNCHECKED_BACKGROUND = 0xFFE0E0E0;
    private static final int UNCHECKED_TEXT = 0xFF424242;

    private int checkedPosition = -1;
    private OnChangeListener onChangeListener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] labels = a.getTextArray(0);
        a.recycle();
        if (labels != null) {
            for (CharSequence label : labels) {
                addChoice(label);
            }
        }
    }

    private void addChoice(CharSequence label) {
        final int position = getChildCount();
        CheckedTextView choice = new CheckedTextView(getContext());
        choice.setText(label);
        choice.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        choice.setPadding(padding, padding, padding, padding);
        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedPosition(position);
            }
        });
        addView(choice, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        paint(choice, false);
    }

    /** Checks the choice at the position, unchecking the others; the listener hears of a change. */
    public void setCheckedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            paint((CheckedTextView) getChildAt(i), i == position);
        }
        if (position == checkedPosition) {
            return;
        }
        checkedPosition = position;
        if (onChangeListener != null) {
            onChangeListener.onToggleSwitchChanged(position);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    private static void paint(CheckedTextView choice, boolean checked) {
        choice.setChecked(checked);
        choice.setBackgroundColor(checked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
        choice.setTextColor(checked ? Color.WHITE : UNCHECKED_TEXT);
    }
}
