/*
 * Base class for the app's Robolectric tests. Before each test, StandInServer is started and set
 * as the HTTP proxy, io scheduling is made synchronous, and utilcode's Utils is initialised with
 * the test application. After each test, these are undone and the database singletons are closed
 * and cleared. Subclasses call idle to run main-looper work after their actions.
 */
package com.prilania.new_data_fishing_1756;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.server.StandInServer;

/**
 * Shared set-up of the app's tests: the stand-in server reached through the JVM proxy setting, io
 * work run in line, and the database singletons dropped after each test (Robolectric gives every
 * test a fresh application and data folder).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        server.useAsProxy();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        RxJavaPlugins.reset();
        server.stop();
        // Clearing http.proxyHost and http.proxyPort leaves no JVM proxy pointing at the stopped
        // server for whatever runs next.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // Each test gets a fresh data folder, so a cached database instance would still point at
        // the previous test's files.
        drop(DatabaseManager.class);
        drop(VbvDatabaseManager.class);
    }

    /** Runs what is queued on the main looper (the hop back from io work, posted clicks). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the private static field "instance" by reflection, closes the database it holds if
     * any, then nulls it so the next getInstance builds a new one; a class without that field
     * throws NoSuchFieldException and fails the teardown.
     */
    private static void drop(Class<? extends RoomDatabase> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        RoomDatabase db = (RoomDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }
}
