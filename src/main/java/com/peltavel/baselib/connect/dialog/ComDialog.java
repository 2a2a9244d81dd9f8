/*
 * Shows warning dialogs built with UsualDiaLog, keeping the latest one in usualDialog. Each show
 * method builds a fresh dialog with a message, a red or green title and a cancel button that
 * dismisses it. Most confirm buttons have empty text and a no-op handler. The RTK connection
 * dialog can chain into a second dialog that tells the user to land. A static helper shows a plain
 * Dialog offering an image download.
 */
package com.peltavel.baselib.connect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.ComUtils;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import com.peltavel.baselib.connect.listener.OnResult;

import java.text.MessageFormat;

public class ComDialog {
    /**
     * Overwritten by every show method; cancel handlers read it at click time, so they dismiss the
     * dialog most recently built by this instance.
     */
    private UsualDiaLog usualDialog;

    public void showFlySelfCheck(Activity activity) {
        String content = activity.getString(R.string.str_rtk_take_off_checked);
        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(content)
                .setOnConfirmClickListener("", (v, d) -> {
                            //无需处理
                        }
                ).setTitleColor(Color.RED)
                .setOnCancelClickListener(activity.getString(R.string.str_cancel_action), (l, d) -> usualDialog.dismiss()).build();
        usualDialog.show();
    }

    /**
     * RTK没有连接
     */
    public void showRTKConnectError(Activity activity, OnResult onResult) {
        String content = activity.getString(R.string.str_rtk_connect_msg);
        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(content)
                .setOnConfirmClickListener(activity.getString(R.string.str_connected_succ), (v, d) -> {
                    onResult.onResult();
                    usualDialog.dismiss();
                }
        ).setTitleColor(Color.RED)
                .setOnCancelClickListener(activity.getString(R.string.str_connected_fail), (l, d) -> {
                    usualDialog.dismiss();
                    showLandToConnectRTK(activity);
                }).build();
        usualDialog.show();
    }


    /**
     * 降落到地面，重新连接RTK
     */
    private void showLandToConnectRTK(Activity activity) {
        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(activity.getString(R.string.str_land_connect_rtk))
                .setTitleColor(Color.RED)
                .setOnConfirmClickListener("", (v, d) -> {
                            //无需处理
                        }
                ).setOnCancelClickListener(activity.getString(R.string.str_cancel_action),
                        (l, d) -> usualDialog.dismiss()).build();
        usualDialog.show();
    }

    public void showUnableEx(Activity activity, String content) {
        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(content)
                .setTitleColor(Color.RED)
                .setOnConfirmClickListener("", (v, d) -> {
                            //无需处理
                        }
                ).setOnCancelClickListener(activity.getString(R.string.str_cancel_action),
                        (l, d) -> usualDialog.dismiss()).build();
        usualDialog.show();
    }

    /**
     * 提示调节起飞点高度
     */
    public void showHomePathHeight(Activity activity, float homeRoadAlt) {
        String content = activity.getString(R.string.str_adjust_height);
        // MessageFormat puts homeRoadAlt into the {0} placeholder with locale number formatting;
        // e.g. 12.34567 shows as 12.346 in an English locale.
        content = MessageFormat.format(content, homeRoadAlt);
        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(content)
                .setTitleColor(Color.GREEN)
                .setOnConfirmClickListener("", (v, d) -> {
                            //无需处理
                        }
                ).setOnCancelClickListener(activity.getString(R.string.str_cancel_action),
                        (l, d) -> usualDialog.dismiss()).build();
        usualDialog.show();
    }

    /**
     * 高度风险
     */
    public void showSeaHeightErrorTitle(Activity activity, float homeRoadAlt) {
        String content = activity.getString(R.string.str_height_alert);
        // Same substitution as showHomePathHeight, shown under a red title instead of green.
        content = MessageFormat.format(content, homeRoadAlt);

        usualDialog = UsualDiaLog.Builder(activity)
                .setMessage(content)
                .setTitleColor(Color.RED)
                .setOnConfirmClickListener("", (v, d) -> {
                            //无需处理
                        }
                ).setOnCancelClickListener(activity.getString(R.string.str_cancel_action),
                        (l, d) -> usualDialog.dismiss()).build();
        usualDialog.show();
    }

    /**
     * Static and independent of usualDialog; the button dismisses the dialog before starting the
     * download of imgUri.
     */
    public static void showDialogDown(Context context, String imgUri) {
        View inflate = View.inflate(context, R.layout.dialog_down_img, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(inflate);
        dialog.show();
        inflate.findViewById(R.id.tvDownImg).setOnClickListener(v -> {
            dialog.dismiss();
            ComUtils.downImg(context, imgUri);
        });
    }
}
