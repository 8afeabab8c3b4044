package com.fenvania.caldetra.datasource.room;

import app.click.DispatchTask;

import android.content.Context;

import androidx.room.Room;

import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.database.CaldetraDatabase;

import java.util.concurrent.TimeUnit;

public class RoomManager {

    /**
     * Changing this name opens a different file, so cached and search rows already stored would no
     * longer be seen.
     */
    private static final String DATABASE_NAME = "basic_caldetra.db";

    /**
     * 启动定时删除任务
     * @param cacheDao
     */
    public static void deleteTimeoutLoop(CacheDao cacheDao){ //删除超时缓存数据
        loopDeleteTimeout(cacheDao);
    }

    public static CacheDao cacheDao(Context context){
        return caldetraDatabase(context).cacheDao();
    }

    /**
     * Never returns. Every 30 seconds it deletes rows whose timeout is at or before the current
     * time, and an interrupt does not end the loop.
     */
    private static void loopDeleteTimeout(CacheDao cacheDao){
        while(true){
            try {
                cacheDao.deleteTimeoutData(System.currentTimeMillis());
                TimeUnit.SECONDS.sleep(30); //30s
            } catch (InterruptedException e) {

            }
        }
    }




    /**
     * The first call builds the database instance, and later calls with the same application
     * return that same instance; a new application (a new process) gets its own. Queries are
     * allowed on the main thread.
     */
    private static CaldetraDatabase sDatabase;
    private static Context sAppContext;

    private static synchronized CaldetraDatabase caldetraDatabase(Context context){
        Context appContext = context.getApplicationContext();
        if (sDatabase == null || sAppContext != appContext) {
            sAppContext = appContext;
            sDatabase = Room.databaseBuilder(appContext, CaldetraDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration() //强制删除操作 如版本更新 重建数据库
                    .build();
        }
        return sDatabase;
    }


    public static SearchDao searchDao(Context context){
        return caldetraDatabase(context).searchDao();
    }



    //cache
    public static void startScheduledDeleteTask(Context context){
        CacheDao cacheDao = RoomManager.cacheDao(context);
        new Thread(new DispatchTask(1, cacheDao)).start();
    }


}
