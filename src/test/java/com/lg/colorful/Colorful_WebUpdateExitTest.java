/*
 * Checks three flows through Robolectric. The agreement link on the login screen opens a web
 * screen that loads the agreement page and closes on back. A newer version reported by the server
 * starts the update prompt, which shows the answer's texts, colour and picture, asks for storage
 * permission and enqueues the download. The exit dialog either just closes, or finishes the main
 * screen together with a second open screen. Started screens are found with the helper at the end,
 * which skips intents of other classes.
 */
package com.lg.colorful;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_NetPagerActivity;
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_ExitDlg;
import com.lg.colorful.colorful_update.SpUtils;
import com.lg.colorful.colorful_update.UpdateActivity;
import com.lg.colorful.colorful_update.UpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement web page, the update prompt and the exit dialog. */
public class Colorful_WebUpdateExitTest extends Colorful_TestBase {

    @Test
    public void agreementLinkOpensItsPageAndBackClosesIt() {
        Colorful_LoginActivity login = Robolectric.buildActivity(Colorful_LoginActivity.class).setup().get();
        login.findViewById(R.id.loginUseAgreement).performClick();
        Colorful_NetPagerActivity page = Robolectric.buildActivity(Colorful_NetPagerActivity.class,
                started(Colorful_NetPagerActivity.class)).setup().get();

        // The expected address ends with an empty name parameter, so a change to the app's query
        // string or host fails here.
        assertEquals("https://static.example/version/yonghuxieyi.html?name=",
                shadowOf((WebView) page.findViewById(R.id.netPagerWebView)).getLastLoadedUrl());
        page.findViewById(R.id.netPagerBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionOpensUpdatePromptThatDownloadsTheFile() throws Exception {
        // Raising the server's latest version makes the start-up check report an update; the base
        // class resets it to 1.0 before each test.
        server.setLatestVersion("2.0");
        Robolectric.buildActivity(Colorful_LoginActivity.class).setup();
        Intent[] prompt = new Intent[1];
        // The prompt is started from a server answer on another thread, so the helper is polled
        // inside waitFor; the one-element array carries the found intent out of the lambda, which
        // can only capture effectively final locals.
        waitFor(() -> (prompt[0] = started(UpdateActivity.class)) != null);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, prompt[0]).setup().get();

        TextView title = update.findViewById(R.id.title);
        assertEquals("发现新版本", title.getText().toString());
        assertEquals("1. 修复了已知问题\n2. 优化了备忘录的显示",
                ((TextView) update.findViewById(R.id.description)).getText().toString());
        // parseColor turns the hex string into the packed ARGB int that getCurrentTextColor
        // returns, so the two compare directly.
        assertEquals(Color.parseColor("#FF6A8C"), title.getCurrentTextColor());
        assertTrue(pictureShown((ImageView) update.findViewById(R.id.bg)));
        // Opening the prompt requests storage write access, and only the first permission of the
        // last request is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(update).getLastRequestedPermission().requestedPermissions[0]);

        update.findViewById(R.id.click_update).performClick();
        // Idling the main looper runs the work the click posted, so the progress dialog exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The download id is read from the app's preferences under UpdateManager's key, with -1 if
        // nothing was stored.
        long id = SpUtils.getInstance(update).getLong(UpdateManager.KEY_DOWNLOAD_ID, -1L);
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // The enqueued request is looked up in Robolectric's download manager by that id, and its
        // URI must be the fixed download address.
        assertEquals("http://download.example/colorful.apk",
                shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void exitDialogCancelsOrFinishesEveryScreen() {
        // This test seeds the user row and the id preference itself instead of going through the
        // login screen, so it waits for no server answer.
        Colorful_User user = new Colorful_User();
        user.setUserId(13000000000L);
        user.setUserNick("测试");
        db().getColorful_UserDao().insert(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("userId", Context.MODE_PRIVATE).edit()
                .putLong("id", 13000000000L).commit();
        Colorful_MainActivity main = Robolectric.buildActivity(Colorful_MainActivity.class).setup().get();
        // The tab rows sit in the navigation bar's last child, and the clickable row is the parent
        // of the label found by its text.
        ViewGroup bar = main.findViewById(R.id.mNavigationBar);
        ((View) viewWithText(bar.getChildAt(bar.getChildCount() - 1), "我的").getParent()).performClick();
        main.findViewById(R.id.colorfulMy_security_lock).performClick();
        // The lock screen is built from the intent the row started, so it is a real second
        // activity for the exit to finish.
        Activity lock = Robolectric.buildActivity(Colorful_SecurityLockActivity.class, nextStartedActivity()).setup().get();

        main.findViewById(R.id.colorfulMy_setting).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof Colorful_ExitDlg && exit.isShowing());
        // Cancel closes only the dialog and leaves the main screen running.
        exit.findViewById(R.id.exitCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.colorfulMy_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitConfirm).performClick();
        // Confirm must also finish the lock screen, not just the screen that showed the dialog.
        assertTrue(main.isFinishing());
        assertTrue(lock.isFinishing());
    }

    /** The next started screen of the given class, skipping others (such as the permission request). */
    private static Intent started(Class<?> target) {
        // Each call consumes intents from the application's queue, so an intent skipped here is
        // lost to later calls; the result is null once the queue runs out.
        for (Intent started; (started = nextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are skipped.
            if (started.getComponent() != null && target.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }
}
