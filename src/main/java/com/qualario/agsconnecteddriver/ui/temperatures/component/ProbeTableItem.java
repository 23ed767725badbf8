/*
 * Table-row variant of ProbeItem, inflating a dark or default layout by style and binding a plain
 * Probe as alias, raw value and id.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Probe;

public class ProbeTableItem extends ProbeItem {
    @Override
    protected int getResourceLayout() {
        switch (style) {
            case STYLE_DARK:
                return R.layout.probe_table_item_dark;
            case STYLE_DEFAULT:
            default:
                return R.layout.probe_table_item;
        }

    }

    public ProbeTableItem(Context context) {
        super(context);
    }

    public ProbeTableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProbeTableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProbeTableItem(Context context, int style) {
        super(context, style);
    }

    /**
     * Does nothing if any of the three text views is missing from the inflated layout; the value
     * is shown with Java's default number formatting and tvAlarm shows the probe id.
     */
    @Override
    public void bind(Probe sonda) {
        final TextView tvAlias = (TextView) findViewById(R.id.tvAlias);
        final TextView tvValue = (TextView) findViewById(R.id.tvValue);
        final TextView tvAlarm = (TextView) findViewById(R.id.tvAlarm);

        if (tvAlias == null || tvValue == null || tvAlarm == null)
            return;

        tvAlias.setText(sonda.getAlias());
        tvValue.setText(sonda.getValue() + "");

        tvAlarm.setText(sonda.getId() + "");
    }
}
