/*
 * Binds one message item view model to an outgoing-message list row, keeping eight LiveData values
 * in sync with the row's views. Each change sets a bit in mDirtyFlags, always under
 * synchronized(this). Bits 0–7 are set by the per-LiveData observer callbacks dispatched from
 * onFieldChange, bit 8 by setViewModel and bit 9 by invalidateAll. requestRebind then leads the
 * data binding library to call executeBindings. That method takes and clears the flags, re-reads
 * only the affected LiveData, re-registers their observers, and passes each LiveData to a
 * BindingAdaptersKt setter for its view.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemOutMessageBindingImpl extends ItemOutMessageBinding {

    /**
     * Both tables are null, so mapBindings finds all eight views through their binding tags alone,
     * with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These tagged views have no field in the base class, so this subclass keeps them itself:
     * index 0 is the row's root LinearLayout, and indexes 1 and 4 are views driven by message
     * colour and the new-message flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOutMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots indexed by binding tag number, and the private
        // constructor takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOutMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of local observable slots, matching slots 0–7 used
        // by updateLiveDataRegistration and onFieldChange. The remaining array indexes feed the
        // base class's named view fields.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only to locate the views, so each captured view has its tag
        // cleared.
        this.messageAttachment.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        this.messageIcon.setTag(null);
        this.messageTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Forces the first executeBindings to run every block, so the views are set up even before
        // any view model is assigned.
        invalidateAll();
    }

    /**
     * Assigns bit 9 (0x200) rather than OR-ing it in. Every mask in executeBindings includes
     * 0x300, so this single bit makes all eight read and set blocks run: for example, 0x200 &
     * 0x301 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings resets the flags to 0. There are no
     * included bindings whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id 3 is accepted, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable, and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setViewModel((com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 8 (0x100) belongs to every field mask, so a new model, including null, makes
     * executeBindings re-fetch all eight LiveData. With a null model every LiveData local stays
     * null, and that null is what updateLiveDataRegistration and the adapters then receive.
     */
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * slot n maps to dirty bit 1 << n: slot 3, message colour, sets 0x8. Returning true asks the
     * library to schedule a rebind, while an unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMessageNew((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageIconColor((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageColor((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHaveMessageAttachment((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageIcon((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageBody((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true. Any other id is ignored, so no rebind follows
     * from it. The seven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsMessageNew(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsMessageNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconColor(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageColor(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveMessageAttachment(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHaveMessageAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIcon(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageBody(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being wiped
        // out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsMessageNewGetValue = null;
        java.lang.String viewModelMessageDateGetValue = null;
        java.lang.Integer viewModelMessageIconColorGetValue = null;
        java.lang.Integer viewModelMessageColorGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;
        com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHaveMessageAttachmentGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsMessageNew = null;
        java.lang.Integer viewModelMessageIconGetValue = null;
        java.lang.String viewModelMessageTitleGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageIconColor = null;
        java.lang.String viewModelMessageBodyGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelHaveMessageAttachment = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageIcon = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageDate = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageTitle = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageColor = null;

        // 0x3ff covers bits 0–9. Each inner mask is 0x300 OR one field bit, so a field is reread
        // when its own LiveData changed, when the model was replaced, or after invalidateAll.
        // Example: dirty 0x2 (date changed) matches only the 0x302 blocks, and all other LiveData
        // locals stay null and their setters are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMessageNew
                        viewModelIsMessageNew = viewModel.isMessageNew();
                    }
                    // Registration runs even when the LiveData is null, so a model swap drops the
                    // observer on the old LiveData in slot 0. A non-null value is observed, and
                    // its changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsMessageNew);


                    if (viewModelIsMessageNew != null) {
                        // read viewModel.isMessageNew.getValue()
                        viewModelIsMessageNewGetValue = viewModelIsMessageNew.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageDate
                        viewModelMessageDate = viewModel.getMessageDate();
                    }
                    // Slot 1 ties the date LiveData to bit 0x2 through
                    // onChangeViewModelMessageDate.
                    updateLiveDataRegistration(1, viewModelMessageDate);


                    if (viewModelMessageDate != null) {
                        // read viewModel.messageDate.getValue()
                        viewModelMessageDateGetValue = viewModelMessageDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageIconColor
                        viewModelMessageIconColor = viewModel.getMessageIconColor();
                    }
                    updateLiveDataRegistration(2, viewModelMessageIconColor);


                    if (viewModelMessageIconColor != null) {
                        // read viewModel.messageIconColor.getValue()
                        viewModelMessageIconColorGetValue = viewModelMessageIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageColor
                        viewModelMessageColor = viewModel.getMessageColor();
                    }
                    updateLiveDataRegistration(3, viewModelMessageColor);


                    if (viewModelMessageColor != null) {
                        // read viewModel.messageColor.getValue()
                        viewModelMessageColorGetValue = viewModelMessageColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveMessageAttachment
                        viewModelHaveMessageAttachment = viewModel.getHaveMessageAttachment();
                    }
                    // Slot 4 links the attachment flag's LiveData to bit 0x10.
                    updateLiveDataRegistration(4, viewModelHaveMessageAttachment);


                    if (viewModelHaveMessageAttachment != null) {
                        // read viewModel.haveMessageAttachment.getValue()
                        viewModelHaveMessageAttachmentGetValue = viewModelHaveMessageAttachment.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageIcon
                        viewModelMessageIcon = viewModel.getMessageIcon();
                    }
                    updateLiveDataRegistration(5, viewModelMessageIcon);


                    if (viewModelMessageIcon != null) {
                        // read viewModel.messageIcon.getValue()
                        viewModelMessageIconGetValue = viewModelMessageIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageTitle
                        viewModelMessageTitle = viewModel.getMessageTitle();
                    }
                    updateLiveDataRegistration(6, viewModelMessageTitle);


                    if (viewModelMessageTitle != null) {
                        // read viewModel.messageTitle.getValue()
                        viewModelMessageTitleGetValue = viewModelMessageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageBody
                        viewModelMessageBody = viewModel.getMessageBody();
                    }
                    // Slot 7, the highest, links the body LiveData to bit 0x80. The slot count of
                    // 8 passed to super has room for exactly slots 0–7.
                    updateLiveDataRegistration(7, viewModelMessageBody);


                    if (viewModelMessageBody != null) {
                        // read viewModel.messageBody.getValue()
                        viewModelMessageBodyGetValue = viewModelMessageBody.getValue();
                    }
            }
        }
        // Each adapter call is guarded by the same mask as the read that filled its LiveData
        // local. A view is therefore touched only in a pass that actually fetched its LiveData,
        // never with a local left at its initial null. The adapters receive the LiveData object
        // itself, not the value read from it.
        if ((dirtyFlags & 0x308L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableBackgroundColor(this.mboundView1, viewModelMessageColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The new-message indicator's visibility follows the isMessageNew LiveData, bit 0x1.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView4, viewModelIsMessageNew);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.messageAttachment, viewModelHaveMessageAttachment);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageBody, viewModelMessageBody);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageDate, viewModelMessageDate);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // messageIcon gets its image and its tint from separate bits, 0x20 and 0x4, so a
            // colour change alone re-tints without resetting the image source, and the reverse.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableSrc(this.messageIcon, viewModelMessageIcon);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableTint(this.messageIcon, viewModelMessageIconColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Title is the last setter. Its mask 0x340 matches the read block that filled
            // viewModelMessageTitle.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageTitle, viewModelMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMessageNew
        flag 1 (0x2L): viewModel.messageDate
        flag 2 (0x4L): viewModel.messageIconColor
        flag 3 (0x8L): viewModel.messageColor
        flag 4 (0x10L): viewModel.haveMessageAttachment
        flag 5 (0x20L): viewModel.messageIcon
        flag 6 (0x40L): viewModel.messageTitle
        flag 7 (0x80L): viewModel.messageBody
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
