/*
 * Decides from a tower's part photo counts which status to report and posts that status to the
 * tower update server. Results arrive through the OnResultListener callbacks, and isAutoFly picks
 * between the manual rules, which look at required parts and also sign the tower out, and the
 * looser automatic rules. updateRecordStatus skips offline mode and statuses the server already
 * accepted; on success it records the accepted status on the tower bean and in the local flight
 * record, so repeating that status sends no request.
 */
package com.lanlera.app.xjbuav.model.patrol;

import com.lanlera.app.xjbuav.BaseModel;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.UpdateTowerStatusBean;
import com.lanlera.app.xjbuav.listener.OnResultListener;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import dji.v5.ux.core.base.custom.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class PatrolStatusModel extends BaseModel implements OnResultListener {
    /**
     * Patrol status values 0 not started, 1 in progress, 2 finished; 1 and 2 are also the statuses
     * posted by updateRecordStatus.
     */
    public static final int PATROL_ING = 1;
    public static final int PATROL_END = 2;
    public static final int PATROL_NO_STARTED = 0;
    private GreenDaoManager greenDaoManager;
    /**
     * Routes every callback to updateTowerStatueAuto instead of updateTowerStatus; false until
     * setIsAutoFly is called.
     */
    private boolean isAutoFly;

    public void setIsAutoFly(boolean autoFly) {
        isAutoFly = autoFly;
    }


    /**
     * The activity is ignored; greenDaoManager is filled lazily by getGreenDaoManager.
     */
    public PatrolStatusModel(BaseActivity baseActivity) {
    }

    @Override
    public void onResult(List<PatrolMsg.TowersBean> results) {
        for (PatrolMsg.TowersBean patrolSign : results) {
            if (isAutoFly) {
                updateTowerStatueAuto(patrolSign);
                continue;
            }
            updateTowerStatus(patrolSign);

        }
    }

    @Override
    public void onResultSingleTower(PatrolMsg.TowersBean patrolSign) {
        if (isAutoFly) {
            updateTowerStatueAuto(patrolSign);
            return;
        }
        updateTowerStatus(patrolSign);
    }

    @Override
    public void onForceUpdateStatus(PatrolMsg.TowersBean patrolSign) {
        // Marks the tower finished without checking photos; the post is still skipped if status 2
        // was already accepted.
        patrolSign.setPatrolStatus(2);
        updateRecordStatus(2, patrolSign);

    }

    @Override
    public void reSetNoCompleted(PatrolMsg.TowersBean patrolSign) {
        // Returns the tower to in progress, under the same skip rule.
        patrolSign.setPatrolStatus(1);
        updateRecordStatus(1, patrolSign);

    }

    /**
     * 更改塔巡检状态
     *
     * @param flagStatus     1:已巡检；2：已签收
     */
    public void updateRecordStatus(int flagStatus, PatrolMsg.TowersBean savedTowerBean) {
        if (BaseApplication.IS_OFFLINE_MODEL) {
            return;
        }
        // getUpdateStatue is the last status the server accepted for this tower, so repeating it
        // sends nothing; it only changes in the success path below.
        if (savedTowerBean.getUpdateStatue() == flagStatus) {
            return;
        }
        //防止二次更改数据库，提升效率
        String setJDId = savedTowerBean.getSetJDId();
        Map<String, String> map = new HashMap<>();
        map.put("dayTaskId", savedTowerBean.getDayTaskId());
        map.put("id", savedTowerBean.getDayTaskTowerId());
        map.put("dayTaskTowerId", savedTowerBean.getDayTaskTowerId());
        map.put("updateBy.id", savedTowerBean.getUserInfoId());
        map.put("status", String.valueOf(flagStatus));
        map.put("flightType", savedTowerBean.getFlyType());
        OkHttpHelper.postAsyn(ComUrlUtils.getUpdateTowerServer(), map, new OkHttpHelper.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception exception) {

            }

            @Override
            public void onResponse(String response) {
                try {
                    UpdateTowerStatusBean updateTowerStatusBean = GsonUtil.GsonToBean(response, UpdateTowerStatusBean.class);
                    String status = updateTowerStatusBean.getStatus();
                    if (StringUtils.isEmpty(status)) {
                        status = "1";
                    }
                    //  1：更新失败
                    if ("1".equals(status)) {
                        // A failed update leaves updateStatue unchanged, so the next call with
                        // this status posts again.
                        return;
                    }
                    savedTowerBean.setUpdateStatue(flagStatus);
                    GreenDaoManager.getInstance().updateFlightRecord(setJDId, String.valueOf(flagStatus));
                } catch (Exception e) {

                }


            }

        });
    }

    private void updateTowerStatus(PatrolMsg.TowersBean savedTowerBean) {
        int updateStatue = savedTowerBean.getUpdateStatue();
        List<PatrolMsg.OpPartsBean> opPartsBeans = PatrolModelUtils.getCurrentShowOpPartsBeanList(savedTowerBean);
        boolean isFinishedAll = true;
        int photoTotal = 0;
        for (PatrolMsg.OpPartsBean opPartsBean : opPartsBeans) {
            int photoNumber = opPartsBean.getPhotoNumber();
            photoTotal += photoNumber;
            String require = opPartsBean.getRequire();
            boolean isNeedPhoto = "1".equals(require);
            // While nothing is accepted, the first required part with no photos reports in
            // progress and stops the scan; once a status is accepted, such a part only stops the
            // scan. Parts after the break are not added to photoTotal.
            if (photoNumber == 0 && updateStatue == 0 && isNeedPhoto) {
                isFinishedAll = false;
                updateRecordStatus(1, savedTowerBean);
                break;
            } else if (photoNumber <= 0 && isNeedPhoto) {
                isFinishedAll = false;
                break;
            }
        }
        // No photos counted means in progress is reported and the tower is not signed out.
        if (photoTotal <= 0) {
            updateRecordStatus(1, savedTowerBean);
            return;
        }
        // Example: a required part with 3 photos and an optional part with 0, updateStatue 1:
        // photoTotal is 3 and all are finished, so the tower is signed out, marked 2 and posted as
        // 2.
        if (updateStatue != 2 && isFinishedAll) {
            signOutTower(savedTowerBean);
            savedTowerBean.setPatrolStatus(2);
            updateRecordStatus(2, savedTowerBean);
            return;
        }
        // Reached when a required part lacks photos or status 2 was already accepted; the tower is
        // still signed out.
        signOutTower(savedTowerBean);


    }

    /**
     * 签收杆塔
     */
    public void signOutTower(PatrolMsg.TowersBean savedTowerBean){
        
    }

    private void updateTowerStatueAuto(PatrolMsg.TowersBean patrolSign) {
        int updateStatue = patrolSign.getUpdateStatue();
        List<PatrolMsg.OpPartsBean> opPartsBeans = PatrolModelUtils.getCurrentShowOpPartsBeanList(patrolSign);
        boolean isFinishedAll = true;
        for (PatrolMsg.OpPartsBean opPartsBean : opPartsBeans) {
            int photoNumber = opPartsBean.getPhotoNumber();
            // Unlike the manual rules, any part with no photos reports in progress while nothing
            // is accepted, required or not; there is no photo total and no sign-out here.
            if (photoNumber == 0 && updateStatue == 0) {
                isFinishedAll = false;
                updateRecordStatus(1, patrolSign);
                break;
            } else if (photoNumber <= 0 && "1".equals(opPartsBean.getRequire())) {
                isFinishedAll = false;
                break;
            }
        }
        // Example: parts with 2 and 0 photos, the second not required, updateStatue 1: the scan
        // completes, so 2 is posted.
        if (updateStatue != 2 && isFinishedAll) {
            updateRecordStatus(2, patrolSign);
        }

    }

    protected GreenDaoManager getGreenDaoManager() {

        // Cached after the first call; the constructor never sets it.
        if (greenDaoManager == null) {
            greenDaoManager = GreenDaoManager.getInstance();
        }
        return greenDaoManager;
    }
}
