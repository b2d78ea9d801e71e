/*
 * Turns a layout resource id and an inflated root view into the data-binding object for that
 * layout. A static table first maps each known R.layout id to a local number from 1 to 16.
 * getDataBinder then switches on that number, checks the root view's tag against the one string
 * accepted for that layout, and builds the matching binding class over the view. An unknown layout
 * id yields null, a missing tag throws RuntimeException, and a wrong tag throws
 * IllegalArgumentException. collectDependencies adds one further mapper, from the data-binding
 * base adapters library.
 */
package com.honeywell.operate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 on purpose: SparseIntArray.get returns 0 for a key it does not hold, so
   * 0 can only mean "layout not handled here", and getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYASSETALARMS = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYEQUIPMENTALARMS = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINFINGERPRINT = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYSUMMARY = 8;

  private static final int LAYOUT_FRAGMENTALARMTOOLBAR = 9;

  private static final int LAYOUT_FRAGMENTLEGENDCELL = 10;

  private static final int LAYOUT_FRAGMENTNAVIGATIONLISTVIEW = 11;

  private static final int LAYOUT_FRAGMENTSUMMARYFILTER = 12;

  private static final int LAYOUT_FRAGMENTTABBEDVIEW = 13;

  private static final int LAYOUT_LISTEDITLISTITEMCELL = 14;

  private static final int LAYOUT_SUMMARYFILTERNODELAYOUT = 15;

  private static final int LAYOUT_TABICON = 16;

  /**
   * The capacity of 16 matches the sixteen entries below. Adding a layout needs a new constant, a
   * put here and a new case in getDataBinder, all three kept in step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the app's R.layout ids and values are the local constants, so each put must pair a
    // layout with the constant whose case in getDataBinder builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_alarms, LAYOUT_ACTIVITYASSETALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_alarms, LAYOUT_ACTIVITYEQUIPMENTALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_fingerprint, LAYOUT_ACTIVITYLOGINFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_toolbar, LAYOUT_FRAGMENTALARMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legendcell, LAYOUT_FRAGMENTLEGENDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigationlistview, LAYOUT_FRAGMENTNAVIGATIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summaryfilter, LAYOUT_FRAGMENTSUMMARYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabbedview, LAYOUT_FRAGMENTTABBEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_edit_list_item_cell, LAYOUT_LISTEDITLISTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summaryfilter_node_layout, LAYOUT_SUMMARYFILTERNODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_icon, LAYOUT_TABICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent fBindingComponent, View view, int layoutId) {
    // For a layout id that was never put into the table this yields 0, which skips the whole
    // switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so every known layout fails here in the same way
      // when its root view carries no tag, before any layout-specific test runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value in the table, 1 through 16, has a case below, and every case either returns a
      // binding or throws. So for a known layout the final return null is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSETALARMS: {
          // The tag must equal this exact string; equals on the literal also makes a tag of any
          // non-String type fail. Example: for activity_login, a tag of "layout/activity_login_0"
          // gives a ServerInputBinding, while "layout/activity_login_1" throws
          // IllegalArgumentException.
          if ("layout/activity_asset_alarms_0".equals(tag)) {
            // The binding constructor receives the same component and view that were passed in.
            // This method keeps no reference to the binding it creates.
            return new app.ui.binding.TabbedScreenBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_asset_alarms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new app.ui.binding.TabbedAlarmBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEQUIPMENTALARMS: {
          if ("layout/activity_equipment_alarms_0".equals(tag)) {
            return new app.ui.binding.TitleScreenBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_equipment_alarms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.ui.binding.ServerInputBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINFINGERPRINT: {
          if ("layout/activity_login_fingerprint_0".equals(tag)) {
            return new app.ui.binding.FingerprintBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_login_fingerprint is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new app.ui.binding.SearchBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_search is invalid. Received: ", tag));
        }
        // The class built for each case is fixed by this switch alone, not by the layout name:
        // activity_settings, for instance, yields an ItemRowBinding.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new app.ui.binding.ItemRowBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new app.ui.binding.AlarmSummaryBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for activity_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALARMTOOLBAR: {
          if ("layout/fragment_alarm_toolbar_0".equals(tag)) {
            return new app.ui.binding.AlarmToolbarBindingImpl(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_alarm_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEGENDCELL: {
          if ("layout/fragment_legendcell_0".equals(tag)) {
            return new app.ui.binding.ToggleItemBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_legendcell is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNAVIGATIONLISTVIEW: {
          if ("layout/fragment_navigationlistview_0".equals(tag)) {
            // Two cases, fragment_alarm_toolbar and fragment_navigationlistview, construct classes
            // ending in Impl; the other cases construct the named binding classes directly.
            return new app.ui.binding.NavigationBindingImpl(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_navigationlistview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUMMARYFILTER: {
          if ("layout/fragment_summaryfilter_0".equals(tag)) {
            return new app.ui.binding.FilterFragmentBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_summaryfilter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABBEDVIEW: {
          if ("layout/fragment_tabbedview_0".equals(tag)) {
            return new app.ui.binding.TabLayoutBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for fragment_tabbedview is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEDITLISTITEMCELL: {
          if ("layout/list_edit_list_item_cell_0".equals(tag)) {
            return new app.ui.binding.CheckboxRowBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for list_edit_list_item_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_SUMMARYFILTERNODELAYOUT: {
          if ("layout/summaryfilter_node_layout_0".equals(tag)) {
            return new app.ui.binding.AssetItemBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for summaryfilter_node_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TABICON: {
          if ("layout/tab_icon_0".equals(tag)) {
            return new app.ui.binding.ImageTextBinding(fBindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelpers.concatWithObject("The tag for tab_icon is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from the lookup table. This lets the caller try
    // another mapper, such as the one returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent fBindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a layout id that is in the table. A known
    // layout whose first view has no tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the sixteen layouts has a multi-view case here, so this overload returns null
    // whenever it does not throw.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's mapper is created on each call. It handles layout ids that
    // this class's table does not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
