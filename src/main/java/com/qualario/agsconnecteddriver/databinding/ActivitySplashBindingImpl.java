/*
 * Binds the splash screen layout to a SplashViewModel: seven MutableLiveData values of the view
 * model drive the version text, the license and alias inputs, the progress bar and progress text,
 * and two container visibilities, while the validate button forwards clicks to the view model.
 * Each observed LiveData owns one local field id, 0 to 6, and one dirty bit. A change to that
 * LiveData sets its bit, replacing the view model sets bit 0x80, and a full invalidation sets bit
 * 0x100. executeBindings takes and clears these bits and redoes only the sections whose mask they
 * touch. Text typed into the two EditTexts flows back through inverse listeners into the license
 * and deviceAlias LiveData.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 9 to 12 of the bindings array.
     * Slots 0 to 8 hold the bound views, which mapBindings finds by their layout tags. This
     * mapping is how the logo and the license and alias containers still reach the base class
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLogo, 9);
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.llLicense, 11);
        sViewsWithIds.put(R.id.llAlias, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows licenseVisibilty. mboundView5 is the validate button, and
     * mboundView6 is the container driven by updateVisibilty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnValidateClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etAliasandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the etAlias text changes and writes that text back into viewModel.deviceAlias.
        // The watcher that calls it is installed only in a pass with bit 0x100 set.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceAlias.getValue()
            //         is viewModel.deviceAlias.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAlias);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.splash.SplashViewModel viewModel = mViewModel;
            // viewModel.deviceAlias != null
            boolean viewModelDeviceAliasJavaLangObjectNull = false;
            // viewModel.deviceAlias
            MutableLiveData<java.lang.String> viewModelDeviceAlias = null;



            // With no view model, or no deviceAlias LiveData, the typed text is dropped without an
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceAlias = viewModel.getDeviceAlias();

                viewModelDeviceAliasJavaLangObjectNull = (viewModelDeviceAlias) != (null);
                if (viewModelDeviceAliasJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, including this binding. That
                    // sets bit 0x4 and schedules a rebind, which pushes the same value back into
                    // etAlias.
                    viewModelDeviceAlias.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the alias listener, but for etLicense and viewModel.license; its
     * write-back sets bit 0x2.
     */
    private android.databinding.InverseBindingListener etLicenseandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.license.getValue()
            //         is viewModel.license.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLicense);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualario.agsconnecteddriver.ui.splash.SplashViewModel viewModel = mViewModel;
            // viewModel.license != null
            boolean viewModelLicenseJavaLangObjectNull = false;
            // viewModel.license
            MutableLiveData<java.lang.String> viewModelLicense = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicense = viewModel.getLicense();

                viewModelLicenseJavaLangObjectNull = (viewModelLicense) != (null);
                if (viewModelLicenseJavaLangObjectNull) {




                    viewModelLicense.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Other Objects
    private long mDirtyFlags = -1L;
    /**
     * Creates the binding over an inflated root. mapBindings fills a 13-slot array, indices 0 to
     * 12, from the tagged views and sViewsWithIds, and the private constructor reads every view
     * from that array.
     */
    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, ids 0 to 6, used by onFieldChange and
        // updateLiveDataRegistration. Each array index passed here must match the slot that the
        // layout tags or sViewsWithIds assign to that view.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags now that mapBindings has used them to locate the bound views.
        this.etAlias.setTag(null);
        this.etLicense.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvVersion.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first pass, in which every section runs, because every mask in
        // executeBindings includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 start value and any pending bits are
                // replaced. 0x100 alone is enough, because every mask contains it, and it is the
                // only bit that installs the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the nine dirty bits is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the variable id of viewModel. Any other id returns false, and a value of the
            // wrong type fails in the cast.
            if (3 == variableId) {
                setViewModel((com.qualario.agsconnecteddriver.ui.splash.SplashViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.splash.SplashViewModel ViewModel) {
        // The reference is stored before bit 0x80 is marked, so the next pass reads the new view
        // model. 0x80 is in every mask, so every observer moves to the new model's LiveData and
        // every view is refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 3 changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local field id it was registered under in
        // executeBindings. Ids outside 0 to 6 return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLicense((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceAlias((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateVisibilty((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressText((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLicenseVisibilty((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressValue((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, counts. It sets bit 0x1 and returns
        // true so that the base class schedules a rebind. The six handlers below follow the same
        // pattern with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicense(MutableLiveData<java.lang.String> ViewModelLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceAlias(MutableLiveData<java.lang.String> ViewModelDeviceAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisibilty(MutableLiveData<java.lang.Integer> ViewModelUpdateVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseVisibilty(MutableLiveData<java.lang.Integer> ViewModelLicenseVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(MutableLiveData<java.lang.Integer> ViewModelProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being set then marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelUpdateVisibiltyGetValue = null;
        java.lang.Integer viewModelLicenseVisibiltyGetValue = null;
        MutableLiveData<java.lang.String> viewModelProgressText = null;
        java.lang.Integer viewModelProgressValueGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelLicenseVisibilty = null;
        MutableLiveData<java.lang.String> viewModelDeviceAlias = null;
        java.lang.String viewModelLicenseGetValue = null;
        MutableLiveData<java.lang.String> viewModelLicense = null;
        java.lang.String viewModelVersionNameGetValue = null;
        MutableLiveData<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelProgressTextGetValue = null;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs during it.
        com.qualario.agsconnecteddriver.ui.splash.SplashViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionNameGetValue1 = null;
        java.lang.String viewModelLicenseGetValue1 = null;
        java.lang.String viewModelDeviceAliasGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelProgressValue = null;
        java.lang.String viewModelDeviceAliasGetValue1 = null;
        android.view.View.OnClickListener viewModelOnValidateClickedAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.Integer> viewModelUpdateVisibilty = null;

        // 0x1ff covers all nine bits, so this test fails only when nothing is dirty, and then no
        // LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. Example: after a license
            // change the flags are 0x2. Then 0x2 & 0x181 is 0 and 0x2 & 0x182 is 0x2, so only the
            // license is re-read and only etLicense is set further down.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Moves the observer for local field 0 onto the current LiveData, or drops it
                    // when the view model or its LiveData is null. In that case the value read
                    // below stays null, and null reaches the tvVersion text setter.
                    updateLiveDataRegistration(0, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.getValue()
                        viewModelVersionNameGetValue1 = viewModelVersionName.getValue();
                    }
                    // read viewModel.versionName.getValue()
                    viewModelVersionNameGetValue = viewModelVersionNameGetValue1;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.license
                        viewModelLicense = viewModel.getLicense();
                    }
                    updateLiveDataRegistration(1, viewModelLicense);


                    if (viewModelLicense != null) {
                        // read viewModel.license.getValue()
                        viewModelLicenseGetValue1 = viewModelLicense.getValue();
                    }
                    // read viewModel.license.getValue()
                    viewModelLicenseGetValue = viewModelLicenseGetValue1;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceAlias
                        viewModelDeviceAlias = viewModel.getDeviceAlias();
                    }
                    updateLiveDataRegistration(2, viewModelDeviceAlias);


                    if (viewModelDeviceAlias != null) {
                        // read viewModel.deviceAlias.getValue()
                        viewModelDeviceAliasGetValue1 = viewModelDeviceAlias.getValue();
                    }
                    // read viewModel.deviceAlias.getValue()
                    viewModelDeviceAliasGetValue = viewModelDeviceAliasGetValue1;
            }
            if ((dirtyFlags & 0x180L) != 0) {



                    // A single listener object is created lazily and reused across passes.
                    // setValue returns null for a null view model, so in that case the button
                    // receives no click listener.
                    if (viewModel != null) {
                        // read viewModel::onValidateClicked
                        viewModelOnValidateClickedAndroidViewViewOnClickListener = ((mViewModelOnValidateClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnValidateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnValidateClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateVisibilty
                        viewModelUpdateVisibilty = viewModel.getUpdateVisibilty();
                    }
                    updateLiveDataRegistration(3, viewModelUpdateVisibilty);


                    if (viewModelUpdateVisibilty != null) {
                        // read viewModel.updateVisibilty.getValue()
                        viewModelUpdateVisibiltyGetValue = viewModelUpdateVisibilty.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(4, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        viewModelProgressTextGetValue = viewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseVisibilty
                        viewModelLicenseVisibilty = viewModel.getLicenseVisibilty();
                    }
                    updateLiveDataRegistration(5, viewModelLicenseVisibilty);


                    if (viewModelLicenseVisibilty != null) {
                        // read viewModel.licenseVisibilty.getValue()
                        viewModelLicenseVisibiltyGetValue = viewModelLicenseVisibilty.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    updateLiveDataRegistration(6, viewModelProgressValue);


                    if (viewModelProgressValue != null) {
                        // read viewModel.progressValue.getValue()
                        viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                    }
            }
        }
        // etAlias is written whenever bit 0x4, 0x80 or 0x100 is set, the same mask under which its
        // value was read above.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAlias, viewModelDeviceAliasGetValue);
        }
        // The inverse text watchers are attached only under bit 0x100, meaning on the first pass
        // and after invalidateAll, not after each text change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlias, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAliasandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLicense, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLicenseandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLicense, viewModelLicenseGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // setMutableVisibility receives the LiveData object itself rather than its current
                // value, and receives null when there is no view model.
                com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelLicenseVisibilty);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Null when the view model is null, which removes any earlier click listener from the
            // button.
            this.mboundView5.setOnClickListener(viewModelOnValidateClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView6, viewModelUpdateVisibilty);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // progressValue and, below, progressText also pass their LiveData object to the custom
            // adapters, so a null view model hands those adapters null.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableProgress(this.progressBar, viewModelProgressValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.tvProgress, viewModelProgressText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionNameGetValue);
        }
    }
    /* Flag bitset

        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.license
        flag 2 (0x4L): viewModel.deviceAlias
        flag 3 (0x8L): viewModel.updateVisibilty
        flag 4 (0x10L): viewModel.progressText
        flag 5 (0x20L): viewModel.licenseVisibilty
        flag 6 (0x40L): viewModel.progressValue
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
     flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; it is refreshed on every pass that touches bit
         * 0x80 or 0x100.
         */
        private com.qualario.agsconnecteddriver.ui.splash.SplashViewModel value;
        public OnClickListenerImpl setValue(com.qualario.agsconnecteddriver.ui.splash.SplashViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // value is non-null here, because setValue hands this listener out only for a non-null
            // view model.
            this.value.onValidateClicked(arg0);
        }
    }
}
