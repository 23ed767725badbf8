/*
 * Renders one history row: a local HH:mm time and up to four temperature columns. Every
 * constructor inflates the layout into the view, so the TextView fields are set before bind can
 * run. bind then maps the alias at position i in sortedAliases to column i and shows either the
 * average or the instant reading for that channel.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.oldpremium.LecturaTemperatura;
import com.qualario.agsconnecteddriver.utils.extension.DateExtensionKt;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TempHistItemView extends FrameLayout {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    private static final DecimalFormat tempFormat = new DecimalFormat("0.00 ºC");
    private static final DecimalFormat humFormat = new DecimalFormat("0.00");

    public TempHistItemView(@NonNull Context context) {
        super(context);

        iniActivity();
    }

    public TempHistItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        iniActivity();
    }

    public TempHistItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        iniActivity();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TempHistItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        iniActivity();
    }


    TextView tvDate;
    TextView tvValue1, tvValue2, tvValue3, tvValue4;



    /**
     * Inflates with attachToRoot true, so the returned view is this FrameLayout and the lookups
     * search its inflated children.
     */
    void iniActivity() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.temp_hist_item, this, true);

        tvDate = view.findViewById(R.id.tvDate);
        tvValue1 = view.findViewById(R.id.tvValue1);
        tvValue2 = view.findViewById(R.id.tvValue2);
        tvValue3 = view.findViewById(R.id.tvValue3);
        tvValue4 = view.findViewById(R.id.tvValue4);
    }

    public void bind(Date date, Map<String, LecturaTemperatura> channels, List<String> sortedAliases, boolean showMedian) {

        // With no channels the whole row, the date included, keeps whatever an earlier bind set.
        if (channels == null) return;

        date = DateExtensionKt.utcToLocal(date);

        tvDate.setText(dateFormat.format(date));

        // Fixed column order; aliases after the fourth are not shown.
        TextView[] views = new TextView[] { tvValue1, tvValue2, tvValue3, tvValue4 };

        // Any exception, for example from a null sortedAliases, ends the loop at that column; the
        // date and the columns already filled keep their new text.
        try {
            // Example: with two aliases, columns 3 and 4 are blanked. An alias missing from
            // channels also blanks its column.
            for (int i = 0; i < views.length; i++) {
                if (i < sortedAliases.size() && channels.containsKey(sortedAliases.get(i))) {
                    LecturaTemperatura lectura = channels.get(sortedAliases.get(i));
                    // Chooses between the average and the instant reading; both use the same ºC
                    // format. A missing reading or value clears the column.
                    Object value = null;
                    if (lectura != null && showMedian)
                        value = lectura.getTemperaturaMedia();
                    else if (lectura != null)
                        value = lectura.getTemperatura();
                    views[i].setText(value == null ? "" : tempFormat.format(value));
                } else
                    views[i].setText("");
            }

        } catch (Exception ex) {
            // the remaining values are left as they are
        }





    }

}
