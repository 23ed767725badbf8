/*
 * Settings panel with four option groups: style, view type, filter and value kind, each shown as a
 * row of AdvancedRButton controls. Every constructor inflates view_settings and wires the buttons,
 * mapping each button to its group's VIEWSETTINGS_ constant. A click dims the other buttons in the
 * same group to half alpha and shows the clicked one at full alpha. If a listener is set, the
 * click also reports the constant through the matching ViewSettingsListener callback. The
 * selection is shown only through alpha and the panel keeps no selected value, so callers track
 * the current settings from the callbacks.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.component.controls.AdvancedRButton;

import java.util.HashMap;
import java.util.Map;

public class ViewSettings extends FrameLayout{

    /**
     * These are the codes passed to the listener. Each group numbers its options from 0, so a
     * value only has meaning together with the callback that delivered it.
     */
    public final static int VIEWSETTINGS_STYLE_DEFAULT = 0;
    public final static int VIEWSETTINGS_STYLE_DARK = 1;

    public final static int VIEWSETTINGS_TYPE_TILES = 0;
    public final static int VIEWSETTINGS_TYPE_TABLE = 1;

    public final static int VIEWSETTINGS_FILTER_ALL = 0;
    public final static int VIEWSETTINGS_FILTER_AIR = 1;
    public final static int VIEWSETTINGS_FILTER_PROD = 2;
    public final static int VIEWSETTINGS_FILTER_HUM = 3;

    public final static int VIEWSETTINGS_VALUE_INSTANT = 0;
    public final static int VIEWSETTINGS_VALUE_MEDIUM = 1;




    public ViewSettings(@NonNull Context context) {
        super(context);

        initView();
    }

    public ViewSettings(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ViewSettings(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewSettings(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }







    // region ViewSettingsListener

    private ViewSettingsListener listener = null;

    public ViewSettingsListener getListener() {
        return listener;
    }

    /**
     * May be set to null to stop notifications; clicks still update the alpha.
     */
    public void setListener(ViewSettingsListener listener) {
        this.listener = listener;
    }

    // endregion




    public void disableViewValues(boolean disableView) {
        // Only blocks clicks on the instant and average buttons; their alpha and the listener are
        // untouched, and style, type and filter stay usable.
        rbValueInstant.setEnabled(!disableView);
        rbValueMedium.setEnabled(!disableView);
    }






    /**
     * Filled by initView from the inflated layout; afterViews needs all ten to be non-null.
     */
    AdvancedRButton rbStyleDefault;
    AdvancedRButton rbStyleDark;
    AdvancedRButton rbTilesType;
    AdvancedRButton rbTableType;
    AdvancedRButton rbFilterAll;
    AdvancedRButton rbFilterAir;
    AdvancedRButton rbFilterProd;
    AdvancedRButton rbFilterHum;
    AdvancedRButton rbValueInstant;
    AdvancedRButton rbValueMedium;

    /**
     * Per-group button arrays; setAlphaSelected dims within one array only, so the groups select
     * independently.
     */
    private AdvancedRButton[] styleButtons;
    private AdvancedRButton[] typeButtons;
    private AdvancedRButton[] filterButtons;
    private AdvancedRButton[] valueButtons;






    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_settings, this, true);

        rbStyleDefault = view.findViewById(R.id.rbStyleDefault);
        rbStyleDark = view.findViewById(R.id.rbStyleDark);
        rbTilesType = view.findViewById(R.id.rbTilesType);
        rbTableType = view.findViewById(R.id.rbTableType);
        rbFilterAll = view.findViewById(R.id.rbFilterAll);
        rbFilterAir = view.findViewById(R.id.rbFilterAir);
        rbFilterProd = view.findViewById(R.id.rbFilterProd);
        rbFilterHum = view.findViewById(R.id.rbFilterHum);
        rbValueInstant = view.findViewById(R.id.rbValueInstant);
        rbValueMedium = view.findViewById(R.id.rbValueMedium);

        // Must follow the lookups, because the group arrays and maps are built from these fields.
        afterViews();
    }

    private void afterViews() {

        styleButtons = new AdvancedRButton[] { rbStyleDefault, rbStyleDark };
        // The local maps stay reachable through the click listeners that capture them, so each
        // click looks up the constant for the button that was pressed.
        Map<AdvancedRButton, Integer> styleMap = new HashMap<>();
        styleMap.put(rbStyleDefault, VIEWSETTINGS_STYLE_DEFAULT);
        styleMap.put(rbStyleDark, VIEWSETTINGS_STYLE_DARK);

        typeButtons = new AdvancedRButton[] { rbTilesType, rbTableType };
        Map<AdvancedRButton, Integer> typeMap = new HashMap<>();
        typeMap.put(rbTilesType, VIEWSETTINGS_TYPE_TILES);
        typeMap.put(rbTableType, VIEWSETTINGS_TYPE_TABLE);

        filterButtons = new AdvancedRButton[] { rbFilterAll, rbFilterAir, rbFilterProd, rbFilterHum };
        Map<AdvancedRButton, Integer> filterMap = new HashMap<>();
        filterMap.put(rbFilterAll, VIEWSETTINGS_FILTER_ALL);
        filterMap.put(rbFilterAir, VIEWSETTINGS_FILTER_AIR);
        filterMap.put(rbFilterProd, VIEWSETTINGS_FILTER_PROD);
        filterMap.put(rbFilterHum, VIEWSETTINGS_FILTER_HUM);

        valueButtons = new AdvancedRButton[] { rbValueInstant, rbValueMedium };
        Map<AdvancedRButton, Integer> filterValue = new HashMap<>();
        filterValue.put(rbValueInstant, VIEWSETTINGS_VALUE_INSTANT);
        filterValue.put(rbValueMedium, VIEWSETTINGS_VALUE_MEDIUM);


        // Each iteration's button is captured by its own listener, so a click always refers to the
        // button it is attached to.
        for (AdvancedRButton button : styleButtons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAlphaSelected(styleButtons, button);
                    // Example: tapping rbStyleDark sets rbStyleDefault to 0.5 and rbStyleDark to
                    // 1, then sends 1 to OnViewStyleChanged.
                    if (listener != null) listener.OnViewStyleChanged(styleMap.get(button));
                }
            });
        }

        for (AdvancedRButton button : typeButtons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAlphaSelected(typeButtons, button);
                    if (listener != null) listener.OnViewTypeChanged(typeMap.get(button));
                }
            });
        }

        for (AdvancedRButton button : filterButtons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAlphaSelected(filterButtons, button);
                    if (listener != null) listener.OnViewFilterChanged(filterMap.get(button));
                }
            });
        }

        for (AdvancedRButton button : valueButtons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAlphaSelected(valueButtons, button);
                    if (listener != null) listener.OnViewValueChanged(filterValue.get(button));
                }
            });
        }

    }

    /**
     * Compares by identity; if selected is not in buttons, every button in the array is dimmed and
     * selected is still raised to full alpha.
     */
    void setAlphaSelected(AdvancedRButton[] buttons, AdvancedRButton selected) {
        for (AdvancedRButton buton : buttons) {
            if (buton != selected) buton.setAlpha((float) .5);
        }
        selected.setAlpha(1);
    }
}
