/*
 * Builds and shows the app's patrol and flight dialogs from one lazily created shared instance,
 * and reports button presses through listener interfaces such as OnButtonEnsure, OnDialogResult
 * and HandlerTaskListener. Most confirm dialogs inflate the same dialog_patrol_view layout, change
 * its texts and set the window size after show(). Some state outlives a single dialog. The loading
 * and usual dialogs are kept for closedDialogLoading, the tower check dialog and its photo for
 * setTowerPhoto and the upload callback, and the check-item adapter for notifyDialog. One click
 * listener field is assigned by both the auto-flight setup and the patrol statistics list, so in
 * the auto-flight dialog initOnClickEven has to run before the views that attach that listener.
 */
package com.lanlera.app.xjbuav.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.adapter.CheckProjectAdapter;
import com.lanlera.app.xjbuav.adapter.TowPatrolAdapter;
import com.lanlera.app.xjbuav.adapter.TowerAdapter;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;
import com.lanlera.app.xjbuav.even.AutoTaskEven;
import com.lanlera.app.xjbuav.even.NotifyDataBean;
import com.lanlera.app.xjbuav.even.PatrolStatus;
import com.lanlera.app.xjbuav.listener.HandlerTaskListener;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnClickResultListener;
import com.lanlera.app.xjbuav.listener.OnDialogResult;
import com.lanlera.app.xjbuav.listener.OnDisTowerHandler;
import com.lanlera.app.xjbuav.listener.OnUploadMissionListener;
import com.lanlera.app.xjbuav.model.BaseFlightModel;
import com.lanlera.app.xjbuav.model.auto.AutoFightModel;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.app.xjbuav.utils.BitmapUtils;
import dji.v5.ux.core.base.custom.utils.PPUtils;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.TimeFormatUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.widget.MyListView;
import com.lanlera.app.xjbuav.widget.MySeekBar;
import com.lanlera.app.xjbuav.widget.SlideButton;
import com.peltavel.baselib.connect.AppSizeUtils;
import com.peltavel.baselib.connect.DensityUtil;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.SPUtils;
import com.peltavel.baselib.connect.app.BaseApplication;

import org.jetbrains.annotations.NotNull;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.core.base.custom.dialog.LoadingDialog;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class DialogManager {
    /** 杆塔校验拍照的请求码，巡检页面的 onActivityResult 把照片交回 setTowerPhoto */
    public static final int REQUEST_TOWER_PHOTO = 1101;

    /**
     * Kept so closedDialogLoading can dismiss the most recent dialog built by showDiaLog.
     */
    private UsualDiaLog usualDialog;
    /**
     * The current loading dialog; showDialog replaces it and closedDialogLoading dismisses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Tower check photo: set by setTowerPhoto, cleared when a check dialog opens, sent with the
     * coordinate update, and recycled by removeBitmap.
     */
    private Bitmap bitmap;
    /**
     * dialogTaMsgCheck is the tower check dialog that setTowerPhoto writes the thumbnail into;
     * dialogPatrolStatistics is the statistics dialog, kept to block a second copy and so that row
     * clicks can close it.
     */
    private Dialog dialogTaMsgCheck, dialogPatrolStatistics;
    /**
     * Shared by two features: initOnClickEven sets the finish-action and lost-link handler, and
     * dialogAutoClick later replaces it with the statistics row handler; views keep whichever
     * instance they were given.
     */
    private View.OnClickListener onClickListener;
    /**
     * Adapter of the auto-flight check grid, created by dialogGridView and refreshed by
     * notifyDialog.
     */
    private CheckProjectAdapter checkProjectAdapter;
    /**
     * Stored by initOnClickEven; the speed seek bars report through this field, so it must be set
     * before a slider is released.
     */
    private OnClickResultListener onClickResultListener;
    /**
     * Statistics list adapter, refreshed when a tower's point check is toggled in dialogAutoClick.
     */
    private TowPatrolAdapter adapter;

    /**
     * Private so that callers go through getDialogManager.
     */
    private DialogManager() {
    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates the instance, once, on the
     * first getDialogManager call.
     */
    private static final class DialogManagerHolder {
        static final DialogManager dialogManager = new DialogManager();
    }

    public static DialogManager getDialogManager() {
        return DialogManagerHolder.dialogManager;
    }

    /**
     * Not cancelable, so back and outside taps do nothing; ensure closes the dialog and then calls
     * ok(), cancel only closes it.
     */
    public void dialogAlertStopTask(OnButtonEnsure onButtonEnsure, BaseActivity activity) {
        View view = View.inflate(activity, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);

        TextView content = view.findViewById(R.id.tvContent);
        content.setText(activity.getString(R.string.str_end_task_dialog));

        TextView cancel = view.findViewById(R.id.cancel);
        view.findViewById(R.id.ensure).setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * isContainPhoto picks the text: true asks for at least one photo, false says required parts
     * are still unshot. The ensure button is hidden, so the relabelled cancel button or a
     * back/outside tap closes the dialog without calling ensure.
     */
    public void showCustomDialog(Context context, boolean isContainPhoto, OnButtonEnsure ensure) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        if (isContainPhoto) {
            content.setText("请至少拍摄一张照片");
        } else {
            content.setText("本次还有必巡部件未拍摄完成,请继续巡视");
        }
        TextView ensure1 = view.findViewById(R.id.ensure);
        ensure1.setVisibility(View.GONE);
        ensure1.setOnClickListener(v -> {
            dialog.dismiss();
            ensure.ok();
        });
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("我知道了");
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 一齐的alertDialog
     */
    public void showUsualDiaLog(Context context, @StringRes int msg,
                                OnDialogResult onDialogResult) {
        // Button labels are fixed to str_ok and str_cancel.
        showDiaLog(context, msg, R.string.str_ok, R.string.str_cancel, onDialogResult);
    }

    /**
     * ensure and cancel are string resource ids for the two button labels. Confirm calls ok()
     * before dismissing, while cancel dismisses before calling cancel(). The dialog replaces any
     * earlier one in usualDialog, so closedDialogLoading can close it.
     */
    public void showDiaLog(Context context, @StringRes int msg, int ensure, int cancel,
                           OnDialogResult onDialogResult) {
        usualDialog =
                UsualDiaLog.Builder(context)
                        .setMessage(msg)
                        .setOnConfirmClickListener(ensure, (view, dialog) -> {
                            onDialogResult.ok();
                            dialog.dismiss();
                        })
                        .setTitleColor(Color.BLACK)
                        .setOnCancelClickListener(
                                cancel,
                                (view, dialog) -> {
                                    dialog.dismiss();
                                    onDialogResult.cancel();
                                })
                        .build();
        usualDialog.show();
    }

    /**
     * True only when the dialog exists and is showing; disPayTowerMsg uses it to avoid opening
     * twice.
     */
    private boolean adjustIsShow(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            return true;
        return false;
    }

    /**
     * 确认退出界面
     */
    public void ensureOutPage(Context context, OnButtonEnsure onButtonEnsure) {
        // Cancelable; only the ensure button calls ok().
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值


        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        content.setText(R.string.out_patrol);
        View ensure = view.findViewById(R.id.ensure);
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 设置返航点
     */
    public void setNavigationPosition(Context context, OnButtonEnsure onButtonEnsure) {
        // No width override here, so the window keeps its default width.
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();

        TextView content = view.findViewById(R.id.tvContent);
        TextView title = view.findViewById(R.id.towerName);
        title.setText(R.string.str_set_now_position_back_home);
        content.setText(R.string.str_go_home);
        View ensure = view.findViewById(R.id.ensure);
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 质询取消
     */
    public void setCancelTitleNationPosition(Context context, OnButtonEnsure onButtonEnsure) {
        // Blue text; unlike most confirms here, cancel calls onButtonEnsure.cancel() before
        // closing, while a back or outside tap closes it calling neither. dialogTowerList raises
        // it with a TowerHandlerEnsure.
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
        TextView content = view.findViewById(R.id.tvContent);
        TextView title = view.findViewById(R.id.towerName);
        title.setText(R.string.str_dialog_title);
        content.setText(R.string.str_display_alert);
        content.setTextColor(Color.BLUE);
        View ensure = view.findViewById(R.id.ensure);
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            onButtonEnsure.cancel();
            dialog.dismiss();
        });
    }

    // 系统本次是否继续巡检提示框
    public void dialogSystemPatrol(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        content.setText(R.string.str_go_to_last_task);
        // Ensure only closes and keeps the saved upload parameters of the unfinished task; cancel
        // closes and deletes them through MMKvUtils.removeUploadParams.
        view.findViewById(R.id.ensure).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
            MMKvUtils.removeUploadParams();
        });
    }

    /**
     * 设置返航点当前位置文案
     */
    public void setNationPositionSelf(Context context, OnButtonEnsure onButtonEnsure) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值


        p.width = DensityUtil.dip2px(400);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        TextView title = view.findViewById(R.id.towerName);
        title.setText(context.getString(R.string.str_set_current_address));
        content.setText(context.getString(R.string.dialog_title));
        View ensure = view.findViewById(R.id.ensure);
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    // 确认删除图片提示框
    public void deleteImgDialog(Context context, OnButtonEnsure onButtonEnsure) {
        // Delegates to disPlayViewHandler, which shows the delete-confirmation text.
        disPlayViewHandler(context, onButtonEnsure);
    }

    private void disPlayViewHandler(Context context, OnButtonEnsure onButtonEnsure) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView alert = view.findViewById(R.id.tvContent);
        alert.setText(context.getString(R.string.btn_ensure_delete));
        view.findViewById(R.id.ensure).setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }


    /**
     * SD card format confirmation in red; ensure closes and then calls ok().
     */
    public void deleteSDCardDialog(Context context, OnButtonEnsure onButtonEnsure) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView alert = view.findViewById(R.id.tvContent);
        alert.setText(context.getString(R.string.string_ensure_format_sd));
        alert.setTextColor(Color.RED);
        view.findViewById(R.id.ensure).setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 自定义注册失败提示
     */
    public void dialogRegisterFail(Context context, OnButtonEnsure onButtonEnsure) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Not cancelable, so the user must choose ensure or cancel; only ensure calls ok().
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值

        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        content.setText(context.getString(R.string.str_register_dialog));
        view.findViewById(R.id.ensure).setOnClickListener(v -> {
            dialog.dismiss();
            onButtonEnsure.ok();
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Single-button notice: cancel is hidden and back/outside taps are ignored, so only ensure
     * closes it.
     */
    public void autoTaskAlert(Context context) {
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = DensityUtil.dip2px(300);
        dialog.getWindow().setAttributes(p);
        TextView content = view.findViewById(R.id.tvContent);
        content.setText(context.getString(R.string.str_no_task_dialog));
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setVisibility(View.GONE);
        view.findViewById(R.id.ensure).setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 自动任务步骤判断提示
     */
    public void showTaskHandlerDialog(Context context, PatrolStatus patrolStatus,
                                      AutoFightModel autoFightModel, boolean isGoNextPatrolPart,
                                      AutoTaskEven autoTaskEven, AutoPathBean.TowersBean.PointListBean partsBean,
                                      HandlerTaskListener handlerTaskListener) {

        // Four cases. A status with NO_END goes to handlerNoEndStep. A status without NO_END, or
        // no status and no NO_END, shows the end text, and ensure leads to adjustIsGoFirst(true,
        // true), whose confirm calls onResetEx. No status with NO_END is handled below. Only the
        // branches with a status touch the next-tower button.
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = getDialog(context, view);
        TextView content = view.findViewById(R.id.tvContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ensure = view.findViewById(R.id.ensure);
        View imgCancel = view.findViewById(R.id.img_closed);
        View tvFlyNextPatrol = view.findViewById(R.id.tvFlyNextPatrol);
        TextView disTvFlyNextTower = view.findViewById(R.id.tvFlyNextTower);
        imgCancel.setVisibility(View.VISIBLE);
        content.setTextColor(Color.YELLOW);
        // Fly-to-next-part button; handlerNoEnd makes it visible when partsBean has a non-empty
        // part name.
        tvFlyNextPatrol.setOnClickListener(v -> {
            handlerTaskListener.onNextPartPoint(partsBean);
            dialog.dismiss();
        });
        imgCancel.setOnClickListener(v -> dialog.dismiss());
        if (patrolStatus != null) {
            disTvFlyNextTower.setVisibility(View.VISIBLE);
            if (autoTaskEven == AutoTaskEven.NO_END) {
                handlerNoEndStep(tvFlyNextPatrol, autoFightModel, context, patrolStatus, isGoNextPatrolPart, partsBean, handlerTaskListener, dialog, content, cancel, ensure, disTvFlyNextTower);
                return;
            }
            // A finished task hides next-tower again; cancel only closes.
            disTvFlyNextTower.setVisibility(View.GONE);
            content.setText(context.getString(R.string.str_end));
            content.setTextColor(Color.YELLOW);
            ensure.setText(R.string.str_ensure);
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(R.string.str_cancel);
            ensure.setOnClickListener(v -> {
                dialog.dismiss();
                adjustIsGoFirst(context, autoFightModel, true, true, handlerTaskListener);
            });
            cancel.setOnClickListener(v -> dialog.dismiss());
            return;
        }
        // handlerNoEnd writes the text and reports whether a part name exists. With one, ensure
        // calls onBreakGoComeEx directly; without one, ensure goes to adjustIsGoFirst(false,
        // false), whose confirm calls onComeEx. Cancel, labelled reset_ex, always takes that
        // adjustIsGoFirst path.
        if (autoTaskEven == AutoTaskEven.NO_END) {
            boolean isExPoint = handlerNoEnd(tvFlyNextPatrol, context, partsBean, content,
                    R.string.str_go_home_last_position, R.string.str_no_end);
            ensure.setText(R.string.str_ensure);
            cancel.setText(R.string.reset_ex);
            ensure.setOnClickListener(v -> {
                dialog.dismiss();
                if (isExPoint) {
                    handlerTaskListener.onBreakGoComeEx();
                } else {
                    adjustIsGoFirst(context, autoFightModel, false, false, handlerTaskListener);
                }
            });
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                adjustIsGoFirst(context, autoFightModel, false, false, handlerTaskListener);
            });
            return;
        }
        content.setText(context.getString(R.string.str_end));
        ensure.setText(R.string.str_ensure);
        cancel.setText(R.string.str_cancel);
        cancel.setVisibility(View.VISIBLE);
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            adjustIsGoFirst(context, autoFightModel, true, true, handlerTaskListener);
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @NotNull
    private Dialog getDialog(Context context, View view) {
        // Shared frame for the task dialogs: not cancelable, 400 dp wide, and already shown when
        // returned, so callers fill in views that are on screen.
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(400);
        dialog.getWindow().setAttributes(p);
        return dialog;
    }

    /**
     * 处理异常后的步骤
     */
    public void adjustIsGoFirst(Context context, AutoFightModel autoFightModel,
                                boolean isGoFirst,
                                boolean isReset,
                                HandlerTaskListener handlerTaskListener) {

        // Second step after a task prompt. The text is an HTML format string filled with the name
        // from getFirstPatrolName(autoFightModel, isGoFirst). Confirm picks the action: isGoFirst
        // false calls onComeEx, true with isReset calls onResetEx, true without isReset calls
        // patrolCurrentTower. Cancel and the close icon only dismiss.
        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = getDialog(context, view);
        TextView content = view.findViewById(R.id.tvContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ensure = view.findViewById(R.id.ensure);
        View imgCancel = view.findViewById(R.id.img_closed);
        content.setText(Html.fromHtml(String.format(context.getString(R.string.str_go_height_to_part)
                , AutoHandlerStickTowerUtils.getFirstPatrolName(autoFightModel, isGoFirst))));
        content.setTextColor(Color.YELLOW);
        imgCancel.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            if (!isGoFirst) {
                handlerTaskListener.onComeEx();
            } else {
                if (isReset) {
                    handlerTaskListener.onResetEx();
                    return;
                }
                handlerTaskListener.patrolCurrentTower();
            }
        });

    }

    /**
     * Same confirm step as adjustIsGoFirst, but the caller supplies the name shown in the message
     * instead of deriving it from an AutoFightModel.
     */
    public void adjustIsBreakGoFirst(Context context, String name,
                                     boolean isGoFirst,
                                     boolean isReset,
                                     HandlerTaskListener handlerTaskListener) {

        View view = View.inflate(context, R.layout.dialog_patrol_view, null);
        Dialog dialog = getDialog(context, view);
        TextView content = view.findViewById(R.id.tvContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ensure = view.findViewById(R.id.ensure);
        View imgCancel = view.findViewById(R.id.img_closed);
        content.setText(Html.fromHtml(String.format(context.getString(R.string.str_go_height_to_part), name)));
        content.setTextColor(Color.YELLOW);
        imgCancel.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            if (!isGoFirst) {
                handlerTaskListener.onComeEx();
            } else {
                if (isReset) {
                    handlerTaskListener.onResetEx();
                    return;
                }
                handlerTaskListener.patrolCurrentTower();
            }
        });
    }

    /**
     * 处理中断步骤
     */
    private void handlerNoEndStep(View tvFlyNextPatrol, AutoFightModel autoFightModel,
                                  Context context, PatrolStatus patrolStatus,
                                  boolean isGoNextPatrolPart, AutoPathBean.TowersBean.PointListBean partsBean,
                                  HandlerTaskListener handlerTaskListener, Dialog dialog,
                                  TextView content, TextView cancel, TextView ensure,
                                  TextView disTvFlyNextTower) {

        // Computed first because handlerNoEnd also writes the default text and shows the next-part
        // button; the branches below may overwrite that text.
        boolean isExPoint = handlerNoEnd(tvFlyNextPatrol, context, partsBean,
                content, R.string.str_go_home_last_position, R.string.str_no_end);
        ensure.setText(R.string.str_ensure);
        cancel.setText(R.string.reset_ex);
        // Next-tower is offered only when isGoNextPatrolPart is true; its click closes the dialog
        // and calls onNextTower.
        if (!isGoNextPatrolPart) {
            disTvFlyNextTower.setVisibility(View.GONE);
        }
        // IS_START_NO_COMPLETED keeps only ensure. Any other status hides both buttons and shows
        // the completed text, unless isGoNextPatrolPart is false. In that case the end text is
        // shown and cancel (reset_ex) is the sole button, leading to adjustIsGoFirst(true, false)
        // and so to patrolCurrentTower on confirm.
        if (patrolStatus.equals(PatrolStatus.IS_START_NO_COMPLETED)) {
            cancel.setVisibility(View.GONE);
        } else {
            ensure.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            content.setText(R.string.str_patrol_completed);
            if (!isGoNextPatrolPart) {
                disTvFlyNextTower.setVisibility(View.GONE);
                content.setText(context.getString(R.string.str_end));
                ensure.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
            }
        }

        disTvFlyNextTower.setOnClickListener(v -> {
            dialog.dismiss();
            handlerTaskListener.onNextTower();
        });

        // With a part name, ensure calls onComeEx at once; without one, it asks first through
        // adjustIsGoFirst(false, false).
        ensure.setOnClickListener(v -> {
            dialog.dismiss();
            if (isExPoint) {
                handlerTaskListener.onComeEx();
            } else {
                adjustIsGoFirst(context, autoFightModel, false, false, handlerTaskListener);
            }

        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            adjustIsGoFirst(context, autoFightModel, true, false, handlerTaskListener);
        });

    }

    /**
     * The two int parameters are string resource ids. The first is a format string that takes the
     * part name and is parsed as HTML; the second is the text used when there is no name. Returns
     * true only for a non-empty part name; a null partsBean yields null, which TextUtils.isEmpty
     * treats as empty.
     */
    private boolean handlerNoEnd(View tvFlyNextPatrol, Context context, AutoPathBean.TowersBean.PointListBean partsBean, TextView content, int str_go_home_last_position, int str_no_end) {
        String partName = getPartNameString(partsBean);
        if (!TextUtils.isEmpty(partName)) {
            content.setText(Html.fromHtml(String.format(context.getString(str_go_home_last_position), partName)));
            tvFlyNextPatrol.setVisibility(View.VISIBLE);
            return true;
        }
        content.setTextColor(Color.YELLOW);
        content.setText(str_no_end);
        return false;
    }

    /**
     * Returns null for a null point, so callers can pass a missing point.
     */
    public static String getPartNameString(AutoPathBean.TowersBean.PointListBean partsBean) {
        if (partsBean == null) return null;
        return partsBean.getPartName();
    }

    /**
     * 显示杆塔清单提示框
     */
    public void dialogTowerList(Context context, List<PatrolMsg.TowersBean> towersBeans,
                                boolean isHaveCloseHandlerEvent,
                                OnDisTowerHandler onDisTowerHandler) {
        // Inflated with the application context, while the dialog itself uses the caller's
        // context.
        View dialogTowerView = View.inflate(MainApplication.getInstance(), R.layout.dialog_tower_list, null);
        MyListView lvTowerList = dialogTowerView.findViewById(R.id.lvTowerList);
        TextView tvTowerAlert = dialogTowerView.findViewById(R.id.tvTowerAlert);

        if (PatrolModelUtils.adjustIsContainTTSH(towersBeans)) {
            tvTowerAlert.setText(R.string.str_check_left_right);
        } else {
            tvTowerAlert.setText(R.string.str_tower);
        }
        // Sorts the caller's list in place by the beans' natural order, then checks only the first
        // entry, so row 0 after sorting is the default selection.
        Collections.sort(towersBeans);
        for (int i = 0; i < towersBeans.size(); i++) {
            towersBeans.get(i).setCheck(i == 0);
        }

        TowerAdapter tower = new TowerAdapter(towersBeans);
        lvTowerList.setAdapter(tower);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(dialogTowerView);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();   // 获取对话框当前的参数值
        p.width = AppSizeUtils.dp2px(450);
        window.setAttributes(p);
        // The caller receives the adapter and the dialog here, so it can update rows and dismiss
        // the dialog itself; Start patrol below does not close it.
        onDisTowerHandler.onResultAdapter(tower, dialog);
        // Rows rejected by adjustIsShowCheckPosition are ignored and the dialog stays open;
        // otherwise it closes and reports the row index.
        lvTowerList.setOnItemClickListener((adapterView, view, i, l) -> {
            if (PatrolModelUtils.adjustIsShowCheckPosition(towersBeans.get(i))) {
                return;
            }
            dialog.dismiss();
            onDisTowerHandler.onCheckPosition(i);
        });
        View cancelDialog = dialogTowerView.findViewById(R.id.img_closed);
        // onPreClickClosed runs before the dialog closes. The follow-up confirm appears only when
        // isHaveCloseHandlerEvent is true, and its buttons reach closeAlert or cancelHandler
        // through TowerHandlerEnsure.
        cancelDialog.setOnClickListener(view -> {
            onDisTowerHandler.onPreClickClosed();
            dialog.dismiss();
            if (!isHaveCloseHandlerEvent) {
                return;
            }
            getDialogManager().setCancelTitleNationPosition(context, new TowerHandlerEnsure(this, onDisTowerHandler));
        });

        // Uses the checked row from getCheckPosition and applies the same rejection test as a row
        // tap before calling onStartPatrol.
        dialogTowerView.findViewById(R.id.tvStartPatrol).setOnClickListener(v -> {
            int index = PatrolModelUtils.getCheckPosition(towersBeans);
            if (PatrolModelUtils.adjustIsShowCheckPosition(towersBeans.get(index)))
                return;
            onDisTowerHandler.onStartPatrol();
        });

    }

    /**
     * 杆塔信息提示
     */
    public Dialog dialogTaMsg(PatrolMsg.TowersBean towerBean, BaseFlightModel flyModel, String status, BaseActivity activity, OnButtonEnsure ensure) {


        // Tower info card. Status "2" hides start, correct and the side switch, while other values
        // enable them; the shown dialog is returned.
        String longitude_gps = towerBean.getLongitude_gps();
        String latitude_gps = towerBean.getLatitude_gps();
        String tower_name = towerBean.getTower_name();
        View view = View.inflate(activity, R.layout.dialog_tower_msg, null);
        TextView towerName = (TextView) view.findViewById(R.id.towerName);
        RadioGroup rg_position_switch = view.findViewById(R.id.rg_position_switch);// 位置切换
        RadioButton rb_left = view.findViewById(R.id.rb_left);
        RadioButton rb_right = view.findViewById(R.id.rb_right);
        LinearLayout llSwitch = view.findViewById(R.id.llSwitch);
        // Removes line breaks from the tower name before it is shown.
        tower_name = tower_name.replaceAll("\\\n", "");
        towerName.setText(String.format("杆塔：%s", tower_name));
        TextView towerJD = (TextView) view.findViewById(R.id.towerJD);
        towerJD.setText(String.format("经度:%s", longitude_gps));
        TextView towerWD = (TextView) view.findViewById(R.id.towerWD);
        towerWD.setText(String.format("纬度:%s", latitude_gps));
        TextView towerGD = (TextView) view.findViewById(R.id.towerGD);
        towerGD.setText(String.format("塔高:%s", towerBean.getAltitude()));
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值

        p.width = DensityUtil.dip2px(360);
        p.dimAmount = 0.0f; //去掉dialog的遮罩
        dialogWindow.setAttributes(p);
        View cancelDialog = view.findViewById(R.id.img_closed);
        cancelDialog.setOnClickListener(v -> dialog.dismiss());
        TextView tvCorrect = view.findViewById(R.id.tvCorrect);
        TextView tvStartPatrol = view.findViewById(R.id.tvStartPatrol);
        if (status.equals("2")) {
            tvStartPatrol.setVisibility(View.GONE);
            tvCorrect.setVisibility(View.GONE);
        } else {
            // Needs a non-null ensure and a tower that passes adjustIsShowCheckPosition; the
            // dialog is handed over still open, for the callee to close.
            tvStartPatrol.setOnClickListener(v -> {
                if (ensure == null) return;
                if (PatrolModelUtils.adjustIsShowCheckPosition(towerBean))
                    return;
                ensure.onEnsureOk(dialog, towerBean);
            });
        }


        // Correct gets a DialogTaMsgClickListener holding this dialog, the tower, the flight model
        // and the activity; it is attached even when status "2" hides the button.
        tvCorrect.setOnClickListener(new DialogTaMsgClickListener(this, dialog, towerBean, flyModel, activity));
        // ttshFlag "1" marks a tower with a side choice: ttshSide "1" preselects left, "2" right,
        // and other values leave both unchecked.
        String isCheck = towerBean.getTtshFlag();
        if (isCheck.equals("1")) {
            if (status.equals("2")) {
                llSwitch.setVisibility(View.GONE);
            } else {
                llSwitch.setVisibility(View.VISIBLE);
            }
            String type = towerBean.getTtshSide();
            if (type.equals("1")) {
                rb_left.setChecked(true);
            } else if (type.equals("2")) {
                rb_right.setChecked(true);
            }
            // Registered after the preselection, so setting the initial radio does not fire an
            // update; each later change writes the side into the bean and saves it through
            // updateTowerSlide.
            rg_position_switch.setOnCheckedChangeListener((radioGroup, i) -> {
                if (i == R.id.rb_left) {
                    towerBean.setTtshSide("1");//左侧

                } else if (i == R.id.rb_right) {
                    towerBean.setTtshSide("2");//右侧

                }
                PatrolModelUtils.updateTowerSlide(towerBean);
            });
        } else {
            llSwitch.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * 自动飞行 上传任务显示框
     */
    public Dialog dialogAutoFlightAndUploadMission(LinkedHashMap<String, NotifyDataBean> notMap,
                                                   AutoPathBean autoPathBean,
                                                   BaseActivity activity,
                                                   OnUploadMissionListener onUploadMissionListener,
                                                   OnClickResultListener onClickResultListener
    ) {
        // Builds the auto-flight check dialog: the check grid from notMap, popup views for finish
        // and lost-link actions, two speed sliders and a summary footer.
        List<NotifyDataBean> notifyDataBeans = AutoHandlerStickTowerUtils.getNotifyDataBeanByMap(notMap);
        View view = View.inflate(activity, R.layout.dialog_check_auto, null);
        View lostLinkView = View.inflate(activity, R.layout.dialog_fly_lost_link, null);
        View backView = View.inflate(activity, R.layout.dialog_check_back_model, null);
        View flyCheckParamView = View.inflate(activity, R.layout.view_fly_check_param, null);
        initFlyCheckParam(flyCheckParamView, autoPathBean);
        // Must come before initLostAction and initAutoFinishAction, which attach the
        // onClickListener field this call sets; it also stores onClickResultListener for the seek
        // bars.
        initOnClickEven(onClickResultListener);
        initLostAction(lostLinkView);
        initAutoFinishAction(backView);
        TextView mode = view.findViewById(R.id.tvFlyStatus);

        MySeekBar seekBarOut = view.findViewById(R.id.speedOutSeekBar);
        TextView tvProgressOutValue = view.findViewById(R.id.tvProgressOutValue);
        // Progress 0 to 14 stands for 1 to 15 m/s, so progress is speed minus one; for example, an
        // out speed of 8 sets progress 7.
        seekBarOut.setMax(14);
        tvProgressOutValue.setText(String.format("%dm/s", autoPathBean.getOutFlightSpeed()));
        seekBarOut.setProgress(autoPathBean.getOutFlightSpeed() - 1);
        registerOutSeekBar(seekBarOut, flyCheckParamView, tvProgressOutValue, autoPathBean);

        MySeekBar seekBar = view.findViewById(R.id.speedSeekBar);
        seekBar.setMax(14);// 设置进度条的最大进度为14
        seekBar.setProgress(autoPathBean.getAutoFlightSpeed() - 1);
        TextView tvProgressValue = view.findViewById(R.id.tvProgressValue);
        tvProgressValue.setText(String.format("%dm/s", autoPathBean.getAutoFlightSpeed()));
        registerSeekBar(seekBar, flyCheckParamView, tvProgressValue, autoPathBean);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // Full-screen window with no dimming; see initWindow.
        window.setAttributes(initWindow(window));
        GridViewWithHeaderAndFooter footerView = dialogGridView(activity, notifyDataBeans, view, lostLinkView, backView);
        // The summary view becomes the grid footer before the adapter created by dialogGridView is
        // attached.
        footerView.addFooterView(flyCheckParamView);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        footerView.setAdapter(checkProjectAdapter);
        dialog.show();
        // The button is disabled on tap and re-enabled by the callback. Only the literal labels
        // 开始任务 and 重新开始 start the mission; any other label uploads it.
        mode.setOnClickListener(v -> {
            mode.setClickable(false);
            if (mode.getText().equals("开始任务") || mode.getText().equals("重新开始")) {
                startMission(dialog, mode);
                return;
            }
            uploadMission(dialog, mode);
        });

        return dialog;
    }

    /**
     * Shows the raw upload progress in the button. Success sets str_execute; failure shows a toast
     * with the error and sets str_re_upload. Both re-enable the button.
     */
    private void uploadMission(Dialog dialog, TextView mode) {
        WaypointManager.Companion.getWaypointManager().uploadMission(new CommonCallbacks.CompletionCallbackWithProgress<Double>() {
            @Override
            public void onProgressUpdate(Double aDouble) {
                mode.setText("上传进度:" + aDouble);
            }

            @Override
            public void onSuccess() {
                mode.setText(R.string.str_execute);
                mode.setClickable(true);
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                ToastUtil.setResultToToast("上传失败:" + idjiError.description());
                mode.setText(R.string.str_re_upload);
                mode.setClickable(true);
            }
        });
    }

    /**
     * Success closes the whole dialog; failure re-enables the button and relabels it 重新开始, so the
     * next tap retries start instead of uploading.
     */
    private void startMission(Dialog dialog, TextView mode) {
        WaypointManager.Companion.getWaypointManager().startMission(new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                mode.setClickable(true);
                mode.setText("重新开始");
                ToastUtil.setResultToToast("开始任务失败:" + idjiError.description());
            }
        });
    }

    /**
     * -1 is WindowManager.LayoutParams.MATCH_PARENT for both width and height, and dimAmount 0
     * keeps the content behind undimmed; the changed params are returned for the caller to apply.
     */
    private WindowManager.LayoutParams initWindow(Window window) {
        WindowManager.LayoutParams p = window.getAttributes();   // 获取对话框当前的参数值
        p.height = -1;
        p.width = -1;
        p.dimAmount = 0.0f; //去掉dialog的遮罩
        return p;

    }

    /**
     * Inner flight speed. The label updates live as progress + 1; on release the value goes to the
     * AutoPathBean, SPUtils, onClickResultListener and the summary footer, so releasing at
     * progress 9 stores 10 m/s. onClickResultListener is read from the field, so initOnClickEven
     * must have run first.
     */
    public void registerSeekBar(MySeekBar seekBar, View view, TextView tv, AutoPathBean autoPathBean) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isUser) {
                tv.setText(String.format(getString(R.string.str_d_s), i + 1, getString(R.string.str_speed_unit)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int value = progress + 1;
                autoPathBean.setAutoFlightSpeed(value);
                SPUtils.putSpeed(value);
                onClickResultListener.onSeekBarSpeed(value);
                initFlyCheckParam(view, autoPathBean);
            }
        });
    }


    /**
     * Same as registerSeekBar but for the out speed, saved with putOutSpeed and reported through
     * onSeekBarOutSpeed.
     */
    public void registerOutSeekBar(MySeekBar seekBar, View view, TextView tv, AutoPathBean autoPathBean) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean isUser) {
                tv.setText(String.format(getString(R.string.str_d_s), i + 1, getString(R.string.str_speed_unit)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int value = progress + 1;
                autoPathBean.setOutFlightSpeed(value);
                SPUtils.putOutSpeed(value);
                onClickResultListener.onSeekBarOutSpeed(value);
                initFlyCheckParam(view, autoPathBean);
            }
        });
    }

    @NotNull
    private GridViewWithHeaderAndFooter dialogGridView(Context context, List<NotifyDataBean> notifyDataBeans,
                                                       View checkView, View lostLinkView, View backView) {
        // Creates checkProjectAdapter but does not attach it; the caller sets it after adding the
        // footer. Item tag 0 passes backView and the tapped view to PPUtils.getPp, tag 1 passes
        // lostLinkView, and other tags do nothing.
        GridViewWithHeaderAndFooter gridView = checkView.findViewById(R.id.auto_gird);
        checkProjectAdapter = new CheckProjectAdapter(context, notifyDataBeans, view -> {
            Integer tag = (Integer) view.getTag();
            if (tag == 0) {
                PPUtils.getPp(backView, view);
                return;
            }
            if (tag == 1) {
                PPUtils.getPp(lostLinkView, view);
            }
        });
        return gridView;
    }

    private void initOnClickEven(OnClickResultListener onClickResultListener) {
        this.onClickResultListener = onClickResultListener;
        // Each tap first calls PPUtils.closePP. The four finish buttons map to GO_HOME, AUTO_LAND,
        // NO_ACTION and GO_FIRST_WAYPOINT and report through onFinishActionResult; other ids only
        // close.
        onClickListener = view -> {
            PPUtils.closePP();
            int id = view.getId();
            if (id == R.id.btnAutoBack) {
                onClickResultListener.onFinishActionResult(WaypointMissionFinishedAction.GO_HOME);
                return;
            }
            if (id == R.id.btnAutoDown) {
                onClickResultListener.onFinishActionResult(WaypointMissionFinishedAction.AUTO_LAND);
                return;
            }
            if (id == R.id.btnAutoNoAction) {
                onClickResultListener.onFinishActionResult(WaypointMissionFinishedAction.NO_ACTION);
                return;
            }
            if (id == R.id.btnAutoBackFirstPoint) {
                onClickResultListener.onFinishActionResult(WaypointMissionFinishedAction.GO_FIRST_WAYPOINT);
                return;
            }


            if (id == R.id.tvStop) {
                return;
            }


            int tvDown = R.id.tvDown;

            int tvBack = R.id.tvBack;

            int tvCount = R.id.tvCountFly;
        };
    }


    /**
     * Attaches the shared onClickListener, so it must be called after initOnClickEven.
     */
    private void initAutoFinishAction(View backView) {
        View btnAutoBack = backView.findViewById(R.id.btnAutoBack);
        View btnAutoBackFirstPoint = backView.findViewById(R.id.btnAutoBackFirstPoint);
        View btnAutoDown = backView.findViewById(R.id.btnAutoDown);
        View btnAutoNoAction = backView.findViewById(R.id.btnAutoNoAction);
        btnAutoBack.setOnClickListener(onClickListener);
        btnAutoBackFirstPoint.setOnClickListener(onClickListener);
        btnAutoNoAction.setOnClickListener(onClickListener);
        btnAutoDown.setOnClickListener(onClickListener);
    }

    /**
     * Also attaches the shared onClickListener and has the same ordering need.
     */
    private void initLostAction(View lostLinkView) {
        View tvStop = lostLinkView.findViewById(R.id.tvStop);
        View tvDown = lostLinkView.findViewById(R.id.tvDown);
        View tvBack = lostLinkView.findViewById(R.id.tvBack);
        View tvCount = lostLinkView.findViewById(R.id.tvCountFly);
        tvStop.setOnClickListener(onClickListener);
        tvDown.setOnClickListener(onClickListener);
        tvBack.setOnClickListener(onClickListener);
        tvCount.setOnClickListener(onClickListener);
    }

    /**
     * 刷新检查项列表
     */
    public void notifyDialog() {
        // Null until the first auto-flight dialog creates the adapter, so earlier calls do
        // nothing.
        if (checkProjectAdapter != null) checkProjectAdapter.notifyDataSetChanged();
    }


    /**
     * Full-size photo preview; its width is set to 300 dp after show().
     */
    public void dialogImagePath(Bitmap bitmap, BaseActivity activity) {
        View view = View.inflate(activity, R.layout.layout_pre_img, null);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        PhotoView photoView = view.findViewById(R.id.photoView);
        view.findViewById(R.id.imgDismiss).setOnClickListener(v -> dialog.dismiss());
        photoView.setImageBitmap(bitmap);
        dialog.setContentView(view);
        dialog.show();
        setDialogWidth(dialog, 300, activity);
    }

    /**
     * 设置对话框宽度(dp)
     */
    public void setDialogWidth(Dialog dialog, int wDp, BaseActivity activity) {
        // Converts wDp to pixels with AppSizeUtils and applies it as the window width; the height
        // is left as it is.
        int w = AppSizeUtils.dp2px(wDp);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = w;
        dialog.getWindow().setAttributes(p);
    }

    public void disPayTowerMsg(BaseActivity activity,
                               BaseFlightModel flightModel,
                               String status,
                               List<PatrolTowerStatusBean> mDatas,
                               AutoPathBean autoPathBean,
                               OnButtonEnsure ensure,
                               String type) {
        // Statistics list; returns at once if the previous one is still showing.
        if (adjustIsShow(dialogPatrolStatistics)) return;
        dialogPatrolStatistics = new Dialog(activity, R.style.AlertDialogStyle);
        View view = View.inflate(activity, R.layout.lv_town_patrol_msg, null);
        ListView lvTowerList = view.findViewById(R.id.lvTowerList);
        LinearLayout llHeader = view.findViewById(R.id.llHeader);
        View.OnClickListener click = null;
        // Type "2" shows the result area, hides the third header column and gives rows the
        // dialogAutoClick handler; other types pass a null handler.
        if (type.equals("2")) {
            view.findViewById(R.id.llLookResult).setVisibility(View.VISIBLE);
            llHeader.getChildAt(2).setVisibility(View.GONE);
            click = dialogAutoClick(mDatas, autoPathBean, ensure);
        }
        adapter = new TowPatrolAdapter(mDatas, type, click);
        lvTowerList.setAdapter(adapter);
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dialogPatrolStatistics.dismiss());
        dialogPatrolStatistics.setCancelable(true);
        dialogPatrolStatistics.setContentView(view);
        dialogPatrolStatistics.show();
        WindowManager.LayoutParams attributes = dialogPatrolStatistics.getWindow().getAttributes();
        // 70% of the app width and 75% of its height with integer division; for example, 1920 ×
        // 1080 gives 1344 × 810.
        attributes.width = ScreenUtils.getAppScreenWidth() * 7 / 10;
        attributes.height = ScreenUtils.getAppScreenHeight() * 3 / 4;
        dialogPatrolStatistics.getWindow().setAttributes(attributes);
        // A row tap closes the list and opens dialogTaMsg for that row's tower.
        lvTowerList.setOnItemClickListener((adapterView, view1, i, l) -> {
            dialogPatrolStatistics.dismiss();
            dialogTaMsg(mDatas.get(i).getTowersBean(), flightModel, status, activity, ensure);
        });
    }

    @NotNull
    private View.OnClickListener dialogAutoClick(List<PatrolTowerStatusBean> mDatas,
                                                 AutoPathBean autoPathBean,
                                                 OnButtonEnsure ensure) {
        // Assigns the shared onClickListener field, replacing whatever initOnClickEven set; views
        // that already hold the old handler keep it. Each clicked view's tag is its row index in
        // mDatas.
        onClickListener = view -> {
            int tag = (int) view.getTag();
            PatrolTowerStatusBean patrolTowerStatusBean = mDatas.get(tag);
            PatrolMsg.TowersBean towersBean = patrolTowerStatusBean.getTowersBean();
            // The check icon toggles pointChecked on both beans and on the matching AutoPathBean
            // tower if one is found by id. It then refreshes the list and the path data and calls
            // onNotifyPhotoHome, leaving the dialog open. Any other view closes the dialog and
            // hands the tower to onEnsureOk.
            if (view.getId() == R.id.imgCheck) {
                boolean pointChecked = towersBean.isPointChecked();
                towersBean.setPointChecked(!pointChecked);
                patrolTowerStatusBean.setChecked(!pointChecked);
                AutoPathBean.TowersBean towersBeanById = AutoHandlerStickTowerUtils.getTowersBeanById(towersBean);
                if (towersBeanById != null)
                    towersBeanById.setChecked(towersBean.isPointChecked());
                adapter.notifyDataSetChanged();
                AutoHandlerStickTowerUtils.notifyTowerData(autoPathBean);
                ensure.onNotifyPhotoHome();
                return;
            }
            dialogPatrolStatistics.dismiss();
            ensure.onEnsureOk(dialogPatrolStatistics, towersBean);
        };
        return onClickListener;
    }

    public void dialogTowerDataFail(Context context) {
        View view = View.inflate(context, R.layout.dialog_patrol_data_null, null);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Not cancelable; both buttons only close it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        // Screen width minus a 40 dp margin on each side; for example, 1080 px with 40 dp as 80 px
        // gives 920 px.
        p.width = ScreenUtils.getAppScreenWidth() - AppSizeUtils.dp2px(40) * 2;
        dialogWindow.setAttributes(p);

        TextView content = view.findViewById(R.id.tvContent);
        content.setTextColor(Color.BLUE);
        content.setText(context.getString(R.string.str_display_dialog));

        view.findViewById(R.id.ensure).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Closes the given dialog and opens the tower check dialog, keeping it in dialogTaMsgCheck so
     * a camera result can reach it through setTowerPhoto.
     */
    void lambdaDialogTaMsg(Dialog dialog, PatrolMsg.TowersBean towerBean, BaseFlightModel flyModel, BaseActivity activity, View view) {
        dialog.dismiss();
        dialogTaMsgCheck = dialogTaMsgCheck(towerBean, flyModel, activity);
    }

    private Dialog dialogTaMsgCheck(PatrolMsg.TowersBean towerBean,
                                    BaseFlightModel flyModel,
                                    BaseActivity activity) {
        // Tower position check. Offline mode hides the photo and locate controls. Here towerJD
        // holds the latitude and towerWD the longitude, and submit reads them in that order.
        String longitude_gps = towerBean.getLongitude_gps();
        String latitude_gps = towerBean.getLatitude_gps();
        String tower_name = towerBean.getTower_name();
        View view = View.inflate(activity, R.layout.dialog_tower_msg_check, null);
        TextView towerName = view.findViewById(R.id.towerName);
        RelativeLayout rlTakePhoto = view.findViewById(R.id.rlTakePhoto);
        TextView tvGetLatlng = view.findViewById(R.id.tvgetLatlng);
        if (BaseApplication.IS_OFFLINE_MODEL) {
            rlTakePhoto.setVisibility(View.GONE);
            tvGetLatlng.setVisibility(View.GONE);
        }
        towerName.setText(String.format("杆塔：%s", tower_name));
        TextView towerJD = view.findViewById(R.id.towerJD);
        towerJD.setText(latitude_gps);

        TextView towerWD = view.findViewById(R.id.towerWD);
        towerWD.setText(longitude_gps);
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();   // 获取对话框当前的参数值
        p.width = DensityUtil.dip2px(360);
        p.dimAmount = 0.0f; //去掉dialog的遮罩
        dialogWindow.setAttributes(p);
        // Drops any earlier photo reference, so each check starts without a photo.
        bitmap = null;
        View cancelDialog = view.findViewById(R.id.img_closed);
        cancelDialog.setOnClickListener(v -> dialog.dismiss());
        // Copies the aircraft's current position into the two fields; a null location or a NaN
        // latitude leaves them unchanged and shows a toast.
        tvGetLatlng.setOnClickListener(v -> {
            LocationCoordinate3D locationCoordinate3D = FlightDataManager.Companion.getFlightDataManager().getLocationCoordinate3D();
            if (locationCoordinate3D != null) {
                double latitude = locationCoordinate3D.getLatitude();
                double longitude = locationCoordinate3D.getLongitude();
                if (Double.isNaN(latitude)) {
                    ToastUtil.setResultToToast("当前信号异常");
                    return;
                }
                towerJD.setText(String.valueOf(latitude));
                towerWD.setText(String.valueOf(longitude));
            } else {
                ToastUtil.setResultToToast("当前连接异常");
            }
        });

        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        // Sends the field texts, whether original or copied from the aircraft, together with the
        // photo, which may be null, to HttpNetUtils.updateTower; TowerUpdateCallback closes the
        // dialog and applies the values on success.
        tvEnsure.setOnClickListener(v -> {
            String latitudeText = towerJD.getText().toString();
            String longitudeText = towerWD.getText().toString();
            HttpNetUtils.updateTower(bitmap, towerBean, latitudeText, longitudeText, new TowerUpdateCallback(this, dialog, activity, towerBean, latitudeText, longitudeText));
        });

        ImageView imgBtnShootPhone = view.findViewById(R.id.imgBtnShootPhone);
        ImageView imgDelete = view.findViewById(R.id.imgDelete);
        // Without a photo the tap takes one with the device's camera; with one it previews it.
        imgBtnShootPhone.setOnClickListener(v -> {
            if (bitmap == null) {
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TOWER_PHOTO);
            } else {
                dialogImagePath(bitmap, activity);
            }
        });
        // Deleting hides the delete icon, recycles the photo and restores the camera icon.
        imgDelete.setOnClickListener(v -> {
            imgDelete.setVisibility(View.GONE);
            removeBitmap();
            imgBtnShootPhone.setImageResource(R.mipmap.icon_photo);
        });
        return dialog;
    }

    /**
     * 杆塔校验照片：相机返回的照片，在校验框的拍照按钮上显示，并可删除
     */
    public void setTowerPhoto(Bitmap photo) {
        // The photo is stored first; the thumbnail, a 96 dp center square from BitmapUtils, and
        // the delete icon are updated only once a check dialog has been opened.
        bitmap = photo;
        if (dialogTaMsgCheck == null) return;
        ImageView imgBtnShootPhone = dialogTaMsgCheck.findViewById(R.id.imgBtnShootPhone);
        imgBtnShootPhone.setImageBitmap(BitmapUtils.centerSquareScaleBitmap(photo, DensityUtil.dip2px(96)));
        dialogTaMsgCheck.findViewById(R.id.imgDelete).setVisibility(View.VISIBLE);
    }

    /**
     * Recycles and clears the photo; it is called on delete and after a successful update, and the
     * recycled Bitmap must not be drawn again.
     */
    final void removeBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Uses the application context, so the seek bar listeners need no Context of their own.
     */
    private String getString(int r) {
        return MainApplication.getInstance().getString(r);
    }

    /**
     * Fills the summary footer from the bean; the photo count is the size of
     * getTotalOpPartsBeanList. Distances are cut to int, and MessageFormat adds locale grouping,
     * so 1234.9 shows as 1,234米 in a comma-grouping locale.
     */
    private void initFlyCheckParam(View view, AutoPathBean autoPathBean) {
        TextView tvPhotoNumber = view.findViewById(R.id.tvPhotoNumber);
        TextView tvHomeNumber = view.findViewById(R.id.tvHomeNumber);
        TextView tvDistance = view.findViewById(R.id.tvDistance);
        TextView tvTotalDistance = view.findViewById(R.id.tvTotalDistance);
        TextView tvFlyTime = view.findViewById(R.id.tvFlyTime);
        int homeNumber = autoPathBean.getHomeNumber();
        int photoNumber = autoPathBean.getTotalOpPartsBeanList().size();
        int plantFlyTime = autoPathBean.getPlantFlyTime();
        tvPhotoNumber.setText(String.valueOf(photoNumber));
        tvHomeNumber.setText(String.valueOf(homeNumber));
        tvTotalDistance.setText(MessageFormat.format("{0}米", (int) autoPathBean.getDistance()));
        tvDistance.setText(MessageFormat.format("{0}米", (int) autoPathBean.getFirstPointDistance()));
        tvFlyTime.setText(TimeFormatUtils.formatDateTime(plantFlyTime));
    }

    /**
     * 确认降落提示框
     *
     * @param context 上下文
     */
    public Dialog showConfirmLandDialog(Context context, String tar,
                                        OnDialogResult onDialogResult) {

        // Plain Dialog without a title. Cancel calls cancel() and then closes the dialog.
        Dialog confirmLandDialog = new Dialog(context);
        confirmLandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmLandDialog.setContentView(R.layout.confirm_dialog);
        confirmLandDialog.show();

        TextView tvRemind = confirmLandDialog.findViewById(R.id.tvRemindMsg);
        tvRemind.setText(tar);

        SlideButton slideButton = confirmLandDialog.findViewById(R.id.slideButton);
        slideButton.setOnCheckedListener(
                isChecked -> {
                    // ok() runs on any check change, whatever isChecked is, and does not close the
                    // dialog; the caller closes it through the returned Dialog.
                    onDialogResult.ok();
                });

        TextView tvCancel = confirmLandDialog.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(
                v -> {
                    onDialogResult.cancel();
                    confirmLandDialog.dismiss();
                });

        return confirmLandDialog;
    }

    public void showDialog(Context context, @StringRes int messageResId) {
        // Closes any loading or usual dialog first, so only the new loading dialog stays
        // referenced.
        closedDialogLoading();
        loadingDialog = new LoadingDialog.Builder(context).setMessage(messageResId).create();
        loadingDialog.show();
    }

    public void closedDialogLoading() {
        // Any exception from dismissing is caught and ignored, so callers carry on.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            if (usualDialog != null && usualDialog.isShowing()) {
                usualDialog.dismiss();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


}
