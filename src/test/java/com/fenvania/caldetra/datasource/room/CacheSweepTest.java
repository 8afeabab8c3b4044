package com.fenvania.caldetra.datasource.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.database.CaldetraDatabase;
import com.fenvania.caldetra.datasource.room.model.cache.DataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 1.2: the sweep that the cache-expiry thread runs deletes expired rows of la_cache_base and keeps live ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheSweepTest {

    @Test
    public void sweepDeletesExpiredRowsOnly() {
        CaldetraDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CaldetraDatabase.class, "sweep.db")
                .allowMainThreadQueries().build();
        CacheDao dao = database.cacheDao();
        long now = System.currentTimeMillis();
        dao.insertDataOne(row("expired", now - 1));
        dao.insertDataOne(row("due-now", now));
        dao.insertDataOne(row("live", now + 60_000));

        dao.deleteTimeoutData(now);

        assertNull(dao.get("expired"));
        assertNull(dao.get("due-now"));
        assertNotNull(dao.get("live"));
        database.close();
    }

    private static DataCache row(String id, long timeout) {
        DataCache cache = new DataCache();
        cache.setUniqueId(id);
        cache.setTimeout(timeout);
        return cache;
    }
}
