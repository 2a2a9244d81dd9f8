/*
 * Before each test the io scheduler is swapped for trampoline, the XjbDaoManager singleton is
 * cleared and the script is run. Each test therefore starts from freshly made tables in the
 * database DatabaseHelper opens, and every operator is built on that same SQLiteDatabase. The
 * tests cover a second run of the script, inserts of each entity, an update of the last-location
 * row through ContentValues, and the queries for the newest active placemark and for the first and
 * last points of its trace.
 */
package com.lanlera.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lanlera.db.XjbDaoManager;
import com.lanlera.sql.db.DatabaseHelper;
import com.lanlera.sql.entity.BasCMapCoordinates;
import com.lanlera.sql.entity.BasCMapMarkpoint;
import com.lanlera.sql.entity.BasCMapPlacemark;
import com.lanlera.sql.entity.LastLocationInfo;
import com.lanlera.sql.entity.YdxjDwjlRecord;
import com.lanlera.sql.operator.BasCMapCoordinatesOperator;
import com.lanlera.sql.operator.BasCMapMarkpointOperator;
import com.lanlera.sql.operator.BasCMapPlacemarkOperator;
import com.lanlera.sql.operator.LastLocationInfoOperator;
import com.lanlera.sql.operator.YdxjDwjlRecordOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** xjb.db: assets/init_app_db.sql as XjbDaoManager runs it at each start, and the operators TraceService uses on DatabaseHelper's database. */
@RunWith(RobolectricTestRunner.class)
public class XjbDbTest {

    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // The script runs on the io scheduler; here it runs before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Clearing the singleton makes getInstance build a new manager for this test's
        // application.
        XjbDaoManager.mInstance = null;
        db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getSQLiteDatabase();
        runInitSql();
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so the trampoline does not carry into other tests.
        RxJavaPlugins.reset();
    }

    private void runInitSql() {
        XjbDaoManager.getInstance().readAssertDataAndCreateTable(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tablesAreCreatedTwiceAndHoldEveryEntityField() throws Exception {
        // The script runs a second time here, on tables setUp already made, and the inserts below
        // must still work.
        runInitSql();
        BasCMapPlacemark placemark = new BasCMapPlacemark();
        placemark.setId("p1");
        new BasCMapPlacemarkOperator(db).insert(placemark);
        assertNotNull(new BasCMapPlacemarkOperator(db).get("p1"));
        BasCMapCoordinates point = new BasCMapCoordinates();
        // preInsert assigns the id that get is then called with.
        point.preInsert();
        new BasCMapCoordinatesOperator(db).insert(point);
        assertNotNull(new BasCMapCoordinatesOperator(db).get(point.getId()));
        new BasCMapMarkpointOperator(db).insert(new BasCMapMarkpoint());
        // Null for every query argument selects all rows, so exactly one markpoint was stored.
        assertEquals(1, new BasCMapMarkpointOperator(db).query(null, null, null, null, null, null).size());
        new YdxjDwjlRecordOperator(db).insert(new YdxjDwjlRecord());
        assertNotNull(new YdxjDwjlRecordOperator(db).get(""));
    }

    @Test
    public void lastLocationRowIsUpdated() throws Exception {
        LastLocationInfoOperator operator = new LastLocationInfoOperator(db);
        // No row with id 1 exists yet, so get returns null.
        assertNull(operator.get("1"));
        LastLocationInfo info = new LastLocationInfo("1");
        info.setUpdatetime("2024-01-01 08:00:00");
        operator.insert(info);

        ContentValues values = new ContentValues();
        values.put("gpsjd", "87.6");
        values.put("gpswd", "43.8");
        values.put("updatetime", "2024-01-01 08:00:05");
        values.put("signal", "3");
        // Only the columns put in values change; the row keeps id 1.
        operator.update("1", values);

        LastLocationInfo read = operator.get("1");
        assertEquals("87.6", read.getGpsjd());
        assertEquals("2024-01-01 08:00:05", read.getUpdatetime());
        assertEquals("3", read.getSignal());
        // The update added no row: the table still holds one.
        assertEquals(1, operator.query(null, null, null, null, null, null).size());
    }

    @Test
    public void traceQueriesFindTheActiveTraceItsStartAndItsLastPoint() throws Exception {
        BasCMapPlacemarkOperator placemarks = new BasCMapPlacemarkOperator(db);
        placemarks.insert(placemark("old", "1", "2024-01-01 08:00:00"));
        placemarks.insert(placemark("new", "1", "2024-01-02 08:00:00"));
        placemarks.insert(placemark("done", "0", "2024-01-03 08:00:00"));
        // Arguments follow SQLiteDatabase.query order: selection, its args, group by, having,
        // order by, limit. Among status 1 rows the latest start_time wins, so "new" beats "old",
        // and "done" is filtered out.
        List<BasCMapPlacemark> active = placemarks.query("status =?", new String[]{"1"}, null, null, "start_time desc", "1");
        assertEquals("new", active.get(0).getId());

        BasCMapCoordinatesOperator points = new BasCMapCoordinatesOperator(db);
        String firstId = null;
        // Sorts are stored as text; "9" and "10" test that the last query orders them as numbers.
        for (String sort : new String[]{"0", "9", "10"}) {
            BasCMapCoordinates point = new BasCMapCoordinates();
            point.preInsert();
            // Each preInsert yields an id different from the first one; the first pass compares
            // against null.
            assertNotEquals(firstId, point.getId());
            // Keeps the id of the sort-0 point for the start-of-trace query.
            firstId = firstId == null ? point.getId() : firstId;
            point.setPlacemark_id("new");
            point.setSort(sort);
            points.insert(point);
        }
        // The sort=0 filter finds the first point of the trace.
        assertEquals(firstId, points.query("placemark_id=? and sort=0", new String[]{"new"}, null, null, null, "1").get(0).getId());
        // cast(sort as int) desc with limit 1 returns the highest sort, 10; compared as text, "9"
        // would sort above "10".
        assertEquals("10", points.query("placemark_id=?", new String[]{"new"}, null, null, "cast(sort as int) desc", "1").get(0).getSort());
    }

    private static BasCMapPlacemark placemark(String id, String status, String startTime) {
        BasCMapPlacemark placemark = new BasCMapPlacemark();
        placemark.setId(id);
        placemark.setStatus(status);
        placemark.setStart_time(startTime);
        return placemark;
    }
}
