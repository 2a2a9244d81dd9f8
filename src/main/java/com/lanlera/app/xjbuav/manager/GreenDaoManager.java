/*
 * Stores and reads an inspection app's local flight data with greenDAO. That data covers per-tower
 * flight records that move between present status "1" and departed status "2", photo media rows
 * grouped by project id, per-project error flags, upload records, flight paths and part sort
 * orders. A lazily built singleton opens uav.db once and holds one DaoSession that all methods
 * use, either directly or through cached DAOs and async sessions started from it. Flight records
 * are created by insertOrUpdateTowerPatrolRecord or signSingTower, later marked departed by the
 * sign-out methods, and can be set back to present. The error-toggle path runs on an RxJava io
 * thread, writes status and media flags in one transaction, and reports the new flag on the main
 * thread. Serial numbers come from DataHandlerManager and positions from FlightDataManager.
 */
package com.lanlera.app.xjbuav.manager;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.DBOutMedia;
import com.lanlera.app.xjbuav.database.DBPartBean;
import com.lanlera.app.xjbuav.database.DBPartBeanDao;
import com.lanlera.app.xjbuav.database.DBTowerSort;
import com.lanlera.app.xjbuav.database.DBTowerSortDao;
import com.lanlera.app.xjbuav.database.DBUavPosition;
import com.lanlera.app.xjbuav.database.DaoMaster;
import com.lanlera.app.xjbuav.database.DaoSession;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.database.FlightOpRecordDao;
import com.lanlera.app.xjbuav.database.FlightOpfile;
import com.lanlera.app.xjbuav.database.FlightUploadRecordData;
import com.lanlera.app.xjbuav.database.FlightUploadRecordDataDao;
import com.lanlera.app.xjbuav.database.HistoryFlyPath;
import com.lanlera.app.xjbuav.database.HistoryFlyPathDao;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.database.ProjectMediaDao;
import com.lanlera.app.xjbuav.database.ProjectStatus;
import com.lanlera.app.xjbuav.database.ProjectStatusDao;
import com.lanlera.app.xjbuav.database.UavTourTower;
import com.lanlera.app.xjbuav.database.UavTourTowerDao;
import com.lanlera.app.xjbuav.database.UavTourTowerParts;
import com.lanlera.app.xjbuav.database.UavTourTowerPartsDao;
import com.lanlera.app.xjbuav.helper.GreenDaoDbHelper;
import com.lanlera.app.xjbuav.listener.OnDeleteAutoPathListener;
import com.lanlera.app.xjbuav.listener.OnUpdateTowerStatusOnResult;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.SortUtils;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.app.BaseApplication;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.product.ProductType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.async.AsyncSession;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton entry point for the local uav.db greenDAO store. Methods that go through
 * getAsyncSession() queue their work and return before it is written, while methods that use
 * mDaoSession or a cached DAO directly run on the caller's thread.
 */
public class GreenDaoManager {

    /**
     * Assigned once in the constructor. The session and cached DAOs below are all bound to this
     * handle.
     */
    private SQLiteDatabase writableDatabase;

    /**
     * The one session behind every query and write. Each getAsyncSession call also starts from it.
     */
    private DaoSession mDaoSession;

    /**
     * Cached DAOs for the part, sort and tour tables. Other DAOs are fetched from mDaoSession on
     * each call.
     */
    private DBPartBeanDao dbPartBeanDao;

    private DBTowerSortDao dbTowerSortDao;

    private UavTourTowerDao uavTourTowerDao;

    private UavTourTowerPartsDao uavTourTowerPartsDao;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GreenDaoManager mInstance = null;

    /**
     * Only forces the singleton to be built, which opens uav.db through GreenDaoDbHelper. Any
     * table creation is left to that helper.
     */
    public static void createTableIfNoExist() {
        getInstance();
    }

    /**
     * True once getInstance has run. closeDB does not clear the instance, so this stays true after
     * closing.
     */
    public static boolean isInitDB() {
        boolean isInit = mInstance != null;
        return isInit;
    }

    /**
     * Only getInstance calls this, and only before mInstance is assigned, on a fresh object, so
     * both null checks hold. The database is opened and the DAOs cached once per singleton.
     */
    private GreenDaoManager() {
        if (mInstance == null) {
            // Uses the base application context, so building the manager does not need an
            // activity.
            GreenDaoDbHelper greenDaoOpenHelper = new GreenDaoDbHelper(BaseApplication.baseApplication, "uav.db");
            if (writableDatabase == null) {
                // 获取可写的数据库操作
                writableDatabase = greenDaoOpenHelper.getWritableDatabase();
                // 创建dao master
                DaoMaster daoMaster = new DaoMaster(writableDatabase);
                // 创建所有的Session
                mDaoSession = daoMaster.newSession();
                // These four DAOs are kept in fields for the part, sort and tour tables used by
                // insertDBPartList, insertDBSortPart and insertOrReplaceSort.
                dbPartBeanDao = mDaoSession.getDBPartBeanDao();

                dbTowerSortDao = mDaoSession.getDBTowerSortDao();
                uavTourTowerDao = mDaoSession.getUavTourTowerDao();
                uavTourTowerPartsDao = mDaoSession.getUavTourTowerPartsDao();
            }
        }
    }

    /**
     * Double-checked locking. The unlocked first check skips the lock once built, and the second
     * check inside the lock stops two threads that both saw null from opening the database twice.
     */
    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Queued on a new async session, so the row may not be written yet when this returns. A row
     * with the same key is replaced.
     */
    void insertProjectMediaData(ProjectMedia projectMedia) {
        getAsyncSession().insertOrReplace(projectMedia);
    }

    //删除飞行记录
    public void deleteFlightRecord(FlightOpRecord flightOpRecord) {
        // Queued delete. A query made right after this call may still find the record.
        getAsyncSession().delete(flightOpRecord);
    }

    //插入飞行计划集合
    void insertMultipleProjectMediaData(List<ProjectMedia> mediaList) {
        // Null or empty lists return before any async session is started.
        if (Utils.isListNull(mediaList)) {
            return;
        }
        getAsyncSession().insertOrReplaceInTx(ProjectMedia.class, mediaList);
    }

    /**
     * Counts media rows for one project id with a SQL COUNT instead of loading them.
     */
    public long querySingleProjectCount(String opId) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.ProjectId
                .eq(opId)).count();
    }


    public List<ProjectMedia> queryProjectList(String projectId) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.ProjectId.eq(projectId)).list();
    }

    /**
     * Sorted with SortUtils.ProjectMediaSort, and the first element of that order is returned.
     * Returns null when the project has no media.
     */
    public ProjectMedia queryProjectMediaUnique(String projectId) {
        List<ProjectMedia> list = mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.ProjectId.eq(projectId)).list();
        if (PatrolModelUtils.isNull(list)) {
            return null;
        }
        Collections.sort(list, new SortUtils.ProjectMediaSort());
        return Utils.findFirst(list);
    }

    /**
     * Matches rows whose ProjectId is any of the given ids, in a single IN query.
     */
    public List<ProjectMedia> queryProjectList(List<String> projectIdList) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.ProjectId.in(projectIdList)).list();
    }

    /**
     * Matches on Opid, not ProjectId. deleteTowerRecord passes tower setJDIds here.
     */
    public List<ProjectMedia> queryProjectListByListId(List<String> idList) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.Opid
                .in(idList)).list();
    }

    /**
     * Spare_tab2 is matched against the given file index. unique() returns null when no row
     * matches and throws when several do.
     */
    public ProjectMedia queryProjectMediaByFileIndex(String fileIndex) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.Spare_tab2
                .eq(fileIndex)).unique();
    }

    /**
     * Runs synchronously on the caller's thread, unlike the queued deletes.
     */
    public void deleteProjectList(ProjectMedia projectList) {
        mDaoSession.getProjectMediaDao().delete(projectList);
    }

    /**
     * Deletes every row that shares the given MediaFileMsg, not just the passed object. The lookup
     * and delete run in one transaction on the async thread.
     */
    public void deleteProjectListBySmallPhotoMsg(ProjectMedia projectMedia) {
        getAsyncSession().runInTx(() -> {
            ProjectMediaDao mediaDao = mDaoSession.getProjectMediaDao();
            List<ProjectMedia> list = mediaDao.queryBuilder().where(ProjectMediaDao.Properties.MediaFileMsg.eq(projectMedia.getMediaFileMsg())).list();
            mediaDao.deleteInTx(list);
        });
    }

    /**
     * Each call starts a new AsyncSession from the shared session. This class does not chain work
     * queued through separate calls.
     */
    private AsyncSession getAsyncSession() {
        return mDaoSession.startAsyncSession();
    }


    /**
     * Toggles a part's error flag and persists it. For a part whose TtShPart is "1", the toggle
     * spreads to the matching part of every tower in towersBean's mtTowerList. The work runs on an
     * io thread, and onUpdateTowerStatus receives the new flag on the main thread, or false when
     * there are no linked towers or the work throws.
     */
    void updateTowerDate(OnUpdateTowerStatusOnResult onUpdateTowerStatus,
                         PatrolMsg.TowersBean towersBean,
                         PatrolMsg.OpPartsBean opPartsBean) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        // Single-tower case: flip the flag, persist it under the part's own
                        // project id, and emit the flipped value.
                        if (!"1".equals(opPartsBean.getTtShPart())) {
                            opPartsBean.setError(!opPartsBean.isError());
                            updateTTSingleDate(opPartsBean.getProjectId(), opPartsBean.isError());
                            e.onNext(opPartsBean.isError());
                            e.onComplete();
                            return;
                        }
                        List<PatrolMsg.TowersBean> mtTowerList = towersBean.getMtTowerList();
                        // With no linked towers nothing is flipped: false is emitted and
                        // opPartsBean is left unchanged.
                        if (PatrolModelUtils.isNull(mtTowerList)) {
                            e.onNext(false);
                            e.onComplete();
                            return;
                        }
                        // The flag is read once before the loop, so every tower's matching part
                        // gets the same new value, !IsError, even if opPartsBean is itself one of
                        // those parts.
                        boolean IsError = opPartsBean.isError();
                        List<String> list = new ArrayList<>();
                        for (int j = 0; j < mtTowerList.size(); j++) {
                            PatrolMsg.TowersBean bean = mtTowerList.get(j);
                            String setJDId = bean.getSetJDId();
                            String towerid = bean.getTowerid();
                            // Each linked project id is built by concatenation. For example,
                            // setJDId "J1", towerid "T9" and code "P3" give "J1T9P3". These keys
                            // are what updateMultipleDate writes statuses and media flags for.
                            String s = setJDId + towerid + opPartsBean.getCode();
                            list.add(s);
                            List<PatrolMsg.OpPartsBean> opPartsBeans = bean.getOpPartsBeans();
                            for (int i = 0; i < opPartsBeans.size(); i++) {
                                PatrolMsg.OpPartsBean towerPart = opPartsBeans.get(i);
                                String code = towerPart.getCode();
                                // Only the first part in each tower whose code equals the clicked
                                // part's code is flipped. The inner loop then stops.
                                if (code.equals(opPartsBean.getCode())) {
                                    towerPart.setError(!IsError);
                                    break;
                                }
                            }
                        }
                        // Set after the loop so the emitted value matches what was written to the
                        // linked parts.
                        opPartsBean.setError(!IsError);
                        updateMultipleDate(list, opPartsBean.isError());
                        e.onNext(opPartsBean.isError());
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isError) {
                        // Delivered on the main thread because of observeOn.
                        onUpdateTowerStatus.OnResult(isError);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the subscribe block is passed to the listener as false.
                        onUpdateTowerStatus.OnResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Runs in one transaction on the async thread. It loads or creates the ProjectStatus for the
     * id, sets its flag, mirrors the flag onto all media of that project as "1" or "0", then
     * writes the status.
     */
    private void updateTTSingleDate(String projectId, boolean isError) {
        getAsyncSession().runInTx(() -> {
            ProjectStatusDao projectStatusDao = mDaoSession.getProjectStatusDao();
            ProjectStatus projectStatus = projectStatusDao.queryBuilder().
                    where(ProjectStatusDao.Properties.ProjectId.eq(projectId))
                    .unique();
            if (projectStatus == null) {
                projectStatus = new ProjectStatus();
                projectStatus.setProjectId(projectId);
            }
            projectStatus.setIsError(isError);
            // getInstance returns this same object. The call runs inside the transaction, so the
            // media flags and the status commit together.
            getInstance().updateTowerLinkPartMediaInThread(projectId, isError);
            projectStatusDao.insertOrReplace(projectStatus);
        });
    }

    /**
     * Builds a new ProjectStatus per id with only the id and flag set, then insert-or-replaces it.
     * Unlike updateTTSingleDate, it does not load the stored status first.
     */
    private void updateMultipleDate(List<String> projectIdList, boolean isError) {
        getAsyncSession().runInTx(() -> {
            ProjectStatusDao projectStatusDao = mDaoSession.getProjectStatusDao();
            List<ProjectStatus> projectStatusList = new ArrayList<>();
            for (int i = 0; i < projectIdList.size(); i++) {
                String itemProjectId = projectIdList.get(i);
                ProjectStatus projectStatus = new ProjectStatus();
                projectStatus.setProjectId(itemProjectId);
                projectStatus.setIsError(isError);
                projectStatusList.add(projectStatus);
            }
            // Media flags for all ids are updated in the same transaction as the statuses.
            updateTowerMultipleLinkPartMediaInThread(projectIdList, isError);
            projectStatusDao.insertOrReplaceInTx(projectStatusList);
        });
    }


    /**
     * synchronized guards only the queuing. The update itself runs later on the async session's
     * thread.
     */
    public synchronized void upDateProjectMedia(ProjectMedia projectMedia) {
        getAsyncSession().runInTx(() -> updateSynProjectMedia(projectMedia));
    }

    /**
     * Synchronous update on the caller's thread, matched by the entity's key.
     */
    public void updateSynProjectMedia(ProjectMedia projectMedia) {
        mDaoSession.getProjectMediaDao().update(projectMedia);
    }

    /**
     * Returns the path of the first matching row whose Path is not null, or an empty string when
     * there is none.
     */
    public synchronized String queryProjectMediaPath(String mediaFileMsg) {
        List<ProjectMedia> list = mDaoSession.getProjectMediaDao().queryBuilder().
                where(ProjectMediaDao.Properties.MediaFileMsg.eq(mediaFileMsg)
                        , ProjectMediaDao.Properties.Path.isNotNull())
                .list();
        if (PatrolModelUtils.isNotNull(list)) {
            return list.get(0).getPath();
        }
        return "";
    }

    /**
     * The whole list is updated in one transaction on the async thread.
     */
    public synchronized void upDateProjectMediaList(List<ProjectMedia> projectMediaList) {
        getAsyncSession().runInTx(() -> mDaoSession.getProjectMediaDao().updateInTx(projectMediaList));
    }


    /**
     * Returns false when no status row exists, and also when the query throws, for example when
     * unique() finds more than one row for the id.
     */
    public boolean queryIsError(String ProjectId) {
        try {
            ProjectStatus unique = mDaoSession.getProjectStatusDao().queryBuilder()
                    .where(ProjectStatusDao.Properties.ProjectId.eq(ProjectId))
                    .unique();
            if (unique != null) {
                return unique.getIsError();
            }
        } catch (Exception ignored) {

        }
        return false;
    }


    /**
     * 获取漏拍标签
     *
     * @param opPartsBeanList
     * @return
     */
    public PatrolMsg.OpPartsBean adjustIsValid(List<PatrolMsg.OpPartsBean> opPartsBeanList) {
        int size = opPartsBeanList.size();
        long total = 0;
        for (int i = 0; i < size; i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeanList.get(i);
            long photoNumber = opPartsBean.getPhotoNumber();
            total += photoNumber;
            // The required-part check returns mid-loop, before the total is complete, so an early
            // match wins over the all-empty fallback.
            if (opPartsBean.getRequire().equals("1")) {
                if (photoNumber == 0) {
                    return opPartsBean;
                }
            }
        }
        if (total <= 0) {
            return Utils.findLast(opPartsBeanList);
        }
        return null;
    }

    /**
     * Media rows filtered by both the tower object id and the operation id.
     */
    public List<ProjectMedia> getTotalTowerDataById(String opObjId, String opid) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.TowerId.eq(opObjId),
                ProjectMediaDao.Properties.Opid.eq(opid)).list();
    }

    /**
     * Queued insert-or-replace of a FlightOpfile row.
     */
    void insertTowerData(FlightOpfile opfile) {
        getAsyncSession().insertOrReplace(opfile);
    }

    /**
     * Same query as queryProjectListByListId: Opid is matched against the list.
     */
    public List<ProjectMedia> queryProjectMediaNotDownList(List<String> idList) {
        return mDaoSession.getProjectMediaDao().queryBuilder().where(ProjectMediaDao.Properties.Opid.in(idList)
        ).list();
    }

    /**
     * Queued update of an existing flight record.
     */
    void updateFlightRecord(FlightOpRecord flightOpRecord) {
        getAsyncSession().update(flightOpRecord);
    }

    /**
     * In one transaction on the async thread, removes the media rows and flight records of every
     * given tower. Both are keyed by setJDId.
     */
    public void deleteTowerRecord(List<PatrolMsg.TowersBean> towersBean,
                                  OnDeleteAutoPathListener onDeleteAutoPathListener) {
        getAsyncSession().runInTx(() -> {
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < towersBean.size(); i++) {
                idList.add(towersBean.get(i).getSetJDId());
            }

            List<ProjectMedia> projectMediaList = queryProjectListByListId(idList);
            mDaoSession.getProjectMediaDao().deleteInTx(projectMediaList);
            List<FlightOpRecord> patrolListTaskList = queryPatrolListTask(idList);
            mDaoSession.getFlightOpRecordDao().deleteInTx(patrolListTaskList);
            // Runs on the async session's thread before the transaction ends. It is not reached if
            // either delete throws.
            onDeleteAutoPathListener.deleteSuccessFul();
        });
    }


    /**
     * Creates the entry, or present-state, flight records and returns the one for towersBean.
     * Flight type "2", or a tower whose ttshFlag is not "1", gets a single record. Otherwise every
     * related tower from DataHandlerManager gets a record, and they are inserted together.
     */
    public FlightOpRecord insertOrUpdateTowerPatrolRecord(PatrolMsg.UserInfoBean userInfoBean,
                                                          PatrolMsg.TowersBean towersBean,
                                                          String flightType,
                                                          BaseActivity baseActivity) {
        String ttshFlag = towersBean.getTtshFlag();
        FlightOpRecord flightOpRecord = null;
        // Flight type "2" takes the single-record path even for a multi-circuit tower.
        if ("2".equals(flightType)) {
            flightOpRecord = handlerAutoOrNoTTSH(userInfoBean, towersBean, flightType);
            return flightOpRecord;
        }
        if (!"1".equals(ttshFlag)) {
            flightOpRecord = handlerAutoOrNoTTSH(userInfoBean, towersBean, flightType);
            return flightOpRecord;
        }

        //同塔多回杆塔
        flightOpRecord = handlerTTshTower(userInfoBean, towersBean, flightType, baseActivity, flightOpRecord);
        return flightOpRecord;
    }

    /**
     * The returned record is written later, inside the serial-number callback, with UAV_CODE
     * replaced by the serial. Until then it holds the model name set in getFlightOpRecord.
     */
    private FlightOpRecord handlerAutoOrNoTTSH(PatrolMsg.UserInfoBean userInfoBean,
                                               PatrolMsg.TowersBean towersBean,
                                               String flightType) {
        FlightOpRecord flightOpRecord;
        flightOpRecord = getFlightOpRecord(userInfoBean, towersBean, flightType);
        insertFlightRecordByCode(flightOpRecord);
        return flightOpRecord;
    }

    /**
     * Returns the record built for towersBean itself. If getTowerBySmallAndHandlerMark does not
     * include that exact object, the passed flightOpRecord is returned, which the caller gives as
     * null.
     */
    private FlightOpRecord handlerTTshTower(PatrolMsg.UserInfoBean userInfoBean,
                                            PatrolMsg.TowersBean towersBean,
                                            String flightType,
                                            BaseActivity baseActivity,
                                            FlightOpRecord flightOpRecord) {
        //获取所有相关联的杆塔
        List<PatrolMsg.TowersBean> towerHandler = getDataManagerInstance().getTowerBySmallAndHandlerMark(towersBean, baseActivity);
        List<FlightOpRecord> insertFlightOpRecords = new ArrayList<>();
        for (int i = 0; i < towerHandler.size(); i++) {
            PatrolMsg.TowersBean bean = towerHandler.get(i);
            FlightOpRecord localFlightOpRecord = getFlightOpRecord(userInfoBean, bean, flightType);
            // A reference comparison, so an equal but distinct TowersBean instance does not match.
            if (bean == towersBean) {
                //返回当前杆塔的记录
                flightOpRecord = localFlightOpRecord;
            }
            insertFlightOpRecords.add(localFlightOpRecord);
        }
        insertFlightRecordList(insertFlightOpRecords);
        return flightOpRecord;
    }

    /**
     * All serial-number and related-tower lookups in this class go through this singleton.
     */
    private DataHandlerManager getDataManagerInstance() {
        return DataHandlerManager.getInstance();
    }

    /**
     * Sets the same serial on every record, then queues one transactional insert-or-replace of the
     * list. Nothing is written until the callback fires.
     */
    private void insertFlightRecordList(List<FlightOpRecord> insertFlightOpRecords) {
        getDataManagerInstance().getSerNumberCallback(serNumber -> {
            for (int i = 0; i < insertFlightOpRecords.size(); i++) {
                insertFlightOpRecords.get(i).setUAV_CODE(serNumber);
            }
            insertFlightRecordListByTower(insertFlightOpRecords);
        });
    }

    /**
     * The insert is deferred until the serial number is delivered to the callback.
     */
    private void insertFlightRecordByCode(FlightOpRecord flightOpRecord) {
        getDataManagerInstance().getSerNumberCallback(serNumber -> {
            flightOpRecord.setUAV_CODE(serNumber);
            insertFlightRecordDB(flightOpRecord);
        });
    }

    /**
     * Builds an unsaved present-state record keyed by the tower's setJDId, so a later
     * insert-or-replace overwrites an older record for that tower. Position fields come from
     * FlightDataManager's flight log body, and user fields come from userBean.
     */
    private FlightOpRecord getFlightOpRecord(PatrolMsg.UserInfoBean userBean, PatrolMsg.TowersBean tower, String flightType) {
        FlightLogBody flightLogBoy = FlightDataManager.Companion.getFlightDataManager().getFlightLogBoy();
        // The start point and the entry point read the same latitude and longitude getters. Only
        // altitude differs: takeoff altitude versus current altitude.
        double homeLongitude = flightLogBoy.getLongitude();
        double homeLatitude = flightLogBoy.getLatitude();
        double homeAltitude = flightLogBoy.getTakeOffAltitude();

        double latitude = flightLogBoy.getLatitude();
        double longitude = flightLogBoy.getLongitude();
        double currentAltitude = flightLogBoy.getAltitude();
        FlightOpRecord record = new FlightOpRecord();
        record.setId(tower.getSetJDId());//人工标志号（杆塔号）
        record.setINTIME(Calculationutils.getStringDate());//入场时间
        record.setTtshIds(tower.getTtshIds());  //同塔多回id，逗号分隔
        record.setTtshFlag(tower.getTtshFlag());//同塔多回标志 0.否1.是


        record.setFlightType(flightType);
        record.setDayTaskTowerId(tower.getDayTaskTowerId());
        record.setDayTaskId(tower.getDayTaskId());
        record.setTowerNo(tower.getTowerNo());
        record.setLine_name(tower.getLine_name());

        // Stored as strings via String.valueOf. The JD fields take latitude and the WD fields take
        // longitude, the same pairing used for START and OUT.
        record.setIN_JD_GPS(String.valueOf(latitude));   //入场纬度
        // Spare_tab3 must be non-null for queryNeedledFlightRecord to pick the record up. The
        // following Spare_tab1 is "1" in offline mode and "" otherwise.
        record.setSpare_tab3(ComUrlUtils.buildServerAndInfo(tower));


        //offlineFlag
        record.setSpare_tab1(BaseApplication.IS_OFFLINE_MODEL ? "1" : "");

        record.setIN_WD_GPS(String.valueOf(longitude));//入场经度
        record.setIN_ALTITUDE(String.valueOf(currentAltitude));//入场高度
        record.setSTART_JD_GPS(String.valueOf(homeLatitude));//起飞点纬度
        record.setSTART_WD_GPS(String.valueOf(homeLongitude));//起飞点经度
        record.setSTART_ALTITUDE(String.valueOf(homeAltitude));//起飞点高度

        record.setDEPT_ID(userBean.getDept_id());  //班组
        record.setCOMPANY_ID(userBean.getCompany_id());  //公司id
        record.setOPUSERID(userBean.getId());//用户id
        record.setOPUSERNAME(userBean.getName());//用户名
        // "1" marks the aircraft as present at the tower. The sign-out methods move it to "2".
        record.setOPSTATUS("1");//操作状态 1在场 2离场

        record.setOPTYPE(MainApplication.op_type);//飞行动作类型
        record.setMAJOR(tower.getMajor());
        record.setPatrolTypeStatus(tower.getPatrolTypeStatus());//动作类型Ids  采取逗号分隔开
        record.setPatrolTypeName(tower.getPatrolTypeName());  //名称  以逗号分隔开
        record.setTONGJI_TYPE("1");
        record.setOPOBJID(tower.getTowerid());
        record.setOPOBJNAME(tower.getTower_name());
        // UAV_CODE starts as the M300 RTK model name. The insert callbacks overwrite it with the
        // serial number.
        String currentModelType = ProductType.M300_RTK.name();
        record.setUAV_CODE(currentModelType);
        record.setUAV_TYPE(currentModelType);
        return record;
    }


    /**
     * Queued insert-or-replace. The record id is the tower's setJDId, so re-entering a tower
     * replaces its record.
     */
    private void insertFlightRecordDB(FlightOpRecord record) {
        getAsyncSession().insertOrReplace(record);
    }

    /**
     * A single transaction covers the whole list, so all related towers' records are written
     * together or not at all.
     */
    private void insertFlightRecordListByTower(List<FlightOpRecord> insertFlightOpRecords) {
        getAsyncSession().insertOrReplaceInTx(FlightOpRecord.class, insertFlightOpRecords);
    }

    /**
     * 更新巡检记录的路径
     */
    public void updateFlightRecord(String id, String folderPath) {
        getAsyncSession().runInTx(() -> {
            FlightOpRecord taskRecord = queryPatrolTask(id);
            if (Utils.isNull(taskRecord)) {
                return;
            }
            taskRecord.setSpare_tab2(folderPath);
            mDaoSession.update(taskRecord);
        });
    }

    /**
     * unique() returns null when no record has this id and throws if several do.
     */
    public FlightOpRecord queryPatrolTask(String id) {
        return mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.eq(id)).unique();
    }

    /**
     * Loads all records for the ids in a single IN query.
     */
    public List<FlightOpRecord> queryPatrolListTask(List<String> idList) {
        return mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.in(idList)).list();
    }

    /**
     * 获取到已经签离但还未上传成功记录
     *
     * @return
     */
    public List<FlightOpRecord> queryNeedledFlightRecord() {
        return mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.OPSTATUS.eq("2")
                        , FlightOpRecordDao.Properties.Spare_tab3.isNotNull()
                        , FlightOpRecordDao.Properties.Spare_tab1.notEq("1"))
                .list();
    }


    /**
     * Counts how many of the ids already have a flight record.
     */
    public long queryPatrolTaskCount(List<String> idList) {
        return mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.in(idList)).count();
    }


    /**
     * 离场，记录离场时间和位置
     */
    public void signOutFlight(String id) {
        getAsyncSession().runInTx(() -> {
            FlightOpRecord taskRecord = queryPatrolTask(id);
            FlightLogBody flightLogBoy = FlightDataManager.Companion.getFlightDataManager().getFlightLogBoy();

            double latitude = flightLogBoy.getLatitude();
            double longitude = flightLogBoy.getLongitude();
            double altitude = flightLogBoy.getAltitude();

            // Rewrites the same id the record was found by, so the key is unchanged.
            taskRecord.setId(id);
            taskRecord.setOUTTIME(Calculationutils.getStringDate());
            taskRecord.setOUT_JD_GPS(String.valueOf(latitude));//离场纬度
            taskRecord.setOUT_WD_GPS(String.valueOf(longitude));//离场经度
            taskRecord.setOUT_ALTITUDE(String.valueOf(altitude));//离场高度

            taskRecord.setOPSTATUS("2");
            mDaoSession.getFlightOpRecordDao().update(taskRecord);
        });
    }

    /**
     * 离场
     */
    public void signOutFlightList(List<PatrolMsg.TowersBean> comTowerArrayList,
                                  PatrolMsg.UserInfoBean bean,
                                  String flightType) {
        // All towers are signed out in one transaction on the async thread.
        getAsyncSession().runInTx(() -> {
            for (int i = 0; i < comTowerArrayList.size(); i++) {
                PatrolMsg.TowersBean towersBean = comTowerArrayList.get(i);
                signSingTower(bean, flightType, towersBean);
            }
        });
    }


    /**
     * Signs one tower out using FlightDataManager's current 3D location, and does nothing when
     * that location is null. With no record yet, a full record with exit data is inserted, with
     * status "1" for flight type "2" and "2" otherwise. An existing record already at "2" is left
     * alone; any other is updated to "2" with the new flight type. Runs on the caller's thread, so
     * its callers wrap it in runInTx.
     */
    private void signSingTower(PatrolMsg.UserInfoBean bean, String flightType, PatrolMsg.TowersBean towersBean) {
        LocationCoordinate3D locationCoordinate3D = FlightDataManager.Companion.getFlightDataManager().
                getLocationCoordinate3D();
        if (Utils.isNull(locationCoordinate3D)) {
            return;
        }
        String setJDId = towersBean.getSetJDId();
        FlightOpRecord taskRecord = queryPatrolTask(setJDId);
        if (taskRecord == null) {
            FlightOpRecord flightOpRecord = getFlightOpRecord(bean, towersBean, flightType);
            double latitude = locationCoordinate3D.getLatitude();
            double longitude = locationCoordinate3D.getLongitude();
            double altitude = locationCoordinate3D.getAltitude();
            flightOpRecord.setId(setJDId);
            flightOpRecord.setOUTTIME(Calculationutils.getStringDate());
            flightOpRecord.setOUT_JD_GPS(String.valueOf(latitude));//离场纬度
            flightOpRecord.setOUT_WD_GPS(String.valueOf(longitude));//离场经度
            flightOpRecord.setOUT_ALTITUDE(String.valueOf(altitude));//离场高度
            // A type "2" record inserted here stays in present state even though its exit data is
            // filled.
            if ("2".equals(flightType)) {
                flightOpRecord.setOPSTATUS("1");
            } else {
                flightOpRecord.setOPSTATUS("2");
            }
            mDaoSession.getFlightOpRecordDao().insert(flightOpRecord);
        } else {
            if ("2".equals(taskRecord.getOPSTATUS())) {
                return;
            }
            double latitude = locationCoordinate3D.getLatitude();
            double longitude = locationCoordinate3D.getLongitude();
            double altitude = locationCoordinate3D.getAltitude();
            taskRecord.setId(setJDId);
            taskRecord.setFlightType(flightType);
            taskRecord.setOUTTIME(Calculationutils.getStringDate());
            taskRecord.setOUT_JD_GPS(String.valueOf(latitude));//离场纬度
            taskRecord.setOUT_WD_GPS(String.valueOf(longitude));//离场经度
            taskRecord.setOUT_ALTITUDE(String.valueOf(altitude));//离场高度
            taskRecord.setOPSTATUS("2");
            mDaoSession.getFlightOpRecordDao().update(taskRecord);
        }
    }

    /**
     * Queues signSingTower for one tower in its own transaction.
     */
    public void signSingTowerAsync(PatrolMsg.UserInfoBean bean, String flightType, PatrolMsg.TowersBean towersBean) {
        getAsyncSession().runInTx(() -> signSingTower(bean, flightType, towersBean));
    }

    /**
     * Undoes a sign-out by setting the record back to "1". The stored exit time and position are
     * kept. Nothing happens when no record exists.
     */
    public void deleteOutFlight(String id) {
        getAsyncSession().runInTx(() -> {
            FlightOpRecord taskRecord = queryPatrolTask(id);
            if (taskRecord == null) {
                return;
            }
            taskRecord.setOPSTATUS("1");
            mDaoSession.getFlightOpRecordDao().update(taskRecord);
        });
    }


    /**
     * 撤销离场，恢复为在场状态
     */
    public void deleteOutFlightList(List<PatrolMsg.TowersBean> comTowerArrayList) {
        // Same as deleteOutFlight for every tower, in one transaction. Towers without a record are
        // skipped.
        getAsyncSession().runInTx(() -> {
            for (PatrolMsg.TowersBean towersBean : comTowerArrayList) {
                String setJDId = towersBean.getSetJDId();
                FlightOpRecord taskRecord = queryPatrolTask(setJDId);
                if (taskRecord == null) {
                    continue;
                }
                taskRecord.setOPSTATUS("1");
                mDaoSession.getFlightOpRecordDao().update(taskRecord);
            }
        });
    }

    /**
     * 手动继续
     *
     * @param taskRecord
     */
    public void keepOnFlightPatrol(FlightOpRecord taskRecord) {
        // The passed object is changed right away, before the queued update is written.
        taskRecord.setOPSTATUS("1");
        getAsyncSession().update(taskRecord);
    }

    /**
     * 获取应拍部件数量
     *
     * @param opPartsBeans
     * @return
     */
    public String getPatrolExpectNumber(List<PatrolMsg.OpPartsBean> opPartsBeans) {
        // Counts parts whose error flag is set and returns the count as a decimal string, "0" for
        // an empty list.
        int number = 0;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            if (opPartsBean.isError()) {
                number++;
            }
        }
        return String.valueOf(number);
    }

    /**
     * 获取杆塔 部件管理需要拍照的数量（只计算 同塔小号杆的情况 ）
     *
     * @param opPartsBeans
     * @return
     */
    public String geSmallTowerPatrolExpectNumber(List<PatrolMsg.OpPartsBean> opPartsBeans) {
        // The same count as getPatrolExpectNumber.
        int number = 0;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            if (opPartsBean.isError()) {
                number++;
            }
        }
        return String.valueOf(number);
    }

    /**
     * 获取已拍部件数量
     *
     * @param opPartsBeans
     * @return
     */
    String getPatrolPartNumber(List<PatrolMsg.OpPartsBean> opPartsBeans) {
        // Counts parts with at least one photo. Photo numbers 0, 2 and 5 give "2".
        int number = 0;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            long photoNumber = opPartsBean.getPhotoNumber();
            if (photoNumber > 0) {
                number++;
            }
        }
        return String.valueOf(number);
    }

    /**
     * Runs inside the transaction opened by updateMultipleDate. Writes "1" or "0" into isError of
     * every media row of the given projects, and returns early when there are none.
     */
    private void updateTowerMultipleLinkPartMediaInThread(List<String> projectIdList, boolean isError) {
        ProjectMediaDao mediaDao = mDaoSession.getProjectMediaDao();

        List<ProjectMedia> mediaList = mediaDao.queryBuilder()
                .where(ProjectMediaDao.Properties.ProjectId.in(projectIdList))
                .list();

        if (mediaList == null || mediaList.size() == 0)
            return;
        for (int i = 0; i < mediaList.size(); i++) {
            ProjectMedia media = mediaList.get(i);
            media.setIsError(isError ? "1" : "0");
        }
        mediaDao.updateInTx(mediaList);
    }

    /**
     * 更新部件是异常还是正常
     *
     * @param projectIdList
     * @param isError
     */
    private void updateTowerLinkPartMediaInThread(String projectIdList, boolean isError) {
        // Matches a single project id with eq. updateInTx is still called when the list is empty.
        ProjectMediaDao mediaDao = mDaoSession.getProjectMediaDao();

        List<ProjectMedia> mediaList = mediaDao.queryBuilder()
                .where(ProjectMediaDao.Properties.ProjectId.eq(projectIdList))
                .list();

        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                ProjectMedia media = mediaList.get(i);
                media.setIsError(isError ? "1" : "0");
            }
        }
        mediaDao.updateInTx(mediaList);
    }

    /**
     * Reads OPSTATUS, "1" present or "2" departed, from the single record with this id.
     */
    public String queryTowerStatus(String setJDId) {
        FlightOpRecord record = mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.eq(setJDId))
                .unique();
        return record.getOPSTATUS();
    }

    /**
     * True when at least one record exists for the id, whatever its status.
     */
    public boolean isSigned(String jdId) {
        List<FlightOpRecord> list = mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.eq(jdId))
                .list();
        return PatrolModelUtils.isNotNull(list);
    }

    /**
     * 上传
     *
     * @param flightUploadRecordData
     */
    public void insertFlightRecord(FlightUploadRecordData flightUploadRecordData) {
        // Queued insert-or-replace of an upload record in its own transaction.
        getAsyncSession().runInTx(() ->
                mDaoSession.getFlightUploadRecordDataDao().insertOrReplace(flightUploadRecordData));
    }

    /**
     * Looks up an upload record by serial number. Returns null when absent.
     */
    public FlightUploadRecordData queryUploadFlightRecord(String serialNo) {
        return mDaoSession.getFlightUploadRecordDataDao().queryBuilder()
                .where(FlightUploadRecordDataDao.Properties.SerialNo.eq(serialNo))
                .unique();
    }

    public void deleteFlightData() {
        // Empties the upload record table on the async thread.
        getAsyncSession().runInTx(() -> mDaoSession.getFlightUploadRecordDataDao().deleteAll());
    }

    public List<FlightUploadRecordData> queryLocalSign() {
        // Returns every upload record, read synchronously.
        return mDaoSession.getFlightUploadRecordDataDao().queryBuilder().list();
    }

    public void deleteUploadFlightRecord(String serialNo) {
        // The lookup and the delete share one transaction, so a missing serial does nothing.
        getAsyncSession().runInTx(() -> {
            FlightUploadRecordData flightUploadRecordData = queryUploadFlightRecord(serialNo);
            if (flightUploadRecordData == null) {
                return;
            }
            mDaoSession.getFlightUploadRecordDataDao().delete(flightUploadRecordData);
        });
    }

    /**
     * 拍照角度全部重拍，则删除之前所有拍照历史
     *
     * @param opPartsBeans
     * @param towersBean
     */
    public void deleteImgPath(List<PatrolMsg.OpPartsBean> opPartsBeans, PatrolMsg.TowersBean towersBean) {
        // Resets every part's photo count to zero in memory and queues deletion of all media rows
        // for the parts' project ids. When PatrolModelUtils.adjustIsMustPhoto holds, the tower's
        // record is first queued back to present state. A null or empty list does nothing.
        List<String> projectIdList = new ArrayList<>();
        if (PatrolModelUtils.isNotNull(opPartsBeans)) {
            //满足条件时将记录恢复为在场状态
            if (PatrolModelUtils.adjustIsMustPhoto(opPartsBeans)) {
                deleteOutFlight(towersBean.getSetJDId());
            }
            for (int i = 0; i < opPartsBeans.size(); i++) {
                PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
                opPartsBean.setPhotoNumber(0);
                String projectId = opPartsBean.getProjectId();
                projectIdList.add(projectId);
            }
            // The query and the delete run together inside one transaction on the async thread.
            getAsyncSession().runInTx(() ->
                    deleteProjectListProjectMedia(queryProjectList(projectIdList)));
        }
    }

    public void deleteProjectListProjectMedia(List<ProjectMedia> imList) {
        // Synchronous batch delete on the caller's thread.
        mDaoSession.getProjectMediaDao().deleteInTx(imList);
    }


    /**
     * 删除该projectId下的所有媒体记录
     *
     * @param projectId
     */
    public void deleteProjectListMediaByProjectId(String projectId) {
        // Loads and deletes on the caller's thread, with no transaction of its own.
        List<ProjectMedia> imList = queryProjectList(projectId);
        deleteProjectListProjectMedia(imList);
        mDaoSession.getProjectMediaDao().deleteInTx(imList);
    }

    /**
     * 查询自动或手动
     *
     * @param jdId
     * @return
     */
    public String queryPatrolTypeByOpId(String jdId) {
        // Returns the flight type of the single record with this id.
        FlightOpRecord record = mDaoSession.getFlightOpRecordDao().queryBuilder()
                .where(FlightOpRecordDao.Properties.Id.eq(jdId))
                .unique();
        return record.getFlightType();
    }

    /**
     * 更新媒体
     */
    public void insertOrUpdateMedia(String mediaName) {
        // Every call writes the same literal media id "mediaId" with the given name and the
        // current date, synchronously.
        DBOutMedia dbOutMedia = new DBOutMedia();
        dbOutMedia.setMediaId("mediaId");
        dbOutMedia.setMediaName(mediaName);
        dbOutMedia.setTime(Calculationutils.getDate());
        mDaoSession.getDBOutMediaDao().insertOrReplace(dbOutMedia);
    }


    /**
     * 更新位置信息
     */
    public void insertOrUpdateLastPosition(DBUavPosition dbOutMedia) {
        // Queued insert-or-replace of the last known aircraft position.
        getAsyncSession().runInTx(() -> mDaoSession.getDBUavPositionDao().insertOrReplace(dbOutMedia));
    }

    /**
     * whereOr: a row matches when either Path or ZoomPath is non-null.
     */
    public List<ProjectMedia> queryAllProjectMedia() {
        //查询所有缩略图路径或照片路径不为空照片
        return mDaoSession.getProjectMediaDao().queryBuilder()
                .whereOr(
                        ProjectMediaDao.Properties.Path.isNotNull(),
                        ProjectMediaDao.Properties.ZoomPath.isNotNull())
                .list();
    }


    public void updateSynProjectMedia(List<ProjectMedia> projectMedia) {
        // List overload: one synchronous batch update on the caller's thread.
        mDaoSession.getProjectMediaDao().updateInTx(projectMedia);

    }

    public void updateSingleProjectMedia(ProjectMedia projectMedia) {
        // Synchronous insert-or-replace, so unlike updateSynProjectMedia it also adds a row that
        // does not exist yet.
        mDaoSession.getProjectMediaDao().insertOrReplace(projectMedia);
    }

    public void insertFlightItemData(HistoryFlyPath flyPath) {
        // Queued insert-or-replace of one flight path row.
        getAsyncSession().runInTx(() -> mDaoSession.getHistoryFlyPathDao().insertOrReplace(flyPath));
    }

    public List<HistoryFlyPath> queryFlightItemData(String serNumber) {
        // All path rows recorded under one serial number.
        return mDaoSession.getHistoryFlyPathDao().queryBuilder().where(HistoryFlyPathDao.Properties.SerNo.eq(serNumber)).list();
    }

    public void deleteFlyPath(String serNumber) {
        // The lookup and the delete share one transaction. An empty result deletes nothing.
        getAsyncSession().runInTx(() -> {
            List<HistoryFlyPath> historyFlyPaths = mDaoSession.getHistoryFlyPathDao().queryBuilder().where(HistoryFlyPathDao.Properties.SerNo.eq(serNumber)).list();
            if (historyFlyPaths == null) {
                return;
            }
            mDaoSession.getHistoryFlyPathDao().deleteInTx(historyFlyPaths);
        });
    }

    /**
     * 操作部件相机
     *
     * @return
     */
    public List<DBPartBean> queryListDBPart() {
        // Reads all part rows through the cached DAO.
        return dbPartBeanDao.queryBuilder().list();
    }

    public void insertDBPartList(List<DBPartBean> list) {
        // Clears the table and then inserts the list, so afterward it holds only these rows. Both
        // steps run on the caller's thread.
        dbPartBeanDao.deleteAll();
        dbPartBeanDao.insertOrReplaceInTx(list);
    }

    public void insertDBSortPart(DBTowerSort dbTowerSort) {
        // Queued insert-or-replace of one sort row through the cached DAO.
        getAsyncSession().runInTx(() -> dbTowerSortDao.insertOrReplace(dbTowerSort));
    }

    public void insertOrReplaceSort(JSONObject jsonObject) {
        // Replaces a tower's part order from JSON with keys towerId and towerPartsList, where each
        // entry gives inspectRuleId and partSort. Old tower rows for the id are deleted and a new
        // tower row with a random UUID is inserted. Parts stored under the first old row's ID are
        // deleted, and the new parts are written under the new UUID, all in one transaction.
        getAsyncSession().runInTx(() -> {
            try {

                String towerId = jsonObject.getString("towerId");
                JSONArray towerPartsList = jsonObject.getJSONArray("towerPartsList");

                List<UavTourTower> uavTourTowerList = uavTourTowerDao.queryBuilder().where(UavTourTowerDao.Properties.TOWER_ID.eq(towerId)).list();
                String towerTypeId = "";
                if (!Utils.isListNull(uavTourTowerList)) {
                    uavTourTowerDao.deleteInTx(uavTourTowerList);
                    // Only the first old row's ID is kept, so parts stored under any further old
                    // rows for the same tower stay in place.
                    towerTypeId = uavTourTowerList.get(0).getID();
                }
                // A fresh id on each call keeps the parts written below apart from the old ones.
                String newTowerTypeId = UUID.randomUUID().toString();
                UavTourTower tower = new UavTourTower();
                tower.setID(newTowerTypeId);
                tower.setTOWER_ID(towerId);
                tower.setIS_SHOW("1");
                uavTourTowerDao.insertOrReplace(tower);


                //删除旧的部件排序
                if (!TextUtils.isEmpty(towerTypeId)) {
                    // Reached only when an old tower row was found, so parts are looked up by that
                    // row's ID.
                    List<UavTourTowerParts> towerPartsList1 = uavTourTowerPartsDao.queryBuilder().where(UavTourTowerPartsDao.Properties.TOWER_TYPE_ID.eq(towerTypeId)).list();
                    uavTourTowerPartsDao.deleteInTx(towerPartsList1);
                }

                List<UavTourTowerParts> towerPartsList1 = new ArrayList<>();
                for (int i = 0; i < towerPartsList.length(); i++) {
                    JSONObject jsonObject1 = towerPartsList.getJSONObject(i);
                    String inspectRuleId = jsonObject1.getString("inspectRuleId");
                    int partSort = jsonObject1.getInt("partSort");
                    UavTourTowerParts uavTourTowerParts = new UavTourTowerParts();
                    uavTourTowerParts.setTOWER_TYPE_ID(newTowerTypeId);
                    // Part ids are the UUID followed by the index. For example, the third entry
                    // gets the UUID followed by "2".
                    uavTourTowerParts.setID(newTowerTypeId + i);
                    uavTourTowerParts.setINSPECT_RULE_ID(inspectRuleId);
                    uavTourTowerParts.setPART_SORT(partSort);
                    towerPartsList1.add(uavTourTowerParts);
                }
                uavTourTowerPartsDao.insertOrReplaceInTx(towerPartsList1);

            } catch (JSONException e) {
                e.printStackTrace();
                // Rethrowing makes runInTx end the transaction without marking it successful, so
                // the deletes above are rolled back.
                throw new RuntimeException(e);
            }
        });
    }


    /**
     * Closes the database behind the shared session. mInstance and its DAOs stay in place, and
     * getInstance keeps returning this instance.
     */
    public static void closeDB() {
        if (mInstance == null) {
            return;
        }
        if (mInstance.mDaoSession == null) {
            return;
        }
        mInstance.mDaoSession.getDatabase().close();
    }
}
