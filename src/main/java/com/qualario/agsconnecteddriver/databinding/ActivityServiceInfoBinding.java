/*
 * Holds the views of the activity_service_info layout: three info-entry rows, each with a confirm
 * row, title texts, a status frame, the toolbar parts, and an included service header binding. It
 * also keeps a bindable ServiceInfoViewModel. The static inflate and bind methods use
 * R.layout.activity_service_info with ViewDataBinding.inflateInternal or bind, and fall back to
 * DataBindingUtil's default component when none is given. A concrete subclass stores the view
 * model through the abstract setViewModel.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel;

public abstract class ActivityServiceInfoBinding extends ViewDataBinding {

    @Bindable
    protected ServiceInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; every view argument
     * is stored unchanged in its matching final field.
     */
    protected ActivityServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, LinearLayout containerInfoItem1, LinearLayout containerInfoItem2, LinearLayout containerInfoItem3, LinearLayout containerInfoItemConfirm1, LinearLayout containerInfoItemConfirm2, LinearLayout containerInfoItemConfirm3, EditText etInfoItem1, EditText etInfoItem2, EditText etInfoItem3, EditText etInfoItemConfirm1, EditText etInfoItemConfirm2, EditText etInfoItemConfirm3, ServiceHeaderBinding header, TextView infoItem1Title, TextView infoItem2Title, TextView infoItem3Title, FrameLayout serviceStatus, TextView serviceSubtitle, TextView serviceTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.containerInfoItem1 = containerInfoItem1;
        this.containerInfoItem2 = containerInfoItem2;
        this.containerInfoItem3 = containerInfoItem3;
        this.containerInfoItemConfirm1 = containerInfoItemConfirm1;
        this.containerInfoItemConfirm2 = containerInfoItemConfirm2;
        this.containerInfoItemConfirm3 = containerInfoItemConfirm3;
        this.etInfoItem1 = etInfoItem1;
        this.etInfoItem2 = etInfoItem2;
        this.etInfoItem3 = etInfoItem3;
        this.etInfoItemConfirm1 = etInfoItemConfirm1;
        this.etInfoItemConfirm2 = etInfoItemConfirm2;
        this.etInfoItemConfirm3 = etInfoItemConfirm3;
        this.header = header;
        // The header is an included layout, so it is registered as a child binding that follows
        // this one's passes.
        setContainedBinding(this.header);
        this.infoItem1Title = infoItem1Title;
        this.infoItem2Title = infoItem2Title;
        this.infoItem3Title = infoItem3Title;
        this.serviceStatus = serviceStatus;
        this.serviceSubtitle = serviceSubtitle;
        this.serviceTitle = serviceTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete subclass, which is expected to store the model in mViewModel and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceInfoViewModel viewModel);

    @Nullable
    public ServiceInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take bindingComponent are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityServiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityServiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_info, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityServiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must have been inflated from activity_service_info for the
        // cast to succeed.
        return (ActivityServiceInfoBinding) bind(bindingComponent, view, R.layout.activity_service_info);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout containerInfoItem1;
    @NonNull
    public final LinearLayout containerInfoItem2;
    @NonNull
    public final LinearLayout containerInfoItem3;
    @NonNull
    public final LinearLayout containerInfoItemConfirm1;
    @NonNull
    public final LinearLayout containerInfoItemConfirm2;
    @NonNull
    public final LinearLayout containerInfoItemConfirm3;
    @NonNull
    public final EditText etInfoItem1;
    @NonNull
    public final EditText etInfoItem2;
    @NonNull
    public final EditText etInfoItem3;
    @NonNull
    public final EditText etInfoItemConfirm1;
    @NonNull
    public final EditText etInfoItemConfirm2;
    @NonNull
    public final EditText etInfoItemConfirm3;
    /**
     * The binding of the included service header layout, rather than a plain view.
     */
    @NonNull
    public final ServiceHeaderBinding header;
    @NonNull
    public final TextView infoItem1Title;
    @NonNull
    public final TextView infoItem2Title;
    @NonNull
    public final TextView infoItem3Title;
    /**
     * The status area is a FrameLayout, unlike the LinearLayout containers used for the info rows.
     */
    @NonNull
    public final FrameLayout serviceStatus;
    @NonNull
    public final TextView serviceSubtitle;
    @NonNull
    public final TextView serviceTitle;
    @NonNull
    public final Toolbar toolbar;
}
