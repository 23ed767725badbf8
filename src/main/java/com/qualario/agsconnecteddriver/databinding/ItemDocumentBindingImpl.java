/*
 * Keeps the document row in step with a DocumentItemViewModel. The model exposes seven LiveData
 * sources, and each gets its own observer slot and dirty bit. setViewModel, invalidateAll and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and re-reads and re-applies only the sources whose bits are set. It hands
 * each LiveData object, not its value, to the BindingAdaptersKt setters for text, image source,
 * tint and visibility.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.foldergallery.DocumentItemViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ItemDocumentBindingImpl extends ItemDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // messageAttachment is written by no binding step, so it is located by id and stored at
        // index 7 of the bindings array. The other views are picked up from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageAttachment, 7);
    }
    /**
     * These views have bindings but no id: the root layout, a plain View whose visibility follows
     * documentIn, and a TextView whose visibility follows isDocumentNew.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views, indexed by tag
        // number or by the sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots (ids 0 to 6) used by updateLiveDataRegistration
        // and onFieldChange. The array indices map the public views as 5 date, 2 icon, 3 name, 6
        // user and 7 attachment.
        super(bindingComponent, root, 7
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            );
        // Clears the tags that marked these views for mapping.
        this.documentDate.setTag(null);
        this.documentIcon.setTag(null);
        this.documentName.setTag(null);
        this.documentUser.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a full rebind so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask in executeBindings includes it.
                // Assigning instead of OR-ing drops any bits already set, but the full rebind
                // covers them anyway.
                mDirtyFlags = 0x100L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((DocumentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DocumentItemViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass that sees bit 0x80 also reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-source mask (0x181 through 0x1c0). A new model
            // therefore re-reads and re-registers all seven LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property (id 3).
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets its own
        // bit. A true return makes the binding request a rebind; an unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDocumentNew((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentIcon((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentDate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentIn((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDocumentIconColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDocumentUser((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDocumentNew(MutableLiveData<Integer> ViewModelIsDocumentNew, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. For example, a new isDocumentNew
        // value sets 0x1, and the next pass reruns only the 0x181 steps: re-reading isDocumentNew
        // and reapplying mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(MutableLiveData<String> ViewModelDocumentName, int fieldId) {
        // Bit 0x2 matches only mask 0x182, so the next pass touches just documentName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentIcon(MutableLiveData<Integer> ViewModelDocumentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentDate(MutableLiveData<String> ViewModelDocumentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentIn(MutableLiveData<Integer> ViewModelDocumentIn, int fieldId) {
        // Bit 0x10 matches only mask 0x190, which re-reads documentIn and reapplies mboundView1's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentIconColor(MutableLiveData<Integer> ViewModelDocumentIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentUser(MutableLiveData<String> ViewModelDocumentUser, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during the pass sets
        // a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDocumentNameGetValue = null;
        String viewModelDocumentDateGetValue = null;
        // Read once, so the whole pass works on a single model even if setViewModel is called
        // meanwhile.
        DocumentItemViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelDocumentDate = null;
        Integer viewModelIsDocumentNewGetValue = null;
        MutableLiveData<String> viewModelDocumentUser = null;
        MutableLiveData<String> viewModelDocumentName = null;
        MutableLiveData<Integer> viewModelIsDocumentNew = null;
        MutableLiveData<Integer> viewModelDocumentIn = null;
        MutableLiveData<Integer> viewModelDocumentIconColor = null;
        Integer viewModelDocumentInGetValue = null;
        Integer viewModelDocumentIconColorGetValue = null;
        String viewModelDocumentUserGetValue = null;
        MutableLiveData<Integer> viewModelDocumentIcon = null;
        Integer viewModelDocumentIconGetValue = null;

        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own bit, the viewModel bit 0x80 or the full-rebind bit
            // 0x100 is set; here 0x181 = 0x100 | 0x80 | 0x1. With a null model the LiveData stays
            // null and is still passed on to registration.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDocumentNew
                        viewModelIsDocumentNew = viewModel.isDocumentNew();
                    }
                    // Registering slot 0 with the current LiveData replaces any earlier source in
                    // that slot, so a replaced model stops driving the view. Passing null only
                    // removes the old registration.
                    updateLiveDataRegistration(0, viewModelIsDocumentNew);


                    if (viewModelIsDocumentNew != null) {
                        // read viewModel.isDocumentNew.getValue()
                        viewModelIsDocumentNewGetValue = viewModelIsDocumentNew.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
                    updateLiveDataRegistration(1, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.documentName.getValue()
                        viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentIcon
                        viewModelDocumentIcon = viewModel.getDocumentIcon();
                    }
                    updateLiveDataRegistration(2, viewModelDocumentIcon);


                    if (viewModelDocumentIcon != null) {
                        // read viewModel.documentIcon.getValue()
                        viewModelDocumentIconGetValue = viewModelDocumentIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentDate
                        viewModelDocumentDate = viewModel.getDocumentDate();
                    }
                    updateLiveDataRegistration(3, viewModelDocumentDate);


                    if (viewModelDocumentDate != null) {
                        // read viewModel.documentDate.getValue()
                        viewModelDocumentDateGetValue = viewModelDocumentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentIn
                        viewModelDocumentIn = viewModel.getDocumentIn();
                    }
                    updateLiveDataRegistration(4, viewModelDocumentIn);


                    if (viewModelDocumentIn != null) {
                        // read viewModel.documentIn.getValue()
                        viewModelDocumentInGetValue = viewModelDocumentIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentIconColor
                        viewModelDocumentIconColor = viewModel.getDocumentIconColor();
                    }
                    updateLiveDataRegistration(5, viewModelDocumentIconColor);


                    if (viewModelDocumentIconColor != null) {
                        // read viewModel.documentIconColor.getValue()
                        viewModelDocumentIconColorGetValue = viewModelDocumentIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentUser
                        viewModelDocumentUser = viewModel.getDocumentUser();
                    }
                    updateLiveDataRegistration(6, viewModelDocumentUser);


                    if (viewModelDocumentUser != null) {
                        // read viewModel.documentUser.getValue()
                        viewModelDocumentUserGetValue = viewModelDocumentUser.getValue();
                    }
            }
        }
        // Every setter gets the LiveData itself, so a null model reaches the adapters as null.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdaptersKt.setMutableText(this.documentDate, viewModelDocumentDate);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // documentIcon has two separate bindings: its image source (mask 0x184) and its tint
            // (mask 0x1a0). When both are dirty, the source is set before the tint.
            BindingAdaptersKt.setMutableSrc(this.documentIcon, viewModelDocumentIcon);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.setMutableTint(this.documentIcon, viewModelDocumentIconColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.setMutableText(this.documentName, viewModelDocumentName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdaptersKt.setMutableText(this.documentUser, viewModelDocumentUser);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView1 follows documentIn and mboundView4 follows isDocumentNew. How an Integer
            // maps to a visibility is decided by setMutableVisibility.
            BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelDocumentIn);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.mboundView4, viewModelIsDocumentNew);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDocumentNew
        flag 1 (0x2L): viewModel.documentName
        flag 2 (0x4L): viewModel.documentIcon
        flag 3 (0x8L): viewModel.documentDate
        flag 4 (0x10L): viewModel.documentIn
        flag 5 (0x20L): viewModel.documentIconColor
        flag 6 (0x40L): viewModel.documentUser
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
