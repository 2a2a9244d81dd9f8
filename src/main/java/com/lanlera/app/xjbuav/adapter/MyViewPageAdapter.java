/*
 * Pages through groups of inspection parts, one grid per page, and on a tap opens a dialog of the
 * tapped part's stored photos, where each photo can be previewed or deleted. The grid click loads
 * ProjectMedia rows from GreenDaoManager and turns them into file paths through BuildMediaFile's
 * callback. It then builds the photo dialog on the UI thread. imgPreAdapterHandler fills the
 * shared imgPreAdapter field, and handlerDialog later changes the same lists and refreshes that
 * adapter. Deleting a part's last photo also clears the tower's out-flight records and status in
 * fightModel.
 */
package com.lanlera.app.xjbuav.adapter;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnViewListener;
import com.lanlera.app.xjbuav.manager.DataHandlerManager;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.model.BaseFlightModel;
import com.lanlera.app.xjbuav.utils.BuildMediaFile;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.widget.MyGridView;
import com.peltavel.baselib.connect.AppSizeUtils;
import com.peltavel.baselib.connect.Utils;

import java.util.List;

public class MyViewPageAdapter extends PagerAdapter {
    private final List<List<PatrolMsg.OpPartsBean>> mainTitlesArray;
    private final BaseActivity baseActivity;
    private final OnButtonEnsure onButtonEnsure;
    /**
     * Replaced each time a photo dialog opens; the delete confirmation in handlerDialog refreshes
     * whatever adapter this field holds at the moment the user accepts.
     */
    private ImpPrefAdapter imgPreAdapter;
    private final BaseFlightModel fightModel;
    private final PatrolMsg.TowersBean towersBean;
    private final String patrolModel;

    public MyViewPageAdapter(PatrolMsg.TowersBean towersBean, List<List<PatrolMsg.OpPartsBean>> mainTitlesArray, BaseActivity baseActivity, OnButtonEnsure onButtonEnsure,
                             BaseFlightModel fightModel, String patrolModel) {
        this.towersBean = towersBean;
        this.mainTitlesArray = mainTitlesArray;
        this.baseActivity = baseActivity;
        this.onButtonEnsure = onButtonEnsure;
        this.fightModel = fightModel;
        this.patrolModel = patrolModel;
    }

    @Override
    public int getCount() {
        return mainTitlesArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with the application context and returned as the page key itself, which is why
        // isViewFromObject compares identity and destroyItem can cast the key back to a View.
        MyGridView gridView = (MyGridView) View.inflate(MainApplication.getInstance(), R.layout.layout_patrol_msg_gd, null);
        List<PatrolMsg.OpPartsBean> parts = mainTitlesArray.get(position);
        PatrolStatisticsAdapter dialogAdapter = new PatrolStatisticsAdapter(parts);
        gridView.setAdapter(dialogAdapter);
        gridView.setOnItemClickListener((parent, view1, pos, id) -> {
            PatrolMsg.OpPartsBean bean = parts.get(pos);
            List<ProjectMedia> projectList = GreenDaoManager.getInstance().queryProjectList(bean.getProjectId());
            if (!PatrolModelUtils.isNotNull(projectList)) {
                ToastUtil.setResultToToast("暂无数据");
                return;
            }
            baseActivity.showLoadingDialog();
            // The finishing check stops the dialog from being built on an activity that is
            // closing; in that case it returns before disDialog, so the loading dialog is not
            // dismissed here.
            BuildMediaFile.getList(projectList, list -> Utils.runUiMain(() -> {
                if (baseActivity.isFinishing()) return;
                baseActivity.disDialog();
                onButtonEnsure.ok();
                View dialogView = View.inflate(baseActivity, R.layout.dialog_pre_img, null);
                Dialog dialogPatrolStatistics = new Dialog(baseActivity, R.style.AlertDialogStyle);
                RecyclerView rlImg = (RecyclerView) dialogView.findViewById(R.id.rlImg);
                dialogView.findViewById(R.id.tvStartPatrol).setOnClickListener(v -> dialogPatrolStatistics.dismiss());
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(baseActivity);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlImg.setLayoutManager(mLinearLayoutManager);
                imgPreAdapterHandler(list, dialogPatrolStatistics, projectList, bean, patrolModel);
                rlImg.setAdapter(imgPreAdapter);
                dialogPatrolStatistics.setCancelable(true);
                dialogPatrolStatistics.setContentView(dialogView);
                dialogPatrolStatistics.show();
                setDialogWidth(dialogPatrolStatistics, 400);
                // Dismissal by the close button, by cancel, or by handlerDialog after the last
                // photo is deleted all end up calling disTowerStatic.
                dialogPatrolStatistics.setOnDismissListener(dialog -> fightModel.disTowerStatic());
            }));
        });
        container.addView(gridView);
        return gridView;
    }

    private void setDialogWidth(Dialog dialog, int size) {
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = AppSizeUtils.dp2px(size);
        dialog.getWindow().setAttributes(attributes);
    }

    private void imgPreAdapterHandler(List<String> list, Dialog dialogPatrolStatistics,
                                      List<ProjectMedia> projectMediaList, PatrolMsg.OpPartsBean opPartsBean, String model) {
        // list holds the file paths the adapter shows. A tap asks to delete that photo, a long
        // press opens it full size, and onDelete does nothing.
        imgPreAdapter = new ImpPrefAdapter(baseActivity, list, new OnViewListener() {
            @Override
            public void onClick(int position) {
                handlerDialog(position, projectMediaList, list, opPartsBean, dialogPatrolStatistics);
            }

            @Override
            public void onLongClick(int position, View view) {
                // Builds a separate preview dialog whose local name shadows the outer parameter,
                // so its close button dismisses only the preview; the image is decoded straight
                // from the path at the same index.
                View dialogView = View.inflate(baseActivity, R.layout.layout_pre_img, null);
                Dialog dialogPatrolStatistics = new Dialog(baseActivity, R.style.AlertDialogStyle);
                PhotoView photoView = (PhotoView) dialogView.findViewById(R.id.photoView);
                dialogView.findViewById(R.id.imgDismiss).setOnClickListener(v -> dialogPatrolStatistics.dismiss());
                photoView.setImageBitmap(BitmapFactory.decodeFile(list.get(position)));
                dialogPatrolStatistics.setContentView(dialogView);
                dialogPatrolStatistics.show();
                setDialogWidth(dialogPatrolStatistics, 300);
            }

            @Override
            public void onDelete(int position) {

            }
        }, model);
    }

    /**
     * All removal happens in ok() after the user confirms. position indexes both projectMediaList
     * and list, so the code relies on the paths being in the same order as the media rows.
     */
    private void handlerDialog(int position, List<ProjectMedia> projectMediaList, List<String> list, PatrolMsg.OpPartsBean opPartsBean, Dialog dialogPatrolStatistics) {
        DialogManager.getDialogManager().deleteImgDialog(baseActivity, new OnButtonEnsure() {
            @Override
            public void ok() {
                ProjectMedia projectMedia = projectMediaList.get(position);
                if (isTtShPart(towersBean, opPartsBean)) {
                    GreenDaoManager.getInstance().deleteProjectListBySmallPhotoMsg(projectMedia);
                } else {
                    GreenDaoManager.getInstance().deleteProjectList(projectMedia);
                }
                // projectMediaList is shrunk by object and list by index, which keeps the two the
                // same length and aligned for the next delete.
                projectMediaList.remove(projectMedia);
                list.remove(position);
                imgPreAdapter.notifyDataSetChanged();
                // 应用层做相应的数据处理
                if (list.size() == 0) {
                    dialogPatrolStatistics.dismiss();
                    String code = opPartsBean.getRequire();
                    if (isTtShPart(towersBean, opPartsBean)) {
                        List<PatrolMsg.TowersBean> mtTowerList = towersBean.getMtTowerList();
                        GreenDaoManager.getInstance().deleteOutFlightList(mtTowerList);
                        fightModel.deleteSignOutListStatus(mtTowerList);
                    } else {
                        GreenDaoManager.getInstance().deleteOutFlight(towersBean.getSetJDId());
                        fightModel.deleteSignOutStatus(code);
                    }
                }
                // Runs after every delete, not only the last one, so the tower adjustment and the
                // bottom list refresh happen each time.
                DataHandlerManager.getInstance().adjustTowerIsShouldReduce(towersBean, opPartsBean);
                fightModel.notifyBottomRecycles();
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * True only when both the tower and the part carry "1". A null tower flag throws
     * NullPointerException, and so does a null part flag when the tower's flag is "1".
     */
    private boolean isTtShPart(PatrolMsg.TowersBean towersBean, PatrolMsg.OpPartsBean opPartsBean) {
        return towersBean.getTtshFlag().equals("1") &&
                opPartsBean.getTtShPart().equals("1");
    }
}
