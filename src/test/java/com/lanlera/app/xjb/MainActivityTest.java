/*
 * Starts the launcher fresh in each test and drives the page's plugins, mostly TakePhotoPlugin's
 * coolMethod, whose first argument picks the action. Each test then checks what the action left
 * behind: the answer sent to the page, the activity or service it started, rows in the app's
 * SQLite tables, or files on disk. Where Robolectric does not play the system's part, the test
 * does it: it grants permissions, delivers activity results, runs started services, serves images
 * from a local HTTP server and provides a media store through Gallery.
 */
package com.lanlera.app.xjb;

import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static com.lanlera.app.xjb.Launcher.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import com.amap.navi.demo.activity.RideRouteCalculateActivity;
import com.amap.navi.demo.activity.WalkRouteCalculateActivity;
import com.lanlera.app.xjb.Launcher.Answer;
import com.lanlera.app.xjbuav.manager.BottomSheetManager;
import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;
import com.lanlera.task.TraceService;
import com.lanlera.util.TakePhotoUtils;
import com.sun.net.httpserver.HttpServer;

import net.sourceforge.opencamera.CustomCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.InspectionServer;
import dji.v5.manager.account.UserAccountManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The launcher as it starts, and TakePhotoPlugin's action groups called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Granted before the navigation and trace calls; until then navigation answers with an error,
     * as the navigation test checks first.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE};
    private static final String[] STORAGE_AND_CAMERA = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Goes through the shadow of the running application, so the activity's and the plugins' later
     * permission checks see these permissions as granted.
     */
    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Opens the app database and polls the table list until all five named tables exist; the names
     * are distinct, so a count of 5 means each one is there, and waitFor fails after 10 s
     * otherwise.
     */
    private static SQLiteDatabase tracesDb(Activity activity) {
        SQLiteDatabase db = new DatabaseHelper(activity).getSQLiteDatabase();
        waitFor(() -> {
            try (Cursor tables = db.rawQuery("select name from sqlite_master where name in"
                    + " ('last_location_info','BAS_C_MAP_PLACEMARK','BAS_C_MAP_COORDINATES','BAS_C_MAP_MARKPOINT','ydxj_dwjl_record')", null)) {
                return tables.getCount() == 5;
            }
        });
        return db;
    }

    @Test
    public void startsWithThePageAndTheTables() {
        MainActivity activity = Launcher.start();
        assertEquals("https://localhost/index.html", Launcher.page(activity));
        assertTrue(MainActivity.isStarted);
        tracesDb(activity);
    }

    @Test
    public void shareOffersTextAndPicturesThroughTheFileProvider() throws Exception {
        MainActivity activity = Launcher.start();
        // Action 170 with mode 1 shares the third argument as text; the started activity is a
        // chooser, so the real send intent sits in its EXTRA_INTENT.
        call(activity, "TakePhotoPlugin", "coolMethod", "170", "1", "塔号 12 缺陷");
        Intent text = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("塔号 12 缺陷", text.getStringExtra(Intent.EXTRA_TEXT));

        File a = new File(activity.getExternalFilesDir(null), "a.jpg");
        File b = new File(activity.getFilesDir(), "b.jpg");
        // Mode 2 takes comma-separated file URIs. The expected content URIs show that each file is
        // mapped to its own FileProvider root, app_external for the external files dir and files
        // for the internal one, in the order given.
        call(activity, "TakePhotoPlugin", "coolMethod", "170", "2", a.toURI() + "," + b.toURI());
        Intent pictures = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, pictures.getAction());
        ArrayList<Uri> uris = pictures.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.lanlera.app.xjb.fileProvider/app_external/a.jpg", uris.get(0).toString());
        assertEquals("content://com.lanlera.app.xjb.fileProvider/files/b.jpg", uris.get(1).toString());
    }

    @Test
    public void navigationOpensRideAndWalkRoutesAtTheConvertedPoint() throws Exception {
        MainActivity activity = Launcher.start();
        // Without the location permission, the plugin answers with an error status and this
        // message instead of starting a route.
        Answer refused = call(activity, "TakePhotoPlugin", "coolMethod", "2", "116.404,39.915", "12号塔");
        assertEquals("系统运行需要定位权限", refused.message());
        assertFalse(refused.ok());

        // With the permission granted, the same call now starts the ride route screen and passes
        // the point's name along.
        grant(LOCATION);
        call(activity, "TakePhotoPlugin", "coolMethod", "2", "116.404,39.915", "12号塔");
        Intent ride = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideRouteCalculateActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals("12号塔", ride.getStringExtra("name"));
        // Baidu's offset taken off: GCJ-02 of Baidu 116.404, 39.915.
        assertEquals(116.397627, Double.parseDouble(ride.getStringExtra("lng")), 1e-5);
        assertEquals(39.908657, Double.parseDouble(ride.getStringExtra("lat")), 1e-5);

        // Action 3 opens the walking route for the same point; the lat string being equal to the
        // ride's shows both go through the same conversion.
        call(activity, "TakePhotoPlugin", "coolMethod", "3", "116.404,39.915", "12号塔");
        Intent walk = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalkRouteCalculateActivity.class.getName(), walk.getComponent().getClassName());
        assertEquals(ride.getStringExtra("lat"), walk.getStringExtra("lat"));
    }

    @Test
    public void photosComeBackOnceAndTheCameraPhotoIsStamped() throws Exception {
        MainActivity activity = Launcher.start();
        grant(STORAGE_AND_CAMERA);
        // Action 10 opens CustomCameraActivity with the item list and leaves the page's answer
        // open until the camera result comes back.
        Answer taken = call(activity, "TakePhotoPlugin", "coolMethod", "10", "杆塔,绝缘子");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("杆塔,绝缘子", camera.getStringExtra("items"));
        Intent pictures = new Intent().putStringArrayListExtra("resPics", new ArrayList<>(Arrays.asList("/p/1.jpg", "/p/2.jpg")));
        // Delivering the camera's resPics result produces exactly one OK answer, whose message is
        // the JSON array of paths with each slash written as "\/".
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, pictures);
        assertEquals(1, taken.results.size());
        assertTrue(taken.ok());
        assertEquals("[\"\\/p\\/1.jpg\",\"\\/p\\/2.jpg\"]", taken.results.get(0).getMessage());

        // The test plays the camera: it writes a 64×48 JPEG to the EXTRA_OUTPUT URI and then
        // returns RESULT_OK with no data. The answer's message is the saved photo's path, which
        // must name a non-empty IMG_ file.
        Answer stamped = call(activity, "TakePhotoPlugin", "coolMethod", "takePhoto", "12号塔\n2024-05-01");
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        File photo = new File(stamped.message());
        assertTrue(photo.getName().startsWith("IMG_") && photo.length() > 0);

        call(activity, "TakePhotoPlugin", "coolMethod", "choosePhoto", "");
        // Choosing a photo is checked only by the request code the gallery picker is started with.
        assertEquals(TakePhotoUtils.REQUEST_CHOOSE_PICTURE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    /**
     * Native graphics mode makes Bitmap.compress produce real JPEG bytes, both for the served
     * image and for what the app writes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadedPicturesAreKeptInCpmsPicAndShared() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the URL; every request
        // under /img/ gets the same 8×8 JPEG.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/img/", exchange -> {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            exchange.sendResponseHeaders(200, jpeg.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(jpeg.toByteArray());
            }
        });
        images.start();
        try {
            MainActivity activity = Launcher.start();
            // Registers Gallery under the media store's authority, so the app's inserts into
            // MediaStore land in gallery.pictures.
            Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            File kept = new File(Environment.getExternalStorageDirectory(), "CPMS/PIC/t12.jpg");
            // The CPMS/PIC folder must not exist before the call, so the later size check shows
            // the download itself created the file there.
            assertFalse(kept.getParentFile().exists());
            String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/img/t12.jpg";
            // Action 99 takes a JSON object whose data array lists the image URLs to download.
            Answer answer = call(activity, "TakePhotoPlugin", "coolMethod", "99", "{\"data\":[\"" + url + "\"]}");
            assertEquals("ok", answer.message());
            assertTrue(kept.length() > 0);
            assertTrue(gallery.pictures.get(0).length() > 0);
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            ArrayList<Uri> shared = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Id 1 is the first Gallery insert, since insert numbers ids by list size, so the
            // share offers exactly the picture put in the gallery.
            assertEquals(Arrays.asList(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)), shared);
        } finally {
            // Stopping in finally frees the port even when an assertion fails; the argument 0
            // stops without waiting.
            images.stop(0);
        }
    }

    @Test
    public void traceStartsRecordsPausesAndFinishesKeepingItsName() throws Exception {
        MainActivity activity = Launcher.start();
        grant(LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SQLiteDatabase db = tracesDb(activity);
        BasCMapPlacemarkOperator placemarks = new BasCMapPlacemarkOperator(db);
        BasCMapPlacemark placemark = new BasCMapPlacemark();
        placemark.setId("t1");
        placemark.setName("110kV 一线");
        placemark.setStatus("2");
        // The placemark starts paused (status "2") with a start time one minute back, so the trace
        // has an existing record to resume.
        placemark.setStart_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 60000)));
        placemarks.insert(placemark);

        // Action 18 with mode 1 only sends a command to TraceService. Robolectric does not run
        // started services, so the test builds the service with that intent and runs its start
        // command before checking the answer and the new status "1".
        Answer start = call(activity, "TakePhotoPlugin", "coolMethod", "18", "1", "{\"traceId\":\"t1\"}");
        Intent command = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<TraceService> service = Robolectric.buildService(TraceService.class, command).create().startCommand(0, 1);
        assertEquals("ok", start.message());
        assertEquals("1", placemarks.get("t1").getStatus());

        Answer pause = call(activity, "TakePhotoPlugin", "coolMethod", "18", "2", "{\"traceId\":\"t1\"}");
        // Each later command goes to the same service instance with the next start id, as the
        // system would number them.
        service.withIntent(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertEquals("ok", pause.message());
        assertEquals("2", placemarks.get("t1").getStatus());
        // Pausing an id with no placemark row must answer with an error.
        Answer unknown = call(activity, "TakePhotoPlugin", "coolMethod", "18", "2", "{\"traceId\":\"t9\"}");
        service.withIntent(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 3);
        assertFalse(unknown.ok());

        // Mode 0 finishes the trace. The row must keep its name, end with status "0" and track_num
        // "0", and get an end_time.
        Answer finish = call(activity, "TakePhotoPlugin", "coolMethod", "18", "0",
                "{\"traceId\":\"t1\",\"start_addr\":\"A\",\"end_addr\":\"B\",\"public_flag\":\"1\",\"describe\":\"\"}");
        service.withIntent(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 4);
        assertEquals("ok", finish.message());
        try (Cursor finished = db.rawQuery("select status, name, track_num, end_time from BAS_C_MAP_PLACEMARK where id='t1'", null)) {
            finished.moveToFirst();
            assertEquals("0", finished.getString(0));
            assertEquals("110kV 一线", finished.getString(1));
            assertEquals("0", finished.getString(2));
            assertNotNull(finished.getString(3));
        }
    }

    @Test
    public void switchingTheDjiAccountAnswersOnceWithTheAccountSignedInOrNoneWhenTheSignInFails() throws Exception {
        MainActivity activity = Launcher.start();
        // The cast reaches feedAccount, which sets the account the next sign-in reports; each
        // switchAccount call must answer once with that name, or with "" once null is fed.
        UserAccountManager accounts = (UserAccountManager) UserAccountManager.getInstance();
        accounts.feedAccount("pilot-a");
        assertEquals("pilot-a", call(activity, "TakePhotoPlugin", "coolMethod", "switchAccount").message());
        accounts.feedAccount("pilot-b");
        Answer switched = call(activity, "TakePhotoPlugin", "coolMethod", "switchAccount");
        assertEquals(1, switched.results.size());
        assertEquals("pilot-b", switched.message());
        accounts.feedAccount(null);
        assertEquals("", call(activity, "TakePhotoPlugin", "coolMethod", "switchAccount").message());
    }

    @Test
    public void vibratesForTheGivenMillisecondsAndAnswersABadNumberWithAnError() throws Exception {
        MainActivity activity = Launcher.start();
        // Action 9 vibrates for the given milliseconds, and the shadow Vibrator records 300. A
        // value that is not a number answers with an error.
        assertEquals("ok", call(activity, "TakePhotoPlugin", "coolMethod", "9", "300").message());
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        assertFalse(call(activity, "TakePhotoPlugin", "coolMethod", "9", "long").ok());
    }

    @Test
    public void screenshotsAreBlockedWhenTheServerSaysSo() throws Exception {
        InspectionServer backEnd = InspectionServer.start();
        // The back end is set to report allow_flag_secure as "0".
        backEnd.setting("allow_flag_secure", "0");
        try {
            // SaveUserInfo's serverinfo stores the server's address and name; a second launcher
            // start is then expected to set FLAG_SECURE on its window, which waitFor polls for.
            call(Launcher.start(), "SaveUserInfo", "coolMethod", "serverinfo", backEnd.httpServer(), "巡检平台");
            MainActivity next = Launcher.start();
            waitFor(() -> (next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        } finally {
            // Closing in finally shuts the back end down even when the wait fails.
            backEnd.close();
        }
    }

    @Test
    public void routePagesReachTheNavigationSdkAndOfflineMapsHaveTheirScreen() throws Exception {
        MainActivity activity = Launcher.start();
        grant(LOCATION);
        // consent given, the SDK takes the call (no error to the page); its screen needs its native engine
        Answer route = call(activity, "TakePhotoPlugin", "coolMethod", "0");
        // No result at all means the plugin sent the page no error.
        assertTrue(route.results.isEmpty());

        // Action 666666 starts an activity for result; resolving its intent checks that the
        // manifest declares a screen for it.
        call(activity, "TakePhotoPlugin", "coolMethod", "666666");
        Intent offline = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(activity.getPackageManager().resolveActivity(offline, 0));
    }

    @Test
    public void navigateToPointOffersTheInstalledMapAppWithThePoint() throws Exception {
        MainActivity activity = Launcher.start();
        // Installs a package under GAO_DE_MAP's name, so the package manager reports that map app
        // as present.
        PackageInfo amap = new PackageInfo();
        amap.packageName = BottomSheetManager.GAO_DE_MAP;
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = BottomSheetManager.GAO_DE_MAP;
        shadowOf(activity.getPackageManager()).installPackage(amap);

        // Action 1052 with lat and lng shows a bottom sheet. With only that app installed, the
        // tvBd option is hidden, and clicking tvGd starts an androidamap URI whose dlat and dlon
        // are the given strings unchanged.
        call(activity, "TakePhotoPlugin", "coolMethod", "1052", "{\"lat\":\"39.9\",\"lng\":\"116.4\"}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.tvBd).getVisibility());
        sheet.findViewById(R.id.tvGd).performClick();
        Uri route = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("androidamap", route.getScheme());
        assertEquals("39.9", route.getQueryParameter("dlat"));
        assertEquals("116.4", route.getQueryParameter("dlon"));
    }

    /** Android's media store (the gallery), which Robolectric lacks: each picture put in it is a file. */
    public static class Gallery extends ContentProvider {
        /**
         * Index i holds the file for id i+1; the list only grows.
         */
        final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is named after the current size and the id is the new size: the first
            // insert gives gallery0.jpg with id 1.
            pictures.add(new File(getContext().getCacheDir(), "gallery" + pictures.size() + ".jpg"));
            return ContentUris.withAppendedId(uri, pictures.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Maps an id back to index id−1, so an id never handed out by insert throws
            // IndexOutOfBoundsException.
            File picture = pictures.get((int) ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row changed for any update; delete changes nothing, query returns null
            // and every URI is typed image/jpeg.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
