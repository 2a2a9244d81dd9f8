/*
 * Bridges a Cordova web page to native Android features through a single action, coolMethod, whose
 * first argument picks a sub-command: sharing, map navigation, photo capture and editing,
 * vibration, location tracking, drone patrol screens, web view scaling and file encoding. execute
 * stores the web view, activity and context on every call, and most helpers read those fields, so
 * they only work after execute has run at least once. Activities started through cordova report
 * back in onActivityResult, which answers the static cbCtx, the callback of the most recent
 * execute call. The orientation listener writes heading and time into
 * TraceService.mLastLocationInfo, which sub-command 18 later reads back.
 */
package com.lanlera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.navi.demo.activity.RideRouteCalculateActivity;
import com.amap.navi.demo.activity.WalkRouteCalculateActivity;
import com.amap.navi.demo.util.AmapTTSController;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.app.xjbuav.activity.AutoFlightActivity;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.activity.DjDownMainActivity;
import com.lanlera.app.xjbuav.activity.DjMainActivity;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.PositionMsg;
import com.lanlera.app.xjbuav.listener.OnHandlerPatrolRecordListener;
import com.lanlera.app.xjbuav.manager.BottomSheetManager;
import com.lanlera.app.xjbuav.manager.DataQueryManager;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.DjiConnectManager;
import com.lanlera.app.xjbuav.manager.DownFileFormDJiSdkManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ProcessImgAbsPathUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.compass.CompassActivity;
import com.lanlera.task.TraceService;
import com.lanlera.util.Base64Utils;
import com.lanlera.util.GpsConvertorUtil;
import com.lanlera.util.MyAmapNaviPage;
import com.lanlera.util.Share2;
import com.lanlera.util.TakePhotoUtils;
import com.lanlera.util.UriUtil;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.SenseUFile;
import com.peltavel.baselib.connect.video.comui.DisPlayZoomActivity;
import com.peltavel.baselib.connect.video.comui.SingleZoomScreenActivity;
import com.peltavel.baselib.connect.video.ui.AppRecordVideoActivity;

import dji.v5.manager.account.LoginInfo;
import dji.v5.manager.account.LoginState;
import dji.v5.manager.account.UserAccountManager;
import dji.v5.ux.core.base.custom.utils.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sourceforge.opencamera.CustomCameraActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds state filled in by execute; cbCtx and systemWebView are static, so every instance of the
 * class shares them and each execute call overwrites them.
 */
public class TakePhotoPlugin extends CordovaPlugin {

    /**
     * Request code used when the photo edit screen is started from the activity; the result for
     * this code is not matched by any branch of onActivityResult here.
     */
    public static final int PHOTO_EDIT_RESULT = 10010;
    /**
     * Callback of the latest execute call; onActivityResult and several permission branches answer
     * through it, so a newer call replaces the target of any result still pending.
     */
    public static CallbackContext cbCtx;
    /**
     * Set from the Cordova web view on each execute; the font scale sub-command calls
     * setInitialScale on it.
     */
    public static SystemWebView systemWebView;
    /**
     * Activity and context are both assigned at the start of execute and stay null until then;
     * helpers that start activities depend on them.
     */
    public Activity cordovaActivity;
    private Context context;
    /**
     * Orientation sensor, its listener and the manager are created lazily by sub-command 18 type
     * 10; a null listener means no registration is active, which is how type 10 decides to
     * register again and how type 11 and onDestroy decide to unregister.
     */
    private Sensor mOrientationSensor = null;
    private SensorEventListener mOrientationSensorEventListener = null;
    private SensorManager mSensorManager = null;

    /**
     * Created once on the first coolMethod call and shared by NaviTtsCallback, which forwards
     * spoken navigation text to it; onDestroy releases it.
     */
    private AmapTTSController amapTTSController;
    private final String TAG = "takePhotoPlugin";
    /**
     * Holds the subscription of the latest secondary-storage scan; each new scan replaces the
     * reference.
     */
    private Disposable subscribe;

    /**
     * Formats the time stamp written with each orientation update, in the pattern year-month-day
     * hours:minutes:seconds using the device locale.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Guards the isMainPage sub-command so the account login flow starts at most once per plugin
     * instance.
     */
    public boolean isLoginDjiAccount = false;

    /**
     * Points at the object itself; it is assigned in the constructor and is not read anywhere in
     * this class.
     */
    public TakePhotoPlugin instance;

    public TakePhotoPlugin() {
        instance = this;
    }

    /**
     * Downloads an image over HTTP GET and decodes it into a Bitmap; any response other than 200,
     * any exception, or bytes that BitmapFactory cannot decode all give null.
     */
    public Bitmap getBitmap(String urlString) {
        InputStream is = null;
        ByteArrayOutputStream outStream = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setRequestMethod("GET");
            // Only the read timeout is set, 2000 ms between received chunks; connecting has no
            // limit set here, so a stalled connect waits for the platform default.
            connection.setReadTimeout(2000);
            connection.connect();
            // Redirects or errors such as 301 or 404 skip decoding and fall through to the final
            // return null.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();
                outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] data = outStream.toByteArray();
                // The whole body is buffered in memory in 8192-byte chunks before decoding,
                // because decodeByteArray needs the complete byte array.
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Exception e) {
            // 下载失败时返回 null
        } finally {
            // Streams are closed in finally so they are released on the success return as well as
            // after an exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //用来保存新的图片
    public Uri saveImageToGallery(String url, String filnName) {
        // Saves the image into a fixed folder on external storage, reusing a file that already
        // exists under the same name, then inserts it into the media store and returns the content
        // Uri from that insert, or null if the download or the insert fails.
        String newdir = Environment.getExternalStorageDirectory()
                .getPath() + "/CPMS/PIC/";
        // mkdirs creates any missing parent folders and simply returns false when the folder
        // already exists, so repeated calls are harmless.
        new File(newdir).mkdirs();

        File file = new File(newdir, filnName);
        Uri insertImageToSystem = null;
        // Files are matched only by name: a different image with the same file name is never
        // downloaded again, and the stored copy is shared instead.
        if (file.exists()) {//本地有图片 直接加载
            insertImageToSystem = insertImageToSystem(context, file.getAbsolutePath(), filnName);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertImageToSystem));
            return insertImageToSystem;
        } else {
            try {
                Bitmap networkPic = getBitmap(url);
                if (networkPic != null) {
                    FileOutputStream out = new FileOutputStream(file);
                    // Re-encodes as JPEG at quality 30 whatever format the source had, which
                    // shrinks the file; the compress result is only logged and the image is
                    // inserted even when it is false.
                    boolean compress = networkPic.compress(Bitmap.CompressFormat.JPEG, 30, out);
                    out.flush();
                    out.close();
                    //这里就不要用openFileOutput了,那个是应用内部缓存的
                    //把图片插入到系统图库
                    insertImageToSystem = insertImageToSystem(context, file.getAbsolutePath(), filnName);
                    //ME_SCANNER_SCAN_FILE这个广播系统会去扫描sd卡，所以我们这次把图片插入到系统图库之后，利用MEDIA_SCANNER_SCAN_FILE这个系统广播通知它去扫描一下    图库
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertImageToSystem));
                    if (compress) {
                        Log.e(TAG, "图片保存成功 保存在:" + file.getPath());
                    } else {
                        Log.e(TAG, "图片保存失败");
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "保存图片找不到文件夹");
                e.printStackTrace();
            }
            // Stays null when getBitmap returned null, since the insert happens only inside the
            // non-null branch; the sharing sub-command 99 treats that null as a failure.
            return insertImageToSystem;
        }

    }

    /**
     * Copies an image file into the system gallery through MediaStore.Images.Media.insertImage
     * with a fixed description, returning a Uri parsed from the content URL that call returns.
     */
    public static Uri insertImageToSystem(Context context, String imagePath, String filnName) {

        try {
            // insertImage throws FileNotFoundException when the path cannot be opened; that case
            // is caught below and yields null.
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), imagePath, filnName, "分享");
            return Uri.parse(url);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Request code for the custom camera; onActivityResult matches it to read the list of captured
     * picture paths.
     */
    private static final int REQUEST_PHOTO_CAPTURE = 1001;


    /**
     * Starts the custom camera screen with the items string and type 1, expecting its result under
     * REQUEST_PHOTO_CAPTURE.
     */
    private void diyTakePhoto(String items) {
        // Null or empty items start nothing, and no result is sent to the page for that call.
        if (items == null) {
        } else if ("".equals(items)) {
        } else {
            Intent intent = new Intent(context, CustomCameraActivity.class);
            intent.putExtra("items", items);
            intent.putExtra("type", "1");
            if (cordova != null) {
                // Going through cordova registers this plugin to receive the result in
                // onActivityResult.
                cordova.startActivityForResult(this, intent, REQUEST_PHOTO_CAPTURE);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Releases the speech controller and the orientation listener when the host is destroyed;
        // the listener is nulled so a later check treats it as unregistered.
        super.onDestroy();
        if (amapTTSController != null) {
            amapTTSController.destroy();
        }
        if (mSensorManager != null && mOrientationSensorEventListener != null) {
            mSensorManager.unregisterListener(mOrientationSensorEventListener);
            mOrientationSensorEventListener = null;
        }
    }

    /**
     * Handles only the action coolMethod and returns false for any other, which Cordova reports to
     * the page as an invalid action; the sub-command in args[0] selects a branch, and a branch
     * either answers at once, answers later from a background thread or listener, or answers from
     * onActivityResult through cbCtx.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // The static callback is replaced before dispatch, so any later onActivityResult answers
        // this call rather than an earlier one.
        TakePhotoPlugin.cbCtx = callbackContext;
        this.cordovaActivity = cordova.getActivity();
        // Context is taken from the web view; later casts of it to Activity rely on it being the
        // hosting activity.
        systemWebView = (SystemWebView) this.webView.getView();
        this.context = webView.getContext();
        if (action.equals("coolMethod")) {
            //语音播报TTS
            if (amapTTSController == null) {
                // Initialised before the sub-command is read, so navigation callbacks started from
                // any branch find the controller ready.
                amapTTSController = AmapTTSController.getInstance(context);
                amapTTSController.init();
            }

            //分享回掉
            String s = args.getString(0);
            // Share sub-command: args[1] is the type and args[2] the content, a comma-separated
            // list of entries for types 2 and 3; any other type opens no share sheet.
            if ("170".equals(s)) {
                //170 :分享内容,分享类型，分享的媒介内容
                String tyep = args.getString(1);  //1.代表文本分享 2.图片分享 3.文件分享
                String data = args.getString(2);  //分享的媒介内容
                Activity activity = (Activity) webView.getContext();
                if (tyep.equals("1")) {
                    new Share2.Builder(activity)
                            .setContentType("text/plain")
                            .setTextContent(data)
                            .setTitle("内容分享")
                            .build()
                            .shareBySystem();
                } else {  //2.图片 3.文件
                    // For type 2, each entry must be a file URI; it becomes a File and then a
                    // shareable content Uri via UriUtil.
                    String[] imgs = data.split(",");
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    if (tyep.equals("2")) {
                        for (String img : imgs) {
                            URI uri = null;
                            try {
                                uri = new URI(img);
                                File file = new File(uri);
                                Uri fileUri = UriUtil.getFileUri(activity, "image/*", file);
                                imageUris.add(fileUri);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                                // A malformed entry reports an error string through success and is
                                // skipped, while the loop continues and the remaining images are
                                // still shared; this success can be followed by no other answer
                                // from the share sheet.
                                callbackContext.success("{status:'error',info:'分享调用失败:" + e.getMessage() + "'}");
                            }
                        }
                        new Share2.Builder(activity)
                                .setContentType("image/*")
                                .setShareFileUriList(imageUris)
                                .setTitle("图片分享")
                                .build()
                                .shareBySystem();
                    } else if (tyep.equals("3")) {   //文件
                        // Type 3 entries are parsed straight into Uri objects without conversion,
                        // so each must already be a Uri another app can open.
                        for (String img : imgs) {
                            Uri filePath = Uri.parse(img);
                            imageUris.add(filePath);
                        }
                        new Share2.Builder(activity)
                                .setContentType("*/*")
                                .setTitle("文件分享")
                                .setShareFileUriList(imageUris)
                                .build()
                                .shareBySystem();
                    }

                }

            }
            //高德地图
            else if ("0".equals(s)) {
                try {
                    // Runtime permissions exist only from API 23; older devices open the route
                    // screen without checking.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] mStatPermissionsArray = {
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                        };

                        // Without the location group, permission is requested and an error is sent
                        // at once; the page must call again after the user grants it.
                        if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermissionsArray)) {
                            MyAmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(null), new NaviTtsCallback());
                        } else {
                            EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermissionsArray);
                            cbCtx.error("系统运行需要定位权限");
                        }
                    } else {

                        // Opens the route page with no preset points and forwards its spoken text
                        // through NaviTtsCallback.
                        MyAmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(null), new NaviTtsCallback());
                    }
                } catch (Exception e) {
                    cbCtx.error(e.getMessage());
                }


            }
            //高德地图路线规划 1,经纬度，用户点击地址或者打开客户detail传来的经纬度
            else if ("1".equals(s)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mStatPermissionsArray = {
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                    };

                    if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermissionsArray)) {
                        // args[1] is a coordinate pair; the part after the comma is passed as the
                        // first argument of baiduToGaoDe and the part before as the second, and a
                        // string without a comma throws ArrayIndexOutOfBoundsException.
                        String jwd = args.getString(1);
                        String[] params = GpsConvertorUtil.baiduToGaoDe(jwd.split(",")[1], jwd.split(",")[0]);
                        // Both results empty means the conversion produced nothing; the branch
                        // then sends no answer and starts nothing.
                        if ("".equals(params[0]) && "".equals(params[1])) {

                        } else {
                            // params[1] is used as latitude and params[0] as longitude, matching
                            // LatLng(latitude, longitude).
                            LatLng targetLatLng = new LatLng(Double.parseDouble(params[1]), Double.parseDouble(params[0]));
                            String mobile = args.getString(2);
                            // args[2] becomes the destination name shown by the route page, which
                            // opens in driving mode.
                            Poi poi = new Poi(mobile, targetLatLng, "");
                            MyAmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER), new NaviTtsCallback());

                        }
                    } else {
                        EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermissionsArray);
                        cbCtx.error("系统运行需要定位权限");
                    }
                } else {
                    String jwd = args.getString(1);
                    String[] params = GpsConvertorUtil.baiduToGaoDe(jwd.split(",")[1], jwd.split(",")[0]);
                    if ("".equals(params[0]) && "".equals(params[1])) {

                    } else {
                        LatLng targetLatLng = new LatLng(Double.parseDouble(params[1]), Double.parseDouble(params[0]));
                        String mobile = args.getString(2);
                        Poi poi = new Poi(mobile, targetLatLng, "");
                        MyAmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER), new NaviTtsCallback());

                    }
                }
            }
            // 骑行
            else if ("2".equals(s)) {
                String[] mStatPermissionsArray = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                };

                if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermissionsArray)) {
                    String jwd = args.getString(1);
                    String mc = args.getString(2);
                    Intent intent = new Intent(context, RideRouteCalculateActivity.class);
                    // Same coordinate handling as the driving route: params[1] goes to the lat
                    // extra and params[0] to lng, and args[2] names the place.
                    String[] params = GpsConvertorUtil.baiduToGaoDe(jwd.split(",")[1], jwd.split(",")[0]);
                    if ("".equals(params[0]) && "".equals(params[1])) {
                        // Returning true here without a callback has the same effect as falling
                        // through the empty branch in the other navigation sub-commands.
                        return true;
                    } else {
                        intent.putExtra("lat", params[1]);
                        intent.putExtra("lng", params[0]);
                        intent.putExtra("name", mc);
                        context.startActivity(intent);

                    }
                } else {
                    EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermissionsArray);
                    cbCtx.error("系统运行需要定位权限");
                }
            }
            // 步行
            else if ("3".equals(s)) {
                String[] mStatPermissionsArray = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                };

                if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermissionsArray)) {
                    String jwd = args.getString(1);
                    String mc = args.getString(2);

                    String[] params = GpsConvertorUtil.baiduToGaoDe(jwd.split(",")[1], jwd.split(",")[0]);
                    if ("".equals(params[0]) && "".equals(params[1])) {

                    } else {
                        Intent intent = new Intent(context, WalkRouteCalculateActivity.class);
                        intent.putExtra("lat", params[1]);
                        intent.putExtra("lng", params[0]);
                        intent.putExtra("name", mc);
                        context.startActivity(intent);
                    }
                } else {
                    EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermissionsArray);
                    cbCtx.error("系统运行需要定位权限");
                }
            }

            // 震动
            else if ("9".equals(s)) {
                // args[1] is the vibration length in milliseconds as text, for example "500"
                // vibrates for half a second.
                String time = args.getString(1);
                vibrator(time, callbackContext);
            }
            //相机拍摄
            else if ("10".equals(s)) {
                String[] mCameraPermissionsArray = {
                        Manifest.permission.CAMERA,
                };
                // Camera permission is checked first and storage second; each missing group is
                // requested separately, so the page may need to call up to three times before the
                // camera opens.
                if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mCameraPermissionsArray)) {
                    String[] mStoragePermissionsArray = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    };
                    // args[1] is passed to the custom camera as its items, and the result later
                    // comes back in onActivityResult.
                    if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStoragePermissionsArray)) {
                        diyTakePhoto(args.getString(1));
                    } else {
                        EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要存储权限", MainActivity.RC_SETTINGS_SCREEN, mStoragePermissionsArray);
                        cbCtx.error("系统运行需要存储权限");
                    }
                } else {
                    EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要相机权限", MainActivity.RC_SETTINGS_SCREEN, mCameraPermissionsArray);
                    cbCtx.error("系统运行需要相机权限");
                }
            }
            // 语音唤醒
            else if ("16".equals(s)) {
                // Starts an activity in the app package by its class name string; the two name
                // extras carry that same string.
                Intent intent = new Intent();
                intent.putExtra("name1", "com.baidu.aip.asrwakeup3.recog.ActivityUiDialog");
                intent.putExtra("name2", "com.baidu.aip.asrwakeup3.recog.ActivityUiDialog");
                intent.setClassName("com.lanlera.app.xjb", "com.baidu.aip.asrwakeup3.recog.ActivityUiDialog");
                context.startActivity(intent);
            }
            // 指南针
            else if ("17".equals(s)) {
                String[] mStatPermission = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                };
                // The compass screen opens only with location permission granted; otherwise
                // permission is requested and an error returned.
                if (EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermission)) {
                    Intent intent = new Intent(context, CompassActivity.class);
                    context.startActivity(intent);
                } else {
                    EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermission);
                    cbCtx.error("系统运行需要定位权限");
                }
            }
            //手动巡视
            else if ("22".equals(s) || "22-1".equals(s)) {
                // BaseActivity.isStarted blocks a second patrol screen while one is running; the
                // early return true answers nothing to the page.
                if (BaseActivity.isStarted) return true;
                manualPatrol(args.getString(1), s);
            }
            //无人机巡视
            else if ("23".equals(s)) {
                // Drone patrol launch: the same running-screen guard applies, then gotoPatrol
                // checks the camera connection before parsing args[1].
                if (BaseActivity.isStarted) return true;
                gotoPatrol(args.getString(1));
            }
            //自主巡航
            else if ("33".equals(s)) {
                // Autonomous flight takes the same guard; autoFlight also rejects an empty
                // parameter string.
                if (BaseActivity.isStarted) return true;
                autoFlight(args.getString(1));
            }
            //离线地图
            else if ("666666".equals(s)) {
                // Offline map screen started through cordova with its own request code; that code
                // has no dedicated branch in onActivityResult.
                Intent intent = new Intent(context, OfflineMapActivity.class);
                cordova.startActivityForResult(this, intent, 666666);
            }
            //离线地图展示目标点
            else if ("1052".equals(s)) {
                String param = args.getString(1);
                // args[1] is JSON mapped to PositionMsg; its lat and lng strings must parse as
                // doubles or a NumberFormatException leaves execute.
                PositionMsg positionMsg = GsonUtil.GsonToBean(param, PositionMsg.class);
                BottomSheetManager.getInstance().showBottomSheet(context, Double.parseDouble(positionMsg.getLat()), Double.parseDouble(positionMsg.getLng()));
            }
            //查询辅存数据
            else if ("888888".equals(s)) {
                // With no secondary storage path the page receives "0" and execute returns false,
                // so Cordova may also report an invalid action for this call.
                String secondStoragePath = SenseUFile.getSecondaryStoragePath();
                if (StringUtils.isEmpty(secondStoragePath)) {
                    cbCtx.success("0");
                    return false;
                }
                String opids = args.getString(1);
                // args[1] is JSON such as {"opids":"a,b","uploadType":"1"}; opids is split on
                // commas and uploadType equal to "1" becomes true, any other value false.
                JSONObject obj = new JSONObject(opids);
                String opidStr = obj.getString("opids");
                boolean uploadType = "1".equals(obj.getString("uploadType"));
                List<String> split = Arrays.asList(opidStr.split(","));
                // 开启线程处理文件路径
                subscribe = Observable.just(0).subscribeOn(Schedulers.io())
                        .subscribe(ignored -> {
                            // Runs on an RxJava io thread so the file processing does not block
                            // the thread that called execute; on success the page receives the
                            // storage path, and on any exception its message.
                            ProcessImgAbsPathUtils.handlerImgPath(secondStoragePath, split, uploadType);
                            callbackContext.success(secondStoragePath);
                        }, throwable -> callbackContext.error(throwable.getMessage()));
            }
            // 下载图片并分享
            else if ("99".equals(s)) {
                try {
                    String jwd = args.getString(1);
                    ArrayList<Uri> list = new ArrayList<>();
                    // args[1] is JSON with a data array of image URLs, each downloaded, saved and
                    // collected for one multi-image share.
                    JSONArray arr = new JSONObject(jwd).getJSONArray("data");
                    for (int i = 0; i < arr.length(); i++) {
                        String path = arr.get(i).toString();
                        // The file name is everything after the last slash, for example a path
                        // ending in /pics/a.jpg gives a.jpg; a path with no slash gives the whole
                        // string because lastIndexOf returns -1.
                        String imgName = path.substring(path.lastIndexOf('/') + 1);

                        Uri uri = saveImageToGallery(arr.get(i).toString(), imgName);
                        // One failed image aborts the whole share: the exception jumps to the
                        // catch, which answers "error" and opens no chooser.
                        if (uri == null) {
                            throw new IOException("图片保存失败");
                        }
                        list.add(uri);
                    }
                    Intent intent = new Intent();
                    intent.putExtra(Intent.EXTRA_TEXT, "图片分享");
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    // Grants read access on the content Uris to the app the user picks from the
                    // chooser.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                    intent.setType("image/*");

                    Intent chooser = Intent.createChooser(intent, "分享到");
                    context.startActivity(chooser);
                    // Success is sent once the chooser is shown, not after the user actually
                    // shares.
                    callbackContext.success("ok");
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackContext.error("error");
                }


            } //字体大小
            else if ("25".equals(s)) {
                // args[1] is a percentage applied to a width-based base scale.
                int fontSizePercent = args.getInt(1);
                if (MainActivity.getMainActivity() != null) {
                    // The work is posted to the UI thread because WebView methods must be called
                    // there.
                    MainActivity.getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Base 100 applies only when the real screen width is under 300
                            // pixels.
                            int finalSize = 100;
                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            Point point = new Point();
                            // getRealSize includes system bars, so the width is the full physical
                            // width in pixels.
                            wm.getDefaultDisplay().getRealSize(point);
                            int width = point.x;
                            // 按屏幕宽度确定基准缩放比例
                            if (width >= 1440) {
                                finalSize = 400;
                            } else if (width >= 1080) {
                                finalSize = 250;
                            } else if (width >= 720) {
                                finalSize = 200;
                            } else if (width >= 650) {
                                finalSize = 180;
                            } else if (width >= 520) {
                                finalSize = 160;
                            } else if (width >= 450) {
                                finalSize = 140;
                            } else if (width >= 300) {
                                finalSize = 120;
                            }
                            // Integer arithmetic: a 1080-pixel-wide screen with 120 percent gives
                            // 250 * 120 / 100 = 300; a 500-pixel screen at 100 percent gives 140.
                            systemWebView.setInitialScale(finalSize * fontSizePercent / 100);
                        }
                    });
                }
            } else if ("18".equals(s)) {
                // Location tracking sub-command: every type first needs the location permission
                // group, and a missing group ends the call with an error.
                boolean permission = false;
                String[] mStatPermissionsArray = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                };
                if (!EasyPermissions.hasPermissions(MainActivity.getMainActivity(), mStatPermissionsArray)) {
                    EasyPermissions.requestPermissions(MainActivity.getMainActivity(), "系统运行需要定位权限", MainActivity.RC_SETTINGS_SCREEN, mStatPermissionsArray);
                    cbCtx.error("系统运行需要定位权限");
                } else {
                    permission = true;
                }
                if (permission) {
                    String type = args.getString(1);
                    //获取航海参数
                    if ("9".equals(type)) {
                        // Type 9 snapshots the last location record and total distance from
                        // TraceService; any exception, including a missing record, is answered
                        // with an error.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("gpsjd", TraceService.mLastLocationInfo.getGpsjd());
                            jsonObject.put("gpswd", TraceService.mLastLocationInfo.getGpswd());
                            jsonObject.put("baidujd", TraceService.mLastLocationInfo.getBaidujd());
                            jsonObject.put("baiduwd", TraceService.mLastLocationInfo.getBaiduwd());
                            jsonObject.put("googlejd", TraceService.mLastLocationInfo.getGooglejd());
                            jsonObject.put("googlewd", TraceService.mLastLocationInfo.getGooglewd());

                            jsonObject.put("altitude", TraceService.mLastLocationInfo.getAltitude());
                            jsonObject.put("speed", TraceService.mLastLocationInfo.getSpeed());
                            jsonObject.put("updatetime", TraceService.mLastLocationInfo.getUpdatetime());
                            jsonObject.put("loctime", TraceService.mLastLocationInfo.getLoctime());

                            jsonObject.put("direction", TraceService.mLastLocationInfo.getDirection());

                            jsonObject.put("signal", TraceService.mLastLocationInfo.getSignal());
                            jsonObject.put("distance_all", TraceService.distance_all);
                            callbackContext.success(jsonObject);

                        } catch (Exception e) {
                            callbackContext.error("获取状态信息失败");
                            e.printStackTrace();
                        }
                    } else if ("10".equals(type)) {
                        try {
                            // Type 10 is idempotent: the manager and sensor are looked up once,
                            // and a listener is registered only when none is active.
                            if (mSensorManager == null) {
                                mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                            }
                            if (mOrientationSensor == null && mSensorManager != null) {
                                mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
                            }

                            // getDefaultSensor can return null on a device without the sensor;
                            // registration is still attempted with it.
                            if (mOrientationSensorEventListener == null && mSensorManager != null) {
                                mOrientationSensorEventListener = new SensorEventListener() {

                                    @Override
                                    public void onSensorChanged(SensorEvent event) {
                                        float x = event.values[SensorManager.DATA_X];
                                        // Reverses the sensor angle and folds it into 0 to 360: x
                                        // = 30 gives (-30 + 720) % 360 = 330, and x = 0 gives 0;
                                        // adding 720 keeps the value positive before the modulo.
                                        float yaw = (x * -1 + 720) % 360;
                                        // 动态更新数据源
                                        try {
                                            TraceService.mLastLocationInfo.setUpdatetime(sdf.format(new Date()));
                                            TraceService.mLastLocationInfo.setDirection(String.valueOf(yaw));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                                    }
                                };
                                // SENSOR_DELAY_GAME delivers frequent updates, so direction and
                                // updatetime change many times per second while registered.
                                mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor,
                                        SensorManager.SENSOR_DELAY_GAME);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("11".equals(type)) {
                        try {
                            // Type 11 stops updates; the sensor object is kept, so a later type 10
                            // registers a fresh listener on it.
                            if (mOrientationSensor != null && mOrientationSensorEventListener != null) {
                                mSensorManager.unregisterListener(mOrientationSensorEventListener);
                                mOrientationSensorEventListener = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } //获取航海参数
                    else if ("12".equals(type)) {
                        // Type 12 returns only direction and updatetime, the two values the
                        // orientation listener keeps current.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("direction", TraceService.mLastLocationInfo.getDirection());
                            jsonObject.put("updatetime", TraceService.mLastLocationInfo.getUpdatetime());
                            callbackContext.success(jsonObject);

                        } catch (Exception e) {
                            callbackContext.error("获取状态信息失败");
                            e.printStackTrace();
                        }
                    } else {
                        // Any other type is forwarded to TraceService with args[2] as the message;
                        // this path sends no answer to the page.
                        String message = args.getString(2);
                        Intent intent = new Intent(context, TraceService.class);
                        intent.putExtra("api", type);
                        intent.putExtra("message", message);
                        // From Android O a background app must use startForegroundService to start
                        // a service; earlier versions use startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent);
                        } else {
                            context.startService(intent);
                        }
                    }
                }
            } else if ("11".equals(s)) {
                // Sends the user to the home screen through the launcher intent; the app stays in
                // the background.
                Intent HomeIntent = new Intent(Intent.ACTION_MAIN);
                HomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                HomeIntent.addCategory(Intent.CATEGORY_HOME);
                context.startActivity(HomeIntent);
            }
            //离线云模式 0不使用 1使用
            else if ("12".equals(s)) {  //0不使用离线模式 1使用
                String args1 = args.getString(1);
                // Values other than "0" or "1" leave MainActivity.isOnline unchanged.
                if ("0".equals(args1)) {
                    MainActivity.isOnline = false;
                } else if ("1".equals(args1)) {
                    MainActivity.isOnline = true;
                }
            } //handle单张图片放大函数
            else if (s.equals("picZoom")) {
                // args[1] is JSON with nowPicPath and allPicPath; startActivity below places
                // allPicPath under the extra pic_path and nowPicPath under path.
                String arg1 = args.getString(1);
                JSONObject jsonObject = new JSONObject(arg1);
                startActivity(jsonObject.getString("nowPicPath"), jsonObject.getString("allPicPath"));
            }
            //handle拍照逻辑
            else if (s.equals("takePhoto")) {
                //先传进去一个水印参数
                String args1 = args.getString(1);
                // The text is stored before the camera opens so the camera side can read it from
                // MMKV storage.
                MMKvUtils.putShouldPrintText(args1);
                // Opens the camera through the activity; this call does not go through
                // cordova.startActivityForResult.
                TakePhotoUtils.openCamera(cordovaActivity);
            }
            //录屏逻辑
            else if (s.equals("luping88")) {
                Intent intent1 = new Intent(context, AppRecordVideoActivity.class);
                // Screen recording uses request code 9999, so a RESULT_OK return is answered with
                // "ok".
                cordova.startActivityForResult(this, intent1, 9999);
            }
            //hanle公共toast函数
            else if (s.equals("showToast")) {
                String toast = args.getString(1);
                JSONObject jsonObject = new JSONObject(toast);
                // args[1] is JSON whose msg field is shown as a toast; no answer is sent.
                showToast(jsonObject.getString("msg"));
            }
            // handle编辑图片函数
            else if (s.equals("editPhoto")) {
                String editParam = args.getString(1);
                JSONObject jsonObject = new JSONObject(editParam);
                // args[1] is JSON whose nowPicPath field is the picture to edit.
                startEditPhotoActivity(jsonObject.getString("nowPicPath"));
            }
            //handle选择相册照片函数
            else if (s.equals("choosePhoto")) {
                //先传进去一个水印参数
                String args1 = args.getString(1);
                MMKvUtils.putShouldPrintText(args1);
                Intent intent2 = TakePhotoUtils.choosePicture();
                // The picker is started on the activity with the request code from TakePhotoUtils,
                // not through cordova, so this plugin's onActivityResult is not the registered
                // receiver for it.
                cordovaActivity.startActivityForResult(intent2, TakePhotoUtils.REQUEST_CHOOSE_PICTURE);
            } //切换dji账号
            else if (s.equals("switchAccount")) {
                // The answer arrives in the callback after switching: the account name when logged
                // in, otherwise an empty string.
                DjiConnectManager.getDjiConnectManager().switchDjiAccount(cordovaActivity, () -> {
                    LoginInfo loginInfo = UserAccountManager.getInstance().getLoginInfo();
                    String account = loginInfo.getAccount();
                    if (loginInfo.getLoginState() == LoginState.LOGGED_IN) {
                        callbackContext.success(account);
                    } else {
                        callbackContext.success("");
                    }
                });
            } //获取dji账号
            else if (s.equals("getDjiAccount")) {
                LoginInfo loginInfo = UserAccountManager.getInstance().getLoginInfo();
                // cbCtx is the same object as callbackContext here, since it was assigned at the
                // start of this call.
                if (loginInfo.getLoginState() == LoginState.LOGGED_IN) {
                    cbCtx.success(loginInfo.getAccount());
                } else {
                    cbCtx.success("");
                }
            } else if (s.equals("downloadType")) {
                String downloadStr = args.getString(1);
                JSONObject jsonObject = new JSONObject(downloadStr);
                // args[1] is JSON with a boolean isNeedDownImg; a missing or non-boolean value
                // throws JSONException out of execute.
                boolean isNeedDownloadImg = jsonObject.getBoolean("isNeedDownImg");
                MMKvUtils.putNeedDownImg(isNeedDownloadImg);
            } else if (s.equals("getDownloadType")) {
                // Returns the stored flag as the text "true" or "false".
                cbCtx.success(String.valueOf(MMKvUtils.isNeedDownImg()));
            }
            // 主界面是否需要登录
            else if (s.equals("isMainPage")) {
                // Only the first call per instance starts the login flow; later calls return
                // false, which Cordova reports as an invalid action.
                if (isLoginDjiAccount) {
                    return false;
                }
                isLoginDjiAccount = true;
                DjiConnectManager.getDjiConnectManager().loginAccount(cordovaActivity);
            } else if (s.equals("clearInvalidImg")) {
                // Answers asynchronously with the check result converted to "true" or "false".
                DownFileFormDJiSdkManager.startEnableCheck(isOk -> callbackContext.success(String.valueOf(isOk)));
            } else if (s.equals("getSdkVersion")) {
                // Reports a fixed version label to the page.
                cbCtx.success("V5");
            } else if (s.equals("base64Str")) {
                String baseStr = args.getString(1);
                JSONObject jsonObject = new JSONObject(baseStr);
                String filePath = jsonObject.getString("filePath");
                // Encoding runs on a new thread so a large file does not block execute; the page
                // receives JSON with a fileDecode field, or the exception message.
                new Thread(() -> {
                    try {
                        File file = new File(filePath);
                        String base64Str = Base64Utils.fileToBase64(file);
                        JSONObject result = new JSONObject();
                        result.put("fileDecode", base64Str);
                        callbackContext.success(result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackContext.error(e.getMessage());
                    }
                }).start();

            }
            // Reaching here means the action was coolMethod, even if the sub-command matched no
            // branch and nothing was answered.
            return true;
        } else {
            // Cordova treats false as an unknown action and reports that to the page.
            return false;
        }

    }

    /**
     * Passes the text to ToastUtil for display; nothing is returned to the page.
     */
    private void showToast(String msg) {
        ToastUtil.setResultToToastContent(msg);
    }

    //单张图片放大
    public void startActivity(String pic_path, String allPath) {
        // The list of all paths travels under pic_path and the current picture under path; the
        // zoom screen reads those keys.
        Intent intent = new Intent(context, DisPlayZoomActivity.class);
        intent.putExtra("pic_path", allPath);
        intent.putExtra("path", pic_path);
        context.startActivity(intent);
    }

    //编辑照片
    private void startEditPhotoActivity(String path) {
        // The edit screen is started on the activity with PHOTO_EDIT_RESULT rather than through
        // cordova.
        Intent intent = new Intent(context, SingleZoomScreenActivity.class);
        intent.putExtra("path", path);
        cordovaActivity.startActivityForResult(intent, PHOTO_EDIT_RESULT);
    }


    // 无人机巡视
    private void gotoPatrol(String cbParam) {
        // 检测相机是否连接
        boolean cameraConnected = FlightDataManager.Companion.getFlightDataManager().isCameraConnected();
        // Without a connected camera the user is told to connect it and nothing else happens, and
        // the page receives no answer.
        if (!cameraConnected) {
            ToastUtil.setResultToToast("请确认相机已经连接");
            return;
        }
        // The patrol parameter is parsed with type "23"; only onSuccessFul leads to a screen,
        // onSuccessFulAutoPath does nothing.
        DataQueryManager.getDataQueryManager().handlerPatrolParam(cbParam, "23", new OnHandlerPatrolRecordListener() {
            @Override
            public void onSuccessFul(PatrolMsg patrolMsg) {
                // Patrol data flagged as invalid shows a dialog instead of opening the screen.
                boolean isError = PatrolModelUtils.adjustPatrolBeanIsError(patrolMsg);
                if (isError) {
                    // 提示用户数据错误
                    DialogManager.getDialogManager().dialogTowerDataFail(context);
                    return;
                }
                // The parsed PatrolMsg travels in the intent extra param, so it must be Parcelable
                // or Serializable for putExtra to accept it.
                Intent intent = new Intent(context, DjDownMainActivity.class);
                intent.putExtra("param", patrolMsg);
                cordova.startActivityForResult(TakePhotoPlugin.this, intent, 9999);
            }

            @Override
            public void onSuccessFulAutoPath(PatrolMsg patrolMsg, AutoPathBean autoPathBean) {

            }
        });

    }

    // 手动巡视
    private void manualPatrol(String param, String type) {
        // type is "22" or "22-1" as received from the page and is passed on to the parser
        // unchanged.
        DataQueryManager.getDataQueryManager().handlerPatrolParam(param, type, new OnHandlerPatrolRecordListener() {
            @Override
            public void onSuccessFul(PatrolMsg patrolMsg) {
                // Invalid patrol data shows the tower data dialog; valid data still has to pass
                // adjustJumpPatrol before the screen opens.
                boolean isError = PatrolModelUtils.adjustPatrolBeanIsError(patrolMsg);
                if (isError) {
                    // 提示用户数据错误
                    DialogManager.getDialogManager().dialogTowerDataFail(context);
                } else {
                    // 防止重复进入巡视界面
                    if (adjustJumpPatrol()) return;
                    // Request code 9999 makes a RESULT_OK return answer "ok" to the page through
                    // cbCtx.
                    Intent intent = new Intent(context, DjMainActivity.class);
                    intent.putExtra("param", patrolMsg);
                    cordova.startActivityForResult(TakePhotoPlugin.this, intent, 9999);
                }
            }

            @Override
            public void onSuccessFulAutoPath(PatrolMsg patrolMsg, AutoPathBean autoPathBean) {

            }
        });

    }

    /**
     * Check-and-set on the shared BaseActivity.isStarted flag: returns true if a patrol screen is
     * already marked running, otherwise marks it running and returns false so the caller opens
     * one.
     */
    private boolean adjustJumpPatrol() {
        if (BaseActivity.isStarted) return true;
        BaseActivity.isStarted = true;
        return false;
    }

    // 自主巡航
    private void autoFlight(String param) {
        // An empty or null parameter means the route data is not ready; a toast is shown and
        // nothing is sent to the page.
        if (TextUtils.isEmpty(param)) {
            // 数据未初始化
            ToastUtil.setResultToToast("数据未初始化成功,请稍后再试");
            return;
        }
        // 解析自主航线数据
        DataQueryManager.getDataQueryManager().handlerParseAutoPath(param, new OnHandlerPatrolRecordListener() {
            @Override
            public void onSuccessFul(PatrolMsg patrolMsg) {
                // Only a null PatrolMsg lets autonomous flight start; a non-null one means a tower
                // with many waypoints, and the user is asked to fly single towers.
                if (patrolMsg != null) {
                    // 存在航点较多的塔时不允许自主巡航
                    ToastUtil.setResultToToast("当前存在航点较多的塔,请选择单塔飞行");
                    return;
                }
                // 进入自主巡航界面
                if (adjustJumpPatrol()) return;
                // CONTINUE set to "0" is read by the flight screen; 9999 routes its RESULT_OK back
                // as "ok".
                Intent intent = new Intent(context, AutoFlightActivity.class);
                intent.putExtra("CONTINUE", "0");
                cordova.startActivityForResult(TakePhotoPlugin.this, intent, 9999);
            }

            // From this parser, this callback signals data that failed to initialise, so only a
            // toast is shown.
            @Override
            public void onSuccessFulAutoPath(PatrolMsg patrolMsg, AutoPathBean autoPathBean) {
                // 数据初始化未成功
                ToastUtil.setResultToToast("数据未初始化成功,请稍后再试");
            }
        });

    }


    // 高德地图导航指令
    private class NaviTtsCallback implements INaviInfoCallback {
        /**
         * Listens to the route page started by the navigation sub-commands; only spoken text and
         * stop-speaking events are acted on, and both go to amapTTSController, which execute
         * creates before any navigation starts.
         */
        @Override
        public void onInitNaviFailure() {
        }

        @Override
        public void onGetNavigationText(String s) {
            // Hands each instruction to the speech controller so it is spoken aloud.
            amapTTSController.onGetNavigationText(s);
        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        }

        @Override
        public void onArriveDestination(boolean b) {
        }

        @Override
        public void onStartNavi(int i) {
        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {
        }

        @Override
        public void onCalculateRouteFailure(int i) {
        }

        @Override
        public void onStopSpeaking() {
            // Stops the current speech when the navigation page asks for silence.
            amapTTSController.stopSpeaking();
        }

        @Override
        public void onReCalculateRoute(int i) {
        }

        @Override
        public void onExitPage(int i) {
        }

        // The navigation SDK's later callbacks: nothing to do for them here.
        @Override public void onStrategyChanged(int i) { }
        /**
         * Returning null from the custom view getters below leaves the navigation page with its
         * own default views.
         */
        @Override public void onArrivedWayPoint(int i) { }
        @Override public void onMapTypeChanged(int i) { }
        @Override public void onNaviDirectionChanged(int i) { }
        @Override public void onDayAndNightModeChanged(int i) { }
        @Override public void onBroadcastModeChanged(int i) { }
        @Override public void onScaleAutoChanged(boolean b) { }
        @Override public android.view.View getCustomMiddleView() { return null; }
        @Override public android.view.View getCustomNaviView() { return null; }
        @Override public android.view.View getCustomNaviBottomView() { return null; }
    }

    /**
     * Maps an activity result onto the stored cbCtx; branches are checked in order, so the first
     * that matches answers, and any exception is only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Photo capture needs RESULT_OK, an intent and REQUEST_PHOTO_CAPTURE; the resPics
            // string list becomes a JSON array, for example two paths give a two-element array.
            if (resultCode == Activity.RESULT_OK && intent != null && requestCode == REQUEST_PHOTO_CAPTURE) {
                ArrayList<String> strArrList = intent.getStringArrayListExtra("resPics");
                JSONArray jsonArr = new JSONArray(strArrList);
                cbCtx.success(jsonArr);
            } else if (requestCode == 1002) {
                cbCtx.success("ok");
            } else if (resultCode == Activity.RESULT_OK && requestCode == 9999) {
                cbCtx.success("ok");
            } else if (resultCode == Activity.RESULT_CANCELED && intent != null) {
                String errorMessage = intent.getStringExtra("ERRORMESSAGE");
                cbCtx.error(errorMessage);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Every other case, such as RESULT_OK with request code 666666 or a capture result
                // without an intent, ends in the last branch with the no-picture error.
                cbCtx.error("取消");
            } else {
                cbCtx.error("没有拍摄图片.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 震动接口，按给定的毫秒数震动后返回成功
     */
    private void vibrator(String time, CallbackContext callbackContext) {
        try {
            // Long.parseLong rejects non-numeric text such as "abc" with NumberFormatException,
            // and the catch sends that message to the page as an error; a valid value answers "ok"
            // right after the vibration starts, without waiting for it to end.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(Long.parseLong(time));

            callbackContext.success("ok");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }
}
