/*
 * Binds the message detail layout to a MessageDetailViewModel that exposes five LiveData fields:
 * date, body, attachment name, loading visibility and attachment visibility. Each field owns one
 * local slot and one dirty bit, 0x1 to 0x10. Bit 0x20 means the view model was replaced and 0x40
 * means full refresh. onFieldChange sets a field's bit when its LiveData changes, and
 * executeBindings uses masks such as 0x61 to re-read and apply only the affected fields. Text
 * views get the current string values, while the progress bar and attachment container receive the
 * LiveData objects through setMutableVisibility.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 6, the PDF viewer, is found by its id rather than by
        // a tag, which is why its tag is not reset below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualario.agsconnecteddriver.R.id.pdfView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ActivityMessageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observable slot per LiveData field (0 date, 1 attachment name, 2 loading,
        // 3 has-attachment, 4 body). Views are mapped as 1 date, 2 body, 3 attachment container
        // and 4 attachment name.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.messageAttachment.setTag(null);
        this.messageAttachmentName.setTag(null);
        this.messageBody.setTag(null);
        this.messageDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // refresh re-reads all five fields.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags decide whether work is pending.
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
        // Only id 3, the view model, is accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also present in every field mask, so a new view model, or null, re-reads and
            // re-registers all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; an
        // unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageDate((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageAttachmentName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHaveMessageAttachment((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageBody((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageDate(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageDate, int fieldId) {
        // Each handler acts only on fieldId 0, setting its own bit and reporting a change; the
        // four handlers below follow the same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageAttachmentName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageAttachmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveMessageAttachment(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHaveMessageAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageBody(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a LiveData change arriving
            // mid-pass sets new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageDateGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageDate = null;
        java.lang.String viewModelMessageAttachmentNameGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.String viewModelMessageBodyGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelHaveMessageAttachment = null;
        java.lang.Integer viewModelHaveMessageAttachmentGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageAttachmentName = null;
        com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;

        // 0x7f is the union of all seven bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // For example, when only the date changes, the flags hold 0x1. The 0x61 test
                // passes but 0x62, 0x64, 0x68 and 0x70 all fail, so only the date is read and only
                // messageDate gets new text.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageDate
                            viewModelMessageDate = viewModel.getMessageDate();
                        }
                        // Re-registers slot 0 on each pass so the observer follows the LiveData
                        // the current view model returns; with no view model, null is passed.
                        updateLiveDataRegistration(0, viewModelMessageDate);

                        if (viewModelMessageDate != null) {
                            // read viewModel.messageDate.getValue()
                            viewModelMessageDateGetValue = viewModelMessageDate.getValue();
                        }
                }


                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageAttachmentName
                            viewModelMessageAttachmentName = viewModel.getMessageAttachmentName();
                        }
                        updateLiveDataRegistration(1, viewModelMessageAttachmentName);

                        if (viewModelMessageAttachmentName != null) {
                            // read viewModel.messageAttachmentName.getValue()
                            viewModelMessageAttachmentNameGetValue = viewModelMessageAttachmentName.getValue();
                        }
                }


                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelLoadingVisibility);

                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.getValue()
                            viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                        }
                }


                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.haveMessageAttachment
                            viewModelHaveMessageAttachment = viewModel.getHaveMessageAttachment();
                        }
                        updateLiveDataRegistration(3, viewModelHaveMessageAttachment);

                        if (viewModelHaveMessageAttachment != null) {
                            // read viewModel.haveMessageAttachment.getValue()
                            viewModelHaveMessageAttachmentGetValue = viewModelHaveMessageAttachment.getValue();
                        }
                }


                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageBody
                            viewModelMessageBody = viewModel.getMessageBody();
                        }
                        updateLiveDataRegistration(4, viewModelMessageBody);

                        if (viewModelMessageBody != null) {
                            // read viewModel.messageBody.getValue()
                            viewModelMessageBodyGetValue = viewModelMessageBody.getValue();
                        }
                }
        }
        // The adapter receives the LiveData objects themselves, not their current values, so
        // values read earlier for these two fields are not what reaches the views.
        if ((dirtyFlags & 0x64L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView5, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.messageAttachment, viewModelHaveMessageAttachment);
        }
        // TextViewBindingAdapter.setText receives the current string, which is null when either
        // the view model or the LiveData value is missing.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageAttachmentName, viewModelMessageAttachmentNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, viewModelMessageBodyGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, viewModelMessageDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
