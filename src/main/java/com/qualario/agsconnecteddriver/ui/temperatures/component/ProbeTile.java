/*
 * Tile variant of ProbeItem, choosing the dark or default tile layout by style and binding a plain
 * Probe as alias, raw value and id.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Probe;

public class ProbeTile extends ProbeItem {
    @Override
    protected int getResourceLayout() {
        switch (style) {
            case STYLE_DARK:
                return R.layout.probe_tile_dark;
            case STYLE_DEFAULT:
            default:
                return R.layout.probe_tile;
        }

    }

    public ProbeTile(Context context) {
        super(context);
    }

    public ProbeTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProbeTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProbeTile(Context context, int style) {
        super(context, style);
    }

    /**
     * Returns early unless all three text views exist; the value is printed via string
     * concatenation, without the base class's formatting, and tvAlarm receives the probe id.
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
