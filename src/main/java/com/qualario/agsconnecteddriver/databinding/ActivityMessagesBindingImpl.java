/*
 * Connects a MessagesViewModel to a layout with a message RecyclerView and a loading ProgressBar.
 * The view model setter and the loadingVisibility LiveData callback mark bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits, keeps slot 0 observing the current
 * loadingVisibility, and applies the visibility and list adapter through static BindingAdaptersKt
 * functions. The list adapter is fetched again only when the view model reference changes or
 * everything is invalidated.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a MessagesViewModel to the messages screen. Bit 0x1 is loadingVisibility (slot 0), 0x2 is
 * a new view model reference and 0x4 is a full invalidation.
 */
public class ActivityMessagesBindingImpl extends ActivityMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id lookups are used, so every view is located by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingView;

    public ActivityMessagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the ProgressBar, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the loadingVisibility LiveData. bindings[1] is handed to
        // the base class as messagesList.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The ProgressBar is kept privately because only this class drives its visibility.
        this.loadingView = (android.widget.ProgressBar) bindings[2];
        this.loadingView.setTag(null);
        this.messagesList.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, since the rebind it schedules uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value. 0x4 falls inside both 0x7 and 0x6, so the
                // first pass sets both the visibility and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings, which zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is handled; other ids return false.
        if (3 == variableId) {
            setViewModel((com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR preserves a pending loadingVisibility bit, so both updates happen in the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so a change reported for any other slot is
                // not acted on.
                return onChangeViewModelLoadingVisibility((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets the dirty bit, and true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a concurrent change is
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.qualario.agsconnecteddriver.ui.messages.MessageListAdapter viewModelMessageListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registration follows the LiveData of the current view model. A null view
                // model leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
                // 0x6 leaves out the loadingVisibility bit: the adapter is read again only for a
                // new view model or a full invalidation.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageListAdapter
                            viewModelMessageListAdapter = viewModel.getMessageListAdapter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit. The adapter receives the LiveData itself, which is null when no
            // view model is set.
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.loadingView, viewModelLoadingVisibility);
        }
        // For a loadingVisibility change alone (0x1), 0x1 & 0x6 is 0, so the existing list adapter
        // is not replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setAdapter(this.messagesList, viewModelMessageListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
