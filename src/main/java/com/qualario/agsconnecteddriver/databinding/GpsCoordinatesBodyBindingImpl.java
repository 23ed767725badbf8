/*
 * Keeps the GPS coordinates body layout in step with a GpsCoordinatesViewModel and passes clicks
 * on its button to a CoordinatesClickHandler. The setters and the LiveData change callbacks do not
 * touch views; they only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the LiveData whose bits are set, re-registers observers for
 * them, and writes text and visibility to the matching views. Bits 0x1000 (full invalidation) and
 * 0x800 (new view model) are in every section mask, so either one refreshes every view. The flag
 * word is read and written under synchronized(this) in each method that uses it.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the one button listener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class GpsCoordinatesBodyBindingImpl extends GpsCoordinatesBodyBinding implements com.qualario.agsconnecteddriver.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds the views only through their
     * binding tags; the constructor reads all eleven slots (0 to 10).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Button container; its visibility follows showButtonContainer.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Progress bar, VISIBLE only while loadingVisibility holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Shows the message text of the current GpsButtonContainerType.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Latitude text; it shares one visibility with mboundView4 and mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container of the coordinate texts, hidden when there is no Location.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Address text; it is hidden with INVISIBLE rather than GONE, so it keeps its space.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The one clickable view; its label comes from GpsButtonContainerType.getTextButton.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the eleven views of the inflated root into an array indexed by binding slot and
     * passes it to the private constructor.
     */
    public GpsCoordinatesBodyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GpsCoordinatesBodyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots (0 to 9) that executeBindings registers and
        // onFieldChange dispatches on; slot 9 of the views array is countdownText and slot 8 is
        // infoText.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's tag held its binding slot for mapBindings; once the view is held in a field,
        // the tag is set back to null.
        this.countdownText.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Starts with a full pass, so every view gets its first value and the button gets its
        // listener, which is attached only on the 0x1000 pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them; 0x1000 alone is
                // enough, because it is in every section mask.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, a setter or a
            // LiveData callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 (clickHandler) and 3 (viewModel) are taken; any other id returns false and
        // changes nothing, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 1: clickHandler, 3: viewModel
        if (1 == variableId) {
            setClickHandler((com.qualario.agsconnecteddriver.CoordinatesClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.qualario.agsconnecteddriver.CoordinatesClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x400 lies outside the 0x1bff mask, so a new handler alone re-reads no LiveData and
            // rewrites no view; it takes effect because the click callback reads mClickHandler
            // when the click happens.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property id 1 (clickHandler) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every section mask, so swapping the view model re-reads all ten LiveData
            // and moves each observer registration to the new model's LiveData, or drops them all
            // if the new model is null.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slot n here must stay the same LiveData as there; each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((android.arch.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGpsButtonContainerType((android.arch.lifecycle.MediatorLiveData<com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType>) object, fieldId);
            case 2 :
                return onChangeViewModelShowInfoText((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowButtonContainer((android.arch.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAddress((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWaitingCoordinates((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocation((android.arch.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
            case 8 :
                return onChangeViewModelCountDownText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInfoTextMessage((android.arch.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, and no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoadingVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports; only that case
        // sets bit 0x1 and returns true, and the true result is what schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsButtonContainerType(android.arch.lifecycle.MediatorLiveData<com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType> ViewModelGpsButtonContainerType, int fieldId) {
        // Slot 1 sets 0x2, which drives both the message text and the button label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInfoText(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInfoText, int fieldId) {
        // Slot 2 sets 0x4, which drives infoText visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButtonContainer(android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowButtonContainer, int fieldId) {
        // Slot 3 sets 0x8, which drives the visibility of the mboundView1 container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddress(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAddress, int fieldId) {
        // Slot 4 sets 0x10, which drives address visibility only, not the address text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingCoordinates(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWaitingCoordinates, int fieldId) {
        // Slot 5 sets 0x20, which drives countdownText visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Slot 6 sets 0x40, which drives the address text only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(android.arch.lifecycle.MutableLiveData<android.location.Location> ViewModelLocation, int fieldId) {
        // Slot 7 sets 0x80, which drives the coordinate texts and their shared visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        // Slot 8 sets 0x100, which drives the countdownText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTextMessage(android.arch.lifecycle.MediatorLiveData<java.lang.String> ViewModelInfoTextMessage, int fieldId) {
        // Slot 9 sets 0x200, which drives the infoText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false, 0.0, visibility 0) stay in place for every section
        // whose bits are not set, and the write phase below skips those views.
        java.lang.String viewModelInfoTextMessageGet = null;
        int infoTextVisibility = 0;
        java.lang.Boolean viewModelLoadingVisibilityGet = null;
        boolean viewModelLoadingVisibilityValue = false;
        com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType viewModelGpsButtonContainerType = null;
        android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowButtonContainer = null;
        java.lang.String viewModelAddressGet = null;
        android.location.Location viewModelLocationGet = null;
        int viewModelLoadingVisibilityValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelWaitingCoordinatesGet = null;
        boolean viewModelWaitingCoordinatesIsWaitingCoordina = false;
        double viewModelLocationLongitude = 0.0;
        android.arch.lifecycle.MediatorLiveData<com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType> viewModelGpsButtonContainerType1 = null;
        com.qualario.agsconnecteddriver.CoordinatesClickHandler clickHandler = mClickHandler;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowInfoText = null;
        boolean locationFlag = false;
        int countdownTextVisibility = 0;
        java.lang.String viewModelCountDownTextGet = null;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAddressGet = null;
        boolean viewModelShowAddress = false;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddress1 = null;
        android.arch.lifecycle.MediatorLiveData<java.lang.String> viewModelInfoTextMessage = null;
        java.lang.Boolean viewModelShowButtonContainer1 = null;
        boolean viewModelShowButtonContainerValue = false;
        java.lang.String textMessage = null;
        java.lang.String textButton = null;
        android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoadingVisibility = null;
        int viewModelLocationVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWaitingCoordinates = null;
        int viewModelShowButtonContainerViewVISIBLEViewGONE = 0;
        double viewModelLocationLatitude = 0.0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelCountDownText = null;
        java.lang.Boolean viewModelShowInfoTextGet = null;
        boolean viewModelShowInfoText1 = false;
        android.arch.lifecycle.MutableLiveData<android.location.Location> viewModelLocation = null;
        java.lang.String mboundView4AndroidStringLongitudeViewModelLocationGetLongitude = null;
        java.lang.String mboundView3AndroidStringLatitudeViewModelLocationGetLatitude = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        int viewModelShowAddressViewVISIBLEViewINVISIBLE = 0;

        // 0x1bff is every bit except 0x400, so a pass caused only by setClickHandler skips all
        // reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

                // The mask 0x1801 is 0x1000 (full) | 0x800 (view model) | 0x1 (loading); each
                // later section follows the same pattern with its own bit, for example 0x1840 for
                // the address.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        else {
                        }
                        // Points slot 0 at the current LiveData and replaces any earlier
                        // registration; with no view model the LiveData is null and the
                        // observation is dropped.
                        updateLiveDataRegistration(0, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.getValue()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.getValue();
                        }
                        // safeUnbox turns a null value into false, so a LiveData with no value
                        // yet, or a missing view model, hides the progress bar.
                        viewModelLoadingVisibilityValue = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGet);
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelLoadingVisibilityValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    viewModelLoadingVisibilityValueViewVISIBLEViewGONE = ((viewModelLoadingVisibilityValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gpsButtonContainerType
                            viewModelGpsButtonContainerType1 = viewModel.getGpsButtonContainerType();
                        }
                        else {
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelGpsButtonContainerType1);


                        if (viewModelGpsButtonContainerType1 != null) {
                            // read viewModel.gpsButtonContainerType.getValue()
                            viewModelGpsButtonContainerType = (com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType) viewModelGpsButtonContainerType1.getValue();
                        }


                        // A null type leaves both texts null, which clears the message and the
                        // button label.
                        if (viewModelGpsButtonContainerType != null) {
                            // read viewModel.gpsButtonContainerType.getValue().getTextMessage()
                            textMessage = viewModelGpsButtonContainerType.getTextMessage();
                            // read viewModel.gpsButtonContainerType.getValue().getTextButton()
                            textButton = viewModelGpsButtonContainerType.getTextButton();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showInfoText
                            viewModelShowInfoText = viewModel.getShowInfoText();
                        }
                        else {
                        }
                        updateLiveDataRegistration(2, viewModelShowInfoText);


                        if (viewModelShowInfoText != null) {
                            // read viewModel.showInfoText.getValue()
                            viewModelShowInfoTextGet = viewModelShowInfoText.getValue();
                        }
                        // Null or false gives GONE for infoText.
                        viewModelShowInfoText1 = android.databinding.ViewDataBinding.safeUnbox(viewModelShowInfoTextGet);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(viewModelShowInfoText1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    infoTextVisibility = ((viewModelShowInfoText1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showButtonContainer
                            viewModelShowButtonContainer = viewModel.getShowButtonContainer();
                        }
                        else {
                        }
                        updateLiveDataRegistration(3, viewModelShowButtonContainer);


                        if (viewModelShowButtonContainer != null) {
                            // read viewModel.showButtonContainer.getValue()
                            viewModelShowButtonContainer1 = viewModelShowButtonContainer.getValue();
                        }
                        // Null or false gives GONE for the button container.
                        viewModelShowButtonContainerValue = android.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonContainer1);
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelShowButtonContainerValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    viewModelShowButtonContainerViewVISIBLEViewGONE = ((viewModelShowButtonContainerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAddress
                            viewModelShowAddress1 = viewModel.getShowAddress();
                        }
                        else {
                        }
                        updateLiveDataRegistration(4, viewModelShowAddress1);


                        if (viewModelShowAddress1 != null) {
                            // read viewModel.showAddress.getValue()
                            viewModelShowAddressGet = viewModelShowAddress1.getValue();
                        }
                        // Null or false gives INVISIBLE, because of the ternary below.
                        viewModelShowAddress = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAddressGet);
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelShowAddress) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    viewModelShowAddressViewVISIBLEViewINVISIBLE = ((viewModelShowAddress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.waitingCoordinates
                            viewModelWaitingCoordinates = viewModel.getWaitingCoordinates();
                        }
                        else {
                        }
                        updateLiveDataRegistration(5, viewModelWaitingCoordinates);


                        if (viewModelWaitingCoordinates != null) {
                            // read viewModel.waitingCoordinates.getValue()
                            viewModelWaitingCoordinatesGet = viewModelWaitingCoordinates.getValue();
                        }
                        // The countdown text is VISIBLE only while waitingCoordinates holds true.
                        viewModelWaitingCoordinatesIsWaitingCoordina = android.databinding.ViewDataBinding.safeUnbox(viewModelWaitingCoordinatesGet);
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelWaitingCoordinatesIsWaitingCoordina) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    countdownTextVisibility = ((viewModelWaitingCoordinatesIsWaitingCoordina) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        else {
                        }
                        updateLiveDataRegistration(6, viewModelAddress);


                        // A null address leaves the text null, which clears mboundView6.
                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressGet = viewModelAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.getLocation();
                        }
                        else {
                        }
                        updateLiveDataRegistration(7, viewModelLocation);


                        if (viewModelLocation != null) {
                            // read viewModel.location.getValue()
                            viewModelLocationGet = viewModelLocation.getValue();
                        }


                        // Coordinates are read only from a non-null Location; otherwise they stay
                        // 0.0.
                        if (viewModelLocationGet != null) {
                            // read viewModel.location.getValue().getLongitude()
                            viewModelLocationLongitude = viewModelLocationGet.getLongitude();
                            // read viewModel.location.getValue().getLatitude()
                            viewModelLocationLatitude = viewModelLocationGet.getLatitude();
                        }

                        // Whether a Location exists decides the visibility of both coordinate
                        // texts and their container.
                        locationFlag = (viewModelLocationGet) != (null);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(locationFlag) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // Both strings are formatted even without a Location, using 0.0, but the
                        // views are then GONE; with a Location whose latitude is 48.1, 48.1 is the
                        // format argument of R.string.latitude.
                        mboundView4AndroidStringLongitudeViewModelLocationGetLongitude= mboundView4.getResources().getString(R.string.longitude, viewModelLocationLongitude);
                        mboundView3AndroidStringLatitudeViewModelLocationGetLatitude= mboundView3.getResources().getString(R.string.latitude, viewModelLocationLatitude);
                        // This one value is applied to mboundView3, mboundView4 and mboundView5
                        // below.
                        viewModelLocationVisibility = ((locationFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countDownText
                            viewModelCountDownText = viewModel.getCountDownText();
                        }
                        else {
                        }
                        // Slot 8 must match case 8 in onFieldChange.
                        updateLiveDataRegistration(8, viewModelCountDownText);


                        if (viewModelCountDownText != null) {
                            // read viewModel.countDownText.getValue()
                            viewModelCountDownTextGet = viewModelCountDownText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoTextMessage
                            viewModelInfoTextMessage = viewModel.getInfoTextMessage();
                        }
                        else {
                        }
                        // Slot 9 must match case 9 in onFieldChange.
                        updateLiveDataRegistration(9, viewModelInfoTextMessage);


                        if (viewModelInfoTextMessage != null) {
                            // read viewModel.infoTextMessage.getValue()
                            viewModelInfoTextMessageGet = viewModelInfoTextMessage.getValue();
                        }
                }
        }
        // The write phase reuses the read-phase masks, so a view is written only when its value
        // was just computed; for example, dirtyFlags 0x40 rewrites the address text but not its
        // visibility, which needs 0x1810.
        if ((dirtyFlags & 0x1900L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelCountDownTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // Visibility and text of countdownText come from separate LiveData, so either can
                // change without the other.
                this.countdownText.setVisibility(countdownTextVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoTextMessageGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                this.infoText.setVisibility(infoTextVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // The button container is GONE when showButtonContainer is false or unset.
                this.mboundView1.setVisibility(viewModelShowButtonContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                this.mboundView10.setVisibility(viewModelLoadingVisibilityValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                // The message and the button label come from the same GpsButtonContainerType
                // value, so they always change together.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textMessage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textButton);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                // Latitude, longitude and their container share locationFlag's visibility, so they
                // appear and disappear together.
                this.mboundView3.setVisibility(viewModelLocationVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringLatitudeViewModelLocationGetLatitude);
                this.mboundView4.setVisibility(viewModelLocationVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringLongitudeViewModelLocationGetLongitude);
                this.mboundView5.setVisibility(viewModelLocationVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                // Visibility (showAddress) and text (address) of mboundView6 have separate bits.
                this.mboundView6.setVisibility(viewModelShowAddressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // The listener object never changes, so it is attached only on a full pass (the
                // constructor or invalidateAll).
                this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.qualario.agsconnecteddriver.CoordinatesClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // viewModel
        com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        android.arch.lifecycle.MediatorLiveData<com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType> viewModelGpsButtonContainerType = null;
        boolean viewModelGpsButtonContainerTypeJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing unless a click handler and a view model are both set and the view
        // model returns a gpsButtonContainerType LiveData.
        if (clickHandlerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {


                // read viewModel.gpsButtonContainerType
                viewModelGpsButtonContainerType = viewModel.getGpsButtonContainerType();
                viewModelGpsButtonContainerTypeJavaLangObjectNull = (viewModelGpsButtonContainerType) != (null);
                if (viewModelGpsButtonContainerTypeJavaLangObjectNull) {


                    // The LiveData's current value is passed as it is and can be null if none has
                    // been posted; sourceId is not checked, because the only listener this binding
                    // creates has id 1.
                    clickHandler.onContainerButtonClicked(viewModelGpsButtonContainerType.getValue());
                }
            }
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
