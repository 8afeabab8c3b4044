/*
 * Tests that the Application's start-up fills the process-wide holders and creates the database,
 * and that the cache sweep deletes a row whose timeout has passed while keeping one that has not.
 * Both tests work on the application from RuntimeEnvironment.
 */
package com.fenvania.caldetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.jobs.JobTest;
import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.datasource.room.model.cache.DataCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import holder.ActivityHolder;
import info.AppInfo;
import settings.SettingsStore;
import skin.SkinManager;

/** Jobs 1.1 and 1.2: the Application from the manifest sets the app up, and the cache sweeper removes expired rows. */
public class CaldetraApplicationTest extends JobTest {

    @Test
    public void onCreateSetsUpTheApp() {
        // Robolectric builds and creates the manifest's Application before the test, so its
        // onCreate has already run.
        CaldetraApplication app = (CaldetraApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ActivityHolder.application);
        assertNotNull(SkinManager.instances.get("default"));
        assertNotNull(SettingsStore.instance);
        assertEquals(app.getPackageName(), AppInfo.packageName);
        assertEquals("official", AppInfo.channel);
        assertNotNull(AppInfo.deviceInfo);
        assertTrue(app.getDatabasePath("basic_caldetra.db").exists());
    }

    @Test
    public void sweeperDeletesExpiredCacheRows() throws Exception {
        CaldetraApplication app = (CaldetraApplication) RuntimeEnvironment.getApplication();
        CacheDao dao = RoomManager.cacheDao(app);
        // Timeouts are absolute times in milliseconds: one just past, one ten minutes ahead.
        dao.insertDataOne(row("expired", System.currentTimeMillis() - 1));
        dao.insertDataOne(row("live", System.currentTimeMillis() + 600_000));
        RoomManager.startScheduledDeleteTask(app);
        // Polls up to 50 times 100 ms, about five seconds, and stops early once the expired row is
        // gone.
        for (int i = 0; i < 50 && dao.get("expired") != null; i++) {
            Thread.sleep(100);
        }
        assertNull(dao.get("expired"));
        assertNotNull(dao.get("live"));
    }

    /**
     * Builds a cache row with only its id and timeout set.
     */
    private static DataCache row(String id, long timeout) {
        DataCache cache = new DataCache();
        cache.setUniqueId(id);
        cache.setTimeout(timeout);
        return cache;
    }
}
