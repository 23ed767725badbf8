/*
 * Groups buttons under a section id, which the button bar uses to find this section and switch to
 * it; the id is read from the layout attributes when the section is inflated.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualario.agsconnecteddriver.R;

public class AdvancedButtonBarSection extends LinearLayout {
    /**
     * Stays empty when built from code through the one-argument constructor; when inflated without
     * the attribute, getString returns null instead.
     */
    private String sectionId = "";

    public AdvancedButtonBarSection(Context context) {
        super(context);
    }

    public AdvancedButtonBarSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniAttrs(context, attrs);
    }

    public AdvancedButtonBarSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniAttrs(context, attrs);
    }

    private void iniAttrs(Context context, AttributeSet attrs){
        // Index 0 of the styleable array is the section id; recycling in finally returns the
        // TypedArray even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdvancedButtonBarSection, 0, 0);

        try {
            sectionId = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    public String getSectionId(){
        return sectionId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof AdvancedRButton){
            AdvancedRButton button = (AdvancedRButton)child;
        }
    }
}
