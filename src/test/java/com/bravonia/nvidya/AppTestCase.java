package com.bravonia.nvidya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.stubs.ErpServer;
import com.bravonia.nvidya.stubs.SignIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Runs the app as a user starts it: the server stand-in on this machine, the host setting
 * pointed at it, a user signed in through the sign-in stand-in, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Shared by every test of a class: started once before them and stopped after.
     */
    protected static ErpServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Tests reach the server only through server.url(), never by a fixed port.
        server = new ErpServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeActivity() {
        // Butter Knife turns clicks back on by a post to the main looper; run it before the
        // looper is reset, or the next test's first click is dropped.
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            // The next test's first snackbar then shows at once, not queued behind this one.
            waitForSnackbarToLeave();
            controller.pause().stop().destroy();
        }
    }

    /** Signs the user in and starts MainActivity, waiting for the first screen to load. */
    protected MainActivity start(String userId) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written before sign-in and the activity, so the very first request already goes to this
        // server. commit writes at once, leaving nothing pending.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Common_Methods.PREF_HOST_URL, server.url()).commit();
        SignIn.as(app, userId);
        // setup() creates, starts, resumes and shows the activity, so the first screen's requests
        // begin here.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets those requests answer before the test looks at the screen.
        idle();
        return activity;
    }

    /** The system recreates the activity, as on a rotation or a process restore: each screen comes back. */
    protected void recreate() throws Exception {
        controller.recreate();
        // The old instance is gone, so the activity must be read again from the controller.
        activity = controller.get();
        idle();
    }

    /** Runs the main looper until the condition holds, letting requests answer; fails after 10 s. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 10 000 ms from now. The condition is always checked at least once, and
        // it fails only on a check made past the deadline.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Real time passes so work on other threads, such as the server's, can finish between
            // looper runs.
            Thread.sleep(20);
        }
    }

    /** Lets every request that is under way answer and every animation end. */
    protected void idle() throws Exception {
        // Five rounds of 60 ms real sleep and 200 ms looper time: 300 ms of wall time and 1 s of
        // main-looper time, so chained requests can answer one after another.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Opens a drawer entry as the user does: the drawer's list item is clicked. */
    protected <T extends Fragment> T openFromDrawer(String item, Class<T> type) throws Exception {
        // The menu button is pressed first, as a user would, so the drawer is open when its item
        // is clicked.
        activity.ib_menu.performClick();
        // An item name not in DRAWER_ITEMS gives -1.
        int position = java.util.Arrays.asList(MainActivity.DRAWER_ITEMS).indexOf(item);
        activity.lv_drawer.performItemClick(null, position, position);
        idle();
        // The cast throws when the screen shown is of another type, failing the test early.
        return type.cast(visibleFragment());
    }

    /** The fragment on top of the container. */
    protected Fragment visibleFragment() {
        // Null entries are skipped. The first visible fragment in list order is returned, and null
        // when none is visible.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    protected void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null from here on in this test.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The text of the snackbar showing now, "" when none shows. */
    protected String snackbar() {
        // Searched from the root, so the snackbar is found wherever in the window it was added.
        TextView text = activity.rl_main.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Runs the clock until the snackbar showing now has timed out and left. The support library
     * holds a snackbar asked for while another shows only weakly until that one leaves, so a
     * garbage collection in between loses it: a test lets one snackbar go before making the next.
     */
    protected void waitForSnackbarToLeave() {
        // At most 50 steps of 100 ms gives 5 s of looper time, longer than a long snackbar stays.
        for (int i = 0; i < 50 && !snackbar().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails when a snackbar still shows after that, such as one set to stay until dismissed.
        assertEquals("", snackbar());
    }

    /**
     * Checks only this view's own visibility, not its parents'.
     */
    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
