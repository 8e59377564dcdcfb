/*
 * Creates Android data binding objects for this module's layouts. getDataBinder takes a layout
 * resource id, converts it through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to a resource id, through the
 * LayoutTagLookup table. convertBrIdToString names binding variable ids through BrIdLookup.
 * collectDependencies supplies the mappers of the libraries this module uses, which the data
 * binding runtime consults as well. All tables are static, filled once by static initializers and
 * only read afterwards.
 */
package com.prilania.new_data_fishing_1756;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;
import com.prilania.new_data_fishing_1756.databinding.ActivityAddNoteBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityArticleDetailBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityArticleListBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityBasicFishingDetailBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityBasicFishingListBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityCityManagerBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityFishingSearchBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityLauncherBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityMainBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ActivityWeatherBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.FraMain01BindingImpl;
import com.prilania.new_data_fishing_1756.databinding.FraMain02BindingImpl;
import com.prilania.new_data_fishing_1756.databinding.FraMain03BindingImpl;
import com.prilania.new_data_fishing_1756.databinding.FraMainMyBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ItemArticle2BindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ItemArticle3BindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ItemArticleBindingImpl;
import com.prilania.new_data_fishing_1756.databinding.ItemNoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a LayoutTagLookup entry. If
 * one is missing, that layout returns null, throws, or resolves to 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 3;

  private static final int LAYOUT_ACTIVITYBASICFISHINGDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBASICFISHINGLIST = 5;

  private static final int LAYOUT_ACTIVITYCITYMANAGER = 6;

  private static final int LAYOUT_ACTIVITYFISHINGSEARCH = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 11;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 12;

  private static final int LAYOUT_ACTIVITYWEATHER = 13;

  private static final int LAYOUT_FRAMAIN01 = 14;

  private static final int LAYOUT_FRAMAIN02 = 15;

  private static final int LAYOUT_FRAMAIN03 = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_ITEMARTICLE = 18;

  private static final int LAYOUT_ITEMARTICLE2 = 19;

  private static final int LAYOUT_ITEMARTICLE3 = 20;

  private static final int LAYOUT_ITEMNOTE = 21;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values; it is sized for the 21
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_fishing_detail, LAYOUT_ACTIVITYBASICFISHINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_fishing_list, LAYOUT_ACTIVITYBASICFISHINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_manager, LAYOUT_ACTIVITYCITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fishing_search, LAYOUT_ACTIVITYFISHINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article2, LAYOUT_ITEMARTICLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article3, LAYOUT_ITEMARTICLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
  }

  /**
   * Builds a new list of five new mapper instances on each call, with the androidx base adapters
   * mapper first and the others in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.fensavo.edit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of this module's
   * layouts. Example: R.layout.item_note looks up local id 21, the root's tag must then equal
   * "layout/item_note_0", and an ItemNoteBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0. That skips the whole block and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts never throw from this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup yields only 0 or 1 to 21, and every case either returns or throws. So control
      // leaves the switch normally only for values that no case covers, which the table never
      // produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTE: {
          // The expected tag is the layout name with a "layout/" prefix and a "_0" suffix. equals
          // is called on the literal, so a tag of another type fails the match instead of raising
          // a ClassCastException.
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(component, view);
          }
          // A tag that is set but different is reported with the received value in the message.
          // For example, "layout/activity_main_0" on a view inflated as activity_add_note ends up
          // here.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICFISHINGDETAIL: {
          if ("layout/activity_basic_fishing_detail_0".equals(tag)) {
            return new ActivityBasicFishingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_fishing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICFISHINGLIST: {
          if ("layout/activity_basic_fishing_list_0".equals(tag)) {
            return new ActivityBasicFishingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_fishing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYMANAGER: {
          if ("layout/activity_city_manager_0".equals(tag)) {
            return new ActivityCityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFISHINGSEARCH: {
          if ("layout/activity_fishing_search_0".equals(tag)) {
            return new ActivityFishingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fishing_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE2: {
          if ("layout/item_article2_0".equals(tag)) {
            return new ItemArticle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE3: {
          if ("layout/item_article3_0".equals(tag)) {
            return new ItemArticle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, which means the resource id is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id. Null and unknown tags both give 0, the same
   * value that marks an absent layout in the id lookup. Example: "layout/fra_main_my_0" gives
   * R.layout.fra_main_my, while "layout/fra_main_my_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 without reaching LayoutTagLookup at
    // all.
    if (tag == null) {
      return 0;
    }
    // The first read here initializes the LayoutTagLookup holder class, so its table is built only
    // when a tag is first resolved, not when this class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // An absent key gives a null Integer, and unboxing it directly would throw
    // NullPointerException, hence the explicit test before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts bound from several root views. It returns null for a null or empty array,
   * and for a known layout it only requires the first view to carry a tag. No branch here
   * constructs a binding, so once that check passes it returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, which would otherwise throw on a null reference or an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing one throws just as in the single-view
      // method; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Returns the variable name for a binding variable id. Any id other than 0, 1 or 2 gives null,
   * because SparseArray.get returns null for absent keys, and the value is passed through without
   * a fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is filled the first time convertBrIdToString reads brIdToName, not
   * when DataBinderMapperImpl itself is initialized.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      // Ids 1 and 2 differ only in the case of the first letter, so anything comparing these names
      // must match case exactly.
      brIdToName.put(1, "OnClickListener");
      brIdToName.put(2, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource table, read only by getLayoutId. Each key must match the
   * literal tested in the corresponding getDataBinder case; a tag accepted here but spelled
   * differently in the switch would be rejected there with IllegalArgumentException.
   */
  private static class LayoutTagLookup {
    /**
     * The initial capacity of 21 rounds up to 32 buckets with a resize threshold of 24, so the 21
     * entries below fit without rehashing.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);
    static {
      // Each value is the same resource id used as the key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // resolved here leads straight to the matching switch case.
      tagToLayoutId.put("layout/activity_add_note_0", R.layout.activity_add_note);
      tagToLayoutId.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      tagToLayoutId.put("layout/activity_article_list_0", R.layout.activity_article_list);
      tagToLayoutId.put("layout/activity_basic_fishing_detail_0", R.layout.activity_basic_fishing_detail);
      tagToLayoutId.put("layout/activity_basic_fishing_list_0", R.layout.activity_basic_fishing_list);
      tagToLayoutId.put("layout/activity_city_manager_0", R.layout.activity_city_manager);
      tagToLayoutId.put("layout/activity_fishing_search_0", R.layout.activity_fishing_search);
      tagToLayoutId.put("layout/activity_launcher_0", R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      tagToLayoutId.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      tagToLayoutId.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      tagToLayoutId.put("layout/activity_weather_0", R.layout.activity_weather);
      tagToLayoutId.put("layout/fra_main_01_0", R.layout.fra_main_01);
      tagToLayoutId.put("layout/fra_main_02_0", R.layout.fra_main_02);
      tagToLayoutId.put("layout/fra_main_03_0", R.layout.fra_main_03);
      tagToLayoutId.put("layout/fra_main_my_0", R.layout.fra_main_my);
      tagToLayoutId.put("layout/item_article_0", R.layout.item_article);
      tagToLayoutId.put("layout/item_article2_0", R.layout.item_article2);
      tagToLayoutId.put("layout/item_article3_0", R.layout.item_article3);
      tagToLayoutId.put("layout/item_note_0", R.layout.item_note);
    }
  }
}
