/*
 * Declares the typed handle for a temperature zone item layout: two public TextViews, one for the
 * zone number and one for the temperature value, plus a bindable ZoneItemModel. Static inflate and
 * bind factories either create the layout or attach to an existing view. The subclass supplies
 * setZoneDataItemModel and applies the model to the views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemZoneInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Receives the temperature text, plus a background and text color that depend on the model's
     * view style.
     */
    @NonNull
    public final android.widget.TextView tempValue;
    /**
     * Receives the zone number converted to a String, plus its own style-dependent background and
     * color.
     */
    @NonNull
    public final android.widget.TextView zoneNumber;
    /**
     * Bindable, so property listeners can be told when setZoneDataItemModel replaces the model.
     */
    @Bindable
    protected com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel mZoneDataItemModel;

    /**
     * Both TextViews are taken from the subclass's mapped view array before this constructor runs.
     */
    protected ItemZoneInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tempValue, android.widget.TextView zoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tempValue = tempValue;
        this.zoneNumber = zoneNumber;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setZoneDataItemModel(@Nullable com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel zoneDataItemModel);

    @Nullable
    public com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel getZoneDataItemModel() {
        return mZoneDataItemModel;
    }

    @NonNull
    public static ItemZoneInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZoneInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the zone item layout, optionally attaching it to root, and returns the typed
        // binding.
        return (ItemZoneInfoBinding)android.databinding.ViewDataBinding.<ItemZoneInfoBinding>inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_zone_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZoneInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZoneInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller owns placing the root view.
        return (ItemZoneInfoBinding)android.databinding.ViewDataBinding.<ItemZoneInfoBinding>inflateInternal(inflater, com.qualario.agsconnecteddriver.R.layout.item_zone_info, null, false, component);
    }
    public static ItemZoneInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZoneInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails if the given view was not inflated from the zone item layout.
        return (ItemZoneInfoBinding)bind(component, view, com.qualario.agsconnecteddriver.R.layout.item_zone_info);
    }
}
