/*
 * Builds patrol progress data for towers away from the main thread. Each public query does its
 * database and file work on an RxJava io scheduler and delivers the result to a listener on the
 * Android main thread. updateDownPhoto sorts a tower set's stored media into three groups:
 * downloaded, recovered from files already fetched, and still missing. It records the counts on a
 * DownPhotoMsg, and its three media lists are instance fields reused by every call. Other methods
 * format patrol summary text, per-tower status rows and part statistics. Only getTowerDataMsg
 * reports errors, with fallback text; the other queries leave their listener uncalled when
 * something fails.
 */
package com.lanlera.app.xjbuav.manager;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.down.DownPhotoMsg;
import com.lanlera.app.xjbuav.down.QueryPhotoResult;
import com.lanlera.app.xjbuav.listener.OnPatrolTowerStatusResult;
import com.lanlera.app.xjbuav.listener.OnQueryStaticOnResult;
import com.lanlera.app.xjbuav.listener.OnUpdateTowerStatusOnResult;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.SenseUFile;

import dji.v5.ux.core.base.custom.utils.UXUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class QueryTowerTaskManager {

    /**
     * Working lists refilled on each updateDownPhoto call: media with no zoom path, media reported
     * as the full set, and media whose files were recovered from the PhotoWarp map.
     */
    private List<ProjectMedia> projectNoDownMediaList = new ArrayList<>();
    private List<ProjectMedia> allProjectMedia = new ArrayList<>();
    private List<ProjectMedia> projectTTSHCopyMediaList = new ArrayList<>();

    private static QueryTowerTaskManager queryTotalTowerTaskManager;

    /**
     * Creates the instance when the field is still null and otherwise returns the stored one.
     */
    public static QueryTowerTaskManager getQueryTotalTowerTaskManager() {
        if (queryTotalTowerTaskManager == null) {
            synchronized (QueryTowerTaskManager.class) {
                queryTotalTowerTaskManager = new QueryTowerTaskManager();
            }
        }
        return queryTotalTowerTaskManager;
    }

    /**
     * Runs updateDownPhoto on the io scheduler and passes the filled DownPhotoMsg to
     * queryPhotoResult on the main thread. Because onError is empty, an exception in the database
     * or file work means the callback is never invoked.
     */
    public void queryTowerCurrentMsg(List<PatrolMsg.TowersBean> towers, DownPhotoMsg downPhotoMsg,
                                     QueryPhotoResult queryPhotoResult) {
        Observable.create((ObservableOnSubscribe<DownPhotoMsg>) emitter -> {
            DownPhotoMsg photoMsg = updateDownPhoto(towers, downPhotoMsg);
            emitter.onNext(photoMsg);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownPhotoMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DownPhotoMsg photo) {
                        queryPhotoResult.onResult(photo);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Synchronized because it clears and refills the shared list fields. The lists handed to
     * downPhotoMsg are fresh copies, so a later call that clears the fields does not change
     * results already returned. Example: 10 stored photos, 6 with a zoom path and 4 without, one
     * of which is in the PhotoWarp map, give total 10, 3 still missing and progress 7.
     */
    private synchronized DownPhotoMsg updateDownPhoto(List<PatrolMsg.TowersBean> towers, DownPhotoMsg downPhotoMsg) {
        projectNoDownMediaList.clear();
        allProjectMedia.clear();
        projectTTSHCopyMediaList.clear();
        int totalPhoto = 0;
        for (int i = 0; i < towers.size(); i++) {
            PatrolMsg.TowersBean towersBean = towers.get(i);
            String towerid = towersBean.getTowerid();
            String setJDId = towersBean.getSetJDId();
            // Media are fetched per tower id plus setJDId. totalPhoto counts every record,
            // downloaded or not.
            List<ProjectMedia> totalTowerDataById = GreenDaoManager.getInstance().getTotalTowerDataById(towerid, setJDId);
            totalPhoto += totalTowerDataById.size();
            for (int j = 0; j < totalTowerDataById.size(); j++) {
                ProjectMedia projectMedia = totalTowerDataById.get(j);
                // An empty zoom path marks a photo not yet downloaded. The rest are registered on
                // downPhotoMsg and kept for the full list.
                if (TextUtils.isEmpty(projectMedia.getZoomPath())) {
                    projectNoDownMediaList.add(projectMedia);
                } else {
                    downPhotoMsg.setFileMsg(projectMedia);
                    allProjectMedia.add(projectMedia);
                }
            }
        }

        // Media still missing are matched against the PhotoWarp map by file index, to find files
        // that already exist locally.
        HashMap<Integer, DownPhotoMsg.PhotoWarp> photoWarpHashMap = DownPhotoMsg.getPhotoWarpHashMap();

        for (int i = 0; i < projectNoDownMediaList.size(); i++) {
            ProjectMedia projectMedia = projectNoDownMediaList.get(i);
            DownPhotoMsg.PhotoWarp photoWarp = photoWarpHashMap.get(DownPhotoMsg.getFileIndex(projectMedia));
            if (photoWarp != null) {
                String zoomPath = photoWarp.getZoomPath();
                String filePath = photoWarp.getFilePath();
                // Both files are copied under the media's re-file name. If copying throws, the
                // paths from the PhotoWarp are kept unchanged and the media still counts as
                // recovered.
                try {
                    zoomPath = SenseUFile.copyFileByPath(zoomPath, projectMedia.getReFileName());
                    filePath = SenseUFile.copyFileByPath(filePath, projectMedia.getReFileName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                projectMedia.setZoomPath(zoomPath);
                projectMedia.setPath(filePath);
                projectTTSHCopyMediaList.add(projectMedia);
            }
        }
        // The recovered paths are written back to the database before the lists are rearranged.
        GreenDaoManager.getInstance().updateSynProjectMedia(projectTTSHCopyMediaList);

        // Recovered media leave the missing list, so the progress below counts them as done.
        this.projectNoDownMediaList.removeAll(projectTTSHCopyMediaList);

        // The remaining missing media are ordered by file index. The full list ends up as
        // downloaded media, then recovered, then missing, in that order.
        Comparator<ProjectMedia> rule = sortRule();
        Collections.sort(projectNoDownMediaList, rule);
        allProjectMedia.addAll(projectTTSHCopyMediaList);
        allProjectMedia.addAll(projectNoDownMediaList);

        downPhotoMsg.setNoDownProjectMediaPhoto(new ArrayList<>(projectNoDownMediaList));
        downPhotoMsg.setTotalPhoto(totalPhoto);
        downPhotoMsg.setAllProjectMedia(new ArrayList<>(allProjectMedia));
        // Progress is the number of photos that now have files: the total minus those still
        // missing.
        downPhotoMsg.setProgress(totalPhoto - projectNoDownMediaList.size());
        return downPhotoMsg;
    }

    /**
     * Orders media by ascending file index, taken from DownPhotoMsg.getFileIndex.
     */
    private Comparator<ProjectMedia> sortRule() {
        return (o1, o2) -> DownPhotoMsg.getFileIndex(o1) - DownPhotoMsg.getFileIndex(o2);
    }

    /**
     * Gathers every tower's setJDId and op parts, then on the io scheduler asks GreenDaoManager
     * for geSmallTowerPatrolExpectNumber over the parts and the patrol task count over the ids.
     * The text goes to the listener on the main thread. On the download page it is a fixed
     * transfer line without counts; otherwise it embeds the task count and the risk number. Any
     * error delivers fallback text instead.
     */
    public void getTowerDataMsg(boolean isDownPage, List<PatrolMsg.TowersBean> towers, OnQueryStaticOnResult queryTowerListener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                long patrolTaskCount = -1;
                String dangerNumberStr = "";
                List<PatrolMsg.OpPartsBean> opPartsBeans = new ArrayList<>();
                List<String> setJdIdList = new ArrayList<>();
                for (int i = 0; i < towers.size(); i++) {
                    PatrolMsg.TowersBean tower = towers.get(i);
                    String setJdId = tower.getSetJDId();
                    List<PatrolMsg.OpPartsBean> partsBeanList = tower.getOpPartsBeans();
                    setJdIdList.add(setJdId);
                    opPartsBeans.addAll(partsBeanList);
                }
                dangerNumberStr = GreenDaoManager.getInstance().geSmallTowerPatrolExpectNumber(opPartsBeans);
                patrolTaskCount = GreenDaoManager.getInstance().queryPatrolTaskCount(setJdIdList);
                String currentPatroll = isDownPage ? "本次传输照片--张" : "本次巡塔" + patrolTaskCount + "处,拍摄照片--张,发现风险" + dangerNumberStr + "处";
                emitter.onNext(currentPatroll);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String string) {
                        queryTowerListener.OnResult(string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        queryTowerListener.OnResult("未知");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one status row per tower, in the same order as towers, on the io scheduler and
     * returns the list on the main thread. Because onError is empty, a failure yields no callback.
     */
    public void getTowerData(List<PatrolMsg.TowersBean> towers, OnPatrolTowerStatusResult onPatrolTowerStatusResult) {
        Observable.create((ObservableOnSubscribe<List<PatrolTowerStatusBean>>) emitter -> {
            List<PatrolTowerStatusBean> statusBeanList = new ArrayList<>();
            for (int i = 0; i < towers.size(); i++) {
                PatrolMsg.TowersBean towersBean = towers.get(i);
                String setJDId = towersBean.getSetJDId();
                // Only the parts currently shown for the tower are counted.
                List<PatrolMsg.OpPartsBean> partsBeanList = PatrolModelUtils.getCurrentShowOpPartsBeanList(towersBean);
                boolean hasEnterTower = false;
                if (Utils.isNotNull(partsBeanList)) {
                    PatrolMsg.OpPartsBean last = partsBeanList.get(partsBeanList.size() - 1);
                    String last_code = last.getCode();
                    if (TextUtils.isEmpty(last_code) || last_code.length() == 0) {
                        // a last part without a code is left out of the part count
                        hasEnterTower = true;
                    }
                }
                // No stored flight record means the tower has not started. The row then shows
                // progress 0 over the part count, risk 0 and a not-started label.
                FlightOpRecord patrolTask = GreenDaoManager.getInstance().queryPatrolTask(setJDId);
                PatrolTowerStatusBean statusBean = new PatrolTowerStatusBean();
                if (patrolTask == null) {
                    // Example: 5 shown parts whose last part has an empty code give 0/4.
                    statusBean.setPatrolStatus(0 + "/" + (partsBeanList.size() - (hasEnterTower ? 1 : 0)));
                    statusBean.setLineName(towersBean.getLine_name());
                    statusBean.setDangerNumberStr("0");
                    statusBean.setCompleteMsgStr("未开始");
                } else {
                    String opStatus = patrolTask.getOPSTATUS();
                    // With a record, the numerator and the risk figure come from GreenDaoManager
                    // over the shown parts. An OPSTATUS of "1" is labelled unfinished and any
                    // other value finished.
                    String expectNumber = GreenDaoManager.getInstance().getPatrolExpectNumber(partsBeanList);
                    String count = GreenDaoManager.getInstance().getPatrolPartNumber(partsBeanList);
                    statusBean.setPatrolStatus(count + "/" + (partsBeanList.size() - (hasEnterTower ? 1 : 0)));
                    statusBean.setLineName(towersBean.getLine_name());
                    statusBean.setDangerNumberStr(expectNumber);
                    if (opStatus.equals("1")) {
                        statusBean.setCompleteMsgStr("未完成");
                    } else {
                        statusBean.setCompleteMsgStr("已完成");
                    }
                }
                // Set in both branches: checked state, source bean and tower name.
                statusBean.setChecked(towersBean.isPointChecked());
                statusBean.setTowersBean(towersBean);
                statusBean.setTowerName(towersBean.getTower_name());
                statusBeanList.add(statusBean);
            }
            emitter.onNext(statusBeanList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PatrolTowerStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PatrolTowerStatusBean> towerStatusBeanList) {
                        onPatrolTowerStatusResult.OnResult(towerStatusBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to GreenDaoManager.updateTowerDate, passing the listener first, then the tower and
     * the part.
     */
    public void getPatrolStatus(PatrolMsg.TowersBean currentTower, PatrolMsg.OpPartsBean currentTaPatrol, OnUpdateTowerStatusOnResult listener) {
        GreenDaoManager.getInstance().updateTowerDate(listener, currentTower, currentTaPatrol);
    }

    /**
     * Sums photo numbers and counts parts flagged as errors, then fills the str_patrol_static
     * format with the caller's statistics label, the photo total and the error count. Example:
     * parts with 2, 0 and 3 photos, one of them flagged, give 5 photos and 1. The text reaches the
     * listener on the main thread, and failures are dropped.
     */
    void getPatrolStatistics(List<PatrolMsg.OpPartsBean> list, String statistics, OnQueryStaticOnResult onQueryStaticOnResult) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            long photoTotal = 0;
            int dangerTotal = 0;
            for (int k = 0; k < list.size(); k++) {
                PatrolMsg.OpPartsBean opPartsBean = list.get(k);
                boolean error = opPartsBean.isError();
                photoTotal += opPartsBean.getPhotoNumber();
                if (error)
                    dangerTotal += 1;
            }
            String statisticsStr = String.format(UXUtils.getTxt(R.string.str_patrol_static),
                    statistics, photoTotal, dangerTotal);
            emitter.onNext(statisticsStr);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        onQueryStaticOnResult.OnResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }


}
