package com.fensavo.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.databinding.VbvActivityAlbumBindingImpl;
import com.fensavo.edit.databinding.VbvActivityBitmap2videoBindingImpl;
import com.fensavo.edit.databinding.VbvActivityCamera02BindingImpl;
import com.fensavo.edit.databinding.VbvActivityCameraABindingImpl;
import com.fensavo.edit.databinding.VbvActivityCameraTemplateBindingImpl;
import com.fensavo.edit.databinding.VbvActivityDoodleBindingImpl;
import com.fensavo.edit.databinding.VbvActivityEmojiBindingImpl;
import com.fensavo.edit.databinding.VbvActivityFilterBindingImpl;
import com.fensavo.edit.databinding.VbvActivityFormatBindingImpl;
import com.fensavo.edit.databinding.VbvActivityFrameDiagramBindingImpl;
import com.fensavo.edit.databinding.VbvActivityMergeBindingImpl;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumBindingImpl;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumListBindingImpl;
import com.fensavo.edit.databinding.VbvActivityNoiseReductionBindingImpl;
import com.fensavo.edit.databinding.VbvActivityRemoveWatermarkBindingImpl;
import com.fensavo.edit.databinding.VbvActivitySubtitleBindingImpl;
import com.fensavo.edit.databinding.VbvActivityTemplateBindingImpl;
import com.fensavo.edit.databinding.VbvActivityToAudioBindingImpl;
import com.fensavo.edit.databinding.VbvActivityToGifBindingImpl;
import com.fensavo.edit.databinding.VbvActivityUpendBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoAudioSynthesisBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoBgBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoCompressBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoCroppingBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoDurationBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoMontageBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoProportionBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoRecordBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoRotateBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoShowBindingImpl;
import com.fensavo.edit.databinding.VbvActivityVideoSpeedBindingImpl;
import com.fensavo.edit.databinding.VbvFragmentCameraTemplateBindingImpl;
import com.fensavo.edit.databinding.VbvItemMusicCaseBindingImpl;
import com.fensavo.edit.databinding.VbvItemMusicLocalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, view tags back to layout ids,
 * and binding ids to names. Adding a layout takes four matching edits: a constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder(View), and an entry in
 * LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run 1 to 34 and must stay positive and distinct. SparseIntArray.get returns 0
   * for a missing key, so 0 is reserved to mean "not a layout of this module".
   */
  private static final int LAYOUT_VBVACTIVITYALBUM = 1;

  private static final int LAYOUT_VBVACTIVITYBITMAP2VIDEO = 2;

  private static final int LAYOUT_VBVACTIVITYCAMERA02 = 3;

  private static final int LAYOUT_VBVACTIVITYCAMERAA = 4;

  private static final int LAYOUT_VBVACTIVITYCAMERATEMPLATE = 5;

  private static final int LAYOUT_VBVACTIVITYDOODLE = 6;

  private static final int LAYOUT_VBVACTIVITYEMOJI = 7;

  private static final int LAYOUT_VBVACTIVITYFILTER = 8;

  private static final int LAYOUT_VBVACTIVITYFORMAT = 9;

  private static final int LAYOUT_VBVACTIVITYFRAMEDIAGRAM = 10;

  private static final int LAYOUT_VBVACTIVITYMERGE = 11;

  private static final int LAYOUT_VBVACTIVITYMUSICALBUM = 12;

  private static final int LAYOUT_VBVACTIVITYMUSICALBUMLIST = 13;

  private static final int LAYOUT_VBVACTIVITYNOISEREDUCTION = 14;

  private static final int LAYOUT_VBVACTIVITYREMOVEWATERMARK = 15;

  private static final int LAYOUT_VBVACTIVITYSUBTITLE = 16;

  private static final int LAYOUT_VBVACTIVITYTEMPLATE = 17;

  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 18;

  private static final int LAYOUT_VBVACTIVITYTOGIF = 19;

  private static final int LAYOUT_VBVACTIVITYUPEND = 20;

  private static final int LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS = 21;

  private static final int LAYOUT_VBVACTIVITYVIDEOBG = 22;

  private static final int LAYOUT_VBVACTIVITYVIDEOCOMPRESS = 23;

  private static final int LAYOUT_VBVACTIVITYVIDEOCROPPING = 24;

  private static final int LAYOUT_VBVACTIVITYVIDEODURATION = 25;

  private static final int LAYOUT_VBVACTIVITYVIDEOMONTAGE = 26;

  private static final int LAYOUT_VBVACTIVITYVIDEOPROPORTION = 27;

  private static final int LAYOUT_VBVACTIVITYVIDEORECORD = 28;

  private static final int LAYOUT_VBVACTIVITYVIDEOROTATE = 29;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 30;

  private static final int LAYOUT_VBVACTIVITYVIDEOSPEED = 31;

  private static final int LAYOUT_VBVFRAGMENTCAMERATEMPLATE = 32;

  private static final int LAYOUT_VBVITEMMUSICCASE = 33;

  private static final int LAYOUT_VBVITEMMUSICLOCAL = 34;

  /**
   * The 34 is only an initial capacity matching the current entry count. More puts still work,
   * because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Keys are R.layout ids and values are the internal constants. For example,
    // R.layout.vbv_activity_album maps to 1, which selects the LAYOUT_VBVACTIVITYALBUM case. A key
    // added here without a matching switch case falls out of the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_album, LAYOUT_VBVACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_bitmap_2video, LAYOUT_VBVACTIVITYBITMAP2VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_camera_02, LAYOUT_VBVACTIVITYCAMERA02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_camera_a, LAYOUT_VBVACTIVITYCAMERAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_camera_template, LAYOUT_VBVACTIVITYCAMERATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_doodle, LAYOUT_VBVACTIVITYDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_emoji, LAYOUT_VBVACTIVITYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_filter, LAYOUT_VBVACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_format, LAYOUT_VBVACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_frame_diagram, LAYOUT_VBVACTIVITYFRAMEDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_merge, LAYOUT_VBVACTIVITYMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_music_album, LAYOUT_VBVACTIVITYMUSICALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_music_album_list, LAYOUT_VBVACTIVITYMUSICALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_noise_reduction, LAYOUT_VBVACTIVITYNOISEREDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_remove_watermark, LAYOUT_VBVACTIVITYREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_subtitle, LAYOUT_VBVACTIVITYSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_template, LAYOUT_VBVACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_gif, LAYOUT_VBVACTIVITYTOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_upend, LAYOUT_VBVACTIVITYUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_audio_synthesis, LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_bg, LAYOUT_VBVACTIVITYVIDEOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_compress, LAYOUT_VBVACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_cropping, LAYOUT_VBVACTIVITYVIDEOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_duration, LAYOUT_VBVACTIVITYVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_montage, LAYOUT_VBVACTIVITYVIDEOMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_proportion, LAYOUT_VBVACTIVITYVIDEOPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_record, LAYOUT_VBVACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_rotate, LAYOUT_VBVACTIVITYVIDEOROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_speed, LAYOUT_VBVACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_fragment_camera_template, LAYOUT_VBVFRAGMENTCAMERATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_item_music_case, LAYOUT_VBVITEMMUSICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_item_music_local, LAYOUT_VBVITEMMUSICLOCAL);
  }

  /**
   * Returns a new list on every call, holding one mapper each for the base adapters and three
   * other packages. This method only lists them; it does not consult them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts. It throws when the view has no tag or carries the tag of a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method skips all checks and returns null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes after the lookup, so an untagged view only throws when the layout id
      // belongs to this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, "layout/<layout name>_0". The layout name is
        // written exactly as in R.layout, including underscores such as in bitmap_2video and
        // camera_02.
        case  LAYOUT_VBVACTIVITYALBUM: {
          // equals is called on the literal, so a tag that is not a String, or a String of another
          // form, fails the check and reaches the throw below.
          if ("layout/vbv_activity_album_0".equals(tag)) {
            return new VbvActivityAlbumBindingImpl(component, view);
          }
          // A wrong tag throws instead of returning null. Passing a view inflated from one layout
          // together with another layout's id therefore fails at once rather than binding the
          // wrong class.
          throw new IllegalArgumentException("The tag for vbv_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYBITMAP2VIDEO: {
          if ("layout/vbv_activity_bitmap_2video_0".equals(tag)) {
            return new VbvActivityBitmap2videoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_bitmap_2video is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYCAMERA02: {
          if ("layout/vbv_activity_camera_02_0".equals(tag)) {
            return new VbvActivityCamera02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_camera_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYCAMERAA: {
          if ("layout/vbv_activity_camera_a_0".equals(tag)) {
            return new VbvActivityCameraABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_camera_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYCAMERATEMPLATE: {
          if ("layout/vbv_activity_camera_template_0".equals(tag)) {
            return new VbvActivityCameraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_camera_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYDOODLE: {
          if ("layout/vbv_activity_doodle_0".equals(tag)) {
            return new VbvActivityDoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_doodle is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYEMOJI: {
          if ("layout/vbv_activity_emoji_0".equals(tag)) {
            return new VbvActivityEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFILTER: {
          if ("layout/vbv_activity_filter_0".equals(tag)) {
            return new VbvActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT: {
          if ("layout/vbv_activity_format_0".equals(tag)) {
            return new VbvActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFRAMEDIAGRAM: {
          if ("layout/vbv_activity_frame_diagram_0".equals(tag)) {
            return new VbvActivityFrameDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_frame_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYMERGE: {
          if ("layout/vbv_activity_merge_0".equals(tag)) {
            return new VbvActivityMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_merge is invalid. Received: " + tag);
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
        case  LAYOUT_VBVACTIVITYNOISEREDUCTION: {
          if ("layout/vbv_activity_noise_reduction_0".equals(tag)) {
            return new VbvActivityNoiseReductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_noise_reduction is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYREMOVEWATERMARK: {
          if ("layout/vbv_activity_remove_watermark_0".equals(tag)) {
            return new VbvActivityRemoveWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_remove_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYSUBTITLE: {
          if ("layout/vbv_activity_subtitle_0".equals(tag)) {
            return new VbvActivitySubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTEMPLATE: {
          if ("layout/vbv_activity_template_0".equals(tag)) {
            return new VbvActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO: {
          if ("layout/vbv_activity_to_audio_0".equals(tag)) {
            return new VbvActivityToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOGIF: {
          if ("layout/vbv_activity_to_gif_0".equals(tag)) {
            return new VbvActivityToGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYUPEND: {
          if ("layout/vbv_activity_upend_0".equals(tag)) {
            return new VbvActivityUpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_upend is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS: {
          if ("layout/vbv_activity_video_audio_synthesis_0".equals(tag)) {
            return new VbvActivityVideoAudioSynthesisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_audio_synthesis is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOBG: {
          if ("layout/vbv_activity_video_bg_0".equals(tag)) {
            return new VbvActivityVideoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCOMPRESS: {
          if ("layout/vbv_activity_video_compress_0".equals(tag)) {
            return new VbvActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCROPPING: {
          if ("layout/vbv_activity_video_cropping_0".equals(tag)) {
            return new VbvActivityVideoCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEODURATION: {
          if ("layout/vbv_activity_video_duration_0".equals(tag)) {
            return new VbvActivityVideoDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOMONTAGE: {
          if ("layout/vbv_activity_video_montage_0".equals(tag)) {
            return new VbvActivityVideoMontageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_montage is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOPROPORTION: {
          if ("layout/vbv_activity_video_proportion_0".equals(tag)) {
            return new VbvActivityVideoProportionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEORECORD: {
          if ("layout/vbv_activity_video_record_0".equals(tag)) {
            return new VbvActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOROTATE: {
          if ("layout/vbv_activity_video_rotate_0".equals(tag)) {
            return new VbvActivityVideoRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSPEED: {
          if ("layout/vbv_activity_video_speed_0".equals(tag)) {
            return new VbvActivityVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVFRAGMENTCAMERATEMPLATE: {
          if ("layout/vbv_fragment_camera_template_0".equals(tag)) {
            return new VbvFragmentCameraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_fragment_camera_template is invalid. Received: " + tag);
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
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: it turns a tag such as
   * "layout/vbv_activity_album_0" into R.layout.vbv_activity_album. It returns 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 here, because HashMap.get(null) would only look up a null key that the
    // table never holds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The explicit null check avoids the NullPointerException that unboxing a missing entry would
    // throw. It also keeps 0 as the single "unknown" result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id, or null for any id other than 0, 1 or 2, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view variant. Every path returns null: an unknown layoutId, a null or empty array, or a
   * tagged first view. The only exception is thrown when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Get id for layout and verify tag is valid.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same "0 means absent" rule as the single-view method; the negative case is covered
    // as well.
    if (localizedLayoutId <= 0) {
      return null;
    }
    // Checked before indexing, so a null or empty array returns null instead of throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected; the remaining views are never read.
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds binding id names for convertBrIdToString. As a nested static holder, it is loaded on its
   * first use rather than with the outer class.
   */
  private static class BrIdNameLookup {
    /**
     * The capacity of 3 matches the three entries below.
     */
    private static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      // Ids 1 and 2 differ only in the case of the first letter. They are separate entries, and
      // neither name may be merged into the other.
      brIdToName.put(1, "OnClickListener");
      brIdToName.put(2, "onClickListener");
    }
  }

  /**
   * Reverse index used only by getLayoutId. It is initialized on the first getLayoutId call, not
   * when the mapper is created.
   */
  private static class LayoutTagLookup {
    /**
     * The 34 is an initial capacity sized to the current entry count; HashMap resizes if it is
     * exceeded.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(34);
    static {
      // Every key must be exactly the tag string tested in the matching switch case. Otherwise
      // getLayoutId and getDataBinder disagree on which tags are valid.
      tagToLayoutId.put("layout/vbv_activity_album_0", R.layout.vbv_activity_album);
      tagToLayoutId.put("layout/vbv_activity_bitmap_2video_0", R.layout.vbv_activity_bitmap_2video);
      tagToLayoutId.put("layout/vbv_activity_camera_02_0", R.layout.vbv_activity_camera_02);
      tagToLayoutId.put("layout/vbv_activity_camera_a_0", R.layout.vbv_activity_camera_a);
      tagToLayoutId.put("layout/vbv_activity_camera_template_0", R.layout.vbv_activity_camera_template);
      tagToLayoutId.put("layout/vbv_activity_doodle_0", R.layout.vbv_activity_doodle);
      tagToLayoutId.put("layout/vbv_activity_emoji_0", R.layout.vbv_activity_emoji);
      tagToLayoutId.put("layout/vbv_activity_filter_0", R.layout.vbv_activity_filter);
      tagToLayoutId.put("layout/vbv_activity_format_0", R.layout.vbv_activity_format);
      tagToLayoutId.put("layout/vbv_activity_frame_diagram_0", R.layout.vbv_activity_frame_diagram);
      tagToLayoutId.put("layout/vbv_activity_merge_0", R.layout.vbv_activity_merge);
      tagToLayoutId.put("layout/vbv_activity_music_album_0", R.layout.vbv_activity_music_album);
      tagToLayoutId.put("layout/vbv_activity_music_album_list_0", R.layout.vbv_activity_music_album_list);
      tagToLayoutId.put("layout/vbv_activity_noise_reduction_0", R.layout.vbv_activity_noise_reduction);
      tagToLayoutId.put("layout/vbv_activity_remove_watermark_0", R.layout.vbv_activity_remove_watermark);
      tagToLayoutId.put("layout/vbv_activity_subtitle_0", R.layout.vbv_activity_subtitle);
      tagToLayoutId.put("layout/vbv_activity_template_0", R.layout.vbv_activity_template);
      tagToLayoutId.put("layout/vbv_activity_to_audio_0", R.layout.vbv_activity_to_audio);
      tagToLayoutId.put("layout/vbv_activity_to_gif_0", R.layout.vbv_activity_to_gif);
      tagToLayoutId.put("layout/vbv_activity_upend_0", R.layout.vbv_activity_upend);
      tagToLayoutId.put("layout/vbv_activity_video_audio_synthesis_0", R.layout.vbv_activity_video_audio_synthesis);
      tagToLayoutId.put("layout/vbv_activity_video_bg_0", R.layout.vbv_activity_video_bg);
      tagToLayoutId.put("layout/vbv_activity_video_compress_0", R.layout.vbv_activity_video_compress);
      tagToLayoutId.put("layout/vbv_activity_video_cropping_0", R.layout.vbv_activity_video_cropping);
      tagToLayoutId.put("layout/vbv_activity_video_duration_0", R.layout.vbv_activity_video_duration);
      tagToLayoutId.put("layout/vbv_activity_video_montage_0", R.layout.vbv_activity_video_montage);
      tagToLayoutId.put("layout/vbv_activity_video_proportion_0", R.layout.vbv_activity_video_proportion);
      tagToLayoutId.put("layout/vbv_activity_video_record_0", R.layout.vbv_activity_video_record);
      tagToLayoutId.put("layout/vbv_activity_video_rotate_0", R.layout.vbv_activity_video_rotate);
      tagToLayoutId.put("layout/vbv_activity_video_show_0", R.layout.vbv_activity_video_show);
      tagToLayoutId.put("layout/vbv_activity_video_speed_0", R.layout.vbv_activity_video_speed);
      tagToLayoutId.put("layout/vbv_fragment_camera_template_0", R.layout.vbv_fragment_camera_template);
      tagToLayoutId.put("layout/vbv_item_music_case_0", R.layout.vbv_item_music_case);
      tagToLayoutId.put("layout/vbv_item_music_local_0", R.layout.vbv_item_music_local);
    }
  }
}
