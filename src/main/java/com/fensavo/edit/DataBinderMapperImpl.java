/*
 * Maps this module's eight layout resource ids to their generated binding classes, and maps tag
 * strings and small numeric ids back to names. getDataBinder turns an R.layout id into an internal
 * id from 1 to 8 through a SparseIntArray, checks the root view's tag against the single accepted
 * string, and builds the matching binding. getLayoutId reverses that tag check through a string
 * map, and convertBrIdToString reads a fixed id-to-name table. Both tables sit in nested holder
 * classes, so their static blocks run only when a lookup first touches them.
 */
package com.fensavo.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.databinding.VbvActivityCameraABindingImpl;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumBindingImpl;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumListBindingImpl;
import com.fensavo.edit.databinding.VbvActivityTemplateBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoRecordBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoShowBindingImpl;
import com.fensavo.edit.databinding.VbvItemMusicCaseBindingImpl;
import com.fensavo.edit.databinding.VbvItemMusicLocalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All fields are static and read-only after class initialization, so an instance carries no state
 * and can be created freely, as collectDependencies does for other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run 1 to 8 and must stay positive and distinct. SparseIntArray.get returns 0
   * for a missing key, so 0 is reserved to mean "not a layout of this module".
   */
  private static final int LAYOUT_VBVACTIVITYCAMERAA = 1;

  private static final int LAYOUT_VBVACTIVITYMUSICALBUM = 2;

  private static final int LAYOUT_VBVACTIVITYMUSICALBUMLIST = 3;

  private static final int LAYOUT_VBVACTIVITYTEMPLATE = 4;

  private static final int LAYOUT_VBVACTIVITYVIDEORECORD = 5;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 6;

  private static final int LAYOUT_VBVITEMMUSICCASE = 7;

  /**
   * Last internal id. A new layout takes 9 and needs a put in the static block below, a switch
   * case, and a tag entry in LayoutTagLookup.
   */
  private static final int LAYOUT_VBVITEMMUSICLOCAL = 8;

  /**
   * The 8 is only an initial capacity matching the current entry count. More puts still work,
   * because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are R.layout ids and values are the internal constants. For example,
    // R.layout.vbv_activity_camera_a maps to 1, which selects the LAYOUT_VBVACTIVITYCAMERAA case.
    // A key added here without a matching switch case falls out of the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_camera_a, LAYOUT_VBVACTIVITYCAMERAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_music_album, LAYOUT_VBVACTIVITYMUSICALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_music_album_list, LAYOUT_VBVACTIVITYMUSICALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_template, LAYOUT_VBVACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_record, LAYOUT_VBVACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_item_music_case, LAYOUT_VBVITEMMUSICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_item_music_local, LAYOUT_VBVITEMMUSICLOCAL);
  }

  /**
   * Builds a new list on each call holding four mappers from other modules, including the androidx
   * base adapters mapper, so layouts outside this module can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, "layout/<layout name>_0". The layout name is
        // written exactly as in R.layout, including underscores such as in camera_a and
        // music_album_list.
        case  LAYOUT_VBVACTIVITYCAMERAA: {
          if ("layout/vbv_activity_camera_a_0".equals(tag)) {
            return new VbvActivityCameraABindingImpl(component, view);
          }
          // Any other tag ends here, for example the tag of another layout or the right name with
          // a different suffix such as _1. The message includes the received tag.
          throw new IllegalArgumentException("The tag for vbv_activity_camera_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYMUSICALBUM: {
          if ("layout/vbv_activity_music_album_0".equals(tag)) {
            return new VbvActivityMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYMUSICALBUMLIST: {
          if ("layout/vbv_activity_music_album_list_0".equals(tag)) {
            return new VbvActivityMusicAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_music_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTEMPLATE: {
          if ("layout/vbv_activity_template_0".equals(tag)) {
            return new VbvActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEORECORD: {
          if ("layout/vbv_activity_video_record_0".equals(tag)) {
            return new VbvActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVITEMMUSICCASE: {
          if ("layout/vbv_item_music_case_0".equals(tag)) {
            return new VbvItemMusicCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_item_music_case is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVITEMMUSICLOCAL: {
          if ("layout/vbv_item_music_local_0".equals(tag)) {
            return new VbvItemMusicLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_item_music_local is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every positive value stored
    // there has a case that either returns or throws.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: it turns a tag such as
   * "layout/vbv_activity_camera_a_0" into R.layout.vbv_activity_camera_a. It returns 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first non-null lookup loads LayoutTagLookup, which fills its map at that point.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table, such as 3. Unlike getLayoutId, there is no 0
    // fallback.
    String tmpVal = BrIdNameLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Get id for layout and verify tag is valid.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts are rejected before the array is inspected, so for them even a null or empty
    // array returns null without reading any view.
    if (localizedLayoutId <= 0) {
      return null;
    }
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is read. A null first element throws NullPointerException here.
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class BrIdNameLookup {
    /**
     * Index 0 is named _all. Names 1 and 2 differ only in the case of their first letter, and the
     * lookup is by id, so both stay distinct.
     */
    private static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "OnClickListener");
      brIdToName.put(2, "onClickListener");
    }
  }

  private static class LayoutTagLookup {
    /**
     * The 8 is an initial capacity sized to the current entry count; HashMap resizes if it is
     * exceeded.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);
    static {
      // Each key must match, character for character, the tag string checked in getDataBinder, and
      // each value is also a key of INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // "layout/vbv_item_music_local_0" gives R.layout.vbv_item_music_local, which maps to
      // internal id 8.
      tagToLayoutId.put("layout/vbv_activity_camera_a_0", R.layout.vbv_activity_camera_a);
      tagToLayoutId.put("layout/vbv_activity_music_album_0", R.layout.vbv_activity_music_album);
      tagToLayoutId.put("layout/vbv_activity_music_album_list_0", R.layout.vbv_activity_music_album_list);
      tagToLayoutId.put("layout/vbv_activity_template_0", R.layout.vbv_activity_template);
      tagToLayoutId.put("layout/vbv_activity_video_record_0", R.layout.vbv_activity_video_record);
      tagToLayoutId.put("layout/vbv_activity_video_show_0", R.layout.vbv_activity_video_show);
      tagToLayoutId.put("layout/vbv_item_music_case_0", R.layout.vbv_item_music_case);
      tagToLayoutId.put("layout/vbv_item_music_local_0", R.layout.vbv_item_music_local);
    }
  }
}
