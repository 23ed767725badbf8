/*
 * Binds the dashboard fragment to a DashboardViewModel. Nine LiveData fields drive the root
 * background, a header's visibility and colour, three zone cards shown through included
 * item_zone_info bindings, and the update-time row's text, text colour and background. Each
 * LiveData owns one dirty bit, set when it reports a change. Bit 9 (new model) and bit 10
 * (invalidate all) are ORed into every section mask, so either one re-reads all nine.
 * executeBindings snapshots and clears the bits, re-registers and reads only the dirty LiveData,
 * applies the values to the views, then runs the three included bindings, which also receive
 * invalidation, pending checks and the lifecycle owner.
 */
package com.qualario.agsconnecteddriver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.qualario.agsconnecteddriver.R;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardViewModel;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.ZoneItemModel;
import com.qualario.agsconnecteddriver.utils.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 to 5 are views of this layout, 6 to 8 are the
        // included zone bindings, and 9 is the table found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 2, a LinearLayout, hosts two item_zone_info includes placed in slots 6 and 7;
        // executeBindings feeds them zone 1 and zone 2 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"item_zone_info", "item_zone_info"},
            new int[] {6, 7},
            new int[] {R.layout.item_zone_info,
                R.layout.item_zone_info});
        // Slot 3 hosts a single include in slot 8, which is driven by coldEngineZone3.
        sIncludes.setIncludes(3, 
            new String[] {"item_zone_info"},
            new int[] {8},
            new int[] {R.layout.item_zone_info});
        sViewsWithIds = new SparseIntArray();
        // Only the table is looked up by view id.
        sViewsWithIds.put(R.id.tl_container, 9);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Header text: its visibility follows showZonesData and its colour follows the view style.
     */
    private final TextView mboundView1;
    /**
     * Row holding the zone 1 and zone 2 cards; it shares the header's visibility.
     */
    private final LinearLayout mboundView2;
    private final ItemZoneInfoBinding mboundView21;
    private final ItemZoneInfoBinding mboundView22;
    /**
     * Row holding the zone 3 card; its visibility follows coldEngineZone3 alone.
     */
    private final LinearLayout mboundView3;
    private final ItemZoneInfoBinding mboundView31;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once into ten slots, including the bindings of the
        // included layouts, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of LiveData fields registered through updateLiveDataRegistration, local
        // ids 0 to 8.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[4]
            , (TableLayout) bindings[9]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared after mapBindings has used it to fill the array.
        this.llUpdateTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemZoneInfoBinding) bindings[6];
        // setContainedBinding links each included binding to this one, so a rebind requested by
        // the included binding is passed up here.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ItemZoneInfoBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ItemZoneInfoBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // This sets bit 10, so the first pass binds every view even before a view model is set;
        // null values then flow through each section's null handling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; bit 10 alone is enough because every
                // section mask contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately
        // before this binding asks for a rebind.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings finishes by running
        // them.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id notified in setViewModel; for other ids the method returns false and
        // assigns nothing.
        if (3 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every section mask, so a new model makes the next pass fetch,
            // register and read all nine LiveData from it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding, so LiveData observed inside the zone cards follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n. For example, a change from updateTimeBackground (slot 7) sets 0x80, so only the 0x680
        // read and apply steps run.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRootBackgroundDrawable((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateTimeText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleLiveData((MutableLiveData<DashboardFragment.ViewStyle>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateTimeTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowZonesData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelColdEngineZone2((MutableLiveData<ZoneItemModel>) object, fieldId);
            case 6 :
                return onChangeViewModelColdEngineZone1((MutableLiveData<ZoneItemModel>) object, fieldId);
            case 7 :
                return onChangeViewModelUpdateTimeBackground((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelColdEngineZone3((MutableLiveData<ZoneItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRootBackgroundDrawable(MutableLiveData<Integer> ViewModelRootBackgroundDrawable, int fieldId) {
        // Each of the nine handlers follows this pattern: only fieldId 0 sets its bit and returns
        // true, and any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTimeText(MutableLiveData<String> ViewModelUpdateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleLiveData(MutableLiveData<DashboardFragment.ViewStyle> ViewModelViewStyleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTimeTextColor(MutableLiveData<Integer> ViewModelUpdateTimeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowZonesData(MutableLiveData<Boolean> ViewModelShowZonesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColdEngineZone2(MutableLiveData<ZoneItemModel> ViewModelColdEngineZone2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColdEngineZone1(MutableLiveData<ZoneItemModel> ViewModelColdEngineZone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTimeBackground(MutableLiveData<Integer> ViewModelUpdateTimeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColdEngineZone3(MutableLiveData<ZoneItemModel> ViewModelColdEngineZone3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set a new
            // bit and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStyleLiveDataTextColor = 0;
        int viewModelShowZonesDataVisibility = 0;
        int viewModelColdEngineZone1Visibility = 0;
        int viewModelColdEngineZone2Visibility = 0;
        int viewModelColdEngineZone3Visibility = 0;
        String viewModelUpdateTimeTextGetValue = null;
        ZoneItemModel viewModelColdEngineZone2GetValue = null;
        ZoneItemModel viewModelColdEngineZone1GetValue = null;
        ZoneItemModel viewModelColdEngineZone3GetValue = null;
        Boolean viewModelShowZonesDataGetValue = null;
        DashboardFragment.ViewStyle viewModelViewStyleLiveDataGetValue = null;
        boolean viewModelViewStyleLiveDataGetValueDark = false;
        DashboardViewModel viewModel = mViewModel;
        Integer viewModelUpdateTimeTextColorGetValue = null;
        MutableLiveData<Integer> viewModelRootBackgroundDrawable = null;
        MutableLiveData<String> viewModelUpdateTimeText = null;
        MutableLiveData<DashboardFragment.ViewStyle> viewModelViewStyleLiveData1 = null;
        MutableLiveData<Integer> viewModelUpdateTimeTextColor = null;
        boolean viewModelShowZonesDataGetValueJavaLangBooleanFalse = false;
        MutableLiveData<Boolean> viewModelShowZonesData = null;
        MutableLiveData<ZoneItemModel> viewModelColdEngineZone2 = null;
        MutableLiveData<ZoneItemModel> viewModelColdEngineZone1 = null;
        MutableLiveData<Integer> viewModelUpdateTimeBackground1 = null;
        Integer viewModelUpdateTimeBackground = null;
        MutableLiveData<ZoneItemModel> viewModelColdEngineZone3 = null;
        int viewModelUpdateTimeBackgroundGetValue = 0;

        // 0x7ff covers bits 0 to 10. When none of them is set, nothing is read and no view here is
        // touched, though the included bindings still run at the end.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section tests its own bit together with 0x600, so 0x601 runs for a
            // rootBackgroundDrawable change, a new model or invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rootBackgroundDrawable
                        viewModelRootBackgroundDrawable = viewModel.getRootBackgroundDrawable();
                    }
                    // Registering points the slot-0 observer at the current LiveData; with a null
                    // model it registers null, which drops the observer on the previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelRootBackgroundDrawable);


                    if (viewModelRootBackgroundDrawable != null) {
                        // read viewModel.rootBackgroundDrawable.getValue()
                        viewModelRootBackgroundDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateTimeText
                        viewModelUpdateTimeText = viewModel.getUpdateTimeText();
                    }
                    updateLiveDataRegistration(1, viewModelUpdateTimeText);


                    if (viewModelUpdateTimeText != null) {
                        // read viewModel.updateTimeText.getValue()
                        viewModelUpdateTimeTextGetValue = viewModelUpdateTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.viewStyleLiveData
                        viewModelViewStyleLiveData1 = viewModel.getViewStyleLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelViewStyleLiveData1);


                    if (viewModelViewStyleLiveData1 != null) {
                        // read viewModel.viewStyleLiveData.getValue()
                        viewModelViewStyleLiveDataGetValue = viewModelViewStyleLiveData1.getValue();
                    }


                    // read viewModel.viewStyleLiveData.getValue() == ViewStyle.Dark
                    viewModelViewStyleLiveDataGetValueDark = viewModelViewStyleLiveDataGetValue == DashboardFragment.ViewStyle.Dark;
                // Bits 19 and 20 mark only the local copy with the branch taken. The colour picked
                // just below uses the same test, so Dark gives zone_text_dark and any other style,
                // including an unset one, gives zone_text, resolved against mboundView1.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelViewStyleLiveDataGetValueDark) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.viewStyleLiveData.getValue() == ViewStyle.Dark ? zone_text_dark : zone_text
                    viewModelViewStyleLiveDataTextColor = getColorFromResource(this.mboundView1,
                        viewModelViewStyleLiveDataGetValueDark ? R.color.zone_text_dark : R.color.zone_text);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateTimeTextColor
                        viewModelUpdateTimeTextColor = viewModel.getUpdateTimeTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelUpdateTimeTextColor);


                    if (viewModelUpdateTimeTextColor != null) {
                        // read viewModel.updateTimeTextColor.getValue()
                        viewModelUpdateTimeTextColorGetValue = viewModelUpdateTimeTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showZonesData
                        viewModelShowZonesData = viewModel.getShowZonesData();
                    }
                    updateLiveDataRegistration(4, viewModelShowZonesData);


                    if (viewModelShowZonesData != null) {
                        // read viewModel.showZonesData.getValue()
                        viewModelShowZonesDataGetValue = viewModelShowZonesData.getValue();
                    }


                    // read viewModel.showZonesData.getValue() ?: false
                    viewModelShowZonesDataGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowZonesDataGetValue);
                // safeUnbox turns a null or unset showZonesData into false. False hides the header
                // text and the slot-2 row with View.GONE, and true shows both.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelShowZonesDataGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showZonesData.getValue() ?: false ? View.VISIBLE : View.GONE
                    viewModelShowZonesDataVisibility = ((viewModelShowZonesDataGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a change to coldEngineZone2 alone sets 0x20, so only this section and the
            // zone 2 apply step run, and the other eight LiveData are neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coldEngineZone2
                        viewModelColdEngineZone2 = viewModel.getColdEngineZone2();
                    }
                    updateLiveDataRegistration(5, viewModelColdEngineZone2);


                    if (viewModelColdEngineZone2 != null) {
                        // read viewModel.coldEngineZone2.getValue()
                        viewModelColdEngineZone2GetValue = viewModelColdEngineZone2.getValue();
                    }
                // A null zone 1 or zone 2 value makes that card INVISIBLE, which keeps its space
                // in the row, while a null zone 3 hides its whole container with GONE.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelColdEngineZone2GetValue != null) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.coldEngineZone2.getValue() != null ? View.VISIBLE : View.INVISIBLE
                    viewModelColdEngineZone2Visibility = ((viewModelColdEngineZone2GetValue != null) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coldEngineZone1
                        viewModelColdEngineZone1 = viewModel.getColdEngineZone1();
                    }
                    updateLiveDataRegistration(6, viewModelColdEngineZone1);


                    if (viewModelColdEngineZone1 != null) {
                        // read viewModel.coldEngineZone1.getValue()
                        viewModelColdEngineZone1GetValue = viewModelColdEngineZone1.getValue();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelColdEngineZone1GetValue != null) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.coldEngineZone1.getValue() != null ? View.VISIBLE : View.INVISIBLE
                    viewModelColdEngineZone1Visibility = ((viewModelColdEngineZone1GetValue != null) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateTimeBackground
                        viewModelUpdateTimeBackground1 = viewModel.getUpdateTimeBackground();
                    }
                    // After this read, a null or unset background unboxes to 0, and that int is
                    // what setBackgroundColor receives below.
                    updateLiveDataRegistration(7, viewModelUpdateTimeBackground1);


                    if (viewModelUpdateTimeBackground1 != null) {
                        // read viewModel.updateTimeBackground.getValue()
                        viewModelUpdateTimeBackground = viewModelUpdateTimeBackground1.getValue();
                    }


                    // read viewModel.updateTimeBackground.getValue(), 0 when unset
                    viewModelUpdateTimeBackgroundGetValue = ViewDataBinding.safeUnbox(viewModelUpdateTimeBackground);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coldEngineZone3
                        viewModelColdEngineZone3 = viewModel.getColdEngineZone3();
                    }
                    updateLiveDataRegistration(8, viewModelColdEngineZone3);


                    if (viewModelColdEngineZone3 != null) {
                        // read viewModel.coldEngineZone3.getValue()
                        viewModelColdEngineZone3GetValue = viewModelColdEngineZone3.getValue();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelColdEngineZone3GetValue != null) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.coldEngineZone3.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelColdEngineZone3Visibility = ((viewModelColdEngineZone3GetValue != null) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is updated only under the same mask that computed its value, so a section
        // skipped this pass leaves its views as they were.
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdaptersKt.setBackgroundColor(this.llUpdateTime, viewModelUpdateTimeBackgroundGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The adapter receives the LiveData object, not its current value; it is null when
            // there is no model.
            BindingAdaptersKt.setMutableBackgroundResource(this.mboundView0, viewModelRootBackgroundDrawable);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The header text and the slot-2 row share one visibility value; the slot-3 row is not
            // affected by showZonesData.
            this.mboundView1.setVisibility(viewModelShowZonesDataVisibility);
            this.mboundView2.setVisibility(viewModelShowZonesDataVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView1.setTextColor(viewModelViewStyleLiveDataTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Visibility is set on the included card's root before its zone model is passed down;
            // a null model is passed down too while the card is INVISIBLE.
            this.mboundView21.getRoot().setVisibility(viewModelColdEngineZone1Visibility);
            this.mboundView21.setZoneDataItemModel(viewModelColdEngineZone1GetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView22.getRoot().setVisibility(viewModelColdEngineZone2Visibility);
            this.mboundView22.setZoneDataItemModel(viewModelColdEngineZone2GetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // For zone 3 the whole slot-3 container is shown or hidden, not only the card's root.
            this.mboundView3.setVisibility(viewModelColdEngineZone3Visibility);
            this.mboundView31.setZoneDataItemModel(viewModelColdEngineZone3GetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The colour stays boxed, so an unset value reaches the adapter as null rather than 0.
            BindingAdaptersKt.setSafeTextColor(this.tvUpdateTime, viewModelUpdateTimeTextColorGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpdateTime, viewModelUpdateTimeTextGetValue);
        }
        // The included bindings run last, so the zone models just set on them are applied in this
        // same pass rather than waiting for a later rebind.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rootBackgroundDrawable
        flag 1 (0x2L): viewModel.updateTimeText
        flag 2 (0x4L): viewModel.viewStyleLiveData
        flag 3 (0x8L): viewModel.updateTimeTextColor
        flag 4 (0x10L): viewModel.showZonesData
        flag 5 (0x20L): viewModel.coldEngineZone2
        flag 6 (0x40L): viewModel.coldEngineZone1
        flag 7 (0x80L): viewModel.updateTimeBackground
        flag 8 (0x100L): viewModel.coldEngineZone3
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.coldEngineZone2.getValue() == null
        flag 12 (0x1000L): viewModel.coldEngineZone2.getValue() != null
        flag 13 (0x2000L): viewModel.coldEngineZone3.getValue() == null
        flag 14 (0x4000L): viewModel.coldEngineZone3.getValue() != null
        flag 15 (0x8000L): !viewModel.showZonesData.getValue()
        flag 16 (0x10000L): viewModel.showZonesData.getValue()
        flag 17 (0x20000L): viewModel.coldEngineZone1.getValue() == null
        flag 18 (0x40000L): viewModel.coldEngineZone1.getValue() != null
        flag 19 (0x80000L): viewModel.viewStyleLiveData.getValue() != ViewStyle.Dark
        flag 20 (0x100000L): viewModel.viewStyleLiveData.getValue() == ViewStyle.Dark
    flag mapping end*/
}
