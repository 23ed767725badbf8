package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.CoordinatesClickHandler;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;

/**
 * Binds the GPS coordinates screen. The layout shows nothing of its own: it hands the view model to
 * the three included gps_coordinates_* layouts and the click handler to the body. Bit 0x1 is the
 * click handler, 0x2 the view model and 0x4 a full rebind.
 */
public class ActivityGpsCoordinatesBindingImpl extends ActivityGpsCoordinatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 7 slots. Slot 0 is the root, 1 the app bar, 2 the collapsing
        // toolbar, 3 to 5 the included layouts and 6 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header layout is included inside view slot 1 (the app bar).
        sIncludes.setIncludes(
                1, new String[]{"gps_coordinates_header"},
                new int[]{4},
                new int[]{R.layout.gps_coordinates_header});
        // The toolbar layout is included inside view slot 2 (the collapsing toolbar).
        sIncludes.setIncludes(
                2, new String[]{"gps_coordinates_toolbar"},
                new int[]{3},
                new int[]{R.layout.gps_coordinates_toolbar});
        // The body is included directly in the root.
        sIncludes.setIncludes(
                0, new String[]{"gps_coordinates_body"},
                new int[]{5},
                new int[]{R.layout.gps_coordinates_body});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final CollapsingToolbarLayout mboundView2;
    @NonNull
    private final GpsCoordinatesToolbarBinding mboundView3;
    @NonNull
    private final GpsCoordinatesHeaderBinding mboundView4;
    @NonNull
    private final GpsCoordinatesBodyBinding mboundView5;
    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityGpsCoordinatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGpsCoordinatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the LiveData of the view model are observed by the included bindings.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[6]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each included binding is registered as a child here. The methods below also forward
        // invalidateAll, hasPendingBindings, setLifecycleOwner and execution to all three.
        this.mboundView3 = (GpsCoordinatesToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (GpsCoordinatesHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (GpsCoordinatesBodyBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((CoordinatesClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GpsCoordinatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CoordinatesClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GpsCoordinatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts observe the LiveData, so they need the same lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered here, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoordinatesClickHandler clickHandler = mClickHandler;
        GpsCoordinatesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
        }
        // The included bindings run after the variables are handed on.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
}
// flag mapping
//   flag 0 (0x1L): clickHandler
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// flag mapping end
