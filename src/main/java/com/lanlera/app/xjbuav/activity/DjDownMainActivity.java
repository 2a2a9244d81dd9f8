package com.lanlera.app.xjbuav.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.adapter.TowerSmallPatrolAdapter;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.down.DownModelView;
import com.lanlera.app.xjbuav.manager.QueryTowerTaskManager;
import com.lanlera.app.xjbuav.utils.Utils;

/**
 * Media download screen: the towers of the patrol message (extra "param") with their patrol state,
 * and the download of their photos from the aircraft's camera through DownModelView, started at
 * once and again with the download button. DownModelView closes the screen with RESULT_OK when the
 * download is done.
 */
public class DjDownMainActivity extends BaseActivity {
    private DownModelView downModelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_down_activity);
        downModelView = new DownModelView(this);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvDown).setOnClickListener(v -> downModelView.queryPatrolPhotoByTower());
        PatrolMsg patrolMsg = (PatrolMsg) getIntent().getSerializableExtra("param");
        if (Utils.isNull(patrolMsg)) {
            return;
        }
        ListView lvTowerList = findViewById(R.id.lvTowerList);
        downModelView.setTowerList(patrolMsg.getTowers());
        QueryTowerTaskManager.getQueryTotalTowerTaskManager().getTowerData(patrolMsg.getTowers(),
                statusList -> lvTowerList.setAdapter(new TowerSmallPatrolAdapter(statusList, "")));
        downModelView.queryPatrolPhotoByTower();
    }
}
