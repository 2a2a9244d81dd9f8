/*
 * Singleton that owns one writable SQLite connection to the local "xjb.db" database. It can seed
 * that database from a SQL script in the app assets. Callers reach it through getInstance(), which
 * opens the database on first use. readAssertDataAndCreateTable then runs the script's statements
 * on that connection, and closeDB releases it.
 */
package com.lanlera.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lanlera.app.xjbuav.database.DaoMaster;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.util.ServerUtils;
import com.peltavel.baselib.connect.app.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

/**
 * greendao 数据库管理
 */
public class XjbDaoManager {
    public static XjbDaoManager mInstance = null;
    public SQLiteDatabase writableDatabase;


    /**
     * Uses the application-wide context rather than a caller's context, so the helper does not
     * hold an Activity; getWritableDatabase creates or upgrades the file on the calling thread.
     */
    private XjbDaoManager() {
        if (mInstance == null) {
            DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(BaseApplication.baseApplication, "xjb.db");
            if (writableDatabase == null) {
                writableDatabase = devOpenHelper.getWritableDatabase();
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized outer check skips the lock once the instance
     * exists, and the inner check stops two racing threads from each building a connection.
     */
    public static XjbDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (XjbDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new XjbDaoManager();
                }
            }
        }
        return mInstance;
    }

    // 读取sql文件，并创建表
    public void readAssertDataAndCreateTable(Context context) {
        // All of the work runs on an io scheduler thread. The DAO tables are ensured first, then
        // the whole script is emitted as one array of statements; an IOException is only printed,
        // and then nothing is executed.
        Observable.create((ObservableOnSubscribe<String[]>) e -> {
            try {
                GreenDaoManager.createTableIfNoExist();

                //sql源码存放在assets文件夹下面
                InputStream is = null;
                is = context.getAssets().open("init_app_db.sql");
                // The buffer is sized from available() and filled by a single read, so the script
                // is taken as whatever that one read returns.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                String s = new String(buffer);
                // Statements are separated purely on ';', so each piece, including trailing
                // whitespace after the last ';', becomes one candidate statement.
                String[] split = s.split(";");
                e.onNext(split);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }).flatMap(Observable::fromArray).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // Pieces of 10 characters or fewer are skipped; for example, a trailing "\n" left
                // after the final ';' is dropped. ServerUtils.createDB runs once after each
                // executed statement.
                if (!TextUtils.isEmpty(s) && s.length() > 10) {
                    writableDatabase.execSQL(s);
                    ServerUtils.createDB(context);
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Safe to call when no connection was opened; it closes the shared connection that every later
     * execSQL on this instance relies on.
     */
    public void closeDB() {
        if (writableDatabase == null) {
            return;
        }
        writableDatabase.close();
    }

}
