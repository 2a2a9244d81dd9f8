/*
 * Hands a tower list to a DownModelView made for the given activity and starts its photo query;
 * downFile is synchronized, so two calls on one instance cannot interleave setting the list and
 * starting the query.
 */
package com.lanlera.app.xjbuav.down;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;

import java.util.List;

public class DownFileFormDJiSdkManagerNew {

    private final  DownModelView downModelView;

    public DownFileFormDJiSdkManagerNew(BaseActivity baseActivity) {
        this.downModelView=new DownModelView(baseActivity);
    }

    public synchronized void downFile(List<PatrolMsg.TowersBean> list){
        downModelView.setTowerList(list);
        downModelView.queryPatrolPhotoByTower();
    }

    public void setPatrolModel(String model){
        downModelView.setPatrolModel(model);
    }

    public boolean isShowDialog(){
        return downModelView.isShowDialog();
    }


}
