/*
 * Builds binding objects for fifteen app layouts from a layout resource id and the root view's
 * tag, and turns BR ids back into property names. getDataBinder first maps the resource id to a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks
 * the root tag before creating the matching BindingImpl. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup,
 * which mirrors BR. The lookup table, the switch and InnerLayoutIdLookup must list the same
 * layouts, and collectDependencies adds the base-adapters mapper alongside them.
 */
package com.ralretix.ora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralretix.ora.databinding.AboutOraBindingImpl;
import com.ralretix.ora.databinding.ActivityHomeBindingImpl;
import com.ralretix.ora.databinding.AddressSearchLayoutBindingImpl;
import com.ralretix.ora.databinding.AlertLayoutBindingImpl;
import com.ralretix.ora.databinding.BottomSheetViewBindingImpl;
import com.ralretix.ora.databinding.FavouriteListBottomSheetLayoutBindingImpl;
import com.ralretix.ora.databinding.FiltersScreenBindingImpl;
import com.ralretix.ora.databinding.InfoScreenBindingImpl;
import com.ralretix.ora.databinding.LargeViewPropertyDetailsBindingImpl;
import com.ralretix.ora.databinding.MoreScreenBindingImpl;
import com.ralretix.ora.databinding.PropSearchLayoutBindingImpl;
import com.ralretix.ora.databinding.SearchPropertyNameLayoutBindingImpl;
import com.ralretix.ora.databinding.TopTenBSheetBindingImpl;
import com.ralretix.ora.databinding.ViewAllPropsScreenBindingImpl;
import com.ralretix.ora.databinding.WhatIsOraScreenBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's mapper from layout ids and root tags to the binding classes of its data binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle. Each number must be distinct
   * and needs its own case in the switch.
   */
  private static final int LAYOUT_ABOUT_ORA = 1;
  private static final int LAYOUT_ADDRESS_SEARCH_LAYOUT = 2;
  private static final int LAYOUT_ALERT_LAYOUT = 3;
  private static final int LAYOUT_BOTTOM_SHEET_VIEW = 4;
  private static final int LAYOUT_FAVOURITE_LIST_BOTTOM_SHEET_LAYOUT = 5;
  private static final int LAYOUT_MORE_SCREEN = 6;
  private static final int LAYOUT_PROP_SEARCH_LAYOUT = 7;
  private static final int LAYOUT_SEARCH_PROPERTY_NAME_LAYOUT = 8;
  private static final int LAYOUT_TOP_TEN_B_SHEET = 9;
  private static final int LAYOUT_VIEW_ALL_PROPS_SCREEN = 10;
  private static final int LAYOUT_WHAT_IS_ORA_SCREEN = 11;
  private static final int LAYOUT_ACTIVITY_HOME = 12;
  private static final int LAYOUT_FILTERS_SCREEN = 13;
  private static final int LAYOUT_INFO_SCREEN = 14;
  private static final int LAYOUT_LARGE_VIEW_PROPERTY_DETAILS = 15;

  /**
   * Maps R.layout ids to the local numbers above, and the capacity of 15 matches the fifteen
   * entries put below. The map is filled once during class initialisation and only read after
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.about_ora, LAYOUT_ABOUT_ORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.address_search_layout, LAYOUT_ADDRESS_SEARCH_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.alert_layout, LAYOUT_ALERT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.bottom_sheet_view, LAYOUT_BOTTOM_SHEET_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.favourite_list_bottom_sheet_layout, LAYOUT_FAVOURITE_LIST_BOTTOM_SHEET_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.more_screen, LAYOUT_MORE_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.prop_search_layout, LAYOUT_PROP_SEARCH_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.search_property_name_layout, LAYOUT_SEARCH_PROPERTY_NAME_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.top_ten_b_sheet, LAYOUT_TOP_TEN_B_SHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.view_all_props_screen, LAYOUT_VIEW_ALL_PROPS_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.what_is_ora_screen, LAYOUT_WHAT_IS_ORA_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.activity_home, LAYOUT_ACTIVITY_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.filters_screen, LAYOUT_FILTERS_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.info_screen, LAYOUT_INFO_SCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralretix.ora.R.layout.large_view_property_details, LAYOUT_LARGE_VIEW_PROPERTY_DETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.alert_layout yields 3, so the switch takes the LAYOUT_ALERT_LAYOUT case. A
    // layout id that was never put above yields 0, skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag against a fixed string, so a root view with no tag at all is
      // rejected before the switch with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUT_ORA: {
          // The tag must equal the string exactly. Any other value, such as a tag from a different
          // layout inflated under this id, ends in an IllegalArgumentException that names the
          // layout and the tag received.
          if ("layout/about_ora_0".equals(tag)) {
            return new AboutOraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_ora is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESS_SEARCH_LAYOUT: {
          if ("layout/address_search_layout_0".equals(tag)) {
            return new AddressSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERT_LAYOUT: {
          if ("layout/alert_layout_0".equals(tag)) {
            return new AlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM_SHEET_VIEW: {
          if ("layout/bottom_sheet_view_0".equals(tag)) {
            return new BottomSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITE_LIST_BOTTOM_SHEET_LAYOUT: {
          if ("layout/favourite_list_bottom_sheet_layout_0".equals(tag)) {
            return new FavouriteListBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_list_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MORE_SCREEN: {
          if ("layout/more_screen_0".equals(tag)) {
            return new MoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROP_SEARCH_LAYOUT: {
          if ("layout/prop_search_layout_0".equals(tag)) {
            return new PropSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prop_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_PROPERTY_NAME_LAYOUT: {
          if ("layout/search_property_name_layout_0".equals(tag)) {
            return new SearchPropertyNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_property_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOP_TEN_B_SHEET: {
          if ("layout/top_ten_b_sheet_0".equals(tag)) {
            return new TopTenBSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_ten_b_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_ALL_PROPS_SCREEN: {
          if ("layout/view_all_props_screen_0".equals(tag)) {
            return new ViewAllPropsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_props_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_WHAT_IS_ORA_SCREEN: {
          if ("layout/what_is_ora_screen_0".equals(tag)) {
            return new WhatIsOraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for what_is_ora_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERS_SCREEN: {
          if ("layout/filters_screen_0".equals(tag)) {
            return new FiltersScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filters_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INFO_SCREEN: {
          if ("layout/info_screen_0".equals(tag)) {
            return new InfoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGE_VIEW_PROPERTY_DETAILS: {
          if ("layout/large_view_property_details_0".equals(tag)) {
            return new LargeViewPropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for large_view_property_details is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id, so a caller combining
    // several mappers can try the next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // no layout here has a <merge> root, so none binds more than one root view
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, the value that means "no
    // layout". For example, "layout/info_screen_0" gives R.layout.info_screen.
    if (tag == null) {
      return 0;
    }
    // This is an exact HashMap match, so the layout name, its case and the trailing "_0" must all
    // agree with the keys below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 19 yield null
    // instead of throwing. For example, 15 yields "score", which matches BR.score.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper as a dependency so its layouts and ids are searched together
    // with these. Each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises this nested holder, and so fills sKeys, only when convertBrIdToString first
   * touches it. Its twenty entries, 0 to 19, must keep the same id-to-name pairs as the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "averageScore");
      sKeys.put(3, "city");
      sKeys.put(4, "companyName");
      sKeys.put(5, "email");
      sKeys.put(6, "home");
      sKeys.put(7, "jtaId");
      sKeys.put(8, "jtcId");
      sKeys.put(9, "msa");
      sKeys.put(10, "nationalAverage");
      sKeys.put(11, "phone");
      sKeys.put(12, "propName");
      sKeys.put(13, "property");
      sKeys.put(14, "propertyDetails");
      sKeys.put(15, "score");
      sKeys.put(16, "state");
      sKeys.put(17, "title");
      sKeys.put(18, "website");
      sKeys.put(19, "zip");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and, like InnerBrLookup, is initialised on first
   * access. Its fifteen keys are the same strings getDataBinder compares against. Adding a layout
   * means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/about_ora_0", com.ralretix.ora.R.layout.about_ora);
      sKeys.put("layout/address_search_layout_0", com.ralretix.ora.R.layout.address_search_layout);
      sKeys.put("layout/alert_layout_0", com.ralretix.ora.R.layout.alert_layout);
      sKeys.put("layout/bottom_sheet_view_0", com.ralretix.ora.R.layout.bottom_sheet_view);
      sKeys.put("layout/favourite_list_bottom_sheet_layout_0", com.ralretix.ora.R.layout.favourite_list_bottom_sheet_layout);
      sKeys.put("layout/more_screen_0", com.ralretix.ora.R.layout.more_screen);
      sKeys.put("layout/prop_search_layout_0", com.ralretix.ora.R.layout.prop_search_layout);
      sKeys.put("layout/search_property_name_layout_0", com.ralretix.ora.R.layout.search_property_name_layout);
      sKeys.put("layout/top_ten_b_sheet_0", com.ralretix.ora.R.layout.top_ten_b_sheet);
      sKeys.put("layout/view_all_props_screen_0", com.ralretix.ora.R.layout.view_all_props_screen);
      sKeys.put("layout/what_is_ora_screen_0", com.ralretix.ora.R.layout.what_is_ora_screen);
      sKeys.put("layout/activity_home_0", com.ralretix.ora.R.layout.activity_home);
      sKeys.put("layout/filters_screen_0", com.ralretix.ora.R.layout.filters_screen);
      sKeys.put("layout/info_screen_0", com.ralretix.ora.R.layout.info_screen);
      sKeys.put("layout/large_view_property_details_0", com.ralretix.ora.R.layout.large_view_property_details);
    }
  }
}
