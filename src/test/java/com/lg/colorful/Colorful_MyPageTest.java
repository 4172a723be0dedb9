/*
 * Drives the profile tab of the main screen through Robolectric. The first test logs the test user
 * in through the base class and edits the nick and avatar in the change-data screen, then checks
 * that the database and the tab show the new values. It goes on to click the tab's other rows,
 * checks which screen or dialog each one opens, and runs the cache clean-up twice; the second run
 * removes every fragment before it ends. The second test walks the feedback screen's checks in
 * order: missing text, missing contact, then success.
 */
package com.lg.colorful;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.colorful.colorful_activity.Colorful_ChangeDataActivity;
import com.lg.colorful.colorful_activity.Colorful_CustomerOpinionActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_ExitDlg;
import com.lg.colorful.colorful_dialog.Colorful_RoundProgressBarDlg;
import com.lg.colorful.colorful_fragments.Colorful_MyFragment;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My page, editing the profile, and feedback. */
public class Colorful_MyPageTest extends Colorful_TestBase {

    @Test
    public void myPageEditsProfileAndOpensItsScreens() throws Exception {
        // The login screen seeds the data, shared preferences mark the user as logged in, and the
        // tab is opened by its label, so the nick checked next is expected to be the seeded
        // user's.
        Colorful_MainActivity main = mainAsTestUser("我的");
        TextView nick = (TextView) main.findViewById(R.id.colorfulMyNick);
        assertEquals("测试", nick.getText().toString());
        // The seeded user's avatar must actually load, so a broken picture reference fails here
        // and not in a later step.
        assertTrue(pictureShown((ImageView) main.findViewById(R.id.colorfulMyHeadPortrait)));

        main.findViewById(R.id.colorfulMy_change_data).performClick();
        Intent started = nextStartedActivity();
        assertEquals(Colorful_ChangeDataActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startActivity, so the recorded intent is handed to a new
        // controller to create the edit screen for real.
        Colorful_ChangeDataActivity change = Robolectric.buildActivity(Colorful_ChangeDataActivity.class, started).setup().get();
        change.findViewById(R.id.changeHeadPortrait).performClick();
        // Clicking the avatar shows a chooser dialog, and its album entry starts an activity for
        // result; that result is answered two lines below with a bundled drawable, so no picker
        // app is needed.
        ShadowDialog.getLatestDialog().findViewById(R.id.checkPhotoAlbum).performClick();
        Intent album = shadowOf(change).getNextStartedActivityForResult().intent;
        // The android.resource URI built from the drawable id resolves inside the app's own
        // package, and the same string is compared later with the stored avatar.
        String photo = "android.resource://com.lg.colorful/" + R.drawable.colorful_success;
        shadowOf(change).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo)));
        // The first confirm only moves the screen from the picture step to the name step, as the
        // title check shows.
        change.findViewById(R.id.changeConfirm_btn).performClick();
        assertEquals("编辑资料（2/2）", ((TextView) change.findViewById(R.id.state)).getText().toString());
        // The name field is taken as the first EditText in the window, so a layout that puts
        // another EditText before it would break this lookup.
        EditText name = first(change.getWindow().getDecorView(), EditText.class);
        assertEquals("测试", name.getText().toString());
        // A single space must count as empty, so the screen has to trim before its empty check;
        // the activity stays open after the toast.
        name.setText(" ");
        change.findViewById(R.id.changeConfirm_btn).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("小明");
        change.findViewById(R.id.changeConfirm_btn).performClick();
        assertTrue(change.isFinishing());
        // detachAll clears the DAO's identity scope, so loadAll rebuilds entities from the stored
        // rows instead of returning cached objects.
        db().getColorful_UserDao().detachAll();
        // get(0) relies on the seeded test user being the only user row.
        Colorful_User user = db().getColorful_UserDao().loadAll().get(0);
        assertEquals("小明", user.getUserNick());
        assertEquals(photo, user.getUserHeadPortrait());
        ImageView avatar = (ImageView) main.findViewById(R.id.colorfulMyHeadPortrait);
        // The tab updates asynchronously after the edit screen closes, so the test polls until
        // both the nick and the avatar drawable have changed.
        waitFor(() -> "小明".equals(nick.getText().toString()) && avatar.getDrawable() != null);

        main.findViewById(R.id.colorfulMy_security_lock).performClick();
        started = nextStartedActivity();
        assertEquals(Colorful_SecurityLockActivity.class.getName(), started.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing type extra fails this check just
        // like a wrong value.
        assertEquals(1, started.getIntExtra("type", 0));
        main.findViewById(R.id.colorfulMy_customer_opinion).performClick();
        assertEquals(Colorful_CustomerOpinionActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.colorfulMy_setting).performClick();
        // The settings row starts no screen and shows the exit dialog instead.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof Colorful_ExitDlg && exit.isShowing());

        // The count is taken before the click so that the wait below can tell a new toast from
        // earlier ones, such as the empty-nick toast.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.colorfulMy_clean_cache).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof Colorful_RoundProgressBarDlg && progress.isShowing());
        // The clean-up runs off the main thread: the progress dialog must close and one more toast
        // must appear before the text is checked.
        waitFor(() -> !progress.isShowing() && ShadowToast.shownToastCount() > toasts);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        // Letting the first worker finish keeps it from overlapping the second run, whose toast
        // count would otherwise be mixed with this one's.
        waitFor(() -> noThreadIn(Colorful_MyFragment.class));   // the clean-up's thread has ended

        // The page is left before the clean-up ends: it still closes and tells so.
        int before = ShadowToast.shownToastCount();
        main.findViewById(R.id.colorfulMy_clean_cache).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        FragmentManager fragments = main.getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            // commitNow applies each removal at once, so the fragment is already detached while
            // the clean-up is still running and before the wait pumps the looper.
            fragments.beginTransaction().remove(fragment).commitNow();
        }
        waitFor(() -> !again.isShowing() && ShadowToast.shownToastCount() > before);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextAndContact() {
        // The feedback screen is built directly from an explicit intent and needs no logged-in
        // user.
        Colorful_CustomerOpinionActivity opinion = Robolectric.buildActivity(Colorful_CustomerOpinionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Colorful_CustomerOpinionActivity.class)).setup().get();
        View send = opinion.findViewById(R.id.customerOpinionSendBtn);
        // An empty form fails on the content first, so the contact check is not reached yet.
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The content box is the first EditText in the window, while the contact box is taken by
        // its id.
        first(opinion.getWindow().getDecorView(), EditText.class).setText("希望加上夜间模式");
        send.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(!opinion.isFinishing());
        ((EditText) opinion.findViewById(R.id.customerOpinionCall)).setText("13000000001");
        send.performClick();
        assertEquals("反馈成功，正在审核~", ShadowToast.getTextOfLatestToast());
        // Only with both fields filled does send show the success toast and finish the screen.
        assertTrue(opinion.isFinishing());
    }
}
