/*
 * Holds one set of live DAO objects bound to a single database connection and a chosen
 * entity-caching mode. The constructor takes the per-DAO configurations that DaoMaster registered
 * and copies each one. It gives each copy its own identity scope, builds the DAO on it, and
 * registers the DAO under its entity class so the base session's generic entity methods can find
 * it. Because each session owns its copies, two sessions from the same DaoMaster keep separate
 * caches, and clear empties only this session's caches. The getters return the same DAO instances
 * for the session's whole lifetime.
 */
package com.lanlera.app.xjbuav.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configurations. Each carries this session's identity scope,
     * and clear works through these fields.
     */
    private final DaoConfig dBOutMediaDaoConfig;
    private final DaoConfig dBPartBeanDaoConfig;
    private final DaoConfig dBTowerSortDaoConfig;
    private final DaoConfig dBUavPositionDaoConfig;
    private final DaoConfig flightOpRecordDaoConfig;
    private final DaoConfig flightOpfileDaoConfig;
    private final DaoConfig flightUploadRecordDataDaoConfig;
    private final DaoConfig historyFlyPathDaoConfig;
    private final DaoConfig patrolTowerDataDaoConfig;
    private final DaoConfig projectMediaDaoConfig;
    private final DaoConfig projectStatusDaoConfig;
    private final DaoConfig uavInspectTowerPartsDaoConfig;
    private final DaoConfig uavInspectTowerTypeDaoConfig;
    private final DaoConfig uavTourTowerDaoConfig;
    private final DaoConfig uavTourTowerPartsDaoConfig;
    private final DaoConfig yDXJ_DANGERDaoConfig;
    private final DaoConfig yDXJ_FLIGHT_FILEDaoConfig;

    /**
     * One DAO per entity type, each built once in the constructor on its matching config above.
     */
    private final DBOutMediaDao dBOutMediaDao;
    private final DBPartBeanDao dBPartBeanDao;
    private final DBTowerSortDao dBTowerSortDao;
    private final DBUavPositionDao dBUavPositionDao;
    private final FlightOpRecordDao flightOpRecordDao;
    private final FlightOpfileDao flightOpfileDao;
    private final FlightUploadRecordDataDao flightUploadRecordDataDao;
    private final HistoryFlyPathDao historyFlyPathDao;
    private final PatrolTowerDataDao patrolTowerDataDao;
    private final ProjectMediaDao projectMediaDao;
    private final ProjectStatusDao projectStatusDao;
    private final UavInspectTowerPartsDao uavInspectTowerPartsDao;
    private final UavInspectTowerTypeDao uavInspectTowerTypeDao;
    private final UavTourTowerDao uavTourTowerDao;
    private final UavTourTowerPartsDao uavTourTowerPartsDao;
    private final YDXJ_DANGERDao yDXJ_DANGERDao;
    private final YDXJ_FLIGHT_FILEDao yDXJ_FLIGHT_FILEDao;

    /**
     * daoConfigMap must contain an entry for every DAO listed here, as DaoMaster's constructor
     * provides. A missing key makes get return null, and the following clone call then throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Keeps the database so the base session's query and transaction helpers run on the same
        // connection as these DAOs.
        super(db);

        // Cloning keeps the scope set up on the next line off the shared master config, so another
        // session created with a different IdentityScopeType is not affected. Each later pair
        // repeats this step for one DAO.
        dBOutMediaDaoConfig = daoConfigMap.get(DBOutMediaDao.class).clone();
        // The Session type creates a cache keyed by primary key; None leaves the config without a
        // cache.
        dBOutMediaDaoConfig.initIdentityScope(type);

        dBPartBeanDaoConfig = daoConfigMap.get(DBPartBeanDao.class).clone();
        dBPartBeanDaoConfig.initIdentityScope(type);

        dBTowerSortDaoConfig = daoConfigMap.get(DBTowerSortDao.class).clone();
        dBTowerSortDaoConfig.initIdentityScope(type);

        dBUavPositionDaoConfig = daoConfigMap.get(DBUavPositionDao.class).clone();
        dBUavPositionDaoConfig.initIdentityScope(type);

        flightOpRecordDaoConfig = daoConfigMap.get(FlightOpRecordDao.class).clone();
        flightOpRecordDaoConfig.initIdentityScope(type);

        flightOpfileDaoConfig = daoConfigMap.get(FlightOpfileDao.class).clone();
        flightOpfileDaoConfig.initIdentityScope(type);

        flightUploadRecordDataDaoConfig = daoConfigMap.get(FlightUploadRecordDataDao.class).clone();
        flightUploadRecordDataDaoConfig.initIdentityScope(type);

        historyFlyPathDaoConfig = daoConfigMap.get(HistoryFlyPathDao.class).clone();
        historyFlyPathDaoConfig.initIdentityScope(type);

        patrolTowerDataDaoConfig = daoConfigMap.get(PatrolTowerDataDao.class).clone();
        patrolTowerDataDaoConfig.initIdentityScope(type);

        projectMediaDaoConfig = daoConfigMap.get(ProjectMediaDao.class).clone();
        projectMediaDaoConfig.initIdentityScope(type);

        projectStatusDaoConfig = daoConfigMap.get(ProjectStatusDao.class).clone();
        projectStatusDaoConfig.initIdentityScope(type);

        uavInspectTowerPartsDaoConfig = daoConfigMap.get(UavInspectTowerPartsDao.class).clone();
        uavInspectTowerPartsDaoConfig.initIdentityScope(type);

        uavInspectTowerTypeDaoConfig = daoConfigMap.get(UavInspectTowerTypeDao.class).clone();
        uavInspectTowerTypeDaoConfig.initIdentityScope(type);

        uavTourTowerDaoConfig = daoConfigMap.get(UavTourTowerDao.class).clone();
        uavTourTowerDaoConfig.initIdentityScope(type);

        uavTourTowerPartsDaoConfig = daoConfigMap.get(UavTourTowerPartsDao.class).clone();
        uavTourTowerPartsDaoConfig.initIdentityScope(type);

        yDXJ_DANGERDaoConfig = daoConfigMap.get(YDXJ_DANGERDao.class).clone();
        yDXJ_DANGERDaoConfig.initIdentityScope(type);

        yDXJ_FLIGHT_FILEDaoConfig = daoConfigMap.get(YDXJ_FLIGHT_FILEDao.class).clone();
        yDXJ_FLIGHT_FILEDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, since each constructor takes its
        // config along with this session, which links the DAO back to it.
        dBOutMediaDao = new DBOutMediaDao(dBOutMediaDaoConfig, this);
        dBPartBeanDao = new DBPartBeanDao(dBPartBeanDaoConfig, this);
        dBTowerSortDao = new DBTowerSortDao(dBTowerSortDaoConfig, this);
        dBUavPositionDao = new DBUavPositionDao(dBUavPositionDaoConfig, this);
        flightOpRecordDao = new FlightOpRecordDao(flightOpRecordDaoConfig, this);
        flightOpfileDao = new FlightOpfileDao(flightOpfileDaoConfig, this);
        flightUploadRecordDataDao = new FlightUploadRecordDataDao(flightUploadRecordDataDaoConfig, this);
        historyFlyPathDao = new HistoryFlyPathDao(historyFlyPathDaoConfig, this);
        patrolTowerDataDao = new PatrolTowerDataDao(patrolTowerDataDaoConfig, this);
        projectMediaDao = new ProjectMediaDao(projectMediaDaoConfig, this);
        projectStatusDao = new ProjectStatusDao(projectStatusDaoConfig, this);
        uavInspectTowerPartsDao = new UavInspectTowerPartsDao(uavInspectTowerPartsDaoConfig, this);
        uavInspectTowerTypeDao = new UavInspectTowerTypeDao(uavInspectTowerTypeDaoConfig, this);
        uavTourTowerDao = new UavTourTowerDao(uavTourTowerDaoConfig, this);
        uavTourTowerPartsDao = new UavTourTowerPartsDao(uavTourTowerPartsDaoConfig, this);
        yDXJ_DANGERDao = new YDXJ_DANGERDao(yDXJ_DANGERDaoConfig, this);
        yDXJ_FLIGHT_FILEDao = new YDXJ_FLIGHT_FILEDao(yDXJ_FLIGHT_FILEDaoConfig, this);

        // Maps each entity class to its DAO for the base session's generic calls such as
        // insert(entity) or load(Class, key), which find the DAO by the entity's class. An entity
        // class without an entry cannot be handled through those calls.
        registerDao(DBOutMedia.class, dBOutMediaDao);
        registerDao(DBPartBean.class, dBPartBeanDao);
        registerDao(DBTowerSort.class, dBTowerSortDao);
        registerDao(DBUavPosition.class, dBUavPositionDao);
        registerDao(FlightOpRecord.class, flightOpRecordDao);
        registerDao(FlightOpfile.class, flightOpfileDao);
        registerDao(FlightUploadRecordData.class, flightUploadRecordDataDao);
        registerDao(HistoryFlyPath.class, historyFlyPathDao);
        registerDao(PatrolTowerData.class, patrolTowerDataDao);
        registerDao(ProjectMedia.class, projectMediaDao);
        registerDao(ProjectStatus.class, projectStatusDao);
        registerDao(UavInspectTowerParts.class, uavInspectTowerPartsDao);
        registerDao(UavInspectTowerType.class, uavInspectTowerTypeDao);
        registerDao(UavTourTower.class, uavTourTowerDao);
        registerDao(UavTourTowerParts.class, uavTourTowerPartsDao);
        registerDao(YDXJ_DANGER.class, yDXJ_DANGERDao);
        registerDao(YDXJ_FLIGHT_FILE.class, yDXJ_FLIGHT_FILEDao);
    }
    
    /**
     * Empties every identity cache in this session, so the next load of any key reads the row from
     * the database again instead of returning the cached object. Example: load(1L) returns object
     * A; after clear, load(1L) returns a new object built from the current row.
     */
    public void clear() {
        dBOutMediaDaoConfig.clearIdentityScope();
        dBPartBeanDaoConfig.clearIdentityScope();
        dBTowerSortDaoConfig.clearIdentityScope();
        dBUavPositionDaoConfig.clearIdentityScope();
        flightOpRecordDaoConfig.clearIdentityScope();
        flightOpfileDaoConfig.clearIdentityScope();
        flightUploadRecordDataDaoConfig.clearIdentityScope();
        historyFlyPathDaoConfig.clearIdentityScope();
        patrolTowerDataDaoConfig.clearIdentityScope();
        projectMediaDaoConfig.clearIdentityScope();
        projectStatusDaoConfig.clearIdentityScope();
        uavInspectTowerPartsDaoConfig.clearIdentityScope();
        uavInspectTowerTypeDaoConfig.clearIdentityScope();
        uavTourTowerDaoConfig.clearIdentityScope();
        uavTourTowerPartsDaoConfig.clearIdentityScope();
        yDXJ_DANGERDaoConfig.clearIdentityScope();
        yDXJ_FLIGHT_FILEDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. Repeated calls give the same instance, which
     * shares this session's cache.
     */
    public DBOutMediaDao getDBOutMediaDao() {
        return dBOutMediaDao;
    }

    public DBPartBeanDao getDBPartBeanDao() {
        return dBPartBeanDao;
    }

    public DBTowerSortDao getDBTowerSortDao() {
        return dBTowerSortDao;
    }

    public DBUavPositionDao getDBUavPositionDao() {
        return dBUavPositionDao;
    }

    public FlightOpRecordDao getFlightOpRecordDao() {
        return flightOpRecordDao;
    }

    public FlightOpfileDao getFlightOpfileDao() {
        return flightOpfileDao;
    }

    public FlightUploadRecordDataDao getFlightUploadRecordDataDao() {
        return flightUploadRecordDataDao;
    }

    public HistoryFlyPathDao getHistoryFlyPathDao() {
        return historyFlyPathDao;
    }

    public PatrolTowerDataDao getPatrolTowerDataDao() {
        return patrolTowerDataDao;
    }

    public ProjectMediaDao getProjectMediaDao() {
        return projectMediaDao;
    }

    public ProjectStatusDao getProjectStatusDao() {
        return projectStatusDao;
    }

    public UavInspectTowerPartsDao getUavInspectTowerPartsDao() {
        return uavInspectTowerPartsDao;
    }

    public UavInspectTowerTypeDao getUavInspectTowerTypeDao() {
        return uavInspectTowerTypeDao;
    }

    public UavTourTowerDao getUavTourTowerDao() {
        return uavTourTowerDao;
    }

    public UavTourTowerPartsDao getUavTourTowerPartsDao() {
        return uavTourTowerPartsDao;
    }

    public YDXJ_DANGERDao getYDXJ_DANGERDao() {
        return yDXJ_DANGERDao;
    }

    /**
     * Like the getters above, returns the DAO tied to this session's config and cache; it works on
     * the same database connection passed to the constructor.
     */
    public YDXJ_FLIGHT_FILEDao getYDXJ_FLIGHT_FILEDao() {
        return yDXJ_FLIGHT_FILEDao;
    }

}
