/*
 * Fills the gallery item from a GalleryItemViewModel: its document name goes to a TextView and its
 * path to the preview ImageView through setImagePath. Only two dirty bits exist, one for a new
 * model and one for a full rebind. Both lead executeBindings to read the two plain String values
 * and apply them together.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.documentsgallery.GalleryItemViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ItemGalleryDocumentBindingImpl extends ItemGalleryDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // documentIcon is written by no binding step, so it is found by id at index 3.
        sViewsWithIds.put(R.id.documentIcon, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGalleryDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGalleryDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed slots. getPath and getDocumentName return plain values read once per
        // pass, so later changes inside the model show only after another setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.documentName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfViewAsImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it and the viewModel bit 0x1 make up mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GalleryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, including null, sets 0x1, so the next pass rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered sources, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPath = null;
        String viewModelDocumentName = null;
        GalleryItemViewModel viewModel = mViewModel;

        // A null model leaves both values null, and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.getPath();
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
        }
        // Both steps share mask 0x3, so the name and the image are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.documentName, viewModelDocumentName);
            BindingAdaptersKt.setImagePath(this.pdfViewAsImg, viewModelPath);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
