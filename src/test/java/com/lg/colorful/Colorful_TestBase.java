package com.lg.colorful;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lg.colorful._greeddao.DaoSession;
import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.stubserver.ColorfulStubServer;
import com.next.easynavigation.view.EasyNavigationBar;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server replacement once and points the app at it through the proxy setting; gives every test a
 * fresh database (Robolectric gives each test a fresh file system, the manager keeps a static session).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Colorful_TestBase {
    protected static ColorfulStubServer server;
    protected static final ByteArrayOutputStream serverOut = new ByteArrayOutputStream();

    @Before
    public void startServerAndFreshDatabase() throws Exception {
        if (server == null) {
            server = new ColorfulStubServer(0, new File("stubs/server/data"), new PrintStream(serverOut, true, "UTF-8")).start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }
        server.setLatestVersion("1.0");
        Field instance = Colorful_BaseGreenDaoManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds: answers from the server arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for Glide's load into the view; true when it ended with a picture shown. */
    protected static boolean pictureShown(ImageView view) throws Exception {
        Request request = new DrawableImageViewTarget(view).getRequest();
        waitFor(() -> !request.isRunning());
        return request.isComplete() && view.getDrawable() != null;
    }

    /** True when no live thread runs code of the class or its inner classes: a callback that never returns shows here. */
    protected static boolean noThreadIn(Class<?> type) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(type.getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    protected static DaoSession db() {
        return Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession();
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first shown view whose text is the given one. */
    protected static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    /** The first view of the given type, depth first. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the app as a user does (the login screen stores the test user and memos), logs in, opens a tab. */
    protected static Colorful_MainActivity mainAsTestUser(String tab) throws Exception {
        Robolectric.buildActivity(Colorful_LoginActivity.class).setup();
        waitFor(() -> db().getColorful_CircleDao().count() > 0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putLong("id", 13000000000L).commit();
        app.getSharedPreferences("state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        Colorful_MainActivity main = Robolectric.buildActivity(Colorful_MainActivity.class).setup().get();
        ViewGroup bar = first(main.getWindow().getDecorView(), EasyNavigationBar.class);
        ((View) viewWithText(bar.getChildAt(bar.getChildCount() - 1), tab).getParent()).performClick();   // the tab row
        while (nextStartedActivity() != null) {
            // drop what the login screen started
        }
        return main;
    }
}
