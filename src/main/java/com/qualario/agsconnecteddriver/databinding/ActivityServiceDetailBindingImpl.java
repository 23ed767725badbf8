/*
 * Binds the service detail screen to a ServiceDetailViewModel by mapping the layout's views and
 * five included sub-layouts, then pushing the view model's values into them through
 * BindingAdaptersKt helpers. Nine LiveData properties each own one bit of mDirtyFlags, from 0x1 to
 * 0x100; the view model owns 0x200 and a full refresh owns 0x400. Change callbacks and
 * setViewModel set bits and request a rebind, and executeBindings takes and clears the bits, then
 * touches only the views whose bits are set. Each included binding gets the same view model and
 * lifecycle owner, and is invalidated and executed together with this one, so they refresh in
 * step.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Service;
import com.qualario.agsconnecteddriver.ui.common.ProgressButton;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStatesAdapter;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 15 binding slots (0 to 14), the same count mapBindings uses in the public
        // constructor; every bindings[n] index read later must stay below 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                15);
        // The view at slot 1 (cast to AppBarLayout in the constructor) holds four header layouts,
        // stored in slots 10 to 13 and read back there as the header binding fields.
        sIncludes.setIncludes(
                1, new String[]{"service_header", "service_header_activate", "service_header_boxes", "service_header_infos"},
                new int[]{10, 11, 12, 13},
                new int[]{R.layout.service_header, R.layout.service_header_activate,
                        R.layout.service_header_boxes,
                        R.layout.service_header_infos});
        // The view at slot 2 (the CollapsingToolbarLayout) holds service_detail, stored in slot 9
        // and read back as mboundView2.
        sIncludes.setIncludes(
                2, new String[]{"service_detail"},
                new int[]{9},
                new int[]{R.layout.service_detail});
        // The toolbar is found by its view id rather than a binding tag, and goes to slot 14,
        // which is passed to the superclass as the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ServiceHeaderBinding mboundView1;
    @NonNull
    private final ServiceHeaderActivateBinding mboundView11;
    @NonNull
    private final ServiceHeaderBoxesBinding mboundView12;
    @NonNull
    private final ServiceHeaderInfosBinding mboundView13;
    @NonNull
    private final ServiceDetailBinding mboundView2;
    @NonNull
    private final NestedScrollView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ProgressBar mboundView8;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
     * full-refresh bit 0x400.
     */
    private long mDirtyFlags = -1;

    public ActivityServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 15-entry array, indexed as
        // described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots, matching the localFieldId cases 0 to 8
        // in onFieldChange.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ProgressButton) bindings[6]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[14]
        );
        // Clears the binding tags from the layout now that each view is held in a field.
        this.appbar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.ivExchangeIcon.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ServiceHeaderBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (ServiceHeaderActivateBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ServiceHeaderBoxesBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ServiceHeaderInfosBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (ServiceDetailBinding) bindings[9];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.progressButton.setTag(null);
        this.rvServiceStatuses.setTag(null);
        // Links this binding to its root view, so a later lookup from that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x400 is in every mask in executeBindings and already
            // makes each branch run.
            mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their next pass refreshes all of their
        // views as well.
        mboundView2.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the five included bindings still has a pass to
        // run; it stops at the first one found.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailViewModel ViewModel) {
        // Bit 0x200 is in every mask in executeBindings, so a new view model causes all nine
        // LiveData to be read again and their observers to be moved to the new instances.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so that LiveData observers in the included layouts follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets dirty bit 1<<n; for example, slot 5 (service) sets 0x20. Unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsStateCompleted((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelServiceStatusesContainerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelExchangeIcon((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelProgressContainerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelService((MutableLiveData<Service>) object, fieldId);
            case 6:
                return onChangeViewModelExchangeIconVisible((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelProgressEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelProgressValue((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all notice marks the field dirty; returning true tells the base class to
     * schedule a rebind. Each of the eight handlers below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsStateCompleted(MutableLiveData<Boolean> ViewModelIsStateCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceStatusesContainerVisible(MutableLiveData<Boolean> ViewModelServiceStatusesContainerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeIcon(MutableLiveData<Integer> ViewModelExchangeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressContainerVisible(MutableLiveData<Boolean> ViewModelProgressContainerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelService(MutableLiveData<Service> ViewModelService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeIconVisible(LiveData<Boolean> ViewModelExchangeIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressEnabled(MutableLiveData<Boolean> ViewModelProgressEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the highest observed field, so its bit 0x100 is the last one below the view model
     * bit 0x200.
     */
    private boolean onChangeViewModelProgressValue(MutableLiveData<Integer> ViewModelProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each view model LiveData whose bit is set, updates the observer registrations, then
     * pushes the values into views and runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        Integer viewModelLoadingVisibilityGetValue = null;
        LiveData<Boolean> viewModelExchangeIconVisible = null;
        ServiceDetailViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelExchangeIcon = null;
        Boolean viewModelExchangeIconVisibleGetValue = null;
        MutableLiveData<Boolean> viewModelProgressEnabled = null;
        Integer viewModelExchangeIconGetValue = null;
        Boolean viewModelProgressContainerVisibleGetValue = null;
        Boolean viewModelProgressEnabledGetValue = null;
        Integer viewModelProgressValueGetValue = null;
        MutableLiveData<Integer> viewModelProgressValue = null;
        MutableLiveData<Boolean> viewModelServiceStatusesContainerVisible = null;
        Boolean viewModelServiceStatusesContainerVisibleGetValue = null;
        MutableLiveData<Boolean> viewModelIsStateCompleted = null;
        Boolean viewModelIsStateCompletedGetValue = null;
        ServiceStatesAdapter viewModelServiceStatesListAdapter = null;
        MutableLiveData<Service> viewModelService = null;
        MutableLiveData<Boolean> viewModelProgressContainerVisible = null;
        Service viewModelServiceGetValue = null;

        // 0x7ff covers all eleven bits: the nine fields, the view model and the full refresh.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the loadingVisibility bit 0x1 plus 0x200 and 0x400; for example, flags
            // 0x200 after setViewModel give 0x200 & 0x601 != 0, so this block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                // Moves the observer in slot 0 to the current LiveData; with no view model the
                // value passed is null and the slot is left unobserved.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStateCompleted
                        viewModelIsStateCompleted = viewModel.isStateCompleted();
                    }
                updateLiveDataRegistration(1, viewModelIsStateCompleted);


                if (viewModelIsStateCompleted != null) {
                    // read viewModel.isStateCompleted.getValue()
                    viewModelIsStateCompletedGetValue = viewModelIsStateCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusesContainerVisible
                        viewModelServiceStatusesContainerVisible = viewModel.getServiceStatusesContainerVisible();
                    }
                updateLiveDataRegistration(2, viewModelServiceStatusesContainerVisible);


                if (viewModelServiceStatusesContainerVisible != null) {
                    // read viewModel.serviceStatusesContainerVisible.getValue()
                    viewModelServiceStatusesContainerVisibleGetValue = viewModelServiceStatusesContainerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeIcon
                        viewModelExchangeIcon = viewModel.getExchangeIcon();
                    }
                updateLiveDataRegistration(3, viewModelExchangeIcon);


                if (viewModelExchangeIcon != null) {
                    // read viewModel.exchangeIcon.getValue()
                    viewModelExchangeIconGetValue = viewModelExchangeIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressContainerVisible
                        viewModelProgressContainerVisible = viewModel.getProgressContainerVisible();
                    }
                updateLiveDataRegistration(4, viewModelProgressContainerVisible);


                if (viewModelProgressContainerVisible != null) {
                    // read viewModel.progressContainerVisible.getValue()
                    viewModelProgressContainerVisibleGetValue = viewModelProgressContainerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.getService();
                    }
                updateLiveDataRegistration(5, viewModelService);


                if (viewModelService != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceGetValue = viewModelService.getValue();
                }
            }
            // The adapter is not LiveData and has no slot, so it is read again only when the view
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getServiceStatesListAdapter()
                        viewModelServiceStatesListAdapter = viewModel.getServiceStatesListAdapter();
                    }
            }
            // This property is typed as read-only LiveData, unlike the other eight, which are
            // MutableLiveData.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeIconVisible
                        viewModelExchangeIconVisible = viewModel.getExchangeIconVisible();
                    }
                updateLiveDataRegistration(6, viewModelExchangeIconVisible);


                if (viewModelExchangeIconVisible != null) {
                    // read viewModel.exchangeIconVisible.getValue()
                    viewModelExchangeIconVisibleGetValue = viewModelExchangeIconVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressEnabled
                        viewModelProgressEnabled = viewModel.getProgressEnabled();
                    }
                updateLiveDataRegistration(7, viewModelProgressEnabled);


                if (viewModelProgressEnabled != null) {
                    // read viewModel.progressEnabled.getValue()
                    viewModelProgressEnabledGetValue = viewModelProgressEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                updateLiveDataRegistration(8, viewModelProgressValue);


                if (viewModelProgressValue != null) {
                    // read viewModel.progressValue.getValue()
                    viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                }
            }
        }
        // The BindingAdaptersKt setters receive the LiveData object itself, which is null when
        // there is no view model.
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdaptersKt.setMutableSrc(this.ivExchangeIcon, viewModelExchangeIcon);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            BindingAdaptersKt.setMutableVisibleG(this.ivExchangeIcon, viewModelExchangeIconVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The service header receives the Service value, which is null if there is no view
            // model, no LiveData or no value yet.
            this.mboundView1.setService(viewModelServiceGetValue);
        }
        // The same view model goes to four of the five included layouts; the service header is fed
        // only the Service value above.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
            this.mboundView2.setViewModel(viewModel);
            BindingAdaptersKt.setAdapter(this.rvServiceStatuses, viewModelServiceStatesListAdapter);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdaptersKt.setMutableVisible(this.mboundView4, viewModelProgressContainerVisible);
        }
        // progressEnabled drives both the text's visibility and whether the progress button is
        // enabled.
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdaptersKt.setMutableVisible(this.mboundView7, viewModelProgressEnabled);
            BindingAdaptersKt.setMutableEnabled(this.progressButton, viewModelProgressEnabled);
        }
        // loadingVisibility carries an Integer, so it uses setMutableVisibility rather than the
        // Boolean-based setMutableVisible.
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.mboundView8, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdaptersKt.setMutableProgressValue(this.progressButton, viewModelProgressValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingAdaptersKt.setMutablePCompleted(this.progressButton, viewModelIsStateCompleted);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdaptersKt.setMutableVisible(this.rvServiceStatuses, viewModelServiceStatusesContainerVisible);
        }
        // The included bindings run after this binding has pushed their variables, so they bind
        // the values that were just set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
