/*
 * Binds nine views of an order-acceptance screen to LiveData values from an
 * OrderAcceptanceViewModel and keeps them current as those values change. The constructor locates
 * the views and calls invalidateAll to schedule a first pass. After that, setViewModel and the
 * per-field change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, re-reads only the LiveData whose bits
 * are set, re-registers an observer for each one, and hands each LiveData to a BindingAdaptersKt
 * adapter. Bits 0x1 to 0x100 track the nine LiveData fields, 0x200 tracks the view model and 0x400
 * marks a full invalidation.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrderAcceptanceBindingImpl extends ActivityOrderAcceptanceBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by its id alone, so every slot of the bindings array is
     * filled from a tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Private because the parent binding does not expose it; it receives both text and visibility
     * from the view model.
     */
    @NonNull
    private final android.widget.TextView messageView;
    /**
     * Gets only a visibility, and it shares the messageVisible LiveData with messageView.
     */
    @NonNull
    private final android.widget.Button messageButton;

    /**
     * mapBindings walks the view tree under root and fills an array of 10 slots (indices 0 to 9),
     * which the private constructor then casts to concrete view types.
     */
    public ActivityOrderAcceptanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAcceptanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields, and the local field ids 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration must stay below it; the seven casts are
        // passed to the parent in its parameter order.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each located view carried, once the view has been found.
        this.bAccept.setTag(null);
        this.bAcceptanceRequest.setTag(null);
        // Slot 0 is always the root ConstraintLayout of the layout.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[6];
        this.messageView.setTag(null);
        this.messageButton = (android.widget.Button) bindings[7];
        this.messageButton.setTag(null);
        this.tvDriver.setTag(null);
        this.tvName.setTag(null);
        this.tvServices.setTag(null);
        this.tvTrailer.setTag(null);
        this.tvVehicle.setTag(null);
        // Stores this binding on the root view so a later lookup for that root returns this object
        // instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x400, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x400 falls inside every mask in executeBindings (each
                // mask includes 0x600). For example, 0x400 & 0x601 = 0x400, which is non-zero, so
                // every block runs.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is routed to setViewModel; any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel ViewModel) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask, so a new view model forces all nine LiveData fields to
            // be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its bindable view model changed, before the view
        // rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, and
        // case n sets bit 1 << n; for example, id 5 sets 0x20. A true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkOrderTrailer((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkOrderName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkOrderServices((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAcceptanceRequestVisible((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAcceptVisible((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWorkOrderVehicle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWorkOrderDriver((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id changes no flag and asks for no rebind.
        return false;
    }
    /**
     * Only fieldId 0 marks the message as dirty (bit 0x1); any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelMessage(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the trailer LiveData, using bit 0x2.
     */
    private boolean onChangeViewModelWorkOrderTrailer(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderTrailer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderServices(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Declared as read-only LiveData, matching the type that executeBindings registers under id 5;
     * it sets bit 0x20.
     */
    private boolean onChangeViewModelAcceptanceRequestVisible(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelAcceptanceRequestVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptVisible(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelAcceptVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderVehicle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the driver LiveData under the highest local id, 8, which sets bit 0x100.
     */
    private boolean onChangeViewModelWorkOrderDriver(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderDriver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        // Reads the model once into a local, so every block in this pass uses the same instance
        // even if setViewModel runs concurrently.
        com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkOrderTrailerGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderServices = null;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelAcceptVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderTrailer = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderVehicle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMessageVisible = null;
        java.lang.String viewModelWorkOrderNameGetValue = null;
        java.lang.String viewModelWorkOrderServicesGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelWorkOrderDriver = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelWorkOrderDriverGetValue = null;
        java.lang.Boolean viewModelAcceptVisibleGetValue = null;
        java.lang.String viewModelWorkOrderVehicleGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelAcceptanceRequestVisible = null;
        java.lang.Boolean viewModelMessageVisibleGetValue = null;
        java.lang.Boolean viewModelAcceptanceRequestVisibleGetValue = null;

        // 0x7ff covers all eleven bits; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is one field bit plus 0x600 (new model or full invalidation). For example,
            // flags of 0x4 (only the name changed) give 0x4 & 0x601 = 0, so this block is skipped,
            // while 0x4 & 0x604 is non-zero, so the name block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData local stays null, and the view receives
                    // null in the apply step.
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Observes the current message LiveData under id 0; passing null or a
                    // different instance drops the earlier observer, so only the current model's
                    // data reaches onFieldChange.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderTrailer
                        viewModelWorkOrderTrailer = viewModel.getWorkOrderTrailer();
                    }
                    updateLiveDataRegistration(1, viewModelWorkOrderTrailer);


                    if (viewModelWorkOrderTrailer != null) {
                        // read viewModel.workOrderTrailer.getValue()
                        viewModelWorkOrderTrailerGetValue = viewModelWorkOrderTrailer.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderName
                        viewModelWorkOrderName = viewModel.getWorkOrderName();
                    }
                    updateLiveDataRegistration(2, viewModelWorkOrderName);


                    if (viewModelWorkOrderName != null) {
                        // read viewModel.workOrderName.getValue()
                        viewModelWorkOrderNameGetValue = viewModelWorkOrderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        viewModelMessageVisible = viewModel.getMessageVisible();
                    }
                    updateLiveDataRegistration(3, viewModelMessageVisible);


                    if (viewModelMessageVisible != null) {
                        // read viewModel.messageVisible.getValue()
                        viewModelMessageVisibleGetValue = viewModelMessageVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderServices
                        viewModelWorkOrderServices = viewModel.getWorkOrderServices();
                    }
                    updateLiveDataRegistration(4, viewModelWorkOrderServices);


                    if (viewModelWorkOrderServices != null) {
                        // read viewModel.workOrderServices.getValue()
                        viewModelWorkOrderServicesGetValue = viewModelWorkOrderServices.getValue();
                    }
            }
            // Uses bit 0x20 and local id 5, matching case 5 in onFieldChange.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptanceRequestVisible
                        viewModelAcceptanceRequestVisible = viewModel.getAcceptanceRequestVisible();
                    }
                    updateLiveDataRegistration(5, viewModelAcceptanceRequestVisible);


                    if (viewModelAcceptanceRequestVisible != null) {
                        // read viewModel.acceptanceRequestVisible.getValue()
                        viewModelAcceptanceRequestVisibleGetValue = viewModelAcceptanceRequestVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptVisible
                        viewModelAcceptVisible = viewModel.getAcceptVisible();
                    }
                    updateLiveDataRegistration(6, viewModelAcceptVisible);


                    if (viewModelAcceptVisible != null) {
                        // read viewModel.acceptVisible.getValue()
                        viewModelAcceptVisibleGetValue = viewModelAcceptVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderVehicle
                        viewModelWorkOrderVehicle = viewModel.getWorkOrderVehicle();
                    }
                    updateLiveDataRegistration(7, viewModelWorkOrderVehicle);


                    if (viewModelWorkOrderVehicle != null) {
                        // read viewModel.workOrderVehicle.getValue()
                        viewModelWorkOrderVehicleGetValue = viewModelWorkOrderVehicle.getValue();
                    }
            }
            // 0x700 is the driver bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOrderDriver
                        viewModelWorkOrderDriver = viewModel.getWorkOrderDriver();
                    }
                    updateLiveDataRegistration(8, viewModelWorkOrderDriver);


                    if (viewModelWorkOrderDriver != null) {
                        // read viewModel.workOrderDriver.getValue()
                        viewModelWorkOrderDriverGetValue = viewModelWorkOrderDriver.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // Each apply step uses the same mask as its read block, so a view is touched only when
            // its LiveData was re-read; the adapter receives the LiveData object itself, possibly
            // null.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.bAccept, viewModelAcceptVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibleG(this.bAcceptanceRequest, viewModelAcceptanceRequestVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Text comes from message (mask 0x601) and visibility from messageVisible (mask
            // 0x608), so a text change does not re-apply visibility.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageView, viewModelMessage);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A single messageVisible LiveData drives both the message text view and its button.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.messageView, viewModelMessageVisible);
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisible(this.messageButton, viewModelMessageVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The driver text updates only when bit 0x100, 0x200 or 0x400 was set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvDriver, viewModelWorkOrderDriver);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvName, viewModelWorkOrderName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvServices, viewModelWorkOrderServices);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvTrailer, viewModelWorkOrderTrailer);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvVehicle, viewModelWorkOrderVehicle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
