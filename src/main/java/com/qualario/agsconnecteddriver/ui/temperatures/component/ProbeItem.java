/*
 * Base view for showing one probe reading; subclasses pick the layout and may add their own bind
 * for a plain Probe. Each constructor calls init, which inflates getResourceLayout into this
 * frame. bind(ProbeItemModel) fills the alias, value, type icon and alarm range, and colors the
 * left container by whether the reading is outside the alarm range. The style field must be set
 * before init runs, because subclasses choose their layout from it during inflation.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Probe;
import com.qualario.agsconnecteddriver.model.oldpremium.Alarm;

import java.text.DecimalFormat;

public abstract class ProbeItem extends FrameLayout {
    /**
     * tempExtendedFormat always shows two decimals (3.5 becomes "3.50"); tempFormat drops trailing
     * zeros (4.0 becomes "4", 2.5 becomes "2.5"). Both use the default locale's decimal separator.
     */
    private static final DecimalFormat tempExtendedFormat = new DecimalFormat("#0.00");
    private static final DecimalFormat tempFormat = new DecimalFormat("##.##");

    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_DARK = 1;

    protected int style = STYLE_DEFAULT;

    protected abstract int getResourceLayout();

    public abstract void bind(Probe item);

    public ProbeItem(Context context) {
        super(context);
        init();
    }

    public ProbeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProbeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Assigns style before init so getResourceLayout in a subclass already sees the requested
     * style when inflating.
     */
    public ProbeItem(Context context, int style) {
        super(context);
        this.style = style;
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getResourceLayout(), this, true);
    }

    public void bind(ProbeItemModel model) {
        Probe sonda = model.getSonda();
        Alarm alarm = model.getAlarm();
        boolean mediumValue = model.getMediumValue();

        final LinearLayout container = (LinearLayout) findViewById(R.id.llLeftContainer);
        final TextView tvAlias = (TextView) findViewById(R.id.tvAlias);
        final TextView tvValue = (TextView) findViewById(R.id.tvValue);
        final TextView tvAlarm = (TextView) findViewById(R.id.tvAlarm);
        final ImageView ivProbeType = (ImageView) findViewById(R.id.ivProbeType);

        if (container == null)
            return;


        // Resets to the non-alarm background first so a reused view that showed an alarm earlier
        // is cleared when this probe has no alarm.
        container.setBackgroundResource(getLeftContainerBackground(false));
        // If the probe is neither temperature nor humidity, the icon and tvAlarm text keep
        // whatever they held before.
        if (sonda.isTemperature()) {
            if (!sonda.isProduct()) {
                ivProbeType.setImageResource(R.drawable.ic_thermometer_lines_white_36dp);
                tvAlarm.setText("Aire");
            } else {
                ivProbeType.setImageResource(R.drawable.ic_thermometer_white_36dp);
                tvAlarm.setText("Producto");
            }
        } else if (sonda.isHumidity()) {
            ivProbeType.setImageResource(R.drawable.ic_water_percent_white_36dp);
            tvAlarm.setText("Humedad");
        }

        // Removes every "R" character from the alias, not only a prefix: "R12" shows "12".
        tvAlias.setText(sonda.getAlias().replace("R", ""));
        tvValue.setText(tempExtendedFormat.format(mediumValue ? sonda.getMediumValue(): sonda.getValue()));

        // With no alarm, tvAlarm keeps the type label and the value color is left unchanged.
        if (alarm == null) return;

        tvAlarm.setText(tempFormat.format(alarm.getMinValue()) + " / " + tempFormat.format(alarm.getMaxValue()) + " ºC");

        // Bounds are exclusive: with min 2 and max 8, a value of 8 stays normal while 8.1 triggers
        // the alarm background and color. The check uses getValue even when the medium value is
        // displayed.
        if (sonda.getValue() < alarm.getMinValue() || alarm.getMaxValue() < sonda.getValue()) {
            container.setBackgroundResource(getLeftContainerBackground(true));
            tvValue.setTextColor(Color.parseColor("#bc1d1a"));
        } else {
            container.setBackgroundResource(getLeftContainerBackground(false));
            tvValue.setTextColor(Color.parseColor("#555555"));
        }

    }

    public int getStyle() {
        return style;
    }

    /**
     * Every style uses the same alarm drawable; only the normal background differs, with
     * STYLE_DARK taking its own green variant and unknown styles falling back to the default.
     */
    private int getLeftContainerBackground(boolean alarm) {
        switch (style) {
            case STYLE_DEFAULT:
                return alarm ? R.drawable.probe_background_left_red : R.drawable.probe_background_left_green;
            case STYLE_DARK:
                return alarm ? R.drawable.probe_background_left_red : R.drawable.probe_background_left_green_dark;
            default:
                return alarm ? R.drawable.probe_background_left_red : R.drawable.probe_background_left_green;
        }
    }
}
