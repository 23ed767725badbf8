/*
 * Connects one message item view model to the item_in_message views and keeps them current as the
 * model's LiveData values change. Setting the model, or a LiveData change, sets a bit in
 * mDirtyFlags under the object lock and leads to a rebind. executeBindings then takes and clears
 * those bits, re-reads only the LiveData whose bits are set, renews its observation and hands it
 * to a binding adapter for its view. Bit 5 (0x20) marks a new view model and bit 6 (0x40) a full
 * invalidation; both are in every per-view mask, so either one refreshes all five views.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.BR;
import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel;

public class ItemInMessageBindingImpl extends ItemInMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // messageIcon has an id but no binding expression, so it gets the extra slot 6 after the
    // tagged views 0 to 5; mapBindings is told of 7 slots to match.
    sViewsWithIds.put(R.id.messageIcon, 6);
  }
  /**
   * The root layout and the text view in slot 2 have no public field; mboundView2 is the view
   * whose visibility follows isMessageNew.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemInMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemInMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of LiveData slots (0 to 4) shared by updateLiveDataRegistration and
    // onFieldChange; the indices place the views as attachment 5, body 4, date 3, icon 6, title 1.
    super(bindingComponent, root, 5
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout's binding tags are needed only while mapBindings runs, so they are cleared;
    // setRootTag records this binding on the root view so it can be found from that view later.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.messageAttachment.setTag(null);
    this.messageBody.setTag(null);
    this.messageDate.setTag(null);
    this.messageTitle.setTag(null);
    setRootTag(root);
    // The field initialiser has already set all 64 bits; invalidateAll narrows them to bit 6,
    // which still reaches every view on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 6 alone is in every mask tested by executeBindings, so it
        // implies a refresh of all views.
        mDirtyFlags = 0x40L;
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
    // 3 is the same id that setViewModel reports through notifyPropertyChanged. A value of another
    // type under id 3 throws ClassCastException; any other id returns false and the value is
    // ignored.
    if (3 == variableId) {
      setViewModel((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
    // Only records the model, marks bit 5 and asks for a rebind; the views change later in
    // executeBindings, which re-reads every LiveData of the new model and moves observation to it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 isMessageNew, 1 date, 2
    // attachment, 3 title, 4 body; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsMessageNew((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageDate((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelHaveMessageAttachment((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelMessageTitle((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelMessageBody((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsMessageNew(MutableLiveData<Integer> ViewModelIsMessageNew, int fieldId) {
    // Only BR._all sets the bit. Returning true reports a relevant change so a rebind follows,
    // while false leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageDate(MutableLiveData<String> ViewModelMessageDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHaveMessageAttachment(MutableLiveData<Integer> ViewModelHaveMessageAttachment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageTitle(MutableLiveData<String> ViewModelMessageTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageBody(MutableLiveData<String> ViewModelMessageBody, int fieldId) {
    if (fieldId == BR._all) {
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
    // Reading and zeroing the flags in one locked step means a change that arrives while the views
    // are being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelIsMessageNewGetValue = null;
    java.lang.String viewModelMessageDateGetValue = null;
    java.lang.Integer viewModelHaveMessageAttachmentGetValue = null;
    java.lang.String viewModelMessageTitleGetValue = null;
    com.qualario.agsconnecteddriver.ui.messages.MessageItemViewModel viewModel = mViewModel;
    java.lang.String viewModelMessageBodyGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageDate = null;
    android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelHaveMessageAttachment = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageTitle = null;
    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;
    android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsMessageNew = null;

    // 0x7f covers all seven flags; with none set, nothing is read or updated.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is bit 0 plus the model and invalidate bits. Example: a change to messageDate alone
      // gives dirtyFlags 0x2, which matches only 0x62, so only the date LiveData is re-read and
      // only messageDate is updated.
      if ((dirtyFlags & 0x61L) != 0) {
        // read viewModel.isMessageNew()
        viewModelIsMessageNew = null;
        if (viewModel != null) {
          viewModelIsMessageNew = viewModel.isMessageNew();
        }
        // Registering under slot 0 replaces whatever LiveData was observed there before; with a
        // null model the slot is registered with null, so the old model's LiveData stops driving
        // this item.
        updateLiveDataRegistration(0, viewModelIsMessageNew);


        if (viewModelIsMessageNew != null) {
          // read viewModel.isMessageNew().getValue()
          viewModelIsMessageNewGetValue = viewModelIsMessageNew.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // read viewModel.getMessageDate()
        viewModelMessageDate = null;
        if (viewModel != null) {
          viewModelMessageDate = viewModel.getMessageDate();
        }
        updateLiveDataRegistration(1, viewModelMessageDate);


        if (viewModelMessageDate != null) {
          // read viewModel.getMessageDate().getValue()
          viewModelMessageDateGetValue = viewModelMessageDate.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // read viewModel.getHaveMessageAttachment()
        viewModelHaveMessageAttachment = null;
        if (viewModel != null) {
          viewModelHaveMessageAttachment = viewModel.getHaveMessageAttachment();
        }
        updateLiveDataRegistration(2, viewModelHaveMessageAttachment);


        if (viewModelHaveMessageAttachment != null) {
          // read viewModel.getHaveMessageAttachment().getValue()
          viewModelHaveMessageAttachmentGetValue = viewModelHaveMessageAttachment.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        // read viewModel.getMessageTitle()
        viewModelMessageTitle = null;
        if (viewModel != null) {
          viewModelMessageTitle = viewModel.getMessageTitle();
        }
        updateLiveDataRegistration(3, viewModelMessageTitle);


        if (viewModelMessageTitle != null) {
          // read viewModel.getMessageTitle().getValue()
          viewModelMessageTitleGetValue = viewModelMessageTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        // read viewModel.getMessageBody()
        viewModelMessageBody = null;
        if (viewModel != null) {
          viewModelMessageBody = viewModel.getMessageBody();
        }
        updateLiveDataRegistration(4, viewModelMessageBody);


        if (viewModelMessageBody != null) {
          // read viewModel.getMessageBody().getValue()
          viewModelMessageBodyGetValue = viewModelMessageBody.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // The adapter receives the LiveData object itself, not the value read above; because it is
      // tested with the same mask as the read step, the local has been assigned before this call.
      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelIsMessageNew);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableVisibility(this.messageAttachment, viewModelHaveMessageAttachment);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageBody, viewModelMessageBody);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageDate, viewModelMessageDate);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      com.qualario.agsconnecteddriver.utils.BindingAdaptersKt.setMutableText(this.messageTitle, viewModelMessageTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isMessageNew
      flag 1 (0x2L): viewModel.messageDate
      flag 2 (0x4L): viewModel.haveMessageAttachment
      flag 3 (0x8L): viewModel.messageTitle
      flag 4 (0x10L): viewModel.messageBody
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
