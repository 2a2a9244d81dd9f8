/*
 * Shows a bottom sheet that offers navigation to a given latitude and longitude in whichever of
 * two map apps is installed, launching the chosen one through a URI intent. The manager is a
 * lazily built singleton. showBottomSheet checks the installed packages, hides rows for missing
 * apps, shows the dialog and then wires the clicks. Dismissing the dialog clears both the dialog
 * and the singleton, so the next getInstance builds a fresh manager.
 */
package com.lanlera.app.xjbuav.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

public class BottomSheetManager {
    private BottomSheetDialog bottomSheetDialog;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile BottomSheetManager bottomSheetManager;

    public static BottomSheetManager getInstance() {
        if (bottomSheetManager == null) {
            synchronized (BottomSheetManager.class) {
                if (bottomSheetManager == null) {
                    bottomSheetManager = new BottomSheetManager();
                }
            }
        }
        return bottomSheetManager;
    }

    /**
     * Package names passed to isInstalled to decide which rows to show.
     */
    public static String BAI_DU_MAP = "com.baidu.BaiduMap";
    public static String GAO_DE_MAP = "com.autonavi.minimap";

    public void showBottomSheet(Context context, double latitude, double longitude) {
        boolean isbd = isInstalled(context, BAI_DU_MAP);
        boolean isgd = isInstalled(context, GAO_DE_MAP);
        // With neither app present a toast is shown and no dialog is built.
        if (!isbd && !isgd) {
            ToastUtil.setResultToToast("暂无可选择地图");
            return;
        }
        View view = View.inflate(context, R.layout.dialog_map_select, null);
        TextView tvBd = view.findViewById(R.id.tvBd);
        TextView tvGd = view.findViewById(R.id.tvGd);
        TextView tvClosed = view.findViewById(R.id.tvClosed);
        if (!isbd) tvBd.setVisibility(View.GONE);
        if (!isgd) tvGd.setVisibility(View.GONE);

        // A dialog not yet dismissed is reused; otherwise it is created with the context of this
        // call.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(context);
        }
        bottomSheetDialog.setContentView(view);
        // Makes the sheet container transparent so the inflated layout's own background shows;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(bottomSheetDialog.getWindow())
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        View.OnClickListener onClickListener = v -> {
            int id = v.getId();
            if (id == R.id.tvBd) {
                // Destination is sent as "lat,lng" with coord_type wgs84; for example 30.5 and
                // 114.3 give destination=30.5,114.3.
                Intent bdIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("baidumap://map/direction?region=我的位置&destination=" + latitude + "," + longitude + "&coord_type=wgs84&mode=driving&src=andr.baidu.openAPIdemo"));
                context.startActivity(bdIntent);
            } else if (id == R.id.tvGd) {
                // This URI takes latitude and longitude as separate dlat and dlon parameters, for
                // example dlat=30.5&dlon=114.3.
                Intent gdIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("androidamap://route?sourceApplication=appName&sname=我的位置&dlat="
                                + latitude
                                + "&dlon=" + longitude + "&dname=无人机位置&dev=1"));
                context.startActivity(gdIntent);
            } else if (id == R.id.tvClosed) {
                bottomSheetDialog.dismiss();
            }
        };
        // Clearing the singleton here means each dismissed sheet is followed by a new manager and
        // dialog.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            bottomSheetDialog = null;
            bottomSheetManager = null;
        });
        tvBd.setOnClickListener(onClickListener);
        tvGd.setOnClickListener(onClickListener);
        tvClosed.setOnClickListener(onClickListener);
    }

    /**
     * Linear scan of installed applications; an empty or null name returns false.
     */
    private boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        boolean isInstall = false;
        for (ApplicationInfo info : packages) {
            if (packageName.equals(info.packageName)) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }
}
