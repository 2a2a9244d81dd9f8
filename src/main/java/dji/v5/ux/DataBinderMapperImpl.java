/*
 * Maps layout resource ids and root-view tags to the binding classes for 39 layouts. getDataBinder
 * turns a layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that
 * number, and builds the binding only when the root view's tag equals the matching
 * "layout/<name>_0" string. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a numeric bindable-property id into its name; both read static tables
 * that are filled once, when their holder classes first load. collectDependencies returns the
 * mappers of other modules and libraries, so ids this mapper does not know can be looked up
 * elsewhere.
 */
package dji.v5.ux;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.databinding.DialogCenterGravityAutoCalibrationBindingImpl;
import dji.v5.ux.databinding.DialogSelfDischargeBindingImpl;
import dji.v5.ux.databinding.FragmentAboutBindingImpl;
import dji.v5.ux.databinding.FragmentAdvanceSettingBindingImpl;
import dji.v5.ux.databinding.FragmentBatteryBindingImpl;
import dji.v5.ux.databinding.FragmentCommonSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentCompassStatusBindingImpl;
import dji.v5.ux.databinding.FragmentDetailsBatteryBindingImpl;
import dji.v5.ux.databinding.FragmentDeviceNameBindingImpl;
import dji.v5.ux.databinding.FragmentFcSettingBindingImpl;
import dji.v5.ux.databinding.FragmentGimbalSetBindingImpl;
import dji.v5.ux.databinding.FragmentImageChannelSelectionBindingImpl;
import dji.v5.ux.databinding.FragmentImageSettingsHdBindingImpl;
import dji.v5.ux.databinding.FragmentImuStatusBindingImpl;
import dji.v5.ux.databinding.FragmentLedSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentLiveStreamBindingImpl;
import dji.v5.ux.databinding.FragmentLiveStreamSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentObstacleSensingSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentObstaclesIntroduceBindingImpl;
import dji.v5.ux.databinding.FragmentRemoteControlStickBindingImpl;
import dji.v5.ux.databinding.FragmentRemoteControllerSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentRtkSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentRtmpLiveSettingsBindingImpl;
import dji.v5.ux.databinding.FragmentSensorStatusBindingImpl;
import dji.v5.ux.databinding.ItemBatteryVotageBindingImpl;
import dji.v5.ux.databinding.ItemBattryDetailsViewBindingImpl;
import dji.v5.ux.databinding.ItemBattryViewBindingImpl;
import dji.v5.ux.databinding.ItemFunctionTitleCheckBindingImpl;
import dji.v5.ux.databinding.ItemSelfDischargeDayBindingImpl;
import dji.v5.ux.databinding.LayoutFunctionViewBindingImpl;
import dji.v5.ux.databinding.LayoutProgressBindingImpl;
import dji.v5.ux.databinding.LayoutRemotePairProgressBindingImpl;
import dji.v5.ux.databinding.LayoutUavErrorBindingImpl;
import dji.v5.ux.databinding.PpRtkConnectedWayBindingImpl;
import dji.v5.ux.databinding.UxsdkDrtk2BindingImpl;
import dji.v5.ux.databinding.UxsdkIdentificationPhoneBindingImpl;
import dji.v5.ux.databinding.VisionDownWardFragmentBindingImpl;
import dji.v5.ux.databinding.VisionHorFragmentBindingImpl;
import dji.v5.ux.databinding.VisionUpdwardFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance fields, so every instance answers the same way from the static
 * tables below.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {

  // Local layout numbers run from 1 to 39 with no gaps, and 0 is never used. SparseIntArray.get
  // returns 0 for a key it does not hold, and getDataBinder treats a result above 0 as a known
  // layout. A new layout needs a fresh number here, a put in the static block, a case in the
  // switch and a tag entry in InnerLayoutIdLookup.
  private static final int LAYOUT_DIALOGCENTERGRAVITYAUTOCALIBRATION = 1;

  private static final int LAYOUT_DIALOGSELFDISCHARGE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTADVANCESETTING = 4;

  private static final int LAYOUT_FRAGMENTBATTERY = 5;

  private static final int LAYOUT_FRAGMENTCOMMONSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTCOMPASSSTATUS = 7;

  private static final int LAYOUT_FRAGMENTDETAILSBATTERY = 8;

  private static final int LAYOUT_FRAGMENTDEVICENAME = 9;

  private static final int LAYOUT_FRAGMENTFCSETTING = 10;

  private static final int LAYOUT_FRAGMENTGIMBALSET = 11;

  private static final int LAYOUT_FRAGMENTIMAGECHANNELSELECTION = 12;

  private static final int LAYOUT_FRAGMENTIMAGESETTINGSHD = 13;

  private static final int LAYOUT_FRAGMENTIMUSTATUS = 14;

  private static final int LAYOUT_FRAGMENTLEDSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 16;

  private static final int LAYOUT_FRAGMENTLIVESTREAMSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTOBSTACLESENSINGSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTOBSTACLESINTRODUCE = 19;

  private static final int LAYOUT_FRAGMENTREMOTECONTROLSTICK = 20;

  private static final int LAYOUT_FRAGMENTREMOTECONTROLLERSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTRTKSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTRTMPLIVESETTINGS = 23;

  private static final int LAYOUT_FRAGMENTSENSORSTATUS = 24;

  private static final int LAYOUT_ITEMBATTERYVOTAGE = 25;

  private static final int LAYOUT_ITEMBATTRYDETAILSVIEW = 26;

  private static final int LAYOUT_ITEMBATTRYVIEW = 27;

  private static final int LAYOUT_ITEMFUNCTIONTITLECHECK = 28;

  private static final int LAYOUT_ITEMSELFDISCHARGEDAY = 29;

  private static final int LAYOUT_LAYOUTFUNCTIONVIEW = 30;

  private static final int LAYOUT_LAYOUTPROGRESS = 31;

  private static final int LAYOUT_LAYOUTREMOTEPAIRPROGRESS = 32;

  private static final int LAYOUT_LAYOUTUAVERROR = 33;

  private static final int LAYOUT_PPRTKCONNECTEDWAY = 34;

  private static final int LAYOUT_UXSDKDRTK2 = 35;

  private static final int LAYOUT_UXSDKIDENTIFICATIONPHONE = 36;

  private static final int LAYOUT_VISIONDOWNWARDFRAGMENT = 37;

  private static final int LAYOUT_VISIONHORFRAGMENT = 38;

  private static final int LAYOUT_VISIONUPDWARDFRAGMENT = 39;

  // Converts resource layout ids, which are large and sparse, into the small constants above, so
  // the switch in getDataBinder can branch on fixed case labels. Its capacity of 39 matches the
  // number of puts in the static block.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its local number. If two resources shared a number,
    // the switch would build the wrong binding class for one of them. A layout with no put is
    // never matched and falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_gravity_auto_calibration, LAYOUT_DIALOGCENTERGRAVITYAUTOCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_discharge, LAYOUT_DIALOGSELFDISCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_setting, LAYOUT_FRAGMENTADVANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_settings, LAYOUT_FRAGMENTCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass_status, LAYOUT_FRAGMENTCOMPASSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_battery, LAYOUT_FRAGMENTDETAILSBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_name, LAYOUT_FRAGMENTDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fc_setting, LAYOUT_FRAGMENTFCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gimbal_set, LAYOUT_FRAGMENTGIMBALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_channel_selection, LAYOUT_FRAGMENTIMAGECHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_settings_hd, LAYOUT_FRAGMENTIMAGESETTINGSHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imu_status, LAYOUT_FRAGMENTIMUSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_led_settings, LAYOUT_FRAGMENTLEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_settings, LAYOUT_FRAGMENTLIVESTREAMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obstacle_sensing_settings, LAYOUT_FRAGMENTOBSTACLESENSINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obstacles_introduce, LAYOUT_FRAGMENTOBSTACLESINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_control_stick, LAYOUT_FRAGMENTREMOTECONTROLSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_controller_settings, LAYOUT_FRAGMENTREMOTECONTROLLERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtk_settings, LAYOUT_FRAGMENTRTKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtmp_live_settings, LAYOUT_FRAGMENTRTMPLIVESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_status, LAYOUT_FRAGMENTSENSORSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_votage, LAYOUT_ITEMBATTERYVOTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battry_details_view, LAYOUT_ITEMBATTRYDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battry_view, LAYOUT_ITEMBATTRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_title_check, LAYOUT_ITEMFUNCTIONTITLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_discharge_day, LAYOUT_ITEMSELFDISCHARGEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_view, LAYOUT_LAYOUTFUNCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remote_pair_progress, LAYOUT_LAYOUTREMOTEPAIRPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_uav_error, LAYOUT_LAYOUTUAVERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_rtk_connected_way, LAYOUT_PPRTKCONNECTEDWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uxsdk_drtk2, LAYOUT_UXSDKDRTK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uxsdk_identification_phone, LAYOUT_UXSDKIDENTIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vision_down_ward_fragment, LAYOUT_VISIONDOWNWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vision_hor_fragment, LAYOUT_VISIONHORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vision_updward_fragment, LAYOUT_VISIONUPDWARDFRAGMENT);
  }

  // Builds the binding object for a single-root layout from its already inflated root view, after
  // checking that the view's tag belongs to the requested layout.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, such as a layout from another module, get returns 0. The
    // outer if is then skipped and the method returns null, which means this mapper has no binding
    // for that id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's own, so views of
      // other layouts never need to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error, not a null result, because the
        // tag is the only check that the view and the layout id belong together.
        throw new RuntimeException("view must have a tag");
      }
      // Example: getDataBinder(c, v, R.layout.fragment_battery) looks up 5 and lands on case
      // LAYOUT_FRAGMENTBATTERY. If v's tag equals "layout/fragment_battery_0", it returns new
      // FragmentBatteryBindingImpl(c, v). Any other non-null tag throws IllegalArgumentException
      // with fragment_battery and the received tag in the message.
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact string match on the tag, then construction of
        // that layout's binding with the component and view passed in, or else an
        // IllegalArgumentException that quotes the tag it received.
        case  LAYOUT_DIALOGCENTERGRAVITYAUTOCALIBRATION: {
          // equals is called on the string literal, not on the tag. A tag of some other type, such
          // as an Integer, therefore just fails the match and reaches the throw instead of causing
          // a cast error.
          if ("layout/dialog_center_gravity_auto_calibration_0".equals(tag)) {
            return new DialogCenterGravityAutoCalibrationBindingImpl(component, view);
          }
          // The throw makes a mismatch fatal, not a fallback to null: a view tagged for a
          // different layout is never wrapped by the wrong binding class.
          throw new IllegalArgumentException("The tag for dialog_center_gravity_auto_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELFDISCHARGE: {
          if ("layout/dialog_self_discharge_0".equals(tag)) {
            return new DialogSelfDischargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_self_discharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCESETTING: {
          if ("layout/fragment_advance_setting_0".equals(tag)) {
            return new FragmentAdvanceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONSETTINGS: {
          if ("layout/fragment_common_settings_0".equals(tag)) {
            return new FragmentCommonSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASSSTATUS: {
          if ("layout/fragment_compass_status_0".equals(tag)) {
            return new FragmentCompassStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSBATTERY: {
          if ("layout/fragment_details_battery_0".equals(tag)) {
            return new FragmentDetailsBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICENAME: {
          if ("layout/fragment_device_name_0".equals(tag)) {
            return new FragmentDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_name is invalid. Received: " + tag);
        }
        // The fc_setting name is used as it stands, in both the tag literal and the class name;
        // each case ties one tag string to exactly one binding class.
        case  LAYOUT_FRAGMENTFCSETTING: {
          if ("layout/fragment_fc_setting_0".equals(tag)) {
            return new FragmentFcSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fc_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIMBALSET: {
          if ("layout/fragment_gimbal_set_0".equals(tag)) {
            return new FragmentGimbalSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gimbal_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECHANNELSELECTION: {
          if ("layout/fragment_image_channel_selection_0".equals(tag)) {
            return new FragmentImageChannelSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_channel_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESETTINGSHD: {
          if ("layout/fragment_image_settings_hd_0".equals(tag)) {
            return new FragmentImageSettingsHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_settings_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMUSTATUS: {
          if ("layout/fragment_imu_status_0".equals(tag)) {
            return new FragmentImuStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imu_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEDSETTINGS: {
          if ("layout/fragment_led_settings_0".equals(tag)) {
            return new FragmentLedSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_led_settings is invalid. Received: " + tag);
        }
        // fragment_live_stream and fragment_live_stream_settings share a prefix, but equals
        // compares the whole string. The tag of one layout never satisfies the other's case, and
        // the wrong one throws here.
        case  LAYOUT_FRAGMENTLIVESTREAM: {
          if ("layout/fragment_live_stream_0".equals(tag)) {
            return new FragmentLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMSETTINGS: {
          if ("layout/fragment_live_stream_settings_0".equals(tag)) {
            return new FragmentLiveStreamSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_settings is invalid. Received: " + tag);
        }
        // fragment_obstacle_sensing_settings (18) and fragment_obstacles_introduce (19) are
        // separate layouts with separate numbers. Because the tag test is exact, one cannot stand
        // in for the other.
        case  LAYOUT_FRAGMENTOBSTACLESENSINGSETTINGS: {
          if ("layout/fragment_obstacle_sensing_settings_0".equals(tag)) {
            return new FragmentObstacleSensingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obstacle_sensing_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSTACLESINTRODUCE: {
          if ("layout/fragment_obstacles_introduce_0".equals(tag)) {
            return new FragmentObstaclesIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obstacles_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECONTROLSTICK: {
          if ("layout/fragment_remote_control_stick_0".equals(tag)) {
            return new FragmentRemoteControlStickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_control_stick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTECONTROLLERSETTINGS: {
          if ("layout/fragment_remote_controller_settings_0".equals(tag)) {
            return new FragmentRemoteControllerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_controller_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRTKSETTINGS: {
          if ("layout/fragment_rtk_settings_0".equals(tag)) {
            return new FragmentRtkSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtk_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRTMPLIVESETTINGS: {
          if ("layout/fragment_rtmp_live_settings_0".equals(tag)) {
            return new FragmentRtmpLiveSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rtmp_live_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENSORSTATUS: {
          if ("layout/fragment_sensor_status_0".equals(tag)) {
            return new FragmentSensorStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sensor_status is invalid. Received: " + tag);
        }
        // The item_ and layout_ entries from here on go through exactly the same tag check as the
        // dialog_ and fragment_ entries above; nothing in the mapper treats them differently.
        case  LAYOUT_ITEMBATTERYVOTAGE: {
          // The literal keeps the resource's own spelling, item_battery_votage, and must match it
          // character for character. Renaming the resource without changing this string, the
          // lookup put and the InnerLayoutIdLookup key would break the match.
          if ("layout/item_battery_votage_0".equals(tag)) {
            return new ItemBatteryVotageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battery_votage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATTRYDETAILSVIEW: {
          if ("layout/item_battry_details_view_0".equals(tag)) {
            return new ItemBattryDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battry_details_view is invalid. Received: " + tag);
        }
        // item_battry_view and item_battry_details_view also keep the resource spelling, in the
        // tag, the constant and the class name alike.
        case  LAYOUT_ITEMBATTRYVIEW: {
          if ("layout/item_battry_view_0".equals(tag)) {
            return new ItemBattryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_battry_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTIONTITLECHECK: {
          if ("layout/item_function_title_check_0".equals(tag)) {
            return new ItemFunctionTitleCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function_title_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFDISCHARGEDAY: {
          if ("layout/item_self_discharge_day_0".equals(tag)) {
            return new ItemSelfDischargeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_discharge_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUNCTIONVIEW: {
          if ("layout/layout_function_view_0".equals(tag)) {
            return new LayoutFunctionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_function_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOTEPAIRPROGRESS: {
          if ("layout/layout_remote_pair_progress_0".equals(tag)) {
            return new LayoutRemotePairProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remote_pair_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUAVERROR: {
          if ("layout/layout_uav_error_0".equals(tag)) {
            return new LayoutUavErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_uav_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PPRTKCONNECTEDWAY: {
          if ("layout/pp_rtk_connected_way_0".equals(tag)) {
            return new PpRtkConnectedWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pp_rtk_connected_way is invalid. Received: " + tag);
        }
        // The uxsdk_ layouts follow the same pattern; the tag suffix _0 comes after the full
        // layout name, as in "layout/uxsdk_drtk2_0".
        case  LAYOUT_UXSDKDRTK2: {
          if ("layout/uxsdk_drtk2_0".equals(tag)) {
            return new UxsdkDrtk2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uxsdk_drtk2 is invalid. Received: " + tag);
        }
        case  LAYOUT_UXSDKIDENTIFICATIONPHONE: {
          if ("layout/uxsdk_identification_phone_0".equals(tag)) {
            return new UxsdkIdentificationPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uxsdk_identification_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VISIONDOWNWARDFRAGMENT: {
          // The three vision cases differ only in tag and binding class, and the odd spellings
          // down_ward and updward must match their resources exactly.
          if ("layout/vision_down_ward_fragment_0".equals(tag)) {
            return new VisionDownWardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vision_down_ward_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISIONHORFRAGMENT: {
          if ("layout/vision_hor_fragment_0".equals(tag)) {
            return new VisionHorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vision_hor_fragment is invalid. Received: " + tag);
        }
        // This is the last case, local number 39. A number that passed the greater-than-zero check
        // but had no case here would skip the switch and reach the null return below.
        case  LAYOUT_VISIONUPDWARDFRAGMENT: {
          if ("layout/vision_updward_fragment_0".equals(tag)) {
            return new VisionUpdwardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vision_updward_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know. Every known layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  // Variant of getDataBinder that receives an array of root views instead of one view; only the
  // first element is read.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so reading views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is built through the array form. A known layout with a tagged first
    // view therefore still comes back null, just like an unknown layout id.
    return null;
  }

  // Reverses the tag check in getDataBinder: given a root tag such as "layout/fragment_about_0",
  // it returns R.layout.fragment_about.
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that stands for "no layout" in the
    // lookup table above.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized, and its map filled, on the first call that reaches this
    // line, not when the mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the null is mapped to 0, so unboxing never throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Returns the name of a bindable-property id. For example, 17 gives "batteryItemViewModel" and 0
  // gives "_all". Ids outside 0 to 93 give null, because SparseArray.get returns null for a
  // missing key.
  @Override
  public String convertBrIdToString(int localId) {
    // The name string comes straight from the table with no default. Callers get null, not an
    // empty string, for ids the table does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Returns a new list on each call, holding five other mappers in a fixed order. Every element is
  // a fresh instance, so callers that keep an earlier list share nothing with later calls.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This mapper comes first in the list; the order of the adds below is the order in which they
    // appear to whoever walks the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.com_module.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  // Holds the id-to-name table used only by convertBrIdToString. As a nested static class, it is
  // initialized the first time sKeys is read.
  private static class InnerBrLookup {
    /**
     * Capacity 94 covers ids 0 through 93, which are put below with no gaps and in character order
     * of their names after "_all". A new name inserted in that order shifts the ids of every name
     * after it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 is "_all", the property id that the data binding library uses to stand for every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "airVision");
      sKeys.put(3, "aircraftAltitude");
      sKeys.put(4, "aircraftLatitude");
      sKeys.put(5, "aircraftLongitude");
      sKeys.put(6, "appVision");
      sKeys.put(7, "autoModel");
      sKeys.put(8, "baseFlightModel");
      sKeys.put(9, "baseStationLatitude");
      sKeys.put(10, "baseStationLongitude");
      sKeys.put(11, "baseStationReceiverGPSInfoSatelliteCount");
      sKeys.put(12, "baseStationReceiverGalileoInfoSatelliteCount");
      sKeys.put(13, "battery1Version");
      sKeys.put(14, "battery2Version");
      sKeys.put(15, "batteryDay");
      sKeys.put(16, "batteryDay1");
      sKeys.put(17, "batteryItemViewModel");
      sKeys.put(18, "batteryName");
      sKeys.put(19, "batterySerial");
      sKeys.put(20, "beiDouInfoSatelliteCount1");
      sKeys.put(21, "beiDouInfoSatelliteCount2");
      sKeys.put(22, "bottomLLeftText");
      sKeys.put(23, "bottomLRightText");
      sKeys.put(24, "bottomRLeftText");
      sKeys.put(25, "bottomRRightText");
      sKeys.put(26, "cameraName");
      sKeys.put(27, "cameraName1");
      sKeys.put(28, "cameraVersionName");
      sKeys.put(29, "cameraVersionName1");
      sKeys.put(30, "check");
      sKeys.put(31, "commonModel");
      sKeys.put(32, "compassModel");
      sKeys.put(33, "connectStatus");
      sKeys.put(34, "connectedStatus");
      sKeys.put(35, "cycleCounts");
      sKeys.put(36, "days");
      sKeys.put(37, "deviceNameModel");
      sKeys.put(38, "ellipsoidHeight");
      sKeys.put(39, "flightModel");
      sKeys.put(40, "flightSn");
      sKeys.put(41, "functionItemViewModel");
      sKeys.put(42, "galileo1SatelliteCount");
      sKeys.put(43, "galileo2SatelliteCount");
      sKeys.put(44, "gimbalSettingViewModel");
      sKeys.put(45, "gimbalVision");
      sKeys.put(46, "glonass1");
      sKeys.put(47, "glonass2");
      sKeys.put(48, "gpsInfoSatelliteCount1");
      sKeys.put(49, "gpsInfoSatelliteCount2");
      sKeys.put(50, "hdModel");
      sKeys.put(51, "heading");
      sKeys.put(52, "host");
      sKeys.put(53, "imuCompassModel");
      sKeys.put(54, "isAvailable");
      sKeys.put(55, "isRtkSwitch");
      sKeys.put(56, "itemBatteryVoltage");
      sKeys.put(57, "itemDaysModel");
      sKeys.put(58, "ledSettingsViewModel");
      sKeys.put(59, "left1");
      sKeys.put(60, "left2");
      sKeys.put(61, "left3");
      sKeys.put(62, "left4");
      sKeys.put(63, "listener");
      sKeys.put(64, "liveStreamSettingModel");
      sKeys.put(65, "mountPoint");
      sKeys.put(66, "obstacleSensingModel");
      sKeys.put(67, "orientation");
      sKeys.put(68, "port");
      sKeys.put(69, "positioningName");
      sKeys.put(70, "power");
      sKeys.put(71, "productionData");
      sKeys.put(72, "pwd");
      sKeys.put(73, "receiverGLONASSInfoSatelliteCount");
      sKeys.put(74, "remoteModeOperateBean");
      sKeys.put(75, "remoteModel");
      sKeys.put(76, "remoteSn");
      sKeys.put(77, "remoteSwitchModel");
      sKeys.put(78, "remoteVision");
      sKeys.put(79, "right1");
      sKeys.put(80, "right2");
      sKeys.put(81, "right3");
      sKeys.put(82, "right4");
      sKeys.put(83, "rtkStateObservable");
      sKeys.put(84, "rtkViewModel");
      sKeys.put(85, "sensorErrorModel");
      sKeys.put(86, "serverAccountType");
      sKeys.put(87, "standardDeviation");
      sKeys.put(88, "stationReceiverBeiDouInfoSatelliteCount");
      sKeys.put(89, "statusColor");
      sKeys.put(90, "temp");
      sKeys.put(91, "userRtkAccountObservable");
      sKeys.put(92, "viewModel");
      sKeys.put(93, "voltage");
    }
  }

  // Holds the tag-to-layout-id table read only by getLayoutId. Like InnerBrLookup, it is filled on
  // first access, not when the outer class loads.
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. Its 39 entries mirror
     * INTERNAL_LAYOUT_ID_LOOKUP, so a tag accepted by getDataBinder maps back to the same layout
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact tag string tested in getDataBinder's matching case. Changing one
      // without the other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/dialog_center_gravity_auto_calibration_0", R.layout.dialog_center_gravity_auto_calibration);
      sKeys.put("layout/dialog_self_discharge_0", R.layout.dialog_self_discharge);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_advance_setting_0", R.layout.fragment_advance_setting);
      sKeys.put("layout/fragment_battery_0", R.layout.fragment_battery);
      sKeys.put("layout/fragment_common_settings_0", R.layout.fragment_common_settings);
      sKeys.put("layout/fragment_compass_status_0", R.layout.fragment_compass_status);
      sKeys.put("layout/fragment_details_battery_0", R.layout.fragment_details_battery);
      sKeys.put("layout/fragment_device_name_0", R.layout.fragment_device_name);
      sKeys.put("layout/fragment_fc_setting_0", R.layout.fragment_fc_setting);
      sKeys.put("layout/fragment_gimbal_set_0", R.layout.fragment_gimbal_set);
      sKeys.put("layout/fragment_image_channel_selection_0", R.layout.fragment_image_channel_selection);
      sKeys.put("layout/fragment_image_settings_hd_0", R.layout.fragment_image_settings_hd);
      sKeys.put("layout/fragment_imu_status_0", R.layout.fragment_imu_status);
      sKeys.put("layout/fragment_led_settings_0", R.layout.fragment_led_settings);
      sKeys.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_live_stream_settings_0", R.layout.fragment_live_stream_settings);
      sKeys.put("layout/fragment_obstacle_sensing_settings_0", R.layout.fragment_obstacle_sensing_settings);
      sKeys.put("layout/fragment_obstacles_introduce_0", R.layout.fragment_obstacles_introduce);
      sKeys.put("layout/fragment_remote_control_stick_0", R.layout.fragment_remote_control_stick);
      sKeys.put("layout/fragment_remote_controller_settings_0", R.layout.fragment_remote_controller_settings);
      sKeys.put("layout/fragment_rtk_settings_0", R.layout.fragment_rtk_settings);
      sKeys.put("layout/fragment_rtmp_live_settings_0", R.layout.fragment_rtmp_live_settings);
      sKeys.put("layout/fragment_sensor_status_0", R.layout.fragment_sensor_status);
      sKeys.put("layout/item_battery_votage_0", R.layout.item_battery_votage);
      sKeys.put("layout/item_battry_details_view_0", R.layout.item_battry_details_view);
      sKeys.put("layout/item_battry_view_0", R.layout.item_battry_view);
      sKeys.put("layout/item_function_title_check_0", R.layout.item_function_title_check);
      sKeys.put("layout/item_self_discharge_day_0", R.layout.item_self_discharge_day);
      sKeys.put("layout/layout_function_view_0", R.layout.layout_function_view);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/layout_remote_pair_progress_0", R.layout.layout_remote_pair_progress);
      sKeys.put("layout/layout_uav_error_0", R.layout.layout_uav_error);
      sKeys.put("layout/pp_rtk_connected_way_0", R.layout.pp_rtk_connected_way);
      sKeys.put("layout/uxsdk_drtk2_0", R.layout.uxsdk_drtk2);
      sKeys.put("layout/uxsdk_identification_phone_0", R.layout.uxsdk_identification_phone);
      sKeys.put("layout/vision_down_ward_fragment_0", R.layout.vision_down_ward_fragment);
      sKeys.put("layout/vision_hor_fragment_0", R.layout.vision_hor_fragment);
      sKeys.put("layout/vision_updward_fragment_0", R.layout.vision_updward_fragment);
    }
  }
}
