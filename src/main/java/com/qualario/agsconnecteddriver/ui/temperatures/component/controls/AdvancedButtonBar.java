/*
 * Shows one section of buttons at a time inside a linear bar. Sections added as children are
 * indexed by their section id as they are attached; the first becomes the visible current section
 * and later ones start hidden, and setSection then swaps which section is visible. The two
 * setButtonSelected overloads walk every section, visible or hidden, to clear the highlight or
 * selected state of each button before marking the one passed in.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class AdvancedButtonBar extends LinearLayout {
    /**
     * Maps section id to section, guarded by synchronizing on this map. Hashtable.put replaces an
     * earlier section that has the same id and throws NullPointerException for a null id.
     */
    private Hashtable<String, AdvancedButtonBarSection> sections = new Hashtable<>();
    /**
     * Null until the first section is added; from then on it is the section that setSection leaves
     * VISIBLE.
     */
    private AdvancedButtonBarSection currentSection = null;

    public AdvancedButtonBar(Context context) {
        super(context);
        init();
    }

    public AdvancedButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Sections are registered before the real add, so the first one is already current and
        // visible when it is attached; children that are not sections are added unchanged.
        if (child instanceof AdvancedButtonBarSection){
            AdvancedButtonBarSection Section = (AdvancedButtonBarSection)child;
            synchronized(sections){
                sections.put(Section.getSectionId(), Section);
                if (currentSection == null){
                    setSection(Section.getSectionId());
                }
                else{
                    Section.setVisibility(View.GONE);
                }
            }

            super.addView(child, index, params);
        }
        else{
            super.addView(child, index, params);
        }
    }

    private void init(){
    }

    public void setSection(String sectionId){
        int buttonIndex;
        // When sectionId is not registered, nothing changes and the current section stays shown.
        synchronized(sections) {
            //I check if is the same section that is open.
            if (currentSection != null && currentSection.getSectionId().compareTo(sectionId) == 0) return;

            //I check if the section specified exists in the bar
            if (sections.containsKey(sectionId)) {
                //If the current section != null then first I must close it, then I open the other
                if (currentSection != null) currentSection.setVisibility(View.GONE);
                currentSection = sections.get(sectionId);
                currentSection.setVisibility(View.VISIBLE);

                //Looking for a button in the section
                for (buttonIndex = 0; buttonIndex < currentSection.getChildCount(); buttonIndex++) {
                    if (currentSection.getChildAt(buttonIndex) instanceof AdvancedRButton) {
                        AdvancedRButton btn = (AdvancedRButton) currentSection.getChildAt(buttonIndex);
                    }
                }
            }
        }
    }

    /**
     * Clears the background of every button that is a direct child of a section directly under
     * this bar, then fills btn with the colour read from the resource id color. A null btn only
     * clears, and buttons nested deeper are not reset.
     */
    public void setButtonSelected(AdvancedRButton btn, int color){
        int sectionCount;
        int buttonCount;

        for (sectionCount = 0; sectionCount < this.getChildCount(); sectionCount++){
            if (this.getChildAt(sectionCount) instanceof AdvancedButtonBarSection){
                AdvancedButtonBarSection section = (AdvancedButtonBarSection)this.getChildAt(sectionCount);

                for(buttonCount = 0; buttonCount < section.getChildCount(); buttonCount++){
                    if (section.getChildAt(buttonCount) instanceof AdvancedRButton) {
                        section.getChildAt(buttonCount).setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        }

        if (btn != null) {
            btn.setBackgroundColor(this.getResources().getColor(color));
        }
    }

    /**
     * Same walk as the colour overload but uses the view selected state, so drawables that react
     * to it change; btn ends selected after every reachable button is cleared.
     */
    public void setButtonSelected(AdvancedRButton btn){
        int sectionCount;
        int buttonCount;

        for (sectionCount = 0; sectionCount < this.getChildCount(); sectionCount++){
            if (this.getChildAt(sectionCount) instanceof AdvancedButtonBarSection){
                AdvancedButtonBarSection section = (AdvancedButtonBarSection)this.getChildAt(sectionCount);

                for(buttonCount = 0; buttonCount < section.getChildCount(); buttonCount++){
                    if (section.getChildAt(buttonCount) instanceof AdvancedRButton) {
                        section.getChildAt(buttonCount).setSelected(false);
                    }
                }
            }
        }

        if (btn != null) {
            btn.setSelected(true);
        }
    }
}
