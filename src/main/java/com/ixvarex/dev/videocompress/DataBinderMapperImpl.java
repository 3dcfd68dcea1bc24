/*
 * Turns Android layout resource ids and root-view tags into data binding objects, as the data
 * binding library's DataBinderMapper requires. A static SparseIntArray maps each R.layout id to a
 * dense internal id from 1 to 51. getDataBinder looks up that id, rejects a view with no tag, and
 * picks one of two switch methods by (internalId - 1) / 50. Each switch case checks the tag string
 * before it builds the matching *BindingImpl. getLayoutId and convertBrIdToString answer the
 * reverse questions from two lazily built lookup tables, and collectDependencies hands the library
 * one more mapper.
 */
package com.ixvarex.dev.videocompress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.databinding.ActivityMainBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogCutoutAudioBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogDeleteBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogEffectAudioBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogExtractBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogExtractFromVideoBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogGalleryBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogLoadingBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogPreviewBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogResolutionBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogShareBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogSortBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogSpeedAudioBindingImpl;
import com.ixvarex.dev.videocompress.databinding.DialogTrimAudioBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionExtractBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionVideoBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentCompressBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentEditBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentEditCutoutBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentEditSpeedBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentEditTrimBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentExtractBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentHomeBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentPreviewBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentSelectBindingImpl;
import com.ixvarex.dev.videocompress.databinding.FragmentSplashBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemAppInfoBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemBaseBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemCollectionExtractBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemCollectionVideoBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemCompressResolutionBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemEditSpeedBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemEffectBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemGalleryBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemMyCollectionHomeBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemSelectBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemSortBindingImpl;
import com.ixvarex.dev.videocompress.databinding.ItemSpeedBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutEditAudioBarBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutExtractBarBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutExtractControlBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutLoadingAppBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutMyCollectionBarBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutMyCollectionSelectBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutOptionSpeedBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutPreviewVideoBarBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutSearchBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutSelectBarBindingImpl;
import com.ixvarex.dev.videocompress.databinding.LayoutTabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper. It holds no instance state: every table is static and
 * filled once by class initializers, so any number of instances share the same read-only lookups.
 * Adding a layout takes four matching edits: a new LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the switch methods, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout this mapper knows", so no real layout may ever be
   * given id 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The ids run without gaps from 1 to 51. The split between the two switch methods depends on
   * this: (id - 1) / 50 yields bucket 0 for ids 1 to 50 and bucket 1 for id 51.
   */
  private static final int LAYOUT_DIALOGCUTOUTAUDIO = 2;

  private static final int LAYOUT_DIALOGDELETE = 3;

  private static final int LAYOUT_DIALOGEFFECTAUDIO = 4;

  private static final int LAYOUT_DIALOGEXTRACT = 5;

  private static final int LAYOUT_DIALOGEXTRACTFROMVIDEO = 6;

  private static final int LAYOUT_DIALOGGALLERY = 7;

  private static final int LAYOUT_DIALOGLOADING = 8;

  private static final int LAYOUT_DIALOGPREVIEW = 9;

  private static final int LAYOUT_DIALOGRESOLUTION = 10;

  private static final int LAYOUT_DIALOGSHARE = 11;

  private static final int LAYOUT_DIALOGSORT = 12;

  private static final int LAYOUT_DIALOGSPEEDAUDIO = 13;

  private static final int LAYOUT_DIALOGTRIMAUDIO = 14;

  /**
   * Ids 15 to 27 are the fragment_ layouts, in the same order as the imports and the switch cases.
   * The order only matters for which switch method handles the id, not for correctness.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTION = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTIONEXTRACT = 16;

  private static final int LAYOUT_FRAGMENTCOLLECTIONVIDEO = 17;

  private static final int LAYOUT_FRAGMENTCOMPRESS = 18;

  private static final int LAYOUT_FRAGMENTEDIT = 19;

  private static final int LAYOUT_FRAGMENTEDITCUTOUT = 20;

  private static final int LAYOUT_FRAGMENTEDITSPEED = 21;

  private static final int LAYOUT_FRAGMENTEDITTRIM = 22;

  private static final int LAYOUT_FRAGMENTEXTRACT = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTPREVIEW = 25;

  private static final int LAYOUT_FRAGMENTSELECT = 26;

  private static final int LAYOUT_FRAGMENTSPLASH = 27;

  /**
   * Ids 28 to 39 are the item_ layouts, typically inflated per row. Each such inflation goes
   * through the same tag check as the screen layouts.
   */
  private static final int LAYOUT_ITEMAPPINFO = 28;

  private static final int LAYOUT_ITEMBASE = 29;

  private static final int LAYOUT_ITEMCOLLECTIONEXTRACT = 30;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEO = 31;

  private static final int LAYOUT_ITEMCOMPRESSRESOLUTION = 32;

  private static final int LAYOUT_ITEMEDITSPEED = 33;

  private static final int LAYOUT_ITEMEFFECT = 34;

  private static final int LAYOUT_ITEMGALLERY = 35;

  private static final int LAYOUT_ITEMMYCOLLECTIONHOME = 36;

  private static final int LAYOUT_ITEMSELECT = 37;

  private static final int LAYOUT_ITEMSORT = 38;

  private static final int LAYOUT_ITEMSPEED = 39;

  /**
   * Ids 40 to 51 are the layout_ includes. Only the last of them, 51, falls past the first switch
   * method and lands in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTEDITAUDIOBAR = 40;

  private static final int LAYOUT_LAYOUTEXTRACTBAR = 41;

  private static final int LAYOUT_LAYOUTEXTRACTCONTROL = 42;

  private static final int LAYOUT_LAYOUTLOADINGAPP = 43;

  private static final int LAYOUT_LAYOUTLOADINGCOMPRESS = 44;

  private static final int LAYOUT_LAYOUTMYCOLLECTIONBAR = 45;

  private static final int LAYOUT_LAYOUTMYCOLLECTIONSELECT = 46;

  private static final int LAYOUT_LAYOUTOPTIONSPEED = 47;

  private static final int LAYOUT_LAYOUTPREVIEWVIDEOBAR = 48;

  private static final int LAYOUT_LAYOUTSEARCH = 49;

  private static final int LAYOUT_LAYOUTSELECTBAR = 50;

  private static final int LAYOUT_LAYOUTTABVIEW = 51;

  /**
   * Key is an R.layout resource id and value is the internal id above. The initial capacity of 51
   * equals the number of puts below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // If a layout were left out here, getDataBinder would return null for it, even though a switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cutout_audio, LAYOUT_DIALOGCUTOUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effect_audio, LAYOUT_DIALOGEFFECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extract, LAYOUT_DIALOGEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extract_from_video, LAYOUT_DIALOGEXTRACTFROMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gallery, LAYOUT_DIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview, LAYOUT_DIALOGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resolution, LAYOUT_DIALOGRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_audio, LAYOUT_DIALOGSPEEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trim_audio, LAYOUT_DIALOGTRIMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_extract, LAYOUT_FRAGMENTCOLLECTIONEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_video, LAYOUT_FRAGMENTCOLLECTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress, LAYOUT_FRAGMENTCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_cutout, LAYOUT_FRAGMENTEDITCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_speed, LAYOUT_FRAGMENTEDITSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_trim, LAYOUT_FRAGMENTEDITTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract, LAYOUT_FRAGMENTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_info, LAYOUT_ITEMAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base, LAYOUT_ITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_extract, LAYOUT_ITEMCOLLECTIONEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_video, LAYOUT_ITEMCOLLECTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compress_resolution, LAYOUT_ITEMCOMPRESSRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_speed, LAYOUT_ITEMEDITSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect, LAYOUT_ITEMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collection_home, LAYOUT_ITEMMYCOLLECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed, LAYOUT_ITEMSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_audio_bar, LAYOUT_LAYOUTEDITAUDIOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extract_bar, LAYOUT_LAYOUTEXTRACTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extract_control, LAYOUT_LAYOUTEXTRACTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_app, LAYOUT_LAYOUTLOADINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_compress, LAYOUT_LAYOUTLOADINGCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_collection_bar, LAYOUT_LAYOUTMYCOLLECTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_collection_select, LAYOUT_LAYOUTMYCOLLECTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_speed, LAYOUT_LAYOUTOPTIONSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_video_bar, LAYOUT_LAYOUTPREVIEWVIDEOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_bar, LAYOUT_LAYOUTSELECTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_view, LAYOUT_LAYOUTTABVIEW);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string, "layout/" plus the
   * layout name plus "_0", and builds that layout's binding from the given component and root
   * view. A tag that does not match throws IllegalArgumentException naming the layout and the tag
   * received, instead of building the wrong binding type.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals. A non-String tag, such as an Integer,
        // simply fails the comparison and reaches the throw below rather than causing a
        // ClassCastException.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // String concatenation turns the tag into text through its toString, so the message shows
        // whatever object was found. Example: a view tagged "layout/dialog_delete_0" but looked up
        // as activity_main fails here with that text in the message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Every later case follows the same check-then-construct shape. Only the id, the expected
      // tag literal, the binding class and the name in the message change. The literal must agree
      // with the key for the same layout in InnerLayoutIdLookup.
      case  LAYOUT_DIALOGCUTOUTAUDIO: {
        if ("layout/dialog_cutout_audio_0".equals(tag)) {
          return new DialogCutoutAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cutout_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEFFECTAUDIO: {
        if ("layout/dialog_effect_audio_0".equals(tag)) {
          return new DialogEffectAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_effect_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTRACT: {
        if ("layout/dialog_extract_0".equals(tag)) {
          return new DialogExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTRACTFROMVIDEO: {
        if ("layout/dialog_extract_from_video_0".equals(tag)) {
          return new DialogExtractFromVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extract_from_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGALLERY: {
        if ("layout/dialog_gallery_0".equals(tag)) {
          return new DialogGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEW: {
        if ("layout/dialog_preview_0".equals(tag)) {
          return new DialogPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESOLUTION: {
        if ("layout/dialog_resolution_0".equals(tag)) {
          return new DialogResolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resolution is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORT: {
        if ("layout/dialog_sort_0".equals(tag)) {
          return new DialogSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEEDAUDIO: {
        if ("layout/dialog_speed_audio_0".equals(tag)) {
          return new DialogSpeedAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRIMAUDIO: {
        if ("layout/dialog_trim_audio_0".equals(tag)) {
          return new DialogTrimAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trim_audio is invalid. Received: " + tag);
      }
      // First fragment case, internal id 15. The switch covers ids in ascending order, but the
      // order of cases has no effect on dispatch.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONEXTRACT: {
        if ("layout/fragment_collection_extract_0".equals(tag)) {
          return new FragmentCollectionExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONVIDEO: {
        if ("layout/fragment_collection_video_0".equals(tag)) {
          return new FragmentCollectionVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPRESS: {
        if ("layout/fragment_compress_0".equals(tag)) {
          return new FragmentCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDIT: {
        if ("layout/fragment_edit_0".equals(tag)) {
          return new FragmentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCUTOUT: {
        if ("layout/fragment_edit_cutout_0".equals(tag)) {
          return new FragmentEditCutoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_cutout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSPEED: {
        if ("layout/fragment_edit_speed_0".equals(tag)) {
          return new FragmentEditSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTRIM: {
        if ("layout/fragment_edit_trim_0".equals(tag)) {
          return new FragmentEditTrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_trim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTRACT: {
        if ("layout/fragment_extract_0".equals(tag)) {
          return new FragmentExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEW: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECT: {
        if ("layout/fragment_select_0".equals(tag)) {
          return new FragmentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // First item_ case, internal id 28. As with all cases, a mismatched tag here throws rather
      // than falling through to another case.
      case  LAYOUT_ITEMAPPINFO: {
        if ("layout/item_app_info_0".equals(tag)) {
          return new ItemAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASE: {
        if ("layout/item_base_0".equals(tag)) {
          return new ItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONEXTRACT: {
        if ("layout/item_collection_extract_0".equals(tag)) {
          return new ItemCollectionExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONVIDEO: {
        if ("layout/item_collection_video_0".equals(tag)) {
          return new ItemCollectionVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPRESSRESOLUTION: {
        if ("layout/item_compress_resolution_0".equals(tag)) {
          return new ItemCompressResolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compress_resolution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITSPEED: {
        if ("layout/item_edit_speed_0".equals(tag)) {
          return new ItemEditSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEFFECT: {
        if ("layout/item_effect_0".equals(tag)) {
          return new ItemEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECTIONHOME: {
        if ("layout/item_my_collection_home_0".equals(tag)) {
          return new ItemMyCollectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collection_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPEED: {
        if ("layout/item_speed_0".equals(tag)) {
          return new ItemSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
      }
      // First layout_ case in this method, internal id 40. The layout_ group continues up to id 50
      // here and finishes in the second switch method.
      case  LAYOUT_LAYOUTEDITAUDIOBAR: {
        if ("layout/layout_edit_audio_bar_0".equals(tag)) {
          return new LayoutEditAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_audio_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXTRACTBAR: {
        if ("layout/layout_extract_bar_0".equals(tag)) {
          return new LayoutExtractBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_extract_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXTRACTCONTROL: {
        if ("layout/layout_extract_control_0".equals(tag)) {
          return new LayoutExtractControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_extract_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGAPP: {
        if ("layout/layout_loading_app_0".equals(tag)) {
          return new LayoutLoadingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGCOMPRESS: {
        if ("layout/layout_loading_compress_0".equals(tag)) {
          return new LayoutLoadingCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOLLECTIONBAR: {
        if ("layout/layout_my_collection_bar_0".equals(tag)) {
          return new LayoutMyCollectionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_collection_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOLLECTIONSELECT: {
        if ("layout/layout_my_collection_select_0".equals(tag)) {
          return new LayoutMyCollectionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_collection_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPTIONSPEED: {
        if ("layout/layout_option_speed_0".equals(tag)) {
          return new LayoutOptionSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_option_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWVIDEOBAR: {
        if ("layout/layout_preview_video_bar_0".equals(tag)) {
          return new LayoutPreviewVideoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_video_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Internal id 50 is the last id this method can receive: (50 - 1) / 50 = 0, while id 51
      // gives 1 and is routed to internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTSELECTBAR: {
        if ("layout/layout_select_bar_0".equals(tag)) {
          return new LayoutSelectBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in bucket 0 that has no case above. With the current table every id
    // from 1 to 50 has a case, so this line is the fallback if the table and the switch ever
    // disagree.
    return null;
  }

  /**
   * Second dispatch bucket, for internal ids 51 to 100. Only id 51 is defined now; further layouts
   * added past 51 would need their cases here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached through getDataBinder when (51 - 1) / 50 = 1. As in the first method, a tag
      // mismatch throws IllegalArgumentException.
      case  LAYOUT_LAYOUTTABVIEW: {
        if ("layout/layout_tab_view_0".equals(tag)) {
          return new LayoutTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_view is invalid. Received: " + tag);
      }
    }
    // Returned for an id in bucket 1 that has no case. With the current table that means any id
    // from 52 to 100.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It returns a new binding for a known layout whose
   * root carries the matching tag. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws when the root has no tag, or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put in the table yields the SparseIntArray default of 0. For example, a
    // layout inflated without data binding markup gives 0 and ends at the null return below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are all positive, so this single test separates known layouts from unknown
    // ones. The tag is read only for known layouts, so unknown ones never throw here.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class. This
        // fails with a plain RuntimeException before any switch runs; the switch cases themselves
        // only ever throw IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the bucket. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, and id
      // 51 gives 50 / 50 = 1. An id of 101 or more would give 2 and match no case, which leads to
      // the null return.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a bucket that matches neither case.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null
   * straight away. Otherwise only the tag of views[0] is read, and only for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is checked. The remaining views in the array are never examined
      // by this method.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Same no-tag failure as in the single-view overload, raised before the method reaches its
        // final return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here. So for any known layout with
    // a tagged first view, the result is still null.
    return null;
  }

  /**
   * Reverse lookup: from a root view's tag string to the R.layout id it was inflated from. The
   * result is 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not even
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer,
    // which fills the map before get runs. A tag with no entry gives null from the HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing; unboxing a null Integer would throw
    // NullPointerException. Example: "layout/item_sort_0" returns the R.layout.item_sort value,
    // while "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id back to its name. For example, 13 gives "item" and 28 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any id outside 0 to 28, such as 29
    // or -1, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null result is passed back as is; this method has no default name and no exception.
    return tmpVal;
  }

  /**
   * Lists the other mappers the library should consult next to this one. Here that is exactly one:
   * the library's own base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because its simple name, DataBinderMapperImpl, is the
    // same as this class's own. Written unqualified, it would refer to this class and create a
    // second instance of it instead of the library mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class only on first use,
   * so the table is built the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Key is a binding variable id and value is its name. Capacity 29 matches the 29 puts, ids 0
     * to 28 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 maps to "_all", which is kept separate from the named variables that follow. The
      // named variables run from 1 to 28 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingListener");
      sKeys.put(2, "calculator");
      sKeys.put(3, "compressResolution");
      sKeys.put(4, "compressVM");
      sKeys.put(5, "contentLoading");
      sKeys.put(6, "currentExpanableIndex");
      sKeys.put(7, "currentPlayingIndex");
      sKeys.put(8, "currentProgress");
      sKeys.put(9, "currentSelect");
      sKeys.put(10, "cutoutViewModel");
      sKeys.put(11, "editVM");
      sKeys.put(12, "isShowSelect");
      // The names are only returned as strings by convertBrIdToString; nothing in this mapper
      // reads them. Ids 11 and 28 ("editVM" and "viewModel") are just different keys, and no
      // lookup relates them.
      sKeys.put(13, "item");
      sKeys.put(14, "itemListener");
      sKeys.put(15, "itemLongListener");
      sKeys.put(16, "itemPosition");
      sKeys.put(17, "listSelected");
      sKeys.put(18, "listener");
      sKeys.put(19, "modeSelected");
      sKeys.put(20, "progressListener");
      sKeys.put(21, "progressLoading");
      sKeys.put(22, "speedObject");
      sKeys.put(23, "speedViewModel");
      sKeys.put(24, "startTrackingListener");
      sKeys.put(25, "stopTrackingListener");
      sKeys.put(26, "trimViewModel");
      sKeys.put(27, "viewListener");
      // Highest id in the table. Any id above it falls through to null in convertBrIdToString.
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, built lazily on first access
   * like InnerBrLookup. Its keys are the same strings that the switch cases compare against. If a
   * key and its case literal differ, getLayoutId and getDataBinder would disagree about that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Key is the root view tag string and value is the R.layout id. The argument 51 is only an
     * initial capacity hint; the map can hold more entries than that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // R is written fully qualified here, but it is the same class that the outer static block
      // reaches through the shared package. So both tables key on identical resource ids.
      sKeys.put("layout/activity_main_0", com.ixvarex.dev.videocompress.R.layout.activity_main);
      sKeys.put("layout/dialog_cutout_audio_0", com.ixvarex.dev.videocompress.R.layout.dialog_cutout_audio);
      sKeys.put("layout/dialog_delete_0", com.ixvarex.dev.videocompress.R.layout.dialog_delete);
      sKeys.put("layout/dialog_effect_audio_0", com.ixvarex.dev.videocompress.R.layout.dialog_effect_audio);
      sKeys.put("layout/dialog_extract_0", com.ixvarex.dev.videocompress.R.layout.dialog_extract);
      sKeys.put("layout/dialog_extract_from_video_0", com.ixvarex.dev.videocompress.R.layout.dialog_extract_from_video);
      sKeys.put("layout/dialog_gallery_0", com.ixvarex.dev.videocompress.R.layout.dialog_gallery);
      sKeys.put("layout/dialog_loading_0", com.ixvarex.dev.videocompress.R.layout.dialog_loading);
      sKeys.put("layout/dialog_preview_0", com.ixvarex.dev.videocompress.R.layout.dialog_preview);
      sKeys.put("layout/dialog_resolution_0", com.ixvarex.dev.videocompress.R.layout.dialog_resolution);
      sKeys.put("layout/dialog_share_0", com.ixvarex.dev.videocompress.R.layout.dialog_share);
      sKeys.put("layout/dialog_sort_0", com.ixvarex.dev.videocompress.R.layout.dialog_sort);
      sKeys.put("layout/dialog_speed_audio_0", com.ixvarex.dev.videocompress.R.layout.dialog_speed_audio);
      sKeys.put("layout/dialog_trim_audio_0", com.ixvarex.dev.videocompress.R.layout.dialog_trim_audio);
      sKeys.put("layout/fragment_collection_0", com.ixvarex.dev.videocompress.R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_extract_0", com.ixvarex.dev.videocompress.R.layout.fragment_collection_extract);
      sKeys.put("layout/fragment_collection_video_0", com.ixvarex.dev.videocompress.R.layout.fragment_collection_video);
      sKeys.put("layout/fragment_compress_0", com.ixvarex.dev.videocompress.R.layout.fragment_compress);
      sKeys.put("layout/fragment_edit_0", com.ixvarex.dev.videocompress.R.layout.fragment_edit);
      sKeys.put("layout/fragment_edit_cutout_0", com.ixvarex.dev.videocompress.R.layout.fragment_edit_cutout);
      sKeys.put("layout/fragment_edit_speed_0", com.ixvarex.dev.videocompress.R.layout.fragment_edit_speed);
      sKeys.put("layout/fragment_edit_trim_0", com.ixvarex.dev.videocompress.R.layout.fragment_edit_trim);
      sKeys.put("layout/fragment_extract_0", com.ixvarex.dev.videocompress.R.layout.fragment_extract);
      sKeys.put("layout/fragment_home_0", com.ixvarex.dev.videocompress.R.layout.fragment_home);
      sKeys.put("layout/fragment_preview_0", com.ixvarex.dev.videocompress.R.layout.fragment_preview);
      sKeys.put("layout/fragment_select_0", com.ixvarex.dev.videocompress.R.layout.fragment_select);
      sKeys.put("layout/fragment_splash_0", com.ixvarex.dev.videocompress.R.layout.fragment_splash);
      sKeys.put("layout/item_app_info_0", com.ixvarex.dev.videocompress.R.layout.item_app_info);
      sKeys.put("layout/item_base_0", com.ixvarex.dev.videocompress.R.layout.item_base);
      sKeys.put("layout/item_collection_extract_0", com.ixvarex.dev.videocompress.R.layout.item_collection_extract);
      sKeys.put("layout/item_collection_video_0", com.ixvarex.dev.videocompress.R.layout.item_collection_video);
      sKeys.put("layout/item_compress_resolution_0", com.ixvarex.dev.videocompress.R.layout.item_compress_resolution);
      sKeys.put("layout/item_edit_speed_0", com.ixvarex.dev.videocompress.R.layout.item_edit_speed);
      sKeys.put("layout/item_effect_0", com.ixvarex.dev.videocompress.R.layout.item_effect);
      sKeys.put("layout/item_gallery_0", com.ixvarex.dev.videocompress.R.layout.item_gallery);
      sKeys.put("layout/item_my_collection_home_0", com.ixvarex.dev.videocompress.R.layout.item_my_collection_home);
      sKeys.put("layout/item_select_0", com.ixvarex.dev.videocompress.R.layout.item_select);
      sKeys.put("layout/item_sort_0", com.ixvarex.dev.videocompress.R.layout.item_sort);
      sKeys.put("layout/item_speed_0", com.ixvarex.dev.videocompress.R.layout.item_speed);
      sKeys.put("layout/layout_edit_audio_bar_0", com.ixvarex.dev.videocompress.R.layout.layout_edit_audio_bar);
      sKeys.put("layout/layout_extract_bar_0", com.ixvarex.dev.videocompress.R.layout.layout_extract_bar);
      sKeys.put("layout/layout_extract_control_0", com.ixvarex.dev.videocompress.R.layout.layout_extract_control);
      sKeys.put("layout/layout_loading_app_0", com.ixvarex.dev.videocompress.R.layout.layout_loading_app);
      sKeys.put("layout/layout_loading_compress_0", com.ixvarex.dev.videocompress.R.layout.layout_loading_compress);
      sKeys.put("layout/layout_my_collection_bar_0", com.ixvarex.dev.videocompress.R.layout.layout_my_collection_bar);
      sKeys.put("layout/layout_my_collection_select_0", com.ixvarex.dev.videocompress.R.layout.layout_my_collection_select);
      sKeys.put("layout/layout_option_speed_0", com.ixvarex.dev.videocompress.R.layout.layout_option_speed);
      sKeys.put("layout/layout_preview_video_bar_0", com.ixvarex.dev.videocompress.R.layout.layout_preview_video_bar);
      sKeys.put("layout/layout_search_0", com.ixvarex.dev.videocompress.R.layout.layout_search);
      sKeys.put("layout/layout_select_bar_0", com.ixvarex.dev.videocompress.R.layout.layout_select_bar);
      // Last entry, pairing with LAYOUT_LAYOUTTABVIEW, id 51. This map has 51 entries, the same as
      // INTERNAL_LAYOUT_ID_LOOKUP, one for each layout.
      sKeys.put("layout/layout_tab_view_0", com.ixvarex.dev.videocompress.R.layout.layout_tab_view);
    }
  }
}
