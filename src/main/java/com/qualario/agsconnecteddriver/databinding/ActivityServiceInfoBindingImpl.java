/*
 * Binds a service-info screen to a ServiceInfoViewModel. It observes eighteen LiveData values plus
 * an included header binding, and each change sets one bit in a long dirty mask; executeBindings
 * reads and clears that mask and updates only the views whose bits are set. Six EditTexts carry
 * two-way text: count values are pushed into them, and typed text is written back through
 * InverseBindingListeners. Six FrameLayouts forward clicks to the view model's plus and minus
 * handlers. isServiceEnded switches those frames between visible and invisible and turns the
 * confirm fields on or off. The header binding is invalidated, bound and given the lifecycle owner
 * together with this one.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

/**
 * The superclass receives the named views in its constructor. This subclass keeps the unnamed
 * views as private fields, tracks stale values in one bit mask, and holds the listener objects
 * that connect views to the view model.
 */
public class ActivityServiceInfoBindingImpl extends ActivityServiceInfoBinding {

    /**
     * Include table for mapBindings, sized 31 to match the slot count passed by the public
     * constructor, so slots 0 to 30 all exist in the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slots, so mapBindings can place
     * them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The service_header layout sits inside the view at slot 1, which is the AppBarLayout
        // passed first to the superclass. Its binding is stored at slot 28, which the private
        // constructor casts to ServiceHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"service_header"},
            new int[] {28},
            new int[] {com.qualario.agsconnecteddriver.R.layout.service_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // collapsingToolbar and toolbar take slots 29 and 30, the last two of the 31. The private
        // constructor reads them back from those same indices.
        sViewsWithIds.put(R.id.collapsingToolbar, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The FrameLayouts at slots 10, 12, 17, 19, 24 and 26 act as minus and plus buttons.
     * executeBindings gives each one a click listener and shows or hides all six together from
     * isServiceEnded.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    /**
     * Loading indicator at slot 27. It is VISIBLE while showLoading holds true, and GONE when the
     * value is false or null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView27;
    /**
     * Holds only the first character of the service status text, while serviceSubtitle gets the
     * whole text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnInfoItem3PlusClickedAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, like the field above. Each is created the first time executeBindings
     * needs it and then reused. Later rebinds only change which view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelOnInfoItem2PlusClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnInfoItem1PlusClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnInfoItem3MinusClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnInfoItem1MinusClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnInfoItem2MinusClickedAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener etInfoItem1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etInfoItem1's text changes. It reads the text back from the EditText and
        // stores it into viewModel.infoItem1Count, so the field and the LiveData stay equal in
        // both directions.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem1Count.getValue()
            //         is viewModelInfoItem1CountGetValue
            java.lang.String viewModelInfoItem1CountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItem1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem1Count
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem1Count = null;
            // viewModel.infoItem1Count != null
            boolean viewModelInfoItem1CountJavaLangObjectNull = false;

            // mViewModel is read once into a local, so the null test and the getter use the same
            // reference. If no view model is set, or its getter returns a null LiveData, the typed
            // text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem1Count = viewModel.getInfoItem1Count();

                viewModelInfoItem1CountJavaLangObjectNull = (viewModelInfoItem1Count) != (null);
                if (viewModelInfoItem1CountJavaLangObjectNull) {

                    // The new value reaches the observer registered at slot 11, which sets bit
                    // 0x800 and schedules a rebind. That rebind writes the same text back into
                    // etInfoItem1.
                    viewModelInfoItem1Count.setValue(((java.lang.String) (viewModelInfoItem1CountGetValue)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoItem2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as for item 1, here from etInfoItem2 into infoItem2Count. The resulting
        // LiveData change returns through slot 5 as bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem2Count.getValue()
            //         is viewModelInfoItem2CountGetValue
            java.lang.String viewModelInfoItem2CountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItem2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem2Count
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem2Count = null;
            // viewModel.infoItem2Count != null
            boolean viewModelInfoItem2CountJavaLangObjectNull = false;

            // With no view model, or a null infoItem2Count, the edit stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem2Count = viewModel.getInfoItem2Count();

                viewModelInfoItem2CountJavaLangObjectNull = (viewModelInfoItem2Count) != (null);
                if (viewModelInfoItem2CountJavaLangObjectNull) {

                    viewModelInfoItem2Count.setValue(((java.lang.String) (viewModelInfoItem2CountGetValue)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoItem3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etInfoItem3's text into infoItem3Count. The change returns through slot 17 as bit
        // 0x20000, which triggers the etInfoItem3 update block.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem3Count.getValue()
            //         is viewModelInfoItem3CountGetValue
            java.lang.String viewModelInfoItem3CountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItem3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem3Count
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem3Count = null;
            // viewModel.infoItem3Count != null
            boolean viewModelInfoItem3CountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem3Count = viewModel.getInfoItem3Count();

                viewModelInfoItem3CountJavaLangObjectNull = (viewModelInfoItem3Count) != (null);
                if (viewModelInfoItem3CountJavaLangObjectNull) {

                    // The observer for slot 17 marks the mask and schedules a pass, which writes
                    // this same string back into etInfoItem3.
                    viewModelInfoItem3Count.setValue(((java.lang.String) (viewModelInfoItem3CountGetValue)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoItemConfirm1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etInfoItemConfirm1's text into infoItem1ConfirmCount, returning through slot 12
        // as bit 0x1000. The watcher also fires when executeBindings sets the text; in that case
        // the value stored equals the one just read from the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem1ConfirmCount.getValue()
            //         is viewModelInfoItem1ConfirmCountGetValue
            java.lang.String viewModelInfoItem1ConfirmCountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItemConfirm1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem1ConfirmCount != null
            boolean viewModelInfoItem1ConfirmCountJavaLangObjectNull = false;
            // viewModel.infoItem1ConfirmCount
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem1ConfirmCount = null;

            // The two guards mean an edit made before setViewModel, or with a null confirm
            // LiveData, is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem1ConfirmCount = viewModel.getInfoItem1ConfirmCount();

                viewModelInfoItem1ConfirmCountJavaLangObjectNull = (viewModelInfoItem1ConfirmCount) != (null);
                if (viewModelInfoItem1ConfirmCountJavaLangObjectNull) {

                    viewModelInfoItem1ConfirmCount.setValue(((java.lang.String) (viewModelInfoItem1ConfirmCountGetValue)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoItemConfirm2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etInfoItemConfirm2's text into infoItem2ConfirmCount, returning through slot 18
        // as bit 0x40000.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem2ConfirmCount.getValue()
            //         is viewModelInfoItem2ConfirmCountGetValue
            java.lang.String viewModelInfoItem2ConfirmCountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItemConfirm2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem2ConfirmCount != null
            boolean viewModelInfoItem2ConfirmCountJavaLangObjectNull = false;
            // viewModel.infoItem2ConfirmCount
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem2ConfirmCount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem2ConfirmCount = viewModel.getInfoItem2ConfirmCount();

                viewModelInfoItem2ConfirmCountJavaLangObjectNull = (viewModelInfoItem2ConfirmCount) != (null);
                if (viewModelInfoItem2ConfirmCountJavaLangObjectNull) {

                    viewModelInfoItem2ConfirmCount.setValue(((java.lang.String) (viewModelInfoItem2ConfirmCountGetValue)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoItemConfirm3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etInfoItemConfirm3's text into infoItem3ConfirmCount, returning through slot 2 as
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.infoItem3ConfirmCount.getValue()
            //         is viewModelInfoItem3ConfirmCountGetValue
            java.lang.String viewModelInfoItem3ConfirmCountGetValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoItemConfirm3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
            // viewModel.infoItem3ConfirmCount
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem3ConfirmCount = null;
            // viewModel.infoItem3ConfirmCount != null
            boolean viewModelInfoItem3ConfirmCountJavaLangObjectNull = false;

            // As in the other listeners, both the view model and its confirm LiveData must be
            // non-null for the text to be stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoItem3ConfirmCount = viewModel.getInfoItem3ConfirmCount();

                viewModelInfoItem3ConfirmCountJavaLangObjectNull = (viewModelInfoItem3ConfirmCount) != (null);
                if (viewModelInfoItem3ConfirmCountJavaLangObjectNull) {

                    viewModelInfoItem3ConfirmCount.setValue(((java.lang.String) (viewModelInfoItem3ConfirmCountGetValue)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills 31 slots, using the include and id
     * tables above. The array then goes to the private constructor. The dirty mask starts at -1L,
     * meaning every bit is set, until the constructor's invalidateAll replaces it.
     */
    public ActivityServiceInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityServiceInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable local fields, slots 0 to 18 in onFieldChange. The
        // views follow in the superclass's field order, each cast from its slot, so each index
        // here must match the position mapBindings assigned in the layout.
        super(bindingComponent, root, 19
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (com.qualario.agsconnecteddriver.databinding.ServiceHeaderBinding) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[30]
            );
        // mapBindings has located every view by now, so each bound view's tag is reset to null
        // once the view is held by this binding.
        this.appbar.setTag(null);
        this.containerInfoItem1.setTag(null);
        this.containerInfoItem2.setTag(null);
        this.containerInfoItem3.setTag(null);
        this.containerInfoItemConfirm1.setTag(null);
        this.containerInfoItemConfirm2.setTag(null);
        this.containerInfoItemConfirm3.setTag(null);
        this.etInfoItem1.setTag(null);
        this.etInfoItem2.setTag(null);
        this.etInfoItem3.setTag(null);
        this.etInfoItemConfirm1.setTag(null);
        this.etInfoItemConfirm2.setTag(null);
        this.etInfoItemConfirm3.setTag(null);
        this.infoItem1Title.setTag(null);
        this.infoItem2Title.setTag(null);
        this.infoItem3Title.setTag(null);
        // Views with no field in the superclass are taken from their slots here: 0 is the root
        // ConstraintLayout, 3 the status initial, 10 to 26 the six button frames, and 27 the
        // progress bar.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ProgressBar) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything stale and schedules the first bind. Until it runs, the views show only
        // what the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x100000 replaces any pending bits. Every
                // update block in executeBindings tests a mask that includes 0x100000, so this one
                // bit rebinds all views and reattaches the text watchers.
                mDirtyFlags = 0x100000L;
        }
        // The included header is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        header.invalidateAll();
        // Schedules a later executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work while this mask has any bit set or the header still has pending bindings.
        // The mask is read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it routes to setViewModel, which passes the same
        // number to notifyPropertyChanged. Any other id returns false, so the caller can see that
        // nothing was set.
        if (3 == variableId) {
            // A non-ServiceInfoViewModel object throws ClassCastException here. Null passes and
            // clears the view model.
            setViewModel((com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read block in executeBindings tests its own bit together with 0x180000, which
            // includes 0x80000. A new view model, or null, therefore re-reads all LiveData, moves
            // every observer and reassigns the click listeners.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that property 3 changed; super.requestRebind then
        // schedules the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bound in a layout is observed through the lifecycle owner. Forwarding the owner
        // lets the header's LiveData updates follow this screen's lifecycle as well.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number under which executeBindings registered the object. Each
        // handler sets bit 1 << localFieldId; for example, slot 11 (infoItem1Count) sets 0x800.
        // Returning true asks the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            // The slot numbers follow the updateLiveDataRegistration calls in executeBindings, not
            // view order, so a case here and its registration must use the same number.
            case 0 :
                return onChangeViewModelInfoItem2Visible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoItem1Name((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoItem3ConfirmCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceDescription((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoItem2Name((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoItem2Count((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoItem1Visible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slot 7 is the included header binding rather than a LiveData. Its bit is the only
            // one left out of the 0x1fff7f test in executeBindings.
            case 7 :
                return onChangeHeader((com.qualario.agsconnecteddriver.databinding.ServiceHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceStatusType((android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType>) object, fieldId);
            case 10 :
                return onChangeViewModelIsServiceEnded((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelInfoItem1Count((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInfoItem1ConfirmCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelInfoItem3Visible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelService((android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service>) object, fieldId);
            case 16 :
                return onChangeViewModelInfoItem3Name((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelInfoItem3Count((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelInfoItem2ConfirmCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem2Visible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfoItem2Visible, int fieldId) {
        // A LiveData only reports changes to itself, which arrive with fieldId 0; any other field
        // id is ignored and returns false. Bit 0x1 wakes the item 2 visibility blocks, which test
        // 0x180001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem1Name(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem1Name, int fieldId) {
        // Slot 1, bit 0x2: re-reads infoItem1Name and reapplies it to infoItem1Title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem3ConfirmCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem3ConfirmCount, int fieldId) {
        // Slot 2, bit 0x4: refreshes etInfoItemConfirm3 from infoItem3ConfirmCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDescription(android.arch.lifecycle.LiveData<java.lang.String> ViewModelServiceDescription, int fieldId) {
        // Slot 3, bit 0x8: refreshes serviceTitle from serviceDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem2Name(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem2Name, int fieldId) {
        // Slot 4, bit 0x10: reapplies infoItem2Name to infoItem2Title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem2Count(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem2Count, int fieldId) {
        // Slot 5, bit 0x20: refreshes etInfoItem2 from infoItem2Count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem1Visible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfoItem1Visible, int fieldId) {
        // Slot 6, bit 0x40: item 1 visibility, which is applied to three views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.qualario.agsconnecteddriver.databinding.ServiceHeaderBinding Header, int fieldId) {
        // Slot 7, bit 0x80, set when the header binding reports a change. The bit keeps
        // hasPendingBindings true and causes a pass. In that pass only executeBindingsOn(header)
        // responds, because no view-model mask includes 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Slot 8, bit 0x100: showLoading, which sets the progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusType(android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
        // Slot 9, bit 0x200: serviceStatusType, which feeds the status initial and
        // serviceSubtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsServiceEnded(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsServiceEnded, int fieldId) {
        // Slot 10, bit 0x400: isServiceEnded, which controls the button frames' visibility and
        // whether the confirm fields are enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem1Count(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem1Count, int fieldId) {
        // Slot 11, bit 0x800: refreshes etInfoItem1 from infoItem1Count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem1ConfirmCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem1ConfirmCount, int fieldId) {
        // Slot 12, bit 0x1000: refreshes etInfoItemConfirm1 from infoItem1ConfirmCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelServiceStatusBackground, int fieldId) {
        // Slot 13, bit 0x2000: reapplies serviceStatusBackground to serviceStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem3Visible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfoItem3Visible, int fieldId) {
        // Slot 14, bit 0x4000: item 3 visibility across its three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service> ViewModelService, int fieldId) {
        // Slot 15, bit 0x8000: passes the current Service to the header binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem3Name(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem3Name, int fieldId) {
        // Slot 16, bit 0x10000: reapplies infoItem3Name to infoItem3Title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem3Count(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem3Count, int fieldId) {
        // Slot 17, bit 0x20000: refreshes etInfoItem3 from infoItem3Count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem2ConfirmCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoItem2ConfirmCount, int fieldId) {
        // Slot 18, bit 0x40000: refreshes etInfoItemConfirm2 from infoItem2ConfirmCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost, and the
        // view work itself runs outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, and the whole pass uses that reference even if setViewModel is
        // called meanwhile.
        com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel viewModel = mViewModel;
        // These locals start as null, false or 0. When there is no view model or a LiveData is
        // null, those defaults are what the update blocks below apply.
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfoItem1Visible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfoItem2Visible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfoItem3Visible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem1Name = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem2Name = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem3Name = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem1Count = null;
        java.lang.String viewModelInfoItem1CountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem2Count = null;
        java.lang.String viewModelInfoItem2CountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem3Count = null;
        java.lang.String viewModelInfoItem3CountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem1ConfirmCount = null;
        java.lang.String viewModelInfoItem1ConfirmCountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem2ConfirmCount = null;
        java.lang.String viewModelInfoItem2ConfirmCountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelInfoItem3ConfirmCount = null;
        java.lang.String viewModelInfoItem3ConfirmCountGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelServiceDescription = null;
        java.lang.String viewModelServiceDescriptionGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingJavaLangBooleanFalse = false;
        int viewModelShowLoadingBooleanToViewVisibility = 0;
        android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> viewModelServiceStatusType = null;
        com.qualario.agsconnecteddriver.model.ServiceStatusType viewModelServiceStatusTypeGetValue = null;
        java.lang.String serviceStatusTypeText = null;
        java.lang.String stringSubstringServiceStatusTypeName0Substring1 = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsServiceEnded = null;
        java.lang.Boolean viewModelIsServiceEndedGetValue = null;
        boolean viewModelIsServiceEndedSafeUnboxJavaLangBooleanFalse = false;
        boolean viewModelIsServiceEndedBooleanFalse = false;
        int viewModelIsServiceEndedBooleanToViewVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
        android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service> viewModelService = null;
        com.qualario.agsconnecteddriver.model.Service serviceGetValue = null;
        OnClickListenerImpl viewModelOnInfoItem3PlusClickedViewModel = null;
        OnClickListenerImpl1 viewModelOnInfoItem2PlusClickedViewModel = null;
        OnClickListenerImpl2 viewModelOnInfoItem1PlusClickedViewModel = null;
        OnClickListenerImpl3 viewModelOnInfoItem3MinusClickedViewModel = null;
        OnClickListenerImpl4 viewModelOnInfoItem1MinusClickedViewModel = null;
        OnClickListenerImpl5 viewModelOnInfoItem2MinusClickedViewModel = null;

        // 0x1fff7f covers every bit from 0x1 to 0x100000 except 0x80. If only the header changed,
        // the whole read phase is skipped, and the update blocks below test the same bits, so none
        // of them run either.
        if ((dirtyFlags & 0x1fff7fL) != 0) {
            // Each read block is guarded by its own bit plus 0x180000, meaning the view model was
            // replaced or everything was invalidated. For example, a change in infoItem2Visible
            // sets 0x1, and 0x1 & 0x180001 is non-zero, so only this block and the item 2
            // setMutableVisible calls run.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem2Visible
                        viewModelInfoItem2Visible = viewModel.getInfoItem2Visible();
                    }
                    // Points observer slot 0 at this LiveData, dropping any LiveData observed
                    // there before, or stops observing when it is null. Later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelInfoItem2Visible);


                    if (viewModelInfoItem2Visible != null) {
                        // read viewModel.infoItem2Visible.getValue()
                        viewModelInfoItem2Visible.getValue();
                    }
                }
            // The click listeners depend only on which view model object is set, so they are
            // rebuilt on 0x80000 or 0x100000 and never on a LiveData change.
            if ((dirtyFlags & 0x180000L) != 0) {
                // Each cached listener is created once, and its setValue returns it, or null for a
                // null view model. When viewModel is null these locals stay null, and the frames'
                // click listeners are cleared below.
                if (viewModel != null) {
                    // read viewModel::onInfoItem3PlusClicked
                    viewModelOnInfoItem3PlusClickedViewModel = (((mViewModelOnInfoItem3PlusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem3PlusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnInfoItem3PlusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInfoItem2PlusClicked
                    viewModelOnInfoItem2PlusClickedViewModel = (((mViewModelOnInfoItem2PlusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem2PlusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnInfoItem2PlusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInfoItem1PlusClicked
                    viewModelOnInfoItem1PlusClickedViewModel = (((mViewModelOnInfoItem1PlusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem1PlusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnInfoItem1PlusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInfoItem3MinusClicked
                    viewModelOnInfoItem3MinusClickedViewModel = (((mViewModelOnInfoItem3MinusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem3MinusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnInfoItem3MinusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInfoItem1MinusClicked
                    viewModelOnInfoItem1MinusClickedViewModel = (((mViewModelOnInfoItem1MinusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem1MinusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnInfoItem1MinusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInfoItem2MinusClicked
                    viewModelOnInfoItem2MinusClickedViewModel = (((mViewModelOnInfoItem2MinusClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoItem2MinusClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnInfoItem2MinusClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Slot 1: the name LiveData itself, not its value, is what setMutableText receives
            // below.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem1Name
                        viewModelInfoItem1Name = viewModel.getInfoItem1Name();
                    }
                    updateLiveDataRegistration(1, viewModelInfoItem1Name);


                    if (viewModelInfoItem1Name != null) {
                        // read viewModel.infoItem1Name.getValue()
                        viewModelInfoItem1Name.getValue();
                    }
                }
            // Slot 2: only the value is kept, for etInfoItemConfirm3's text.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem3ConfirmCount
                        viewModelInfoItem3ConfirmCount = viewModel.getInfoItem3ConfirmCount();
                    }
                    updateLiveDataRegistration(2, viewModelInfoItem3ConfirmCount);


                    if (viewModelInfoItem3ConfirmCount != null) {
                        // read viewModel.infoItem3ConfirmCount.getValue()
                        viewModelInfoItem3ConfirmCountGetValue = viewModelInfoItem3ConfirmCount.getValue();
                    }
                }
            // Slot 3 observes a read-only LiveData. Its value becomes serviceTitle's text, or null
            // when either the LiveData or its value is null.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceDescription
                        viewModelServiceDescription = viewModel.getServiceDescription();
                    }
                    updateLiveDataRegistration(3, viewModelServiceDescription);


                    if (viewModelServiceDescription != null) {
                        // read viewModel.serviceDescription.getValue()
                        viewModelServiceDescriptionGetValue = viewModelServiceDescription.getValue();
                    }
                }
            // Slot 4: the infoItem2Name LiveData is passed on to setMutableText for
            // infoItem2Title.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem2Name
                        viewModelInfoItem2Name = viewModel.getInfoItem2Name();
                    }
                    updateLiveDataRegistration(4, viewModelInfoItem2Name);


                    if (viewModelInfoItem2Name != null) {
                        // read viewModel.infoItem2Name.getValue()
                        viewModelInfoItem2Name.getValue();
                    }
                }
            // Slot 5: the infoItem2Count value feeds etInfoItem2.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem2Count
                        viewModelInfoItem2Count = viewModel.getInfoItem2Count();
                    }
                    updateLiveDataRegistration(5, viewModelInfoItem2Count);


                    if (viewModelInfoItem2Count != null) {
                        // read viewModel.infoItem2Count.getValue()
                        viewModelInfoItem2CountGetValue = viewModelInfoItem2Count.getValue();
                    }
                }
            // Slot 6: the item 1 visibility LiveData is handed on whole to setMutableVisible.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem1Visible
                        viewModelInfoItem1Visible = viewModel.getInfoItem1Visible();
                    }
                    updateLiveDataRegistration(6, viewModelInfoItem1Visible);


                    if (viewModelInfoItem1Visible != null) {
                        // read viewModel.infoItem1Visible.getValue()
                        viewModelInfoItem1Visible.getValue();
                    }
                }
            // Slot 8: showLoading.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(8, viewModelShowLoading);


                    // If the LiveData or its value is null, the value here stays null. safeUnbox
                    // then turns it into false, so the progress bar becomes GONE.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                    // The branch taken is recorded in this pass's local copy of the mask, 0x400000
                    // for true or 0x200000 for false, never in mDirtyFlags.
                    if((dirtyFlags & 0x180100L) != 0) {
                        if(viewModelShowLoadingJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingBooleanToViewVisibility = ((viewModelShowLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Slot 9: the status type's value is turned into text, and then into that text's first
            // character.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusType
                        viewModelServiceStatusType = viewModel.getServiceStatusType();
                    }
                    updateLiveDataRegistration(9, viewModelServiceStatusType);


                    if (viewModelServiceStatusType != null) {
                        // read viewModel.serviceStatusType.getValue()
                        viewModelServiceStatusTypeGetValue = viewModelServiceStatusType.getValue();
                    }
                    // A null status type, or null text from it, leaves both strings null, and the
                    // status initial and serviceSubtitle are given null text.
                    if (viewModelServiceStatusTypeGetValue != null) {
                        // read viewModel.serviceStatusType.getValue().getText()
                        serviceStatusTypeText = viewModelServiceStatusTypeGetValue.getText();
                    }


                    // substring(0, 1) takes the first character. For example, text "Pending" gives
                    // "P" for mboundView3, while serviceSubtitle receives "Pending".
                    if (serviceStatusTypeText != null) {
                        // read viewModel.serviceStatusType.getValue().getText().substring(0, 1)
                        stringSubstringServiceStatusTypeName0Substring1 = serviceStatusTypeText.substring(0, 1);
                    }
                }
            // Slot 10 uses the view model's isServiceEnded() getter.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isServiceEnded
                        viewModelIsServiceEnded = viewModel.isServiceEnded();
                    }
                    updateLiveDataRegistration(10, viewModelIsServiceEnded);


                    if (viewModelIsServiceEnded != null) {
                        // read viewModel.isServiceEnded.getValue()
                        viewModelIsServiceEndedGetValue = viewModelIsServiceEnded.getValue();
                    }
                    // read !android.databinding.ViewDataBinding.safeUnbox(viewModel.isServiceEnded.getValue())
                    viewModelIsServiceEndedSafeUnboxJavaLangBooleanFalse = !android.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceEndedGetValue);
                    // The value is negated after safeUnbox, so null counts as not ended. When
                    // ended is true, the confirm fields are disabled and the frames become
                    // INVISIBLE. When it is false or null, they are enabled and VISIBLE. The
                    // branch bits 0x1000000 and 0x800000 go into the local copy only.
                    if((dirtyFlags & 0x180400L) != 0) {
                        if(viewModelIsServiceEndedSafeUnboxJavaLangBooleanFalse) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Holds the same truth value as the negated flag, used for the setEnabled
                    // calls.
                    viewModelIsServiceEndedBooleanFalse = ((viewModelIsServiceEndedSafeUnboxJavaLangBooleanFalse) ? (true) : (false));
                    // read ((!android.databinding.ViewDataBinding.safeUnbox(viewModel.isServiceEnded.getValue()))) ? (View.VISIBLE) : (View.INVISIBLE)
                    viewModelIsServiceEndedBooleanToViewVisibility = ((viewModelIsServiceEndedSafeUnboxJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            // Slot 11: the infoItem1Count value feeds etInfoItem1.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem1Count
                        viewModelInfoItem1Count = viewModel.getInfoItem1Count();
                    }
                    updateLiveDataRegistration(11, viewModelInfoItem1Count);


                    if (viewModelInfoItem1Count != null) {
                        // read viewModel.infoItem1Count.getValue()
                        viewModelInfoItem1CountGetValue = viewModelInfoItem1Count.getValue();
                    }
                }
            // Slot 12, tested as 0x1000 plus 0x180000.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem1ConfirmCount
                        viewModelInfoItem1ConfirmCount = viewModel.getInfoItem1ConfirmCount();
                    }
                    updateLiveDataRegistration(12, viewModelInfoItem1ConfirmCount);


                    if (viewModelInfoItem1ConfirmCount != null) {
                        // read viewModel.infoItem1ConfirmCount.getValue()
                        viewModelInfoItem1ConfirmCountGetValue = viewModelInfoItem1ConfirmCount.getValue();
                    }
                }
            // Slot 13: the background LiveData itself is passed to setMutableBackground.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(13, viewModelServiceStatusBackground);


                    if (viewModelServiceStatusBackground != null) {
                        // read viewModel.serviceStatusBackground.getValue()
                        viewModelServiceStatusBackground.getValue();
                    }
                }
            // Slot 14: item 3 visibility LiveData.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem3Visible
                        viewModelInfoItem3Visible = viewModel.getInfoItem3Visible();
                    }
                    updateLiveDataRegistration(14, viewModelInfoItem3Visible);


                    if (viewModelInfoItem3Visible != null) {
                        // read viewModel.infoItem3Visible.getValue()
                        viewModelInfoItem3Visible.getValue();
                    }
                }
            // Slot 15: the Service value goes to the header binding.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.getService();
                    }
                    updateLiveDataRegistration(15, viewModelService);


                    if (viewModelService != null) {
                        // read viewModel.service.getValue()
                        serviceGetValue = viewModelService.getValue();
                    }
                }
            // Slot 16: the infoItem3Name LiveData goes to infoItem3Title.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem3Name
                        viewModelInfoItem3Name = viewModel.getInfoItem3Name();
                    }
                    updateLiveDataRegistration(16, viewModelInfoItem3Name);


                    if (viewModelInfoItem3Name != null) {
                        // read viewModel.infoItem3Name.getValue()
                        viewModelInfoItem3Name.getValue();
                    }
                }
            // Slot 17: the mask 0x1a0000 is 0x20000 plus 0x180000.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem3Count
                        viewModelInfoItem3Count = viewModel.getInfoItem3Count();
                    }
                    updateLiveDataRegistration(17, viewModelInfoItem3Count);


                    if (viewModelInfoItem3Count != null) {
                        // read viewModel.infoItem3Count.getValue()
                        viewModelInfoItem3CountGetValue = viewModelInfoItem3Count.getValue();
                    }
                }
            // Slot 18: the mask 0x1c0000 is 0x40000 plus 0x180000.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoItem2ConfirmCount
                        viewModelInfoItem2ConfirmCount = viewModel.getInfoItem2ConfirmCount();
                    }
                    updateLiveDataRegistration(18, viewModelInfoItem2ConfirmCount);


                    if (viewModelInfoItem2ConfirmCount != null) {
                        // read viewModel.infoItem2ConfirmCount.getValue()
                        viewModelInfoItem2ConfirmCountGetValue = viewModelInfoItem2ConfirmCount.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180040L) != 0) {

            // setMutableVisible receives the LiveData, not its value. The same item 1 flag drives
            // the input container, the confirm container and the title together.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItem1, viewModelInfoItem1Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItemConfirm1, viewModelInfoItem1Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.infoItem1Title, viewModelInfoItem1Visible);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Item 2's flag drives its three views the same way.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItem2, viewModelInfoItem2Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItemConfirm2, viewModelInfoItem2Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.infoItem2Title, viewModelInfoItem2Visible);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // Item 3's flag drives its three views the same way.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItem3, viewModelInfoItem3Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.containerInfoItemConfirm3, viewModelInfoItem3Visible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.infoItem3Title, viewModelInfoItem3Visible);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This keeps the cursor in place and ends the round trip through the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItem1, viewModelInfoItem1CountGetValue);
        }
        // Tested against 0x100000 only, so the six TextWatchers are attached on the first bind and
        // after invalidateAll, but not on setViewModel. The inverse listeners read mViewModel at
        // the moment of each edit, so they follow a new view model without being reattached.
        if ((dirtyFlags & 0x100000L) != 0) {

            // The watcher calls the inverse listener when the text changes; the three null
            // callbacks mean no other handler is attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItem1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItem1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItem2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItem2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItem3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItem3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItemConfirm1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItemConfirm1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItemConfirm2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItemConfirm2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoItemConfirm3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoItemConfirm3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Refreshes etInfoItem2 from infoItem2Count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItem2, viewModelInfoItem2CountGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // Refreshes etInfoItem3 from infoItem3Count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItem3, viewModelInfoItem3CountGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Refreshes etInfoItemConfirm1 from infoItem1ConfirmCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItemConfirm1, viewModelInfoItem1ConfirmCountGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The confirm fields stay editable only while the service has not ended.
            this.etInfoItemConfirm1.setEnabled(viewModelIsServiceEndedBooleanFalse);
            this.etInfoItemConfirm2.setEnabled(viewModelIsServiceEndedBooleanFalse);
            this.etInfoItemConfirm3.setEnabled(viewModelIsServiceEndedBooleanFalse);
            // INVISIBLE rather than GONE keeps the frames' space, so the rows do not shift when
            // the service ends.
            this.mboundView10.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
            this.mboundView12.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
            this.mboundView17.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
            this.mboundView19.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
            this.mboundView24.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
            this.mboundView26.setVisibility(viewModelIsServiceEndedBooleanToViewVisibility);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // Refreshes etInfoItemConfirm2 from infoItem2ConfirmCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItemConfirm2, viewModelInfoItem2ConfirmCountGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Refreshes etInfoItemConfirm3 from infoItem3ConfirmCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoItemConfirm3, viewModelInfoItem3ConfirmCountGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The header receives the current Service, which may be null, and rebinds through
            // executeBindingsOn at the end of this pass.
            this.header.setService(serviceGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // infoItem1Title takes its text from the infoItem1Name LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.infoItem1Title, viewModelInfoItem1Name);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // infoItem2Title takes its text from the infoItem2Name LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.infoItem2Title, viewModelInfoItem2Name);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // infoItem3Title takes its text from the infoItem3Name LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.infoItem3Title, viewModelInfoItem3Name);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // Frames 10 and 12 are item 1's minus and plus, 17 and 19 are item 2's, and 24 and 26
            // are item 3's. When no view model is set, each one gets null.
            this.mboundView10.setOnClickListener(viewModelOnInfoItem1MinusClickedViewModel);
            this.mboundView12.setOnClickListener(viewModelOnInfoItem1PlusClickedViewModel);
            this.mboundView17.setOnClickListener(viewModelOnInfoItem2MinusClickedViewModel);
            this.mboundView19.setOnClickListener(viewModelOnInfoItem2PlusClickedViewModel);
            this.mboundView24.setOnClickListener(viewModelOnInfoItem3MinusClickedViewModel);
            this.mboundView26.setOnClickListener(viewModelOnInfoItem3PlusClickedViewModel);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Applies VISIBLE or GONE from showLoading.
            this.mboundView27.setVisibility(viewModelShowLoadingBooleanToViewVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // The status initial and the full status text are set together from one status-type
            // read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringSubstringServiceStatusTypeName0Substring1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubtitle, serviceStatusTypeText);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // The status view's background comes from the serviceStatusBackground LiveData.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // serviceTitle shows the serviceDescription value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionGetValue);
        }
        // The header is bound last, so it sees the Service set just above in the same pass. It
        // also runs when only the header's bit 0x80 was set.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to viewModel.onInfoItem3PlusClicked; executeBindings installs it on
         * frame 26.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener receives null and the
            // frame is left with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the view model.
            value.onInfoItem3PlusClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onInfoItem2PlusClicked; installed on frame 19.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Null in gives null out, so the frame's listener is cleared when no view model is
            // set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInfoItem2PlusClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onInfoItem1PlusClicked; installed on frame 12.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Null in gives null out, as in the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInfoItem1PlusClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onInfoItem3MinusClicked; installed on frame 24.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Null in gives null out, as in the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInfoItem3MinusClicked(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onInfoItem1MinusClicked; installed on frame 10.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Null in gives null out, as in the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInfoItem1MinusClicked(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onInfoItem2MinusClicked; installed on frame 17.
         */
        private com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value;
        public OnClickListenerImpl5 setValue(com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel value) {
            this.value = value;
            // Null in gives null out, as in the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInfoItem2MinusClicked(arg0);
        }
    }
}
