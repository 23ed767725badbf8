/*
 * Builds a compound button by inflating a layout into this frame and filling its icon and label
 * views from XML attributes. The constructors read attributes first and then inflate, because the
 * layout, tint, label and size all come from the fields set by that read; when the button is built
 * from code, only the field defaults apply. setText and setIcon change the inflated views later.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;

public class AdvancedRButton extends FrameLayout {
    private Drawable icon = null;
    private String label = "Label";
    private int iconTint = Color.WHITE;
    /**
     * Can be replaced by the attribute at index 4, so that layout needs views with ids ivIcon and
     * tvLabel for the icon and label to show; missing views are skipped.
     */
    private int layout = R.layout.advancedrbutton;
    private boolean selected = false;
    /**
     * Size in pixels; 0 keeps the text size defined by the layout.
     */
    private float labelSize = 0;
    private boolean clickable = true;

    public AdvancedRButton(Context context) {
        super(context);
        init(context);
    }

    public AdvancedRButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniAttrs(context, attrs);
        init(context);
    }

    public AdvancedRButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniAttrs(context, attrs);
        init(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also removes the button from layout with GONE, and enabling shows it again.
        setVisibility((enabled==true)?VISIBLE:GONE);
    }

    private void iniAttrs(Context context, AttributeSet attrs){
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdvancedRButton, 0, 0);

        try {
            icon = a.getDrawable(0);
            label = a.getString(2);
            iconTint = a.getColor(1, Color.WHITE);
            layout = a.getResourceId(4, R.layout.advancedrbutton);
            selected = a.getBoolean(6, false);
            labelSize = a.getDimensionPixelSize(3,0);
        } finally {
            a.recycle();
        }

        //Read Layout xml properties
        a = context.obtainStyledAttributes(attrs ,new int[]{android.R.attr.clickable});
        clickable = a.getBoolean(0, true);
        a.recycle();
    }

    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layout, this, true);
        setClickable(clickable);
        // Applies the selected attribute through View.setSelected, the same state that
        // AdvancedButtonBar toggles.
        setSelected(selected);

        ImageView ivIcon = (ImageView)this.findViewById(R.id.ivIcon);
        TextView tvLabel = (TextView)this.findViewById(R.id.tvLabel);

        if (ivIcon != null && icon != null){
            ivIcon.setImageDrawable(icon);
            // The default white tint is not applied. Any other tint is.
            if (iconTint != Color.WHITE){
                ivIcon.setColorFilter(iconTint);
            }
        }

        if (tvLabel != null){
            tvLabel.setText(label);
            if (labelSize > 0){
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
            }
        }

    }

    /**
     * Only the visible text changes; the label field keeps its value from construction.
     */
    public void setText(String label){
        TextView tvLabel = (TextView)this.findViewById(R.id.tvLabel);
        if (tvLabel != null){
            tvLabel.setText(label);
        }
    }

    /**
     * Takes a drawable resource id; a stored tint other than white is applied again as a colour
     * filter.
     */
    public void setIcon(int icon){
        ImageView ivIcon = (ImageView)this.findViewById(R.id.ivIcon);

        if (ivIcon != null){
            ivIcon.setImageResource(icon);
            if (iconTint != Color.WHITE){
                ivIcon.setColorFilter(iconTint);
            }
        }
    }
}
