/*
 * Shows one temperature zone from a plain ZoneItemModel. That means the zone number, the
 * temperature text, a work-mode icon and label, and a light or dark look chosen by the model's
 * view style. No LiveData is observed, so the only triggers are setZoneDataItemModel (bit 0x1) and
 * invalidateAll (bit 0x2). Either one makes executeBindings re-read the whole model and reapply
 * every background, color, text and tint, with mDirtyFlags guarded by synchronized(this).
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class ItemZoneInfoBindingImpl extends ItemZoneInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemZoneInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 tagged views: 0 is the root ConstraintLayout, 1 zoneNumber, 2 tempValue, 3 a
        // LinearLayout, 4 the icon ImageView and 5 the status TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZoneInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the model exposes plain getters and nothing is registered for
        // change callbacks. Note the argument order: index 2 becomes tempValue and index 1 becomes
        // zoneNumber.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tempValue.setTag(null);
        this.zoneNumber.setTag(null);
        setRootTag(root);
        // Sets full-refresh bit 0x2, so the first executeBindings passes the 0x3 test and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; with only two meaningful bits, either one leads to
                // the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4, zoneDataItemModel, is accepted; other ids return false.
        boolean variableSet = true;
        // 4: zoneDataItemModel variable id
        if (4 == variableId) {
            setZoneDataItemModel((com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZoneDataItemModel(@Nullable com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel ZoneDataItemModel) {
        this.mZoneDataItemModel = ZoneDataItemModel;
        synchronized(this) {
            // Bit 0x1 alone is enough: both branches in executeBindings test 0x3, so any model
            // change redraws all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are ever registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a model set during binding leaves a fresh bit
        // and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel zoneDataItemModel = mZoneDataItemModel;
        com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel.WorkModeType zoneDataItemModelWorkModeType = null;
        com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel.StyleType zoneDataItemModelViewStyle = null;
        java.lang.String zoneDataItemModelTemperature = null;
        java.lang.String zoneDataItemModelWorkModeTypeText = null;
        java.lang.String zoneDataItemModelZoneNumberString = null;
        int zoneDataItemModelZoneNumber = 0;
        int zoneDataItemModelWorkModeTypeIconResId = 0;
        boolean zoneDataItemModelViewStyleIsDark = false;
        android.graphics.drawable.Drawable zoneDataItemModelViewStyleIsDarkMboundView0Background = null;
        android.graphics.drawable.Drawable zoneDataItemModelViewStyleIsDarkMboundView3Background = null;
        android.graphics.drawable.Drawable zoneDataItemModelViewStyleIsDarkTempValueBackground = null;
        android.graphics.drawable.Drawable zoneDataItemModelViewStyleIsDarkZoneNumberBackground = null;
        int zoneDataItemModelViewStyleIsDarkMboundView5TextColor = 0;
        int zoneDataItemModelViewStyleIsDarkTempValueTextColor = 0;
        int zoneDataItemModelViewStyleIsDarkZoneNumberTextColor = 0;
        int zoneDataItemModelViewStyleIsDarkMboundView4Tint = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: null type, temperature and
                // style, and zone number 0.
                if (zoneDataItemModel != null) {
                    // read zoneDataItemModel.workModeType
                    zoneDataItemModelWorkModeType = zoneDataItemModel.getWorkModeType();
                    // read zoneDataItemModel.temperature
                    zoneDataItemModelTemperature = zoneDataItemModel.getTemperature();
                    // read zoneDataItemModel.zoneNumber
                    zoneDataItemModelZoneNumber = zoneDataItemModel.getZoneNumber();
                    // read zoneDataItemModel.viewStyle
                    zoneDataItemModelViewStyle = zoneDataItemModel.getViewStyle();
                }


                // With no work-mode type, the label stays null and the icon resource id stays 0.
                if (zoneDataItemModelWorkModeType != null) {
                    // read zoneDataItemModel.workModeType.text
                    zoneDataItemModelWorkModeTypeText = zoneDataItemModelWorkModeType.getText();
                    // read zoneDataItemModel.workModeType.iconResId
                    zoneDataItemModelWorkModeTypeIconResId = zoneDataItemModelWorkModeType.getIconResId();
                }


                // read String.valueOf(zoneDataItemModel.zoneNumber)
                zoneDataItemModelZoneNumberString = java.lang.String.valueOf(zoneDataItemModelZoneNumber);
                // read zoneDataItemModel.viewStyle == ZoneItemModel.StyleType.DARK
                zoneDataItemModelViewStyleIsDark = (zoneDataItemModelViewStyle) == (com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel.StyleType.DARK);
            // Dark sets bits 0x8, 0x20 up to 0x20000, and light sets 0x4, 0x10 up to 0x10000. Only
            // the local copy changes, and these bits lie outside the 0x3 mask tested below, so
            // they do not change which branch runs.
            if ((dirtyFlags & 0x3L) != 0) {
                // isDark is true only when the style is exactly StyleType.DARK. Any other style,
                // including null, takes the light resources. For example, a null model gives the
                // zone number text "0" in light colors.
                if (zoneDataItemModelViewStyleIsDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                    // read isDark ? @drawable/zone_background_right_dark : @drawable/zone_background_right
                    zoneDataItemModelViewStyleIsDarkMboundView0Background = ((zoneDataItemModelViewStyleIsDark) ? (getDrawableFromResource(mboundView0, R.drawable.zone_background_right_dark)) : (getDrawableFromResource(mboundView0, R.drawable.zone_background_right)));
                    // read isDark ? @color/zone_text_number_dark : @color/zone_text_number
                    zoneDataItemModelViewStyleIsDarkZoneNumberTextColor = ((zoneDataItemModelViewStyleIsDark) ? (getColorFromResource(zoneNumber, R.color.zone_text_number_dark)) : (getColorFromResource(zoneNumber, R.color.zone_text_number)));
                    // read isDark ? @drawable/probe_background_bottom_dark : @drawable/probe_background_bottom
                    zoneDataItemModelViewStyleIsDarkMboundView3Background = getDrawableFromResource(mboundView3, ((zoneDataItemModelViewStyleIsDark) ? (R.drawable.probe_background_bottom_dark) : (R.drawable.probe_background_bottom)));
                    // read isDark ? @color/zone_text_status_dark : @color/zone_text_status
                    zoneDataItemModelViewStyleIsDarkMboundView5TextColor = ((zoneDataItemModelViewStyleIsDark) ? (getColorFromResource(mboundView5, R.color.zone_text_status_dark)) : (getColorFromResource(mboundView5, R.color.zone_text_status)));
                    // read isDark ? @color/zone_text_temp_dark : @color/zone_text_temp
                    zoneDataItemModelViewStyleIsDarkTempValueTextColor = getColorFromResource(tempValue, ((zoneDataItemModelViewStyleIsDark) ? (R.color.zone_text_temp_dark) : (R.color.zone_text_temp)));
                    // read isDark ? @color/zone_icon_tint_dark : @color/zone_icon_tint
                    zoneDataItemModelViewStyleIsDarkMboundView4Tint = ((zoneDataItemModelViewStyleIsDark) ? (getColorFromResource(mboundView4, R.color.zone_icon_tint_dark)) : (getColorFromResource(mboundView4, R.color.zone_icon_tint)));
                    // read isDark ? @drawable/zone_background_right_dark : @drawable/zone_background_right
                    zoneDataItemModelViewStyleIsDarkTempValueBackground = ((zoneDataItemModelViewStyleIsDark) ? (getDrawableFromResource(tempValue, R.drawable.zone_background_right_dark)) : (getDrawableFromResource(tempValue, R.drawable.zone_background_right)));
                    // read isDark ? @drawable/zone_background_left_dark : @drawable/zone_background_left
                    zoneDataItemModelViewStyleIsDarkZoneNumberBackground = getDrawableFromResource(zoneNumber, ((zoneDataItemModelViewStyleIsDark) ? (R.drawable.zone_background_left_dark) : (R.drawable.zone_background_left)));
        }
        // Every view is reset on each pass. The root and tempValue share the same right-hand
        // background pair, while zoneNumber uses the left-hand pair.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, zoneDataItemModelViewStyleIsDarkMboundView0Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, zoneDataItemModelViewStyleIsDarkMboundView3Background);
            // The icon comes from the work-mode type's resource id, which is 0 when the type is
            // null.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setImageResource(this.mboundView4, zoneDataItemModelWorkModeTypeIconResId);
            this.mboundView5.setTextColor(zoneDataItemModelViewStyleIsDarkMboundView5TextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, zoneDataItemModelWorkModeTypeText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tempValue, zoneDataItemModelViewStyleIsDarkTempValueBackground);
            this.tempValue.setTextColor(zoneDataItemModelViewStyleIsDarkTempValueTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tempValue, zoneDataItemModelTemperature);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.zoneNumber, zoneDataItemModelViewStyleIsDarkZoneNumberBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zoneNumber, zoneDataItemModelZoneNumberString);
            this.zoneNumber.setTextColor(zoneDataItemModelViewStyleIsDarkZoneNumberTextColor);
                // setImageTintList exists only from API level 21. On older devices the icon tint
                // color is computed but not applied, so the icon keeps its drawable's own colors.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView4.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(zoneDataItemModelViewStyleIsDarkMboundView4Tint));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneDataItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
