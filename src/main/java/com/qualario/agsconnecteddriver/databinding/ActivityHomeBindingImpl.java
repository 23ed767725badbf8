/*
 * Implements the home screen binding by keeping a bit set of pending changes and updating only the
 * affected views when the rebind runs. setViewModel and the five LiveData change handlers each OR
 * one bit into mDirtyFlags. executeBindings then snapshots and clears that set under the lock and
 * re-reads only the view-model values whose masks intersect it. It re-registers each LiveData in
 * its numbered slot so later changes come back through onFieldChange, and pushes the values into
 * the views. Bits: 0x1 driverName, 0x2 driverVisible, 0x4 vehiclePlate, 0x8 deviceId, 0x10
 * deviceAlias, 0x20 view model replaced, 0x40 full invalidation.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualario.agsconnecteddriver.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ids to slots 7 to 11 of the bindings array, so mapBindings can place these
        // views by id. The slot numbers must agree with the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfo, 7);
        sViewsWithIds.put(R.id.tvDeviceIdLabel, 8);
        sViewsWithIds.put(R.id.tvDeviceAliasLabel, 9);
        sViewsWithIds.put(R.id.appDriverIcon, 10);
        sViewsWithIds.put(R.id.appVehicleIcon, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a twelve-element array, indexes 0 to 11, from the root view. Index 0 is
     * the root ConstraintLayout, and the remaining indexes feed the views in the order the
     * superclass constructor expects.
     */
    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 5 as the local field count because exactly five LiveData slots, 0 to 4, are
        // registered in executeBindings. The array indexes chosen here pair each slot with its
        // public field, for example bindings[4] becomes appDriverName.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.support.v7.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags these views carried in the layout, on each view this class writes to.
        // setRootTag then records this binding on root.
        this.appDriverName.setTag(null);
        this.appModuleList.setTag(null);
        this.appVehicleName.setTag(null);
        this.cvDriver.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceAlias.setTag(null);
        this.tvDeviceId.setTag(null);
        setRootTag(root);
        // invalidateAll must come last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x40. That bit appears in every mask in executeBindings, so
            // all views are refreshed on the next pass and any finer bits become redundant.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. The lock pairs with the one in executeBindings,
     * which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so a caller setting variables generically learns that
        // this layout does not use them.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.home.HomeViewModel viewModel) {
        // The view model is stored before bit 0x20 is set, so a rebind triggered by this call
        // reads the new object. notifyPropertyChanged(3) informs observers of the bindable
        // property, and requestRebind schedules executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from LiveData slot localFieldId to the handler for the property that
        // executeBindings registered in that slot. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDriverName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDriverVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelVehiclePlate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDeviceId((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDeviceAlias((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole value changed
    private boolean onChangeViewModelDriverName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverName, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged. Otherwise bit 0x1 marks
        // driverName for the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelDriverVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDriverVisible, int fieldId) {
        // Same pattern, marking 0x2 for driverVisible, which only the 0x62 blocks in
        // executeBindings test.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelVehiclePlate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelVehiclePlate, int fieldId) {
        // Marks 0x4, which only the 0x64 blocks test, so just the vehicle plate text is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelDeviceId(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceId, int fieldId) {
        // Marks 0x8, picked up by the 0x68 blocks that re-read deviceId and set tvDeviceId.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelDeviceAlias(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceAlias, int fieldId) {
        // Marks 0x10, picked up by the 0x70 blocks that re-read deviceAlias and set tvDeviceAlias.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the shared flags in one locked step. A change arriving while
            // views are being updated then sets new bits for the following pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceAliasGetValue = null;
        com.qualario.agsconnecteddriver.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceIdGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDriverName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDriverVisible = null;
        com.qualario.agsconnecteddriver.ui.home.AppModuleListAdapter viewModelAppModuleListAdapter = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelVehiclePlate = null;
        java.lang.String viewModelDriverNameGetValue = null;
        java.lang.String viewModelVehiclePlateGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceIdGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceAliasGet = null;

        // 0x7f covers every defined bit, and every later mask lies within it. When no bit is set,
        // no values are read and all later blocks are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so driverName is re-read after a full invalidation, a new
            // view model, or a driverName change. With flags 0x1, only this block and the matching
            // appDriverName block run, since 0x1 & 0x62 = 0 and 0x1 & 0x64 = 0.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel != null ? viewModel.driverName : null
                viewModelDriverName = ((viewModel != null) ? viewModel.getDriverName() : null);

                // Re-registers slot 0 with the current LiveData, or with null when there is no
                // view model, so change callbacks follow the object now shown. Without this, a new
                // view model's LiveData would go unwatched.
                updateLiveDataRegistration(0, viewModelDriverName);


                if (viewModelDriverName != null) {
                    // read viewModel.driverName.getValue()
                    viewModelDriverNameGetValue = viewModelDriverName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel != null ? viewModel.driverVisible : null
                viewModelDriverVisible = ((viewModel != null) ? viewModel.getDriverVisible() : null);

                updateLiveDataRegistration(1, viewModelDriverVisible);


                if (viewModelDriverVisible != null) {
                    // read viewModel.driverVisible.getValue()
                    java.lang.Boolean viewModelDriverVisibleGetValue = viewModelDriverVisible.getValue();
                }
            }
            // 0x60 has no LiveData bit because the adapter is read as a plain property. It is
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appModuleListAdapter
                    viewModelAppModuleListAdapter = viewModel.getAppModuleListAdapter();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel != null ? viewModel.vehiclePlate : null
                viewModelVehiclePlate = ((viewModel != null) ? viewModel.getVehiclePlate() : null);

                updateLiveDataRegistration(2, viewModelVehiclePlate);


                if (viewModelVehiclePlate != null) {
                    // read viewModel.vehiclePlate.getValue()
                    viewModelVehiclePlateGetValue = viewModelVehiclePlate.getValue();
                }
            }
            // Unlike driverName and vehiclePlate, deviceId and deviceAlias are unwrapped here with
            // getValue, so the text adapter receives a String.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel != null ? viewModel.deviceId : null
                viewModelDeviceIdGet = ((viewModel != null) ? viewModel.getDeviceId() : null);

                updateLiveDataRegistration(3, viewModelDeviceIdGet);


                if (viewModelDeviceIdGet != null) {
                    // read viewModel.deviceId.getValue()
                    viewModelDeviceIdGetValue = viewModelDeviceIdGet.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel != null ? viewModel.deviceAlias : null
                viewModelDeviceAliasGet = ((viewModel != null) ? viewModel.getDeviceAlias() : null);

                updateLiveDataRegistration(4, viewModelDeviceAliasGet);


                if (viewModelDeviceAliasGet != null) {
                    // read viewModel.deviceAlias.getValue()
                    viewModelDeviceAliasGetValue = viewModelDeviceAliasGet.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setMutableText receives the LiveData object itself rather than its value. With no
            // view model, that object is null.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.appDriverName, viewModelDriverName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.appModuleList, viewModelAppModuleListAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.appVehicleName, viewModelVehiclePlate);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.cvDriver, viewModelDriverVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null String reaches setText when the view model or its deviceAlias LiveData is
            // missing; the deviceId call below behaves the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceAlias, viewModelDeviceAliasGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, viewModelDeviceIdGetValue);
        }
    }
}
