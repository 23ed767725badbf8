/*
 * Connects a BoxesViewModel to the boxes screen layout and its included service header, with
 * two-way binding on the picked count, delivered count and observations fields. Eleven view model
 * LiveData values are observed in slots 0 to 10, and each change ORs one bit into the shared
 * mDirtyFlags mask. executeBindings takes and clears that mask under the instance lock, reads only
 * the LiveData whose bits are set, and updates only the views tied to those bits. Edits typed by
 * the user go back through three inverse listeners that write into the view model, which sets the
 * matching bit and causes a rebind. The constructor ends with invalidateAll, so the first pass
 * binds every view and installs the text watchers.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.model.Service;
import com.qualario.agsconnecteddriver.model.ServiceStatusType;
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ActivityBoxesBindingImpl extends ActivityBoxesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 23 binding slots; slot 1 (the app bar) contains the service_header layout,
        // whose binding object is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"service_header"},
            new int[] {15},
            new int[] {R.layout.service_header});
        // Views that have ids but no binding expressions; mapBindings puts each one in the slot
        // listed here so the constructor can pass slots 16 to 22 to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.pickedBoxesTitle, 18);
        sViewsWithIds.put(R.id.containerPickedBoxes, 19);
        sViewsWithIds.put(R.id.deliveredBoxesTitle, 20);
        sViewsWithIds.put(R.id.containerDeliveredBoxes, 21);
        sViewsWithIds.put(R.id.observationsLayout, 22);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views without ids that still need binding: 6, 8, 9 and 11 are the clickable minus/plus
     * frames, 12 is the editable observations field, 13 is its read-only twin, 14 is the loading
     * spinner and 3 shows the status letter.
     */
    private final FrameLayout mboundView11;
    private final EditText mboundView12;
    private final TextView mboundView13;
    private final ProgressBar mboundView14;
    private final TextView mboundView3;
    private final FrameLayout mboundView6;
    private final FrameLayout mboundView8;
    private final FrameLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPickedBoxesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickedBoxes.getValue()
            //         is viewModel.pickedBoxes.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPickedBoxes);
            // localize variables for thread safety
            BoxesViewModel viewModel = mViewModel;
            // An edit made before a view model is set, or while getPickedBoxes returns null, is
            // dropped. setValue fires the observer registered in slot 1, which sets bit 0x2, so
            // executeBindings writes the text back to this field.
            if (viewModel != null) {
                MutableLiveData<String> viewModelPickedBoxes = viewModel.getPickedBoxes();
                if (viewModelPickedBoxes != null) {
                    viewModelPickedBoxes.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observations.getValue()
            //         is viewModel.observations.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            BoxesViewModel viewModel = mViewModel;
            // Same path as the picked field, for the observations text: writing the value sets bit
            // 0x1, and the rebind refreshes both the editable field and the read-only twin from
            // the new value.
            if (viewModel != null) {
                MutableLiveData<String> viewModelObservations = viewModel.getObservations();
                if (viewModelObservations != null) {
                    viewModelObservations.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener npDeliveredBoxesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveredBoxes.getValue()
            //         is viewModel.deliveredBoxes.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(npDeliveredBoxes);
            // localize variables for thread safety
            BoxesViewModel viewModel = mViewModel;
            // Delivered count path: setValue here marks slot 2 (bit 0x4), and the next
            // executeBindings rebinds npDeliveredBoxes from the stored value.
            if (viewModel != null) {
                MutableLiveData<String> viewModelDeliveredBoxes = viewModel.getDeliveredBoxes();
                if (viewModelDeliveredBoxes != null) {
                    viewModelDeliveredBoxes.setValue(callbackArg_0);
                }
            }
        }
    };
    // OnClickListeners for views
    private OnClickListenerImpl pickedPlusListener;
    /**
     * Click stubs are created lazily on the first pass that has a view model and are reused
     * afterwards; only the view model they point to is swapped.
     */
    private OnClickListenerImpl1 deliveredPlusListener;
    private OnClickListenerImpl2 pickedMinusListener;
    private OnClickListenerImpl3 deliveredMinusListener;

    /**
     * Bits 0x1 to 0x400 match observed slots 0 to 10 (0x10 is the header), 0x800 means the view
     * model changed, and 0x1000 means a full rebind. The all-ones start value is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ActivityBoxesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the 23-slot array described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBoxesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching cases 0 to 10 in onFieldChange. The
        // casts rely on the slot layout fixed in the static block.
        super(bindingComponent, root, 11
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[16]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (EditText) bindings[7]
            , (ServiceHeaderBinding) bindings[15]
            , (EditText) bindings[10]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[17]
            );
        // Clearing the tags removes the layout binding markers, so later tag lookups on these
        // views do not see them.
        this.appbar.setTag(null);
        this.etPickedBoxes.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.npDeliveredBoxes.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        setRootTag(root);
        // Required last: it sets the full-rebind bit, without which the text watchers and input
        // type would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because every bit mask tested in executeBindings
                // includes 0x1000, so this one bit alone forces every section to run.
                mDirtyFlags = 0x1000L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a header-only bit 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when the header has its own unapplied changes, even if this
        // binding's mask is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id for viewModel, the same id sent to notifyPropertyChanged;
        // any other id is refused with false.
        if (3 == variableId) {
            setViewModel((BoxesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BoxesViewModel ViewModel) {
        // The field is written outside the lock; the 0x800 bit set next is what makes
        // executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every read mask (0x1800, 0x1801, and so on), so a new view model
            // causes every LiveData to be read again and every slot to be re-registered against
            // the new model's objects.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header's own LiveData observers follow the same lifecycle
        // as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case maps
        // one slot to its dirty bit; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservations((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickedBoxes((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveredBoxes((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceDescription((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeHeader((ServiceHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsServiceEnded((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceStatusType((LiveData<ServiceStatusType>) object, fieldId);
            case 8 :
                return onChangeViewModelIsServiceEnded1((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceStatusBackground((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelService((MutableLiveData<Service>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservations(MutableLiveData<String> ViewModelObservations, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observers report; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickedBoxes(MutableLiveData<String> ViewModelPickedBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveredBoxes(MutableLiveData<String> ViewModelDeliveredBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDescription(LiveData<String> ViewModelServiceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ServiceHeaderBinding Header, int fieldId) {
        // The header reporting a change only sets 0x10, which 0x1fef leaves out, so that pass
        // skips the view model reads and only runs executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsServiceEnded(MutableLiveData<Boolean> ViewModelIsServiceEnded, int fieldId) {
        // Slot 5 is one of two observers on isServiceEnded; this one drives which observations
        // view is visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusType(LiveData<ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsServiceEnded1(MutableLiveData<Boolean> ViewModelIsServiceEnded1, int fieldId) {
        // Slot 8 observes the same isServiceEnded LiveData as slot 5, with its own bit 0x100, and
        // drives the enabled state of the count fields and the visibility of the plus/minus
        // frames.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceStatusBackground(LiveData<Integer> ViewModelServiceStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelService(MutableLiveData<Service> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BoxesViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelPickedPlusListener = null;
        OnClickListenerImpl1 viewModelDeliveredPlusListener = null;
        OnClickListenerImpl2 viewModelPickedMinusListener = null;
        OnClickListenerImpl3 viewModelDeliveredMinusListener = null;
        String viewModelObservationsGetValue = null;
        String viewModelPickedBoxesGetValue = null;
        String viewModelDeliveredBoxesGetValue = null;
        String viewModelServiceDescriptionGetValue = null;
        // viewModel.service.value
        Service viewModelServiceValue = null;
        String viewModelServiceStatusTypeText = null;
        String stringSubstringSubstring = null;
        LiveData<Integer> viewModelServiceStatusBackground = null;
        // viewModel.showLoading.value == false
        boolean viewModelShowLoadingBooleanFalse1 = false;
        // viewModel.isServiceEnded.value == false
        boolean viewModelIsServiceEndedBooleanFalse = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsServiceEndedViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsServiceEndedViewGONEViewVISIBLE = 0;
        int viewModelIsServiceEndedViewVISIBLEViewGONE = 0;

        // 0x1fef is every low bit except 0x10, so any change other than a header-only one enters
        // the read phase.
        if ((dirtyFlags & 0x1fefL) != 0) {

            // With a null view model the four click locals stay null, and the 0x1800 block below
            // clears the listeners from the frames.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                if (pickedPlusListener == null) {
                    pickedPlusListener = new OnClickListenerImpl();
                }
                viewModelPickedPlusListener = pickedPlusListener.setValue(viewModel);
                if (deliveredPlusListener == null) {
                    deliveredPlusListener = new OnClickListenerImpl1();
                }
                viewModelDeliveredPlusListener = deliveredPlusListener.setValue(viewModel);
                if (pickedMinusListener == null) {
                    pickedMinusListener = new OnClickListenerImpl2();
                }
                viewModelPickedMinusListener = pickedMinusListener.setValue(viewModel);
                if (deliveredMinusListener == null) {
                    deliveredMinusListener = new OnClickListenerImpl3();
                }
                viewModelDeliveredMinusListener = deliveredMinusListener.setValue(viewModel);
            }
            // Each block below runs when its own slot bit, the view model bit or the full-rebind
            // bit is set; 0x1801 covers slot 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.observations
                    MutableLiveData<String> viewModelObservations = null;
                    if (viewModel != null) {
                        viewModelObservations = viewModel.getObservations();
                    }
                    // Registration happens even when the LiveData is null, which releases whatever
                    // that slot observed before.
                    updateLiveDataRegistration(0, viewModelObservations);
                    if (viewModelObservations != null) {
                        viewModelObservationsGetValue = viewModelObservations.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.pickedBoxes
                    MutableLiveData<String> viewModelPickedBoxes = null;
                    if (viewModel != null) {
                        viewModelPickedBoxes = viewModel.getPickedBoxes();
                    }
                    updateLiveDataRegistration(1, viewModelPickedBoxes);
                    if (viewModelPickedBoxes != null) {
                        viewModelPickedBoxesGetValue = viewModelPickedBoxes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.deliveredBoxes
                    MutableLiveData<String> viewModelDeliveredBoxes = null;
                    if (viewModel != null) {
                        viewModelDeliveredBoxes = viewModel.getDeliveredBoxes();
                    }
                    updateLiveDataRegistration(2, viewModelDeliveredBoxes);
                    if (viewModelDeliveredBoxes != null) {
                        viewModelDeliveredBoxesGetValue = viewModelDeliveredBoxes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.serviceDescription
                    LiveData<String> viewModelServiceDescription = null;
                    if (viewModel != null) {
                        viewModelServiceDescription = viewModel.getServiceDescription();
                    }
                    updateLiveDataRegistration(3, viewModelServiceDescription);
                    if (viewModelServiceDescription != null) {
                        viewModelServiceDescriptionGetValue = viewModelServiceDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.isServiceEnded
                    MutableLiveData<Boolean> viewModelIsServiceEnded = null;
                    if (viewModel != null) {
                        viewModelIsServiceEnded = viewModel.isServiceEnded();
                    }
                    updateLiveDataRegistration(5, viewModelIsServiceEnded);
                    // safeUnbox turns a null Boolean into false, so an unset value is treated as
                    // not ended: the editable observations field is shown and the read-only text
                    // is hidden.
                    boolean viewModelIsServiceEndedValue1 = ViewDataBinding.safeUnbox(viewModelIsServiceEnded != null ? viewModelIsServiceEnded.getValue() : null);
                    if (viewModelIsServiceEndedValue1) {
                        dirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                    // read (viewModel.isServiceEnded.value)?(View.GONE):(View.VISIBLE)
                    viewModelIsServiceEndedViewGONEViewVISIBLE = viewModelIsServiceEndedValue1 ? View.GONE : View.VISIBLE;
                    // read (viewModel.isServiceEnded.value)?(View.VISIBLE):(View.GONE)
                    viewModelIsServiceEndedViewVISIBLEViewGONE = viewModelIsServiceEndedValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.showLoading
                    MutableLiveData<Boolean> viewModelShowLoading = null;
                    if (viewModel != null) {
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(6, viewModelShowLoading);
                    boolean viewModelShowLoadingValue = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
                    // The extra high bits are ORed only into the local copy, never into
                    // mDirtyFlags.
                    dirtyFlags |= viewModelShowLoadingValue ? 0x10000L : 0x8000L;
                    // read (viewModel.showLoading.value)?(View.VISIBLE):(View.GONE)
                    viewModelShowLoadingViewVISIBLEViewGONE = viewModelShowLoadingValue ? View.VISIBLE : View.GONE;
                    // Example: loading true gives the spinner VISIBLE and the observations field
                    // disabled; loading false or null gives GONE and enabled.
                    viewModelShowLoadingBooleanFalse1 = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelShowLoadingValue));
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.serviceStatusType
                    LiveData<ServiceStatusType> viewModelServiceStatusType1 = null;
                    if (viewModel != null) {
                        viewModelServiceStatusType1 = viewModel.getServiceStatusType();
                    }
                    updateLiveDataRegistration(7, viewModelServiceStatusType1);
                    ServiceStatusType viewModelServiceStatusType = null;
                    if (viewModelServiceStatusType1 != null) {
                        viewModelServiceStatusType = viewModelServiceStatusType1.getValue();
                    }
                    // Null text, or a null status, gives null for both texts. Non-null text needs
                    // at least one character for substring(0, 1); for example, "Abc" gives "A".
                    if (viewModelServiceStatusType != null) {
                        viewModelServiceStatusTypeText = viewModelServiceStatusType.getText();
                    }
                    // first letter of the status text
                    stringSubstringSubstring = viewModelServiceStatusTypeText != null ? viewModelServiceStatusTypeText.substring(0, 1) : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.isServiceEnded
                    MutableLiveData<Boolean> viewModelIsServiceEnded = null;
                    if (viewModel != null) {
                        viewModelIsServiceEnded = viewModel.isServiceEnded();
                    }
                    updateLiveDataRegistration(8, viewModelIsServiceEnded);
                    // Negated after unboxing, so null or false means not ended. For example, ended
                    // true gives disabled count fields and INVISIBLE frames, which keeps their
                    // space in the layout, unlike GONE.
                    boolean viewModelIsServiceEndedValueFalse = !ViewDataBinding.safeUnbox(viewModelIsServiceEnded != null ? viewModelIsServiceEnded.getValue() : null);
                    dirtyFlags |= viewModelIsServiceEndedValueFalse ? 0x100000L : 0x80000L;
                    viewModelIsServiceEndedBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsServiceEndedValueFalse));
                    // read (viewModel.isServiceEnded.value == false)?(View.VISIBLE):(View.INVISIBLE)
                    viewModelIsServiceEndedViewVISIBLEViewINVISIBLE = viewModelIsServiceEndedValueFalse ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.serviceStatusBackground
                    if (viewModel != null) {
                        // The LiveData itself, not its current value, is passed later to
                        // setMutableBackground; the value read in this block is not used by any
                        // setter.
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    updateLiveDataRegistration(9, viewModelServiceStatusBackground);
                    if (viewModelServiceStatusBackground != null) {
                        Integer viewModelServiceStatusBackgroundValue = viewModelServiceStatusBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.service
                    MutableLiveData<Service> viewModelService = null;
                    // Slot 10 holds the Service object that is handed to the included header.
                    if (viewModel != null) {
                        viewModelService = viewModel.getService();
                    }
                    updateLiveDataRegistration(10, viewModelService);
                    if (viewModelService != null) {
                        viewModelServiceValue = viewModelService.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The slot 1 value is pushed back into the field it came from, closing the two-way
            // loop for the picked count.
            TextViewBindingAdapter.setText(this.etPickedBoxes, viewModelPickedBoxesGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Driven by slot 8: both count fields are editable only while the service has not
            // ended, and all four plus/minus frames hide together.
            this.etPickedBoxes.setEnabled(viewModelIsServiceEndedBooleanFalse);
            this.mboundView11.setVisibility(viewModelIsServiceEndedViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelIsServiceEndedViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(viewModelIsServiceEndedViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(viewModelIsServiceEndedViewVISIBLEViewINVISIBLE);
            this.npDeliveredBoxes.setEnabled(viewModelIsServiceEndedBooleanFalse);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watchers are installed only on a full rebind (bit 0x1000), so there is one
            // watcher per field for the life of the binding, whatever view model is set later.
            TextViewBindingAdapter.setTextWatcher(this.etPickedBoxes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPickedBoxesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.npDeliveredBoxes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, npDeliveredBoxesandroidTextAttrChanged);

            // The input type is set only when the build SDK reported by the base class is at least
            // 3, making the observations field multi-line text.
            if (getBuildSdkInt() >= 3) {
                this.mboundView12.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Passing the Service only marks the header dirty; the header applies it when
            // executeBindingsOn(header) runs at the end.
            this.header.setService(viewModelServiceValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // On a view model change these are the stubs bound above, or null when there is no
            // view model, which removes the click handlers.
            this.mboundView11.setOnClickListener(viewModelDeliveredPlusListener);
            this.mboundView6.setOnClickListener(viewModelPickedMinusListener);
            this.mboundView8.setOnClickListener(viewModelPickedPlusListener);
            this.mboundView9.setOnClickListener(viewModelDeliveredMinusListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView12.setEnabled(viewModelShowLoadingBooleanFalse1);
            this.mboundView14.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelObservationsGetValue);
            // Both observations views get the same text; slot 5 decides which of the two is
            // visible.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelObservationsGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Exactly one of the two is shown: ended gives GONE for the editable field and VISIBLE
            // for the read-only text, and not ended the reverse.
            this.mboundView12.setVisibility(viewModelIsServiceEndedViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsServiceEndedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // mboundView3 shows only the first letter; serviceSubtitle shows the full status text.
            TextViewBindingAdapter.setText(this.mboundView3, stringSubstringSubstring);
            TextViewBindingAdapter.setText(this.serviceSubtitle, viewModelServiceStatusTypeText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.npDeliveredBoxes, viewModelDeliveredBoxesGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Handing over the LiveData lets the adapter in BindingAdaptersKt decide how to use
            // the background value.
            BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionGetValue);
        }
        // Runs last so that the Service set above is applied in this same frame, and so that a
        // header-only change (bit 0x10) is still carried out.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced each time the view model changes.
         */
        private BoxesViewModel value;
        public OnClickListenerImpl setValue(BoxesViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of attaching one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reachable once a non-null value is set, because setValue returns null otherwise
            // and no listener is attached.
            value.onPickedPlusClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BoxesViewModel value;
        public OnClickListenerImpl1 setValue(BoxesViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl: null in gives null out, so no listener is
            // attached without a view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Bound to frame 11, the delivered plus control.
            value.onDeliveredPlusClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BoxesViewModel value;
        public OnClickListenerImpl2 setValue(BoxesViewModel value) {
            this.value = value;
            // Same contract: null in gives null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Bound to frame 6, the picked minus control.
            value.onPickedMinusClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private BoxesViewModel value;
        public OnClickListenerImpl3 setValue(BoxesViewModel value) {
            this.value = value;
            // Same contract: null in gives null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Bound to frame 9, the delivered minus control.
            value.onDeliveredMinusClicked(arg0); 
        }
    }
}
