/*
 * Implements ActivityServicesBinding by mapping the nine slots of activity_services, which hold
 * views and included layouts, into fields and passing one ServicesViewModel to all of them.
 * Setting the model or invalidating sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings later snapshots and clears those bits, hands the model to four included bindings
 * and installs the model's flexible adapter on the services list. It then runs each included
 * binding's own pending work. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to the included bindings, so the whole screen updates together.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.services.ServiceListFlexibleAdapter;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

public class ActivityServicesBindingImpl extends ActivityServicesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The nine slots match the bindings array: slot 0 is the root, 1 to 3 are the appbar,
    // collapsing toolbar and list, 4 to 7 hold included layouts and 8 holds the toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The three header layouts sit inside slot 1, the appbar, and land in slots 5, 6 and 7 in the
    // order listed.
    sIncludes.setIncludes(1, 
            new String[] {"services_order_header", "services_order_header_observations", "services_order_header_acceptance"},
            new int[] {5, 6, 7},
            new int[] {R.layout.services_order_header, R.layout.services_order_header_observations,
                R.layout.services_order_header_acceptance});
        sIncludes.setIncludes(2, 
            new String[] {"services_order_detail"},
            new int[] {4},
            new int[] {R.layout.services_order_detail});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id rather than by a binding tag, which is why the constructor
    // never clears its tag.
    sViewsWithIds.put(R.id.toolbar, 8);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final ServicesOrderHeaderBinding mboundView1;
  @NonNull
  private final ServicesOrderHeaderObservationsBinding mboundView11;
  @NonNull
  private final ServicesOrderHeaderAcceptanceBinding mboundView12;
  @NonNull
  private final ServicesOrderDetailBinding mboundView2;

  public ActivityServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Every cast reads a fixed slot, so changing the slot numbers in the static block means changing
   * these indices too.
   */
  private ActivityServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (CollapsingToolbarLayout) bindings[2]
      , (RecyclerView) bindings[3]
      , (Toolbar) bindings[8]
      );
    this.appbar.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ServicesOrderHeaderBinding) bindings[5];
    // Registers each included binding as a child of this binding.
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (ServicesOrderHeaderObservationsBinding) bindings[6];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ServicesOrderHeaderAcceptanceBinding) bindings[7];
    setContainedBinding(this.mboundView12);
    this.mboundView2 = (ServicesOrderDetailBinding) bindings[4];
    setContainedBinding(this.mboundView2);
    this.servicesList.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views are bound once even before setViewModel is called; this
    // replaces the all-ones starting value of mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits; 0x2 alone is enough to force a pass
      // because executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included bindings are checked after the local flags, so a pending change anywhere in the
    // tree reports true.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns false,
    // so the caller knows this layout does not use that variable.
    if (3 == variableId) {
      setViewModel((ServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ServicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3, the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero local fields, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setViewModel arriving mid-bind sets
    // fresh bits and triggers another pass instead of being lost. Example: after construction the
    // flags are 0x2, setViewModel makes them 0x3, and this pass reads 0x3 and leaves 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceListFlexibleAdapter viewModelFlexibleAdapter = null;
    ServicesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the adapter stays null, so the list gets a null adapter and the
            // included bindings get a null model.
            if (viewModel != null) {
              // read viewModel.flexibleAdapter
              viewModelFlexibleAdapter = viewModel.getFlexibleAdapter();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setViewModel(viewModel);
      this.mboundView11.setViewModel(viewModel);
      this.mboundView12.setViewModel(viewModel);
      this.mboundView2.setViewModel(viewModel);
      BindingAdaptersKt.setAdapter(this.servicesList, viewModelFlexibleAdapter);
    }
    // Runs the included bindings' pending work after they were given the model, so they bind
    // against the new value in this same pass.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
