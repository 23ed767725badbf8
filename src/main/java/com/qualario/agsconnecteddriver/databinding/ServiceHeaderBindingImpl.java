/*
 * Fills the service_header layout from a Service: three TextViews show the type name, the
 * formatted expected date and the expected time, and the root ConstraintLayout gets a background
 * colour from the ModelExtensionKt helpers. setService sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and if 0x1 or 0x2 is set it
 * recomputes and writes all four values together. No observable fields are tracked, so changes
 * inside a Service reach the views only after another setService or invalidateAll.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;

public class ServiceHeaderBindingImpl extends ServiceHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // serviceTypeIcon is found by its id and put in slot 4; no expression writes to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serviceTypeIcon, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ServiceHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: the root at 0, then serviceType at 1, serviceDate at 2,
    // serviceHour at 3 and the icon at 4. The super call below depends on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ServiceHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is registered, which is why
    // onFieldChange never reacts.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the bound views.
    this.mboundView0.setTag(null);
    this.serviceDate.setTag(null);
    this.serviceHour.setTag(null);
    this.serviceType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which falls inside the 0x3 mask, so the next pass rewrites every
        // view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the service variable, and any other id is rejected with false.
    if (2 == variableId) {
      setService((com.qualario.agsconnecteddriver.model.Service) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setService(@Nullable com.qualario.agsconnecteddriver.model.Service Service) {
    this.mService = Service;
    synchronized(this) {
      // Bit 0x1 also falls inside the 0x3 mask, so any new Service, including null, refreshes all
      // four outputs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases are handled, so every field change reports false.
    switch (localFieldId) {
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
    java.lang.String serviceServiceTypeName = null;
    com.qualario.agsconnecteddriver.model.Service service = mService;
    int serviceHeaderBackground = 0;
    java.lang.String utilsExpectedDateFormatted = null;
    java.lang.String utilsExpectedTime = null;

    // Both bits lead to the same full recompute, because all outputs depend only on service.
    if ((dirtyFlags & 0x3L) != 0) {



                // Only the type-name read is guarded against null; the three helper calls below
                // receive service as it is, including null.
                if (service != null) {
                    // read service.getServiceTypeName()
                    serviceServiceTypeName = service.getServiceTypeName();
                }


                // read utils.expectedDateFormatted(service)
                utilsExpectedDateFormatted = com.qualario.agsconnecteddriver.utils.extension.ModelExtensionKt.expectedDateFormatted(service);
                // read utils.headerBackground(service)
                serviceHeaderBackground = com.qualario.agsconnecteddriver.utils.extension.ModelExtensionKt.headerBackground(service);
                // read utils.expectedTime(service)
                utilsExpectedTime = com.qualario.agsconnecteddriver.utils.extension.ModelExtensionKt.expectedTime(service);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // headerBackground returns a colour int, which is wrapped in a drawable because
            // setBackground takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(serviceHeaderBackground));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDate, utilsExpectedDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceHour, utilsExpectedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceType, serviceServiceTypeName);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): service
      flag 1 (0x2L): null
    flag mapping end*/
}
