package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.ui.orders.OrderItemViewModel;

/**
 * Keeps item_order views in step with an OrderItemViewModel. Each LiveData it exposes is observed
 * under its own local field id, and a change sets one dirty bit so only the view fed by that
 * LiveData is redone.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 to 3 the tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, ids 0 to 2, one per observed LiveData; onFieldChange uses the same ids.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderDate.setTag(null);
    this.orderSubtitle.setTag(null);
    this.orderTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is part of every mask in executeBindings, so this one bit redoes all views.
        mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the viewModel variable; any other id is refused and returns false.
    if (3 == variableId) {
      setViewModel((OrderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is also in every mask, so a new view model re-reads and re-registers all three
      // LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrderTitle((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelOrderSubtitle((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelOrderDate((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrderTitle(MutableLiveData<String> ViewModelOrderTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderSubtitle(MutableLiveData<String> ViewModelOrderSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderDate(MutableLiveData<String> ViewModelOrderDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOrderTitleGetValue = null;
    java.lang.String viewModelOrderSubtitleGetValue = null;
    java.lang.String viewModelOrderDateGetValue = null;
    com.qualario.agsconnecteddriver.ui.orders.OrderItemViewModel viewModel = mViewModel;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOrderTitle = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOrderSubtitle = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOrderDate = null;

    // 0x1f covers all five flags; nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.getOrderTitle()
        if (viewModel != null) {
          viewModelOrderTitle = viewModel.getOrderTitle();
        }
        updateLiveDataRegistration(0, viewModelOrderTitle);


        if (viewModelOrderTitle != null) {
          // read viewModel.getOrderTitle().getValue()
          viewModelOrderTitleGetValue = viewModelOrderTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.getOrderSubtitle()
        if (viewModel != null) {
          viewModelOrderSubtitle = viewModel.getOrderSubtitle();
        }
        updateLiveDataRegistration(1, viewModelOrderSubtitle);


        if (viewModelOrderSubtitle != null) {
          // read viewModel.getOrderSubtitle().getValue()
          viewModelOrderSubtitleGetValue = viewModelOrderSubtitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.getOrderDate()
        if (viewModel != null) {
          viewModelOrderDate = viewModel.getOrderDate();
        }
        updateLiveDataRegistration(2, viewModelOrderDate);


        if (viewModelOrderDate != null) {
          // read viewModel.getOrderDate().getValue()
          viewModelOrderDateGetValue = viewModelOrderDate.getValue();
        }
      }
    }
    // The adapter gets the LiveData itself, or null when there is no view model.
    if ((dirtyFlags & 0x1cL) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.orderDate, viewModelOrderDate);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.orderSubtitle, viewModelOrderSubtitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.orderTitle, viewModelOrderTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.orderTitle
      flag 1 (0x2L): viewModel.orderSubtitle
      flag 2 (0x4L): viewModel.orderDate
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
