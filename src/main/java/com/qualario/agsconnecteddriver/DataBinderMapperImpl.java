/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object
 * for this app's layouts. A static SparseIntArray first maps each R.layout id to a dense internal
 * number from 1 to 65. getDataBinder uses that number to pick one of two switch methods, which
 * check the view's tag string and construct the binding class. Two nested holder classes handle
 * the reverse lookups: tag string to layout id, and binding-variable id to its name.
 * collectDependencies returns two further mappers from library packages so the layouts they own
 * can be resolved as well.
 */
package com.qualario.agsconnecteddriver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qualario.agsconnecteddriver.databinding.ActivityBoxesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityDocumentDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityDocumentsBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityDocumentsGalleryBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityFileGalleryBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityGpsCoordinatesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityHomeBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityIdentificationBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityIncidencesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityIncidencesNewBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityMessageDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityMessageReceiversBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityMessagesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityNewMessageBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityOrderAcceptanceBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityOrderFileViewerBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityOrdersBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityRefuelingBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityServiceDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityServiceInfoBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityServiceStateDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityServicesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityShareDataBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivitySplashBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityTemperatureHistoricBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ActivityTemperaturesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.FragmentDashboardBindingImpl;
import com.qualario.agsconnecteddriver.databinding.FragmentFolderGalleryBindingImpl;
import com.qualario.agsconnecteddriver.databinding.FragmentTempHisBindingImpl;
import com.qualario.agsconnecteddriver.databinding.GpsCoordinatesBodyBindingImpl;
import com.qualario.agsconnecteddriver.databinding.GpsCoordinatesHeaderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.GpsCoordinatesToolbarBindingImpl;
import com.qualario.agsconnecteddriver.databinding.IncidencesHeaderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.IncidencesToolbarDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemAppmoduleBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemAttachmentBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemDocument2BindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemDocumentBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemGalleryDocumentBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemHeaderServiceBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemInMessageBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemIncidenceBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemMessageReceiverBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemOrderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemOutMessageBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemServiceActiveBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemServiceBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemServiceStateBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerSimpleDropdownBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerSimpleTitleBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerWorkorderDropdownBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerWorkorderTitleBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ItemZoneInfoBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServiceDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServiceHeaderActivateBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServiceHeaderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServiceHeaderBoxesBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServiceHeaderInfosBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServicesOrderDetailBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServicesOrderHeaderAcceptanceBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServicesOrderHeaderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ServicesOrderHeaderObservationsBindingImpl;
import com.qualario.agsconnecteddriver.databinding.SpinnerWorkorderTitlePlaceholderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ToolbarIncidenceOrderBindingImpl;
import com.qualario.agsconnecteddriver.databinding.ToolbarIncidenceServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resource ID based lookup for the generated binding classes of this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 65, in the same order as the lookup
   * entries and switch cases below. 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, so getDataBinder can read 0 as "not one of ours". The number also decides which
   * switch method handles the layout, so renumbering a constant can move its case into the other
   * method's range.
   */
  private static final int LAYOUT_ACTIVITYBOXES = 1;

  private static final int LAYOUT_ACTIVITYDOCUMENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTSGALLERY = 4;

  private static final int LAYOUT_ACTIVITYFILEGALLERY = 5;

  private static final int LAYOUT_ACTIVITYGPSCOORDINATES = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYIDENTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYINCIDENCES = 9;

  private static final int LAYOUT_ACTIVITYINCIDENCESNEW = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMESSAGERECEIVERS = 12;

  private static final int LAYOUT_ACTIVITYMESSAGES = 13;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYORDERACCEPTANCE = 15;

  private static final int LAYOUT_ACTIVITYORDERFILEVIEWER = 16;

  private static final int LAYOUT_ACTIVITYORDERS = 17;

  private static final int LAYOUT_ACTIVITYREFUELING = 18;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 20;

  private static final int LAYOUT_ACTIVITYSERVICESTATEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSERVICES = 22;

  private static final int LAYOUT_ACTIVITYSHAREDATA = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYTEMPERATUREHISTORIC = 25;

  private static final int LAYOUT_ACTIVITYTEMPERATURES = 26;

  /**
   * Fragment layouts are numbered in the same sequence as activity layouts. Nothing in this class
   * treats them differently; only the resource id, the internal number and the tag string matter.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTFOLDERGALLERY = 28;

  private static final int LAYOUT_FRAGMENTTEMPHIS = 29;

  private static final int LAYOUT_GPSCOORDINATESBODY = 30;

  private static final int LAYOUT_GPSCOORDINATESHEADER = 31;

  private static final int LAYOUT_GPSCOORDINATESTOOLBAR = 32;

  private static final int LAYOUT_INCIDENCESHEADER = 33;

  private static final int LAYOUT_INCIDENCESTOOLBARDETAIL = 34;

  private static final int LAYOUT_ITEMAPPMODULE = 35;

  private static final int LAYOUT_ITEMATTACHMENT = 36;

  private static final int LAYOUT_ITEMDOCUMENT = 37;

  private static final int LAYOUT_ITEMDOCUMENT2 = 38;

  private static final int LAYOUT_ITEMGALLERYDOCUMENT = 39;

  private static final int LAYOUT_ITEMHEADERSERVICE = 40;

  private static final int LAYOUT_ITEMINMESSAGE = 41;

  private static final int LAYOUT_ITEMINCIDENCE = 42;

  private static final int LAYOUT_ITEMMESSAGERECEIVER = 43;

  private static final int LAYOUT_ITEMORDER = 44;

  private static final int LAYOUT_ITEMOUTMESSAGE = 45;

  private static final int LAYOUT_ITEMSERVICE = 46;

  private static final int LAYOUT_ITEMSERVICEACTIVE = 47;

  private static final int LAYOUT_ITEMSERVICESTATE = 48;

  private static final int LAYOUT_ITEMSPINNERSIMPLEDROPDOWN = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Its case
   * therefore has to stay in that method's switch.
   */
  private static final int LAYOUT_ITEMSPINNERSIMPLETITLE = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. A case
   * for it placed in internalGetViewDataBinding0 would never be reached, and getDataBinder would
   * get null back from the second method.
   */
  private static final int LAYOUT_ITEMSPINNERWORKORDERDROPDOWN = 51;

  private static final int LAYOUT_ITEMSPINNERWORKORDERTITLE = 52;

  private static final int LAYOUT_ITEMZONEINFO = 53;

  private static final int LAYOUT_SERVICEDETAIL = 54;

  private static final int LAYOUT_SERVICEHEADER = 55;

  private static final int LAYOUT_SERVICEHEADERACTIVATE = 56;

  private static final int LAYOUT_SERVICEHEADERBOXES = 57;

  private static final int LAYOUT_SERVICEHEADERINFOS = 58;

  private static final int LAYOUT_SERVICESORDERDETAIL = 59;

  private static final int LAYOUT_SERVICESORDERHEADER = 60;

  private static final int LAYOUT_SERVICESORDERHEADERACCEPTANCE = 61;

  private static final int LAYOUT_SERVICESORDERHEADEROBSERVATIONS = 62;

  private static final int LAYOUT_SPINNERWORKORDERTITLEPLACEHOLDER = 63;

  private static final int LAYOUT_TOOLBARINCIDENCEORDER = 64;

  /**
   * 65 is the highest number and matches the initial capacity given to both lookup tables. A
   * layout numbered 101 would give (101 - 1) / 50 = 2, and getDataBinder has no branch for that
   * index, so it would resolve to null.
   */
  private static final int LAYOUT_TOOLBARINCIDENCESERVICE = 65;

  /**
   * Maps R.layout resource ids to the dense internal numbers above. The 65 is only an initial
   * capacity, and SparseIntArray grows if more entries are put. Lookups are a binary search over
   * its sorted int keys. The map is filled once in the static block below during class
   * initialization and is not written anywhere else in the class, so later reads all see the same
   * contents.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each R.layout id must appear once, because a second put with the same key replaces the
    // earlier number. Every entry here needs a case for its number in one of the two switch
    // methods, or getDataBinder returns null for that layout. It also needs a tag entry in
    // InnerLayoutIdLookup, or getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_boxes, LAYOUT_ACTIVITYBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_document_detail, LAYOUT_ACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_documents_gallery, LAYOUT_ACTIVITYDOCUMENTSGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_file_gallery, LAYOUT_ACTIVITYFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_gps_coordinates, LAYOUT_ACTIVITYGPSCOORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_identification, LAYOUT_ACTIVITYIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_incidences, LAYOUT_ACTIVITYINCIDENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_incidences_new, LAYOUT_ACTIVITYINCIDENCESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_message_receivers, LAYOUT_ACTIVITYMESSAGERECEIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_order_acceptance, LAYOUT_ACTIVITYORDERACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_order_file_viewer, LAYOUT_ACTIVITYORDERFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_refueling, LAYOUT_ACTIVITYREFUELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_service_state_detail, LAYOUT_ACTIVITYSERVICESTATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_services, LAYOUT_ACTIVITYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_share_data, LAYOUT_ACTIVITYSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_temperature_historic, LAYOUT_ACTIVITYTEMPERATUREHISTORIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.activity_temperatures, LAYOUT_ACTIVITYTEMPERATURES);
    // The first fragment layout takes number 27. The order of these puts does not affect lookups,
    // because SparseIntArray sorts by key. Only the number paired with each id matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.fragment_folder_gallery, LAYOUT_FRAGMENTFOLDERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.fragment_temp_his, LAYOUT_FRAGMENTTEMPHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.gps_coordinates_body, LAYOUT_GPSCOORDINATESBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.gps_coordinates_header, LAYOUT_GPSCOORDINATESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.gps_coordinates_toolbar, LAYOUT_GPSCOORDINATESTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.incidences_header, LAYOUT_INCIDENCESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.incidences_toolbar_detail, LAYOUT_INCIDENCESTOOLBARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_appmodule, LAYOUT_ITEMAPPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_document2, LAYOUT_ITEMDOCUMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_gallery_document, LAYOUT_ITEMGALLERYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_header_service, LAYOUT_ITEMHEADERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_in_message, LAYOUT_ITEMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_incidence, LAYOUT_ITEMINCIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_message_receiver, LAYOUT_ITEMMESSAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_out_message, LAYOUT_ITEMOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_service_active, LAYOUT_ITEMSERVICEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_service_state, LAYOUT_ITEMSERVICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_spinner_simple_dropdown, LAYOUT_ITEMSPINNERSIMPLEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_spinner_simple_title, LAYOUT_ITEMSPINNERSIMPLETITLE);
    // From this entry on, every number is above 50, so these layouts are built by
    // internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_dropdown, LAYOUT_ITEMSPINNERWORKORDERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_title, LAYOUT_ITEMSPINNERWORKORDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.item_zone_info, LAYOUT_ITEMZONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.service_detail, LAYOUT_SERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.service_header, LAYOUT_SERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.service_header_activate, LAYOUT_SERVICEHEADERACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.service_header_boxes, LAYOUT_SERVICEHEADERBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.service_header_infos, LAYOUT_SERVICEHEADERINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.services_order_detail, LAYOUT_SERVICESORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.services_order_header, LAYOUT_SERVICESORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.services_order_header_acceptance, LAYOUT_SERVICESORDERHEADERACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.services_order_header_observations, LAYOUT_SERVICESORDERHEADEROBSERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.spinner_workorder_title_placeholder, LAYOUT_SPINNERWORKORDERTITLEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.toolbar_incidence_order, LAYOUT_TOOLBARINCIDENCEORDER);
    // Last of the 65 puts. The count matches both the highest internal number and the number of
    // keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualario.agsconnecteddriver.R.layout.toolbar_incidence_service, LAYOUT_TOOLBARINCIDENCESERVICE);
  }

  /**
   * Handles internal numbers 1 to 50. For each number, the view's tag must equal the exact string
   * recorded for that layout. On a match it constructs the binding class with the given component
   * and view. On a mismatch it throws IllegalArgumentException naming the layout and the tag it
   * received. getDataBinder has already rejected a null tag before calling this method. A number
   * with no case here, such as 51, skips the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBOXES:{
        // equals is called on the string literal rather than on tag. A tag that is not a String,
        // for example an Integer set elsewhere on the view, then simply fails the comparison and
        // reaches the throw below instead of raising a different exception.
        if ("layout/activity_boxes_0".equals(tag)) {
          return new ActivityBoxesBindingImpl(component, view);
        }
        // The comparison is exact. A view tagged with another suffix or a different layout name
        // lands here even though the internal number was valid. String concatenation puts the
        // tag's toString into the message, which shows what was actually on the view.
        throw new IllegalArgumentException("The tag for activity_boxes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTDETAIL:{
        if ("layout/activity_document_detail_0".equals(tag)) {
          return new ActivityDocumentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTS:{
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSGALLERY:{
        if ("layout/activity_documents_gallery_0".equals(tag)) {
          return new ActivityDocumentsGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEGALLERY:{
        if ("layout/activity_file_gallery_0".equals(tag)) {
          return new ActivityFileGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGPSCOORDINATES:{
        if ("layout/activity_gps_coordinates_0".equals(tag)) {
          return new ActivityGpsCoordinatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_coordinates is invalid. Received: " + tag);
      }
      // Same pattern as every other arm: one number, one tag literal, one binding class. Changing
      // the layout's file name means changing the literal here, the tag key in InnerLayoutIdLookup
      // and the R.layout reference in the static block together.
      case  LAYOUT_ACTIVITYHOME:{
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFICATION:{
        if ("layout/activity_identification_0".equals(tag)) {
          return new ActivityIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCIDENCES:{
        if ("layout/activity_incidences_0".equals(tag)) {
          return new ActivityIncidencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incidences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCIDENCESNEW:{
        if ("layout/activity_incidences_new_0".equals(tag)) {
          return new ActivityIncidencesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incidences_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL:{
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGERECEIVERS:{
        if ("layout/activity_message_receivers_0".equals(tag)) {
          return new ActivityMessageReceiversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_receivers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES:{
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMESSAGE:{
        if ("layout/activity_new_message_0".equals(tag)) {
          return new ActivityNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERACCEPTANCE:{
        if ("layout/activity_order_acceptance_0".equals(tag)) {
          return new ActivityOrderAcceptanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_acceptance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFILEVIEWER:{
        if ("layout/activity_order_file_viewer_0".equals(tag)) {
          return new ActivityOrderFileViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_file_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERS:{
        if ("layout/activity_orders_0".equals(tag)) {
          return new ActivityOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUELING:{
        if ("layout/activity_refueling_0".equals(tag)) {
          return new ActivityRefuelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refueling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAIL:{
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINFO:{
        if ("layout/activity_service_info_0".equals(tag)) {
          return new ActivityServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESTATEDETAIL:{
        if ("layout/activity_service_state_detail_0".equals(tag)) {
          return new ActivityServiceStateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_state_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICES:{
        if ("layout/activity_services_0".equals(tag)) {
          return new ActivityServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDATA:{
        if ("layout/activity_share_data_0".equals(tag)) {
          return new ActivityShareDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH:{
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPERATUREHISTORIC:{
        if ("layout/activity_temperature_historic_0".equals(tag)) {
          return new ActivityTemperatureHistoricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_historic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPERATURES:{
        if ("layout/activity_temperatures_0".equals(tag)) {
          return new ActivityTemperaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperatures is invalid. Received: " + tag);
      }
      // Fragment bindings are constructed exactly like activity bindings, from a component and a
      // root view. There is no separate path for fragments.
      case  LAYOUT_FRAGMENTDASHBOARD:{
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLDERGALLERY:{
        if ("layout/fragment_folder_gallery_0".equals(tag)) {
          return new FragmentFolderGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPHIS:{
        if ("layout/fragment_temp_his_0".equals(tag)) {
          return new FragmentTempHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_his is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSCOORDINATESBODY:{
        if ("layout/gps_coordinates_body_0".equals(tag)) {
          return new GpsCoordinatesBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_coordinates_body is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSCOORDINATESHEADER:{
        if ("layout/gps_coordinates_header_0".equals(tag)) {
          return new GpsCoordinatesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_coordinates_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSCOORDINATESTOOLBAR:{
        if ("layout/gps_coordinates_toolbar_0".equals(tag)) {
          return new GpsCoordinatesToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_coordinates_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCIDENCESHEADER:{
        if ("layout/incidences_header_0".equals(tag)) {
          return new IncidencesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incidences_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCIDENCESTOOLBARDETAIL:{
        if ("layout/incidences_toolbar_detail_0".equals(tag)) {
          return new IncidencesToolbarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incidences_toolbar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPMODULE:{
        if ("layout/item_appmodule_0".equals(tag)) {
          return new ItemAppmoduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appmodule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT:{
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENT:{
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      // item_document and item_document2 have separate numbers, 37 and 38, and separate tags.
      // Because the check is exact equality, "layout/item_document_0" never satisfies this arm,
      // and the item_document2 tag never satisfies the arm above it.
      case  LAYOUT_ITEMDOCUMENT2:{
        if ("layout/item_document2_0".equals(tag)) {
          return new ItemDocument2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYDOCUMENT:{
        if ("layout/item_gallery_document_0".equals(tag)) {
          return new ItemGalleryDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERSERVICE:{
        if ("layout/item_header_service_0".equals(tag)) {
          return new ItemHeaderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINMESSAGE:{
        if ("layout/item_in_message_0".equals(tag)) {
          return new ItemInMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCIDENCE:{
        if ("layout/item_incidence_0".equals(tag)) {
          return new ItemIncidenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incidence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGERECEIVER:{
        if ("layout/item_message_receiver_0".equals(tag)) {
          return new ItemMessageReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER:{
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTMESSAGE:{
        if ("layout/item_out_message_0".equals(tag)) {
          return new ItemOutMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_message is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMSERVICE is 46 and LAYOUT_ITEMSERVICEACTIVE is 47. Their tags differ only by the
      // "_active" part, so each view must carry the tag of the layout it was actually inflated
      // from.
      case  LAYOUT_ITEMSERVICE:{
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEACTIVE:{
        if ("layout/item_service_active_0".equals(tag)) {
          return new ItemServiceActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESTATE:{
        if ("layout/item_service_state_0".equals(tag)) {
          return new ItemServiceStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERSIMPLEDROPDOWN:{
        if ("layout/item_spinner_simple_dropdown_0".equals(tag)) {
          return new ItemSpinnerSimpleDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_simple_dropdown is invalid. Received: " + tag);
      }
      // This is the last arm of the first group, number 50. The next number, 51, is only handled
      // by internalGetViewDataBinding1.
      case  LAYOUT_ITEMSPINNERSIMPLETITLE:{
        if ("layout/item_spinner_simple_title_0".equals(tag)) {
          return new ItemSpinnerSimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_simple_title is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Every number from 1 to 50 has a case, so
    // with the current table this happens only if the number table and these cases get out of
    // step.
    return null;
  }

  /**
   * Handles internal numbers 51 to 65 with the same rule as the first method: an exact tag match
   * constructs the binding, and any other tag throws IllegalArgumentException. The tag has already
   * been null-checked by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First arm of the second group. Its constant value, 51, is what makes getDataBinder route
      // it here rather than to the first method.
      case  LAYOUT_ITEMSPINNERWORKORDERDROPDOWN:{
        if ("layout/item_spinner_workorder_dropdown_0".equals(tag)) {
          return new ItemSpinnerWorkorderDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_workorder_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERWORKORDERTITLE:{
        if ("layout/item_spinner_workorder_title_0".equals(tag)) {
          return new ItemSpinnerWorkorderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_workorder_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZONEINFO:{
        if ("layout/item_zone_info_0".equals(tag)) {
          return new ItemZoneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_info is invalid. Received: " + tag);
      }
      // service_detail is number 54, so (54 - 1) / 50 = 1 sends it to this method. Its tag literal
      // must match the key "layout/service_detail_0" in InnerLayoutIdLookup.
      case  LAYOUT_SERVICEDETAIL:{
        if ("layout/service_detail_0".equals(tag)) {
          return new ServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEHEADER:{
        if ("layout/service_header_0".equals(tag)) {
          return new ServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEHEADERACTIVATE:{
        if ("layout/service_header_activate_0".equals(tag)) {
          return new ServiceHeaderActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_header_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEHEADERBOXES:{
        if ("layout/service_header_boxes_0".equals(tag)) {
          return new ServiceHeaderBoxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_header_boxes is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEHEADERINFOS:{
        if ("layout/service_header_infos_0".equals(tag)) {
          return new ServiceHeaderInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_header_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESORDERDETAIL:{
        if ("layout/services_order_detail_0".equals(tag)) {
          return new ServicesOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESORDERHEADER:{
        if ("layout/services_order_header_0".equals(tag)) {
          return new ServicesOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESORDERHEADERACCEPTANCE:{
        if ("layout/services_order_header_acceptance_0".equals(tag)) {
          return new ServicesOrderHeaderAcceptanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_order_header_acceptance is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESORDERHEADEROBSERVATIONS:{
        if ("layout/services_order_header_observations_0".equals(tag)) {
          return new ServicesOrderHeaderObservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_order_header_observations is invalid. Received: " + tag);
      }
      // Like every other layout, the placeholder layout needs its own number, tag literal and
      // binding class. It is resolved with the same exact tag check as the other 64 layouts.
      case  LAYOUT_SPINNERWORKORDERTITLEPLACEHOLDER:{
        if ("layout/spinner_workorder_title_placeholder_0".equals(tag)) {
          return new SpinnerWorkorderTitlePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_workorder_title_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARINCIDENCEORDER:{
        if ("layout/toolbar_incidence_order_0".equals(tag)) {
          return new ToolbarIncidenceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_incidence_order is invalid. Received: " + tag);
      }
      // Number 65, the highest. Its arm sits at the end of the switch, but a switch on int
      // constants matches by value, so the order of arms does not change the result.
      case  LAYOUT_TOOLBARINCIDENCESERVICE:{
        if ("layout/toolbar_incidence_service_0".equals(tag)) {
          return new ToolbarIncidenceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_incidence_service is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 65 all have a case above. getDataBinder would pass numbers 66 to 100 here as
    // well, but no entry in the lookup table produces them, so they resolve to null.
    return null;
  }

  /**
   * Resolves a binding for one root view. Example: the id for R.layout.item_zone_info maps to 53.
   * The group index is (53 - 1) / 50 = 1, so internalGetViewDataBinding1 is called. There the tag
   * must be "layout/item_zone_info_0", and then an ItemZoneInfoBindingImpl is returned. An id not
   * in the table returns null instead of throwing. A known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. No internal number is 0, so the test
    // below separates ids from this table from all others with a single lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on unchanged. A view with no tag fails here with
      // RuntimeException, for any of the 65 layouts, before either switch method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 ids, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so internal numbers 1 to 50 give index 0 and 51 to 100 give
      // index 1. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 65 gives 64 / 50 =
      // 1.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // With 65 layouts the largest possible index is (65 - 1) / 50 = 1. An index of 2 or more
      // would match neither branch and would fall through to the final null.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the table, or when an index has no branch above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array.
   * For a known layout id it requires the first view to carry a tag and throws RuntimeException if
   * it does not. On every path that does not throw it returns null, so no binding object of this
   * module is produced through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null rather than raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 from SparseIntArray.get means the id is
    // not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether the layout id was known or not.
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods. Given "layout/activity_home_0", it returns the
   * value of R.layout.activity_home. A null tag or a string that is not a key returns 0, the same
   * "not found" value this class uses for unknown layout ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched. A null tag therefore never triggers that
    // holder class's static initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer, and null means the string is not a key. Unboxing that
    // null directly would throw NullPointerException, which is why the result is tested before it
    // is converted to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. For example, 3 gives "viewModel" and 1 gives
   * "clickHandler". Ids 0 to 4 are known. Any other id returns null, because SparseArray.get
   * returns null for a missing key. The first call triggers InnerBrLookup's static initialization.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Builds a new list on every call, holding two mappers. The capacity of 2 matches the two adds,
   * so the list does not grow. Nothing is cached, so repeated calls create fresh mapper instances
   * each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper is added first and the FlexibleAdapter mapper second. The order is
    // the order in which they appear in the returned list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new eu.davidea.flexibleadapter.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. Its static block runs on
   * first access to sKeys, that is on the first convertBrIdToString call, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 5 matches the five puts below. The keys run from 0 to 4 without
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Each id must be unique, because put with an existing key replaces the earlier name. The
      // names are returned exactly as written here.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "service");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "zoneDataItemModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId, the opposite direction from the tag
   * checks in the switch methods. Like InnerBrLookup, it is initialized only on first access to
   * sKeys, which happens on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 65 up to a table of 128 buckets. With the default
     * load factor of 0.75 that gives a resize threshold of 96, so the 65 puts below fill the map
     * without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key must match, character for character, the literal in the corresponding switch arm.
      // If the two disagree, getLayoutId and getDataBinder give different answers for the same
      // layout. The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_boxes_0", com.qualario.agsconnecteddriver.R.layout.activity_boxes);
      sKeys.put("layout/activity_document_detail_0", com.qualario.agsconnecteddriver.R.layout.activity_document_detail);
      sKeys.put("layout/activity_documents_0", com.qualario.agsconnecteddriver.R.layout.activity_documents);
      sKeys.put("layout/activity_documents_gallery_0", com.qualario.agsconnecteddriver.R.layout.activity_documents_gallery);
      sKeys.put("layout/activity_file_gallery_0", com.qualario.agsconnecteddriver.R.layout.activity_file_gallery);
      sKeys.put("layout/activity_gps_coordinates_0", com.qualario.agsconnecteddriver.R.layout.activity_gps_coordinates);
      sKeys.put("layout/activity_home_0", com.qualario.agsconnecteddriver.R.layout.activity_home);
      sKeys.put("layout/activity_identification_0", com.qualario.agsconnecteddriver.R.layout.activity_identification);
      sKeys.put("layout/activity_incidences_0", com.qualario.agsconnecteddriver.R.layout.activity_incidences);
      sKeys.put("layout/activity_incidences_new_0", com.qualario.agsconnecteddriver.R.layout.activity_incidences_new);
      sKeys.put("layout/activity_message_detail_0", com.qualario.agsconnecteddriver.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_receivers_0", com.qualario.agsconnecteddriver.R.layout.activity_message_receivers);
      sKeys.put("layout/activity_messages_0", com.qualario.agsconnecteddriver.R.layout.activity_messages);
      sKeys.put("layout/activity_new_message_0", com.qualario.agsconnecteddriver.R.layout.activity_new_message);
      sKeys.put("layout/activity_order_acceptance_0", com.qualario.agsconnecteddriver.R.layout.activity_order_acceptance);
      sKeys.put("layout/activity_order_file_viewer_0", com.qualario.agsconnecteddriver.R.layout.activity_order_file_viewer);
      sKeys.put("layout/activity_orders_0", com.qualario.agsconnecteddriver.R.layout.activity_orders);
      sKeys.put("layout/activity_refueling_0", com.qualario.agsconnecteddriver.R.layout.activity_refueling);
      sKeys.put("layout/activity_service_detail_0", com.qualario.agsconnecteddriver.R.layout.activity_service_detail);
      sKeys.put("layout/activity_service_info_0", com.qualario.agsconnecteddriver.R.layout.activity_service_info);
      sKeys.put("layout/activity_service_state_detail_0", com.qualario.agsconnecteddriver.R.layout.activity_service_state_detail);
      sKeys.put("layout/activity_services_0", com.qualario.agsconnecteddriver.R.layout.activity_services);
      sKeys.put("layout/activity_share_data_0", com.qualario.agsconnecteddriver.R.layout.activity_share_data);
      sKeys.put("layout/activity_splash_0", com.qualario.agsconnecteddriver.R.layout.activity_splash);
      sKeys.put("layout/activity_temperature_historic_0", com.qualario.agsconnecteddriver.R.layout.activity_temperature_historic);
      sKeys.put("layout/activity_temperatures_0", com.qualario.agsconnecteddriver.R.layout.activity_temperatures);
      sKeys.put("layout/fragment_dashboard_0", com.qualario.agsconnecteddriver.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_folder_gallery_0", com.qualario.agsconnecteddriver.R.layout.fragment_folder_gallery);
      sKeys.put("layout/fragment_temp_his_0", com.qualario.agsconnecteddriver.R.layout.fragment_temp_his);
      sKeys.put("layout/gps_coordinates_body_0", com.qualario.agsconnecteddriver.R.layout.gps_coordinates_body);
      sKeys.put("layout/gps_coordinates_header_0", com.qualario.agsconnecteddriver.R.layout.gps_coordinates_header);
      sKeys.put("layout/gps_coordinates_toolbar_0", com.qualario.agsconnecteddriver.R.layout.gps_coordinates_toolbar);
      sKeys.put("layout/incidences_header_0", com.qualario.agsconnecteddriver.R.layout.incidences_header);
      sKeys.put("layout/incidences_toolbar_detail_0", com.qualario.agsconnecteddriver.R.layout.incidences_toolbar_detail);
      sKeys.put("layout/item_appmodule_0", com.qualario.agsconnecteddriver.R.layout.item_appmodule);
      sKeys.put("layout/item_attachment_0", com.qualario.agsconnecteddriver.R.layout.item_attachment);
      sKeys.put("layout/item_document_0", com.qualario.agsconnecteddriver.R.layout.item_document);
      // The item_document2 key differs from item_document's key only by the "2". HashMap compares
      // whole strings with equals, so the two never collide as keys.
      sKeys.put("layout/item_document2_0", com.qualario.agsconnecteddriver.R.layout.item_document2);
      sKeys.put("layout/item_gallery_document_0", com.qualario.agsconnecteddriver.R.layout.item_gallery_document);
      sKeys.put("layout/item_header_service_0", com.qualario.agsconnecteddriver.R.layout.item_header_service);
      sKeys.put("layout/item_in_message_0", com.qualario.agsconnecteddriver.R.layout.item_in_message);
      sKeys.put("layout/item_incidence_0", com.qualario.agsconnecteddriver.R.layout.item_incidence);
      sKeys.put("layout/item_message_receiver_0", com.qualario.agsconnecteddriver.R.layout.item_message_receiver);
      sKeys.put("layout/item_order_0", com.qualario.agsconnecteddriver.R.layout.item_order);
      sKeys.put("layout/item_out_message_0", com.qualario.agsconnecteddriver.R.layout.item_out_message);
      sKeys.put("layout/item_service_0", com.qualario.agsconnecteddriver.R.layout.item_service);
      sKeys.put("layout/item_service_active_0", com.qualario.agsconnecteddriver.R.layout.item_service_active);
      sKeys.put("layout/item_service_state_0", com.qualario.agsconnecteddriver.R.layout.item_service_state);
      sKeys.put("layout/item_spinner_simple_dropdown_0", com.qualario.agsconnecteddriver.R.layout.item_spinner_simple_dropdown);
      sKeys.put("layout/item_spinner_simple_title_0", com.qualario.agsconnecteddriver.R.layout.item_spinner_simple_title);
      // Layouts numbered above 50 get no special treatment here. This map has no notion of the two
      // switch groups; it only pairs each tag with a resource id.
      sKeys.put("layout/item_spinner_workorder_dropdown_0", com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_dropdown);
      sKeys.put("layout/item_spinner_workorder_title_0", com.qualario.agsconnecteddriver.R.layout.item_spinner_workorder_title);
      sKeys.put("layout/item_zone_info_0", com.qualario.agsconnecteddriver.R.layout.item_zone_info);
      sKeys.put("layout/service_detail_0", com.qualario.agsconnecteddriver.R.layout.service_detail);
      sKeys.put("layout/service_header_0", com.qualario.agsconnecteddriver.R.layout.service_header);
      sKeys.put("layout/service_header_activate_0", com.qualario.agsconnecteddriver.R.layout.service_header_activate);
      sKeys.put("layout/service_header_boxes_0", com.qualario.agsconnecteddriver.R.layout.service_header_boxes);
      sKeys.put("layout/service_header_infos_0", com.qualario.agsconnecteddriver.R.layout.service_header_infos);
      sKeys.put("layout/services_order_detail_0", com.qualario.agsconnecteddriver.R.layout.services_order_detail);
      sKeys.put("layout/services_order_header_0", com.qualario.agsconnecteddriver.R.layout.services_order_header);
      sKeys.put("layout/services_order_header_acceptance_0", com.qualario.agsconnecteddriver.R.layout.services_order_header_acceptance);
      sKeys.put("layout/services_order_header_observations_0", com.qualario.agsconnecteddriver.R.layout.services_order_header_observations);
      sKeys.put("layout/spinner_workorder_title_placeholder_0", com.qualario.agsconnecteddriver.R.layout.spinner_workorder_title_placeholder);
      sKeys.put("layout/toolbar_incidence_order_0", com.qualario.agsconnecteddriver.R.layout.toolbar_incidence_order);
      // Last of the 65 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here can
      // still be bound through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/toolbar_incidence_service_0", com.qualario.agsconnecteddriver.R.layout.toolbar_incidence_service);
    }
  }
}
