/*
 * Abstract base for power-patrol screen helpers that keeps the activity, the flight model and the
 * current patrol message. Setting a patrol message with towers copies the first tower's major into
 * beanMajor, which setMajor can also overwrite.
 */
package com.lanlera.app.xjbuav.model.patrol;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanlera.app.xjbuav.BaseModel;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.BaseFlightModel;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;

/*
 *
 * 电力巡检界面相关方法
 *
 */
public abstract class BaseMainPatrol extends BaseModel {
    protected BaseActivity baseActivity;
    protected BaseFlightModel fightModel;
    protected boolean isInit2 = false;
    private PatrolMsg patrolModel;
    /**
     * Starts as "0" until a patrol message or setMajor supplies a value.
     */
    private String beanMajor = "0";
    public BaseMainPatrol(BaseFlightModel baseFlightModel, BaseActivity baseActivity) {
        this.fightModel = baseFlightModel;
        this.baseActivity = baseActivity;
    }

    public void removeErrorListener() {
        if (!TextUtils.isEmpty(this.beanMajor)) {
            this.beanMajor.equals("88");
        }
        // Leaves isInit2 false, the same state as a fresh instance.
        this.isInit2 = false;
    }

    public void setPatrolModel(PatrolMsg patrolModel) {
        this.patrolModel = patrolModel;
        // When the towers check fails, the message is still stored but the previous major is kept.
        if (this.patrolModel != null && PatrolModelUtils.isNotNull(patrolModel.getTowers())) {
            this.beanMajor = patrolModel.getTowers().get(0).getMajor();
            showTitleMsg();
        }
    }


    public void setMajor(String major) {
        this.beanMajor = major;
    }

    private void showTitleMsg() {
    }

    protected void setTvModel(TextView textView) {
       
    }
}
