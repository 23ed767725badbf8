/*
 * Keeps the identification screen's views in step with an IdentificationViewModel whose twelve
 * MutableLiveData fields carry the driver PIN, the vehicle id, their input errors, a company and
 * driver name, a vehicle plate, a loading state and several visibility switches. When one of those
 * LiveData objects changes, onFieldChange maps its slot to one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, re-reads only the dirty fields from the
 * model and pushes them into the views. Replacing the model or calling invalidateAll sets a bit
 * that every section tests, so everything is re-read and re-registered. Text typed into the two
 * EditTexts goes back into the model through two inverse listeners.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ActivityIdentificationBindingImpl extends ActivityIdentificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-only views to
        // collect; the bindings array holds only the tagged views of this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout taken from bindings[0]; it is kept here only so its binding tag can be
     * cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Driver PIN field from bindings[6]: its text is bound both ways to viewModel.driverPin, and
     * viewModel.driverInputError is shown on it.
     */
    @NonNull
    private final EditText mboundView6;
    /**
     * Vehicle id field from bindings[9]: its text is bound both ways to viewModel.vehicleId, and
     * viewModel.vehicleInputError is shown on it.
     */
    @NonNull
    private final EditText mboundView9;
    /**
     * Called by the text watcher on mboundView6 after the user edits the PIN. It reads mViewModel
     * at call time rather than capturing it, so after setViewModel the same listener writes into
     * the new model without being attached again.
     */
    private InverseBindingListener driverPinChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverPin.getValue()
            //         is viewModel.driverPin.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.driverPin
            MutableLiveData<String> viewModelDriverPin = null;
            // viewModel
            IdentificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or with a model whose driverPin is null, the typed text is dropped
            // and nothing is stored.
            if (viewModelJavaLangObjectNull) {

                viewModelDriverPin = viewModel.getDriverPin();
                // viewModel.driverPin != null
                boolean viewModelDriverPinJavaLangObjectNull = false;

                viewModelDriverPinJavaLangObjectNull = (viewModelDriverPin) != (null);
                if (viewModelDriverPinJavaLangObjectNull) {

                    // Text watchers run on the UI thread, so calling setValue here is allowed. The
                    // LiveData then notifies slot 0, which sets dirty bit 0x1, and the next pass
                    // writes the value back into mboundView6.
                    viewModelDriverPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as driverPinChanged, but it reads mboundView9 and writes into viewModel.vehicleId,
     * which is slot 9 and dirty bit 0x200.
     */
    private InverseBindingListener vehicleIdChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleId.getValue()
            //         is viewModel.vehicleId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.vehicleId
            MutableLiveData<String> viewModelVehicleId = null;
            // viewModel.vehicleId != null
            boolean viewModelVehicleIdJavaLangObjectNull = false;
            // viewModel
            IdentificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVehicleId = viewModel.getVehicleId();

                viewModelVehicleIdJavaLangObjectNull = (viewModelVehicleId) != (null);
                if (viewModelVehicleIdJavaLangObjectNull) {

                    viewModelVehicleId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityIdentificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 views, indices 0 to 10. That is why
        // every cast in the private constructor reads an index below 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIdentificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots this binding observes, ids 0 to 11. It must match the
        // cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // mapBindings found each view by its binding tag. Clearing those tags here, and on the
        // three views kept in this class's own fields, leaves the tag free once the views are in
        // fields.
        this.ivDriverIcon.setTag(null);
        this.ivVehicleIcon.setTag(null);
        this.llDriver.setTag(null);
        this.llVehicle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDriver.setTag(null);
        this.tvVehicle.setTag(null);
        // setRootTag links this binding to root, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so that every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, yet no pending bit is lost: every
                // section mask in executeBindings contains 0x2000. For example, 0x2000 & 0x3001 =
                // 0x2000, which is nonzero, so the driverPin section runs. Bit 0x2000 is also the
                // only one that attaches the text watchers.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind only schedules executeBindings; the views change later, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken that change. The lock
            // matches the one used by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is viewModel. Any other id returns false and changes nothing, so a caller
        // can tell the variable does not belong to this layout. A value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((IdentificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdentificationViewModel ViewModel) {
        // The model is stored before bit 0x1000 is raised, so the scheduled pass reads the new
        // model. 0x1000 lies inside every 0x3xxx mask, so all twelve fields are re-fetched. Each
        // slot is then re-registered on the new model's LiveData, and a null model unregisters all
        // of them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the bindable viewModel property, id 3, the same id that
        // setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // slot n maps to dirty bit 1<<n; for example, slot 9 (vehicleId) maps to 0x200. A true
        // result makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverPin((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleInputError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVehiclePlateVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDriverInputError((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDriverName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleInputVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCompany((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDriverNameVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelVehicleId((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDriverInputVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVehiclePlate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole observed value. Any other id is ignored and
     * returns false, so no rebind is requested. The eleven handlers that follow work the same way,
     * each with its own bit.
     */
    private boolean onChangeViewModelDriverPin(MutableLiveData<String> ViewModelDriverPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleInputError(MutableLiveData<String> ViewModelVehicleInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives two outputs in executeBindings: the background of ivVehicleIcon and the
     * visibility of tvVehicle.
     */
    private boolean onChangeViewModelVehiclePlateVisibility(MutableLiveData<Boolean> ViewModelVehiclePlateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverInputError(MutableLiveData<String> ViewModelDriverInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(MutableLiveData<String> ViewModelDriverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleInputVisibility(MutableLiveData<Boolean> ViewModelVehicleInputVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(MutableLiveData<String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 likewise drives both the background of ivDriverIcon and the visibility of
     * tvDriver.
     */
    private boolean onChangeViewModelDriverNameVisibility(MutableLiveData<Boolean> ViewModelDriverNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleId(MutableLiveData<String> ViewModelVehicleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverInputVisibility(MutableLiveData<Boolean> ViewModelDriverInputVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePlate(MutableLiveData<String> ViewModelVehiclePlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any work starts. A change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // wiped when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.driverName
        MutableLiveData<String> viewModelDriverName = null;
        // viewModel.vehiclePlate
        MutableLiveData<String> viewModelVehiclePlate = null;
        // viewModel.vehiclePlateVisibility
        MutableLiveData<Boolean> viewModelVehiclePlateVisibility = null;
        // viewModel.driverNameVisibility.getValue()
        boolean viewModelDriverNameVisibilityGetValue = false;
        // viewModel.vehicleInputError
        MutableLiveData<String> viewModelVehicleInputError = null;
        // viewModel.driverInputVisibility
        MutableLiveData<Boolean> viewModelDriverInputVisibility = null;
        // viewModel.vehiclePlateVisibility.getValue()
        boolean viewModelVehiclePlateVisibilityGetValue = false;
        // viewModel.loadingVisibility.getValue()
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        // viewModel.vehicleId
        MutableLiveData<String> viewModelVehicleId = null;
        // viewModel.vehicleInputVisibility.getValue()
        java.lang.Boolean viewModelVehicleInputVisibilityGetValue = null;
        // viewModel.driverNameVisibility
        MutableLiveData<Boolean> viewModelDriverNameVisibility = null;
        // viewModel.driverInputError
        MutableLiveData<String> viewModelDriverInputError = null;
        // viewModel.driverInputError.getValue()
        java.lang.String viewModelDriverInputErrorGetValue = null;
        // viewModel.vehicleInputError.getValue()
        java.lang.String viewModelVehicleInputErrorGetValue = null;
        // viewModel.vehicleInputVisibility
        MutableLiveData<Boolean> viewModelVehicleInputVisibility = null;
        // viewModel.vehicleId.getValue()
        java.lang.String viewModelVehicleIdGetValue = null;
        // viewModel.driverName.getValue()
        java.lang.String viewModelDriverNameGetValue = null;
        // viewModel.loadingVisibility
        MutableLiveData<Integer> viewModelLoadingVisibility = null;
        // viewModel.driverPin
        MutableLiveData<String> viewModelDriverPin = null;
        // viewModel.vehiclePlate.getValue()
        java.lang.String viewModelVehiclePlateGetValue = null;
        // viewModel.driverInputVisibility.getValue()
        java.lang.Boolean viewModelDriverInputVisibilityGetValue = null;
        // viewModel.driverPin.getValue()
        java.lang.String viewModelDriverPinGetValue = null;
        // viewModel
        IdentificationViewModel viewModel = mViewModel;
        // viewModel.company
        MutableLiveData<String> viewModelCompany = null;
        // viewModel.company.getValue()
        java.lang.String viewModelCompanyGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The two backgrounds are computed only in their read sections. They are applied under the
        // same masks, so a section that did not run never leads to its local being applied.
        Drawable ivDriverIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvDriverIcon = null;
        Drawable ivVehicleIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvVehicleIcon = null;

        // 0x3fff covers bits 0 to 13: the twelve fields, the model bit 0x1000 and the
        // full-invalidate bit 0x2000. When none of these is set, the whole read phase is skipped
        // and every local keeps its default.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The section runs if driverPin changed (0x1), the model was replaced (0x1000) or
            // everything was invalidated (0x2000). After setViewModel, dirty = 0x1000, and 0x1000
            // & 0x3001 is nonzero.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.driverPin
                    viewModelDriverPin = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.driverPin
                        viewModelDriverPin = viewModel.getDriverPin();
                    }

                    // Points slot 0 at the LiveData read just now, so its later changes reach
                    // onChangeViewModelDriverPin. Passing null drops the old registration.
                    updateLiveDataRegistration(0, viewModelDriverPin);

                    // With no model or no LiveData the value stays null, and that null is what
                    // setText receives for mboundView6.
                    if (viewModelDriverPin != null) {
                        // read viewModel.driverPin.getValue()
                        viewModelDriverPinGetValue = viewModelDriverPin.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.vehicleInputError
                    viewModelVehicleInputError = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vehicleInputError
                        viewModelVehicleInputError = viewModel.getVehicleInputError();
                    }

                    // Slot 1; the value read here feeds only showError on mboundView9, not its
                    // text.
                    updateLiveDataRegistration(1, viewModelVehicleInputError);

                    if (viewModelVehicleInputError != null) {
                        // read viewModel.vehicleInputError.getValue()
                        viewModelVehicleInputErrorGetValue = viewModelVehicleInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.vehiclePlateVisibility
                    viewModelVehiclePlateVisibility = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vehiclePlateVisibility
                        viewModelVehiclePlateVisibility = viewModel.getVehiclePlateVisibility();
                    }

                    updateLiveDataRegistration(2, viewModelVehiclePlateVisibility);

                    // read viewModel.vehiclePlateVisibility.getValue()
                    viewModelVehiclePlateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVehiclePlateVisibility != null ? viewModelVehiclePlateVisibility.getValue() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelVehiclePlateVisibilityGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModelVehiclePlateVisibilityGetValue ? @drawable/background_circle_task2 : @drawable/background_circle_task1
                    ivVehicleIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvVehicleIcon = (viewModelVehiclePlateVisibilityGetValue) ? (getDrawableFromResource(ivVehicleIcon, R.drawable.background_circle_task2)) : (getDrawableFromResource(ivVehicleIcon, R.drawable.background_circle_task1));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }

                    // Slot 3. The progress bar is handed this LiveData object itself, not the
                    // Integer read below.
                    updateLiveDataRegistration(3, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.driverInputError
                    viewModelDriverInputError = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.driverInputError
                        viewModelDriverInputError = viewModel.getDriverInputError();
                    }

                    // Slot 4; its value feeds showError on mboundView6 under mask 0x3010.
                    updateLiveDataRegistration(4, viewModelDriverInputError);

                    if (viewModelDriverInputError != null) {
                        // read viewModel.driverInputError.getValue()
                        viewModelDriverInputErrorGetValue = viewModelDriverInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.driverName
                    viewModelDriverName = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.getDriverName();
                    }

                    // Slot 5; tvDriver receives this LiveData through setMutableText under mask
                    // 0x3020.
                    updateLiveDataRegistration(5, viewModelDriverName);

                    if (viewModelDriverName != null) {
                        // read viewModel.driverName.getValue()
                        viewModelDriverNameGetValue = viewModelDriverName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read viewModel.vehicleInputVisibility
                    viewModelVehicleInputVisibility = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vehicleInputVisibility
                        viewModelVehicleInputVisibility = viewModel.getVehicleInputVisibility();
                    }

                    // Slot 6; llVehicle receives this LiveData object under mask 0x3040.
                    updateLiveDataRegistration(6, viewModelVehicleInputVisibility);

                    if (viewModelVehicleInputVisibility != null) {
                        // read viewModel.vehicleInputVisibility.getValue()
                        viewModelVehicleInputVisibilityGetValue = viewModelVehicleInputVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewModel.company
                    viewModelCompany = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }

                    // Slot 7; tvCompany receives this LiveData object under mask 0x3080.
                    updateLiveDataRegistration(7, viewModelCompany);

                    if (viewModelCompany != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.driverNameVisibility
                    viewModelDriverNameVisibility = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.driverNameVisibility
                        viewModelDriverNameVisibility = viewModel.getDriverNameVisibility();
                    }

                    // Slot 8. tvDriver is reached by two masks: 0x3100 for its visibility and
                    // 0x3020 for its text, so a change to one does not touch the other.
                    updateLiveDataRegistration(8, viewModelDriverNameVisibility);

                    // read viewModel.driverNameVisibility.getValue()
                    viewModelDriverNameVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDriverNameVisibility != null ? viewModelDriverNameVisibility.getValue() : null);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelDriverNameVisibilityGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModelDriverNameVisibilityGetValue ? @drawable/background_circle_task2 : @drawable/background_circle_task1
                    ivDriverIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvDriverIcon = (viewModelDriverNameVisibilityGetValue) ? (getDrawableFromResource(ivDriverIcon, R.drawable.background_circle_task2)) : (getDrawableFromResource(ivDriverIcon, R.drawable.background_circle_task1));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read viewModel.vehicleId
                    viewModelVehicleId = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vehicleId
                        viewModelVehicleId = viewModel.getVehicleId();
                    }

                    // Slot 9; its value becomes the text of mboundView9 under mask 0x3200.
                    updateLiveDataRegistration(9, viewModelVehicleId);

                    if (viewModelVehicleId != null) {
                        // read viewModel.vehicleId.getValue()
                        viewModelVehicleIdGetValue = viewModelVehicleId.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read viewModel.driverInputVisibility
                    viewModelDriverInputVisibility = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.driverInputVisibility
                        viewModelDriverInputVisibility = viewModel.getDriverInputVisibility();
                    }

                    // Slot 10; llDriver receives this LiveData object under mask 0x3400.
                    updateLiveDataRegistration(10, viewModelDriverInputVisibility);

                    if (viewModelDriverInputVisibility != null) {
                        // read viewModel.driverInputVisibility.getValue()
                        viewModelDriverInputVisibilityGetValue = viewModelDriverInputVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read viewModel.vehiclePlate
                    viewModelVehiclePlate = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.vehiclePlate
                        viewModelVehiclePlate = viewModel.getVehiclePlate();
                    }

                    // Slot 11; tvVehicle receives this LiveData object through setMutableText
                    // under mask 0x3800.
                    updateLiveDataRegistration(11, viewModelVehiclePlate);

                    if (viewModelVehiclePlate != null) {
                        // read viewModel.vehiclePlate.getValue()
                        viewModelVehiclePlateGetValue = viewModelVehiclePlate.getValue();
                    }
            }
        }
        // Apply phase. Each view is touched only when its mask meets the snapshot, using locals
        // filled under the same mask. For example, if only driverName changed, dirty = 0x20, so
        // only the tvDriver text write runs.
        if ((dirtyFlags & 0x3100L) != 0) {

            ViewBindingAdapter.setBackground(this.ivDriverIcon, ivDriverIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvDriverIcon);
            // The adapter receives the LiveData object, which is null when there is no model or no
            // field.
            BindingAdaptersKt.setMutableVisible(this.tvDriver, viewModelDriverNameVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapter.setBackground(this.ivVehicleIcon, ivVehicleIconAndroidAttrBackgroundViewBindingAdaptersGetBackgroundIvVehicleIcon);
            BindingAdaptersKt.setMutableVisible(this.tvVehicle, viewModelVehiclePlateVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingAdaptersKt.setMutableVisible(this.llDriver, viewModelDriverInputVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            BindingAdaptersKt.setMutableVisible(this.llVehicle, viewModelVehicleInputVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Writes the PIN into mboundView6 only on 0x1, 0x1000 or 0x2000, so a change to the
            // error alone does not rewrite the text the user is editing.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDriverPinGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The error has its own bit, 0x10, so an error update leaves the field's text as it
            // is.
            BindingAdaptersKt.showError(this.mboundView6, viewModelDriverInputErrorGetValue);
        }
        // Only invalidateAll sets 0x2000, so the watchers are attached on the first pass and on
        // later full invalidations, not on each model swap. Because the listeners read mViewModel
        // when they fire, they need no re-attaching when the model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, driverPinChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleIdChanged);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Writes the vehicle id into mboundView9; typing there comes back as 0x200 through
            // vehicleIdChanged.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelVehicleIdGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            BindingAdaptersKt.showError(this.mboundView9, viewModelVehicleInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Uses the Integer-typed LiveData on progressBar; every other visibility here goes
            // through setMutableVisible with a Boolean LiveData.
            BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Company, driver name and plate are each passed as LiveData objects and go to three
            // different TextViews under three separate masks.
            BindingAdaptersKt.setMutableText(this.tvCompany, viewModelCompany);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvDriver, viewModelDriverName);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvVehicle, viewModelVehiclePlate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverPin
        flag 1 (0x2L): viewModel.vehicleInputError
        flag 2 (0x4L): viewModel.vehiclePlateVisibility
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): viewModel.driverInputError
        flag 5 (0x20L): viewModel.driverName
        flag 6 (0x40L): viewModel.vehicleInputVisibility
        flag 7 (0x80L): viewModel.company
        flag 8 (0x100L): viewModel.driverNameVisibility
        flag 9 (0x200L): viewModel.vehicleId
        flag 10 (0x400L): viewModel.driverInputVisibility
        flag 11 (0x800L): viewModel.vehiclePlate
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.driverNameVisibility false
        flag 15 (0x8000L): viewModel.driverNameVisibility true
        flag 16 (0x10000L): viewModel.vehiclePlateVisibility false
        flag 17 (0x20000L): viewModel.vehiclePlateVisibility true
    flag mapping end*/
}
