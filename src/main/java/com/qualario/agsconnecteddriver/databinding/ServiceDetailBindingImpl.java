/*
 * Binds a service-detail layout to a ServiceDetailViewModel: it holds the layout's views, watches
 * thirteen LiveData values on the model, and pushes their values into text, visibility and click
 * listeners. Changes come in through setViewModel or onFieldChange, which OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Bit 0x2000 marks a new view model and
 * 0x4000 a full invalidation, and every update block also runs when either of them is set. Three
 * small listener classes forward view clicks to handler methods on the view model.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

/**
 * The inherited fields such as contactName, serviceAddress or serviceStatus come from the
 * superclass constructor call below. Views kept only for a visibility, listener or text update
 * here are held as private mboundView fields, named after their index in the bindings array.
 */
public class ServiceDetailBindingImpl extends ServiceDetailBinding  {

    /**
     * Null means the layout pulls in no included layouts that need their own bindings, so
     * mapBindings gets nothing extra to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still find them by id. Slots 20 to 25 are filled this way;
     * slots 0 to 19 are located through the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The key is a raw id number rather than an R.id constant; it lands in slot 20, which the
        // constructor passes on as a ConstraintLayout.
        sViewsWithIds.put(2131296417, 20);
        sViewsWithIds.put(R.id.addressIcon, 21);
        sViewsWithIds.put(R.id.customerOrderIcon, 22);
        sViewsWithIds.put(R.id.contactIcon, 23);
        sViewsWithIds.put(R.id.observationsIcon, 24);
        sViewsWithIds.put(R.id.incidencesIcon, 25);
    }

    /**
     * Holds one bit per pending reason to rebind: bits 0x1 to 0x1000 are the LiveData slots 0 to
     * 12 (bit = 1 << slot), 0x2000 is a new view model and 0x4000 is invalidateAll. It starts as
     * -1L with every bit set, but the constructor's invalidateAll overwrites it with 0x4000 before
     * any bind runs. Reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10; its visibility follows showContainerCustomerOrder.
     */
    private final android.support.constraint.ConstraintLayout mboundView10;
    /**
     * Slot 12; its visibility follows showContainerContact and its click goes to
     * onPhoneCallClicked.
     */
    private final android.support.constraint.ConstraintLayout mboundView12;
    /**
     * Slot 15; its visibility follows showContainerObservations.
     */
    private final android.support.constraint.ConstraintLayout mboundView15;
    /**
     * Slot 17; its visibility follows showContainerIncidendes.
     */
    private final android.support.constraint.ConstraintLayout mboundView17;
    /**
     * Slot 18; only its click listener is bound, to onIncidenceButtonClicked.
     */
    private final android.widget.LinearLayout mboundView18;

    /**
     * Slot 19; gets the incidences LiveData itself through the setMutableText adapter, not a plain
     * string.
     */
    private final android.widget.TextView mboundView19;

    /**
     * Slot 2; shows only the first character of the status type's text.
     */
    private final android.widget.TextView mboundView2;

    /**
     * Slot 5; its visibility follows showContainerLocation and its click goes to
     * onGoToLocationClicked.
     */
    private final android.support.constraint.ConstraintLayout mboundView5;

    /**
     * Cached listener, created on the first bind that has a view model and reused afterwards;
     * setValue just swaps which model it calls.
     */
    private OnClickListenerImpl mViewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener;

    /**
     * Cached in the same way as the incidence listener, for the go-to-location click.
     */
    private OnClickListenerImpl1 mViewModelOnGoToLocationClickedAndroidViewViewOnClickListener;

    /**
     * Cached in the same way, for the phone-call click.
     */
    private OnClickListenerImpl2 mViewModelOnPhoneCallClickedAndroidViewViewOnClickListener;
    /**
     * mapBindings walks the inflated tree under root and fills a 26-slot array, taking slots 0 to
     * 19 from binding tags and 20 to 25 from sViewsWithIds. The private constructor then casts
     * each slot to its view type.
     */
    public ServiceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every cast here must match the view type at that slot in
     * the layout, or a ClassCastException is thrown while the screen is built.
     */
    private ServiceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable fields this binding may register, matching the
        // slot numbers 0 to 12 used by updateLiveDataRegistration and onFieldChange. The order of
        // the view arguments must match the superclass constructor's parameter list.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags now that the views are found leaves the tag free for other use
        // in app code.
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.customerOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.constraint.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.support.constraint.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.support.constraint.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.observations.setTag(null);
        this.serviceAddress.setTag(null);
        this.serviceCoordinates.setTag(null);
        this.serviceCountry.setTag(null);
        this.servicePostalCodeCity.setTag(null);
        this.serviceStatus.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceTitle.setTag(null);
        // Marks root as owned by this binding, so a later lookup on the root view can return this
        // same instance.
        setRootTag(root);
        // Sets the invalidate bit and requests the first bind, so every view gets its value even
        // if no view model is set yet; with no model, text goes null and the checked containers
        // become GONE.
        invalidateAll();
    }

    /**
     * Forces a full rebind: every update block in executeBindings tests a mask that includes
     * 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; 0x4000 alone
                // covers all of them.
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; the rebind itself runs later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the invalidate bit, counts as pending; executeBindings is
        // what sets the flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that sets a layout variable by numeric id. Only id 3 is accepted; for it
     * the value must be a ServiceDetailViewModel or null, or the cast throws. Any other id leaves
     * everything unchanged and returns false so the caller knows the variable did not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x2000 so the next bind re-reads every LiveData getter and
     * re-registers observers on the new model's values. Passing null is allowed: the next bind
     * unregisters the observed LiveData, shows null text, hides the checked views and clears the
     * three click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel ViewModel) {
        // The field is written outside the lock, before the dirty bit; executeBindings reads it
        // once into a local after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 3 that setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings; several quick setter calls can be coalesced into one bind
        // because each only ORs bits into mDirtyFlags.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot the LiveData was
     * registered under in executeBindings, and each case casts the object to the type used for
     * that slot, then hands off to a handler that sets the bit 1 << localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must stay in step with the updateLiveDataRegistration calls in
        // executeBindings; if the two disagree, a change would mark the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContainerContact((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIncidences((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoordinates((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowContainerIncidendes((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowContainerLocation((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStateCountry((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceStatusType((android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType>) object, fieldId);
            case 8 :
                return onChangeViewModelShowContainerObservations((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceStatusBackground((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPostalCodeCity((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowContainerCustomerOrder((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelService((android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Each of the thirteen handlers here has the same shape: only fieldId 0 sets
     * its bit and returns true; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelShowContainerContact(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContainerContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; the executeBindings block with mask 0x6002 reacts to it.
     */
    private boolean onChangeViewModelIncidences(android.arch.lifecycle.LiveData<java.lang.String> ViewModelIncidences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; feeds the coordinates text block with mask 0x6004.
     */
    private boolean onChangeViewModelCoordinates(android.arch.lifecycle.LiveData<java.lang.String> ViewModelCoordinates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; feeds the visibility of mboundView17.
     */
    private boolean onChangeViewModelShowContainerIncidendes(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContainerIncidendes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; feeds the serviceTitle text block with mask 0x6010.
     */
    private boolean onChangeViewModelServiceDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; feeds the visibility of mboundView5.
     */
    private boolean onChangeViewModelShowContainerLocation(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContainerLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; feeds serviceCountry text and visibility.
     */
    private boolean onChangeViewModelStateCountry(android.arch.lifecycle.LiveData<java.lang.String> ViewModelStateCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; feeds both the status subtitle and its first-letter view.
     */
    private boolean onChangeViewModelServiceStatusType(android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> ViewModelServiceStatusType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; feeds the visibility of mboundView15.
     */
    private boolean onChangeViewModelShowContainerObservations(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContainerObservations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; feeds the serviceStatus background block.
     */
    private boolean onChangeViewModelServiceStatusBackground(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelServiceStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; feeds servicePostalCodeCity text and visibility.
     */
    private boolean onChangeViewModelPostalCodeCity(android.arch.lifecycle.LiveData<java.lang.String> ViewModelPostalCodeCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; feeds the visibility of mboundView10.
     */
    private boolean onChangeViewModelShowContainerCustomerOrder(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContainerCustomerOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; one change here refreshes all five Service text fields at once through
     * the 0x7000 mask.
     */
    private boolean onChangeViewModelService(android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in two passes: the first reads values from the view model for each
     * dirty group and keeps LiveData observation current; the second writes those values to the
     * views. Both passes test the same per-group masks, so a group's views are only touched when
     * its values were just computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // method runs sets a fresh bit and is handled by the next bind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the whole bind consistent even if setViewModel swaps
        // the model part way through.
        com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<com.qualario.agsconnecteddriver.model.Service> viewModelService = null;
        com.qualario.agsconnecteddriver.model.Service viewModelServiceValue = null;
        java.lang.String viewModelServiceServiceAddress = null;
        java.lang.String viewModelServiceServiceCustomerOrder = null;
        java.lang.String viewModelServiceObservations = null;
        java.lang.String viewModelServiceContactPhone = null;
        java.lang.String viewModelServiceServiceContactName = null;
        boolean viewModelServiceAddressLengthGT0 = false;
        int serviceAddressVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowContainerCustomerOrder = null;
        java.lang.Boolean viewModelShowContainerCustomerOrderValue = null;
        boolean safeUnboxViewModelShowContainerCustomerOrder = false;
        int showContainerCustomerOrderVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowContainerContact = null;
        java.lang.Boolean viewModelShowContainerContactValue = null;
        boolean safeUnboxViewModelShowContainerContact = false;
        int showContainerContactVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowContainerObservations = null;
        java.lang.Boolean viewModelShowContainerObservationsValue = null;
        boolean safeUnboxViewModelShowContainerObservations = false;
        int showContainerObservationsVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowContainerIncidendes = null;
        java.lang.Boolean viewModelShowContainerIncidendesValue = null;
        boolean safeUnboxViewModelShowContainerIncidendes = false;
        int showContainerIncidendesVisibility = 0;
        android.view.View.OnClickListener viewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnGoToLocationClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPhoneCallClickedAndroidViewViewOnClickListener = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelStateCountry = null;
        java.lang.String viewModelStateCountryValue = null;
        boolean viewModelStateCountryLengthGT0 = false;
        int serviceCountryVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowContainerLocation = null;
        java.lang.Boolean viewModelShowContainerLocationValue = null;
        boolean safeUnboxViewModelShowContainerLocation = false;
        int showContainerLocationVisibility = 0;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelCoordinates = null;
        java.lang.String viewModelCoordinatesString = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelIncidences = null;
        java.lang.String viewModelIncidencesString = null;
        android.arch.lifecycle.LiveData<com.qualario.agsconnecteddriver.model.ServiceStatusType> viewModelServiceStatusType = null;
        com.qualario.agsconnecteddriver.model.ServiceStatusType viewModelServiceStatusTypeValue = null;
        java.lang.String viewModelServiceStatusTypeGetText = null;
        java.lang.String viewModelServiceStatusTypeGetTextSubstring = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelServiceDescription = null;
        java.lang.String viewModelServiceDescriptionString = null;
        android.arch.lifecycle.LiveData<java.lang.Integer> viewModelServiceStatusBackground = null;
        java.lang.Integer viewModelServiceStatusBackgroundValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelPostalCodeCity = null;
        java.lang.String viewModelPostalCodeCityString = null;
        boolean viewModelPostalCodeCityLengthGT0 = false;
        int servicePostalCodeCityVisibility = 0;

        // 0x7fff covers every bit from 0x1 to 0x4000; if none is set, the read pass is skipped
        // entirely.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x7000 is service slot 12 plus new model plus invalidate. Example: with only 0x1000
            // set, just this block and its write block run.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.service
                        viewModelService = viewModel.getService();
                    }
                    // Registered even when viewModelService is null, which drops any LiveData
                    // watched under slot 12 before. Later changes to a registered value come back
                    // through onFieldChange with slot 12.
                    updateLiveDataRegistration(12, viewModelService);


                    if (viewModelService != null) {
                        // read ViewModel.service.value
                        viewModelServiceValue = viewModelService.getValue();
                    }


                    // With no Service value, all five strings stay null and the matching text
                    // views are cleared.
                    if (viewModelServiceValue != null) {
                        // read ViewModel.service.value.address
                        viewModelServiceServiceAddress = viewModelServiceValue.getAddress();
                        // read ViewModel.service.value.customerOrder
                        viewModelServiceServiceCustomerOrder = viewModelServiceValue.getCustomerOrder();
                        // read ViewModel.service.value.observations
                        viewModelServiceObservations = viewModelServiceValue.getObservations();
                        // read ViewModel.service.value.contactPhone
                        viewModelServiceContactPhone = viewModelServiceValue.getContactPhone();
                        // read ViewModel.service.value.contactName
                        viewModelServiceServiceContactName = viewModelServiceValue.getContactName();
                    }


                    // read ViewModel.service.value.address.length() > 0
                    viewModelServiceAddressLengthGT0 = (((viewModelServiceServiceAddress) != null) ? (viewModelServiceServiceAddress.length()) : (0)) > 0;
                // The branch result is ORed into a high bit of the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelServiceAddressLengthGT0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (ViewModel.service.value.address.length() > 0) ? View.VISIBLE : View.GONE
                    serviceAddressVisibility = viewModelServiceAddressLengthGT0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6800 is slot 11 plus new model plus invalidate. safeUnbox turns a null Boolean
            // into false, so a missing or unset value hides the container.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showContainerCustomerOrder
                        viewModelShowContainerCustomerOrder = viewModel.getShowContainerCustomerOrder();
                    }
                    // The same register-or-clear step as for slot 12, here for slot 11.
                    updateLiveDataRegistration(11, viewModelShowContainerCustomerOrder);


                    if (viewModelShowContainerCustomerOrder != null) {
                        // read ViewModel.showContainerCustomerOrder.value
                        viewModelShowContainerCustomerOrderValue = viewModelShowContainerCustomerOrder.getValue();
                    }


                    // read safeUnbox(ViewModel.showContainerCustomerOrder.value)
                    safeUnboxViewModelShowContainerCustomerOrder = android.databinding.ViewDataBinding.safeUnbox(viewModelShowContainerCustomerOrderValue);
                // Records the chosen branch in the local flags only, as in the address block.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(safeUnboxViewModelShowContainerCustomerOrder) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read safeUnbox(ViewModel.showContainerCustomerOrder.value) ? View.VISIBLE : View.GONE
                    showContainerCustomerOrderVisibility = safeUnboxViewModelShowContainerCustomerOrder ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6001 is slot 0 plus new model plus invalidate; the result drives the visibility of
            // mboundView12.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showContainerContact
                        viewModelShowContainerContact = viewModel.getShowContainerContact();
                    }
                    // Slot 0 must match case 0 in onFieldChange, which treats the object as
                    // LiveData of Boolean.
                    updateLiveDataRegistration(0, viewModelShowContainerContact);


                    if (viewModelShowContainerContact != null) {
                        // read ViewModel.showContainerContact.value
                        viewModelShowContainerContactValue = viewModelShowContainerContact.getValue();
                    }


                    // read safeUnbox(ViewModel.showContainerContact.value)
                    safeUnboxViewModelShowContainerContact = android.databinding.ViewDataBinding.safeUnbox(viewModelShowContainerContactValue);
                // High bits 0x10000 and 0x8000 record the visible or gone branch in the local copy
                // only.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(safeUnboxViewModelShowContainerContact) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(ViewModel.showContainerContact.value) ? View.VISIBLE : View.GONE
                    showContainerContactVisibility = safeUnboxViewModelShowContainerContact ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6100 is slot 8 plus new model plus invalidate; a null or false value gives GONE
            // for mboundView15.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showContainerObservations
                        viewModelShowContainerObservations = viewModel.getShowContainerObservations();
                    }
                    // Slot 8 must match case 8 in onFieldChange.
                    updateLiveDataRegistration(8, viewModelShowContainerObservations);


                    if (viewModelShowContainerObservations != null) {
                        // read ViewModel.showContainerObservations.value
                        viewModelShowContainerObservationsValue = viewModelShowContainerObservations.getValue();
                    }


                    // read safeUnbox(ViewModel.showContainerObservations.value)
                    safeUnboxViewModelShowContainerObservations = android.databinding.ViewDataBinding.safeUnbox(viewModelShowContainerObservationsValue);
                // The branch is recorded as 0x4000000 or 0x2000000 in the local flags only.
                if((dirtyFlags & 0x6100L) != 0) {
                    if(safeUnboxViewModelShowContainerObservations) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read safeUnbox(ViewModel.showContainerObservations.value) ? View.VISIBLE : View.GONE
                    showContainerObservationsVisibility = safeUnboxViewModelShowContainerObservations ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6008 is slot 3 plus new model plus invalidate; drives mboundView17.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showContainerIncidendes
                        viewModelShowContainerIncidendes = viewModel.getShowContainerIncidendes();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelShowContainerIncidendes);


                    if (viewModelShowContainerIncidendes != null) {
                        // read ViewModel.showContainerIncidendes.value
                        viewModelShowContainerIncidendesValue = viewModelShowContainerIncidendes.getValue();
                    }


                    // read safeUnbox(ViewModel.showContainerIncidendes.value)
                    safeUnboxViewModelShowContainerIncidendes = android.databinding.ViewDataBinding.safeUnbox(viewModelShowContainerIncidendesValue);
                // The branch is recorded as 0x10000000 or 0x8000000 in the local flags only.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(safeUnboxViewModelShowContainerIncidendes) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read safeUnbox(ViewModel.showContainerIncidendes.value) ? View.VISIBLE : View.GONE
                    showContainerIncidendesVisibility = safeUnboxViewModelShowContainerIncidendes ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Listeners depend only on the model itself, so only bits 0x2000 and 0x4000 matter.
            // With a null model the three locals stay null, and the write pass then removes the
            // click listeners.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {


                    // read ViewModel::onIncidenceButtonClicked
                    viewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onGoToLocationClicked
                    viewModelOnGoToLocationClickedAndroidViewViewOnClickListener = (((mViewModelOnGoToLocationClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnGoToLocationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnGoToLocationClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onPhoneCallClicked
                    viewModelOnPhoneCallClickedAndroidViewViewOnClickListener = (((mViewModelOnPhoneCallClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneCallClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPhoneCallClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x6040 is slot 6 plus new model plus invalidate. A null or empty string gives length
            // 0 and hides serviceCountry; "ES" gives length 2 and shows it.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stateCountry
                        viewModelStateCountry = viewModel.getStateCountry();
                    }
                    // Slot 6 must match case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelStateCountry);


                    if (viewModelStateCountry != null) {
                        // read ViewModel.stateCountry.value
                        viewModelStateCountryValue = viewModelStateCountry.getValue();
                    }


                    // read ViewModel.stateCountry.value.length() > 0
                    viewModelStateCountryLengthGT0 = (((viewModelStateCountryValue) != null) ? (viewModelStateCountryValue.length()) : (0)) > 0;
                // The branch is recorded as 0x100000 or 0x80000 in the local flags only.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelStateCountryLengthGT0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (ViewModel.stateCountry.value.length() > 0) ? View.VISIBLE : View.GONE
                    serviceCountryVisibility = viewModelStateCountryLengthGT0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6020 is slot 5 plus new model plus invalidate; drives the visibility of
            // mboundView5.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showContainerLocation
                        viewModelShowContainerLocation = viewModel.getShowContainerLocation();
                    }
                    // Slot 5 must match case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelShowContainerLocation);


                    if (viewModelShowContainerLocation != null) {
                        // read ViewModel.showContainerLocation.value
                        viewModelShowContainerLocationValue = viewModelShowContainerLocation.getValue();
                    }


                    // read safeUnbox(ViewModel.showContainerLocation.value)
                    safeUnboxViewModelShowContainerLocation = android.databinding.ViewDataBinding.safeUnbox(viewModelShowContainerLocationValue);
                // The branch is recorded as 0x40000 or 0x20000 in the local flags only.
                if((dirtyFlags & 0x6020L) != 0) {
                    if(safeUnboxViewModelShowContainerLocation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(ViewModel.showContainerLocation.value) ? View.VISIBLE : View.GONE
                    showContainerLocationVisibility = safeUnboxViewModelShowContainerLocation ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x6004 is slot 2 plus new model plus invalidate; the string goes straight into
            // serviceCoordinates, with no visibility change.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coordinates
                        viewModelCoordinates = viewModel.getCoordinates();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelCoordinates);


                    if (viewModelCoordinates != null) {
                        // read ViewModel.coordinates.value
                        viewModelCoordinatesString = viewModelCoordinates.getValue();
                    }
            }
            // 0x6002 is slot 1 plus new model plus invalidate. The write pass hands the LiveData
            // object, not the string read here, to setMutableText.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.incidences
                        viewModelIncidences = viewModel.getIncidences();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelIncidences);


                    if (viewModelIncidences != null) {
                        // read ViewModel.incidences.value
                        viewModelIncidencesString = viewModelIncidences.getValue();
                    }
            }
            // 0x6080 is slot 7 plus new model plus invalidate; produces the full status text and
            // its first character.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.serviceStatusType
                        viewModelServiceStatusType = viewModel.getServiceStatusType();
                    }
                    // Slot 7 must match case 7 in onFieldChange, which casts to LiveData of
                    // ServiceStatusType.
                    updateLiveDataRegistration(7, viewModelServiceStatusType);


                    if (viewModelServiceStatusType != null) {
                        // read ViewModel.serviceStatusType.value
                        viewModelServiceStatusTypeValue = viewModelServiceStatusType.getValue();
                    }


                    // Each step is guarded against null, so a missing LiveData, value or text
                    // leaves both strings null and both views cleared.
                    if (viewModelServiceStatusTypeValue != null) {
                        // read ViewModel.serviceStatusType.value.getText()
                        viewModelServiceStatusTypeGetText = viewModelServiceStatusTypeValue.getText();
                    }


                    // Example: a text of "Abc" yields "A" for mboundView2, while serviceSubtitle
                    // gets "Abc".
                    if (viewModelServiceStatusTypeGetText != null) {
                        // read ViewModel.serviceStatusType.value.getText().substring(0, 1)
                        viewModelServiceStatusTypeGetTextSubstring = viewModelServiceStatusTypeGetText.substring(0, 1);
                    }
            }
            // 0x6010 is slot 4 plus new model plus invalidate; the value becomes the serviceTitle
            // text.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.serviceDescription
                        viewModelServiceDescription = viewModel.getServiceDescription();
                    }
                    // Slot 4 must match case 4 in onFieldChange, which casts to MutableLiveData of
                    // String.
                    updateLiveDataRegistration(4, viewModelServiceDescription);


                    if (viewModelServiceDescription != null) {
                        // read ViewModel.serviceDescription.value
                        viewModelServiceDescriptionString = viewModelServiceDescription.getValue();
                    }
            }
            // 0x6200 is slot 9 plus new model plus invalidate. The write pass hands the LiveData
            // object itself to setMutableBackground.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.serviceStatusBackground
                        viewModelServiceStatusBackground = viewModel.getServiceStatusBackground();
                    }
                    // Slot 9 must match case 9 in onFieldChange.
                    updateLiveDataRegistration(9, viewModelServiceStatusBackground);


                    if (viewModelServiceStatusBackground != null) {
                        // read ViewModel.serviceStatusBackground.value
                        viewModelServiceStatusBackgroundValue = viewModelServiceStatusBackground.getValue();
                    }
            }
            // 0x6400 is slot 10 plus new model plus invalidate; a null or empty string hides
            // servicePostalCodeCity.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.postalCodeCity
                        viewModelPostalCodeCity = viewModel.getPostalCodeCity();
                    }
                    // Slot 10 must match case 10 in onFieldChange.
                    updateLiveDataRegistration(10, viewModelPostalCodeCity);


                    if (viewModelPostalCodeCity != null) {
                        // read ViewModel.postalCodeCity.value
                        viewModelPostalCodeCityString = viewModelPostalCodeCity.getValue();
                    }


                    // read ViewModel.postalCodeCity.value.length() > 0
                    viewModelPostalCodeCityLengthGT0 = (((viewModelPostalCodeCityString) != null) ? (viewModelPostalCodeCityString.length()) : (0)) > 0;
                // The branch is recorded as 0x1000000 or 0x800000 in the local flags only.
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelPostalCodeCityLengthGT0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read (ViewModel.postalCodeCity.value.length() > 0) ? View.VISIBLE : View.GONE
                    servicePostalCodeCityVisibility = viewModelPostalCodeCityLengthGT0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // The write pass starts here and reuses each read block's mask, so for a set of flags it
        // writes exactly the groups whose values were just computed. The five Service fields are
        // written together; the address also gets its visibility.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelServiceServiceContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, viewModelServiceContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerOrder, viewModelServiceServiceCustomerOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.observations, viewModelServiceObservations);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAddress, viewModelServiceServiceAddress);
            this.serviceAddress.setVisibility(serviceAddressVisibility);
        }
        // Applies the customer-order container visibility computed under the same 0x6800 mask.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView10.setVisibility(showContainerCustomerOrderVisibility);
        }
        // Applies the contact container visibility from the 0x6001 block.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView12.setVisibility(showContainerContactVisibility);
        }
        // Writes the three listeners, or null when the model is null. Any earlier listener on
        // these views is replaced, and a null clears it.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mboundView12.setOnClickListener(viewModelOnPhoneCallClickedAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelOnIncidenceButtonClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnGoToLocationClickedAndroidViewViewOnClickListener);
        }
        // Applies the observations container visibility from the 0x6100 block.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView15.setVisibility(showContainerObservationsVisibility);
        }
        // Applies the incidences container visibility from the 0x6008 block.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView17.setVisibility(showContainerIncidendesVisibility);
        }
        // Passes the LiveData itself, so a null model or null getter result reaches the adapter as
        // null.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.mboundView19, viewModelIncidences);
        }
        // Both status views are refreshed together, since they come from one ServiceStatusType
        // value.
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceStatusTypeGetTextSubstring);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSubtitle, viewModelServiceStatusTypeGetText);
        }
        // Applies the location container visibility from the 0x6020 block.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView5.setVisibility(showContainerLocationVisibility);
        }
        // Sets the coordinates text; a null string clears it.
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCoordinates, viewModelCoordinatesString);
        }
        // Text and visibility are set together, so an empty country both clears and hides the
        // view.
        if ((dirtyFlags & 0x6040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCountry, viewModelStateCountryValue);
            this.serviceCountry.setVisibility(serviceCountryVisibility);
        }
        // Text and visibility are set together, following the same rule as the country.
        if ((dirtyFlags & 0x6400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.servicePostalCodeCity, viewModelPostalCodeCityString);
            this.servicePostalCodeCity.setVisibility(servicePostalCodeCityVisibility);
        }
        // Passes the LiveData itself to setMutableBackground, as read in the 0x6200 block.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackground(this.serviceStatus, viewModelServiceStatusBackground);
        }
        // Sets the title from the service description; a null value clears it.
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, viewModelServiceDescriptionString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to, replaced on each bind that sees a new model or an
         * invalidate.
         */
        private com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value;
        /**
         * Returns null for a null model, so the caller stores null as the view's listener and the
         * click is removed rather than left pointing at nothing.
         */
        public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue was given a non-null model; the binding only installs this listener
            // when it was.
            this.value.onIncidenceButtonClicked(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onGoToLocationClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value;
        /**
         * Returns null for a null model, in the same way as the incidence listener.
         */
        public OnClickListenerImpl1 setValue(com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed only on mboundView5, so taps on the location container reach the model.
            this.value.onGoToLocationClicked(view);
        }
    }
    /**
     * Same pattern, forwarding to onPhoneCallClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value;
        /**
         * Returns null for a null model, in the same way as the other two listeners.
         */
        public OnClickListenerImpl2 setValue(com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed only on mboundView12, the contact container.
            this.value.onPhoneCallClicked(view);
        }
    }
}
