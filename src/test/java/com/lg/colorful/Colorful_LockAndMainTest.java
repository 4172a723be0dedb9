/*
 * Robolectric tests for the lock-password screens and the main screen's tabs. logIn writes the
 * test user and the login state straight to the store and preferences, with or without a password.
 * startedByLogin then builds the login activity and takes the intent it sent toward the lock setup
 * or unlock screen, which the test builds itself. Digits are entered by clicking keypad buttons
 * through type, and storedPassword reads the saved password after running queued main-thread work.
 * The tab tests also check which fragments are visible and how many refresh receivers stay
 * registered.
 */
package com.lg.colorful;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;
import com.lg.colorful.colorful_activity.Colorful_VerifyPasswordActivity;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_fragments.Colorful_AnniversaryFragment;
import com.lg.colorful.colorful_fragments.Colorful_HallFragment;
import com.lg.colorful.colorful_fragments.Colorful_MemoFragment;
import com.lg.colorful.colorful_fragments.Colorful_MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting the app lock, unlocking and the main screen's tabs, and the lock's and the check's rules. */
public class Colorful_LockAndMainTest extends Colorful_TestBase {
    /**
     * Indexed by digit, so LOCK_KEYS[3] is the setup screen's 3 key; type relies on this order.
     */
    private static final int[] LOCK_KEYS = {R.id.securityNum_zero, R.id.securityNum_one, R.id.securityNum_two,
            R.id.securityNum_three, R.id.securityNum_four, R.id.securityNum_five, R.id.securityNum_six,
            R.id.securityNum_seven, R.id.securityNum_eight, R.id.securityNum_nine};
    /**
     * The unlock screen's keys, in the same digit order.
     */
    private static final int[] UNLOCK_KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    @Test
    public void lockSetupAsksTwiceThenSavesAndOpensMain() throws Exception {
        // No password is stored, so the login sends the user to the lock setup.
        logIn(null);
        Colorful_SecurityLockActivity lock = Robolectric.buildActivity(Colorful_SecurityLockActivity.class,
                startedByLogin(Colorful_SecurityLockActivity.class)).setup().get();

        // Six digits finish the first entry and switch the title to the confirm prompt.
        type(lock, LOCK_KEYS, "123456");
        assertEquals("确认密码", ((TextView) lock.findViewById(R.id.securityTitle)).getText().toString());
        assertFalse(lock.isFinishing());
        type(lock, LOCK_KEYS, "123456");

        // A matching second entry saves the password, opens the main screen and closes the lock.
        assertTrue(ShadowToast.showedCustomToast("密码设置成功", R.id.text));
        assertEquals("123456", storedPassword());
        assertEquals(Colorful_MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockConfirmMismatchRetriesAndDeleteRemovesLastDigit() {
        Colorful_SecurityLockActivity lock = Robolectric.buildActivity(Colorful_SecurityLockActivity.class).setup().get();
        View delete = lock.findViewById(R.id.securityNum_delete);
        // Delete on an empty entry does nothing; 12349, delete, 56 gives 123456 as the first
        // entry.
        delete.performClick();
        type(lock, LOCK_KEYS, "12349");
        delete.performClick();
        type(lock, LOCK_KEYS, "56");
        assertEquals("确认密码", ((TextView) lock.findViewById(R.id.securityTitle)).getText().toString());

        // A mismatched confirm shows the failure toast and stores nothing, but keeps the first
        // entry.
        type(lock, LOCK_KEYS, "123457");
        assertTrue(ShadowToast.showedCustomToast("密码验证失败请重新输入", R.id.text));
        assertFalse(lock.isFinishing());
        assertEquals("", storedPassword());

        // 12347, delete, 56 gives 123456, which matches the kept first entry, so it is saved.
        type(lock, LOCK_KEYS, "12347");
        delete.performClick();
        type(lock, LOCK_KEYS, "56");
        assertTrue(ShadowToast.showedCustomToast("密码设置成功", R.id.text));
        assertEquals("123456", storedPassword());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void changeLockFromMyTabGoesBack() {
        Colorful_MainActivity main = startMainAsUser();
        tab(main, "我的");
        main.findViewById(R.id.colorfulMy_security_lock).performClick();
        Intent changeLock = nextStartedActivity();
        // The My tab starts the lock screen with type 1; its back button simply closes it.
        assertEquals(1, changeLock.getIntExtra("type", 0));
        Colorful_SecurityLockActivity lock = Robolectric.buildActivity(Colorful_SecurityLockActivity.class, changeLock).setup().get();
        lock.findViewById(R.id.securityBack).performClick();
        assertTrue(lock.isFinishing());

        main.findViewById(R.id.colorfulMy_security_lock).performClick();
        lock = Robolectric.buildActivity(Colorful_SecurityLockActivity.class, nextStartedActivity()).setup().get();
        // Twelve digits are two six-digit entries; in this mode success saves 654321 and closes
        // the screen without starting the main one.
        type(lock, LOCK_KEYS, "654321654321");
        assertEquals("654321", storedPassword());
        assertTrue(lock.isFinishing());
        assertNull(nextStartedActivity());
    }

    @Test
    public void unlockStartsOverAfterWrongDigitsAndOpensMainWithRightOnes() throws Exception {
        // With 135790 stored, the login sends the user to the unlock screen.
        logIn("135790");
        Colorful_VerifyPasswordActivity unlock = Robolectric.buildActivity(Colorful_VerifyPasswordActivity.class,
                startedByLogin(Colorful_VerifyPasswordActivity.class)).setup().get();
        View delete = unlock.findViewById(R.id.delete);
        delete.performClick();

        // A wrong six-digit entry shows the failure toast, starts nothing and clears the entry, so
        // the next digits begin anew.
        type(unlock, UNLOCK_KEYS, "135791");
        assertTrue(ShadowToast.showedCustomToast("密码验证失败请重新输入", R.id.text));
        assertFalse(unlock.isFinishing());
        assertNull(nextStartedActivity());

        // 13578, delete, 90 gives 135790, which opens the main screen.
        type(unlock, UNLOCK_KEYS, "13578");
        delete.performClick();
        type(unlock, UNLOCK_KEYS, "90");
        assertTrue(ShadowToast.showedCustomToast("密码校验成功", R.id.text));
        assertEquals(Colorful_MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void navigationBarSwitchesTheFourTabs() {
        Colorful_MainActivity main = startMainAsUser();
        // The hall is shown at start; each title switch leaves exactly one visible fragment, the
        // chosen one.
        assertShown(main, Colorful_HallFragment.class);
        tab(main, "备忘");
        assertShown(main, Colorful_MemoFragment.class);
        tab(main, "纪念日");
        assertShown(main, Colorful_AnniversaryFragment.class);
        tab(main, "我的");
        assertShown(main, Colorful_MyFragment.class);
        // The My tab shows the nick that logIn stored.
        assertEquals("测试", ((TextView) main.findViewById(R.id.colorfulMyNick)).getText().toString());
        tab(main, "大厅");
        assertShown(main, Colorful_HallFragment.class);
    }

    /** Tab views made anew (their fragments kept) show three hall pages again; views that go take their receivers. */
    @Test
    public void recreatedTabViewsKeepThreeHallPagesAndReleaseTheirReceivers() {
        Colorful_MainActivity main = startMainAsUser();
        // Visits each tab once so all four fragments exist before their views are remade.
        for (String title : new String[]{"备忘", "纪念日", "我的", "大厅"}) {
            tab(main, title);
        }
        FragmentManager fragments = main.getSupportFragmentManager();
        // Detaching then attaching each fragment destroys and recreates its view while keeping the
        // fragment itself.
        for (Fragment fragment : fragments.getFragments()) {
            fragments.beginTransaction().detach(fragment).commitNow();
            fragments.beginTransaction().attach(fragment).commitNow();
        }
        // After the remake, the pager still has three pages and its tabs still respond.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.hallViewPager)).getAdapter().getCount());
        TextView hot = main.findViewById(R.id.hallTabHot);
        hot.performClick();
        assertSame(Typeface.DEFAULT_BOLD, hot.getTypeface());
        assertEquals(4, refreshReceivers());   // the hall's latest and mine, the memo, my page

        // Removing every fragment must unregister all of their receivers.
        for (Fragment fragment : fragments.getFragments()) {
            fragments.beginTransaction().remove(fragment).commitNow();
        }
        assertEquals(0, refreshReceivers());
    }

    /**
     * Counts the application's receivers that match refreshData or refreshUser; a receiver
     * registered for both is counted twice.
     */
    private static int refreshReceivers() {
        int count = 0;
        for (String action : new String[]{"refreshData", "refreshUser"}) {
            count += shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).size();
        }
        return count;
    }

    /** What the login stores: the test user's row and the login state; and a lock password when given. */
    private static void logIn(String password) {
        // Same user id as Colorful_HallTest's test user; the nick is what the My tab shows.
        Context app = RuntimeEnvironment.getApplication();
        Colorful_User user = new Colorful_User();
        user.setUserId(13000000000L);
        user.setUserNick("测试");
        db().getColorful_UserDao().insert(user);
        // commit writes synchronously, so the activities built next read these values.
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putLong("id", 13000000000L).commit();
        app.getSharedPreferences("state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        if (password != null) {
            app.getSharedPreferences("password", Context.MODE_PRIVATE).edit().putString("userPassword", password).commit();
        }
    }

    /** The app started again while logged in: the launcher sends the user on to the lock screens. */
    private static Intent startedByLogin(Class<?> target) {
        // Keeps the last started intent aimed at the target, and fails with the target's name when
        // there is none.
        Robolectric.buildActivity(Colorful_LoginActivity.class).setup();
        Intent found = null;
        for (Intent started; (started = nextStartedActivity()) != null; ) {
            if (started.getComponent() != null && target.getName().equals(started.getComponent().getClassName())) {
                found = started;
            }
        }
        assertNotNull("login did not start " + target.getSimpleName(), found);
        return found;
    }

    private static Colorful_MainActivity startMainAsUser() {
        logIn(null);
        return Robolectric.buildActivity(Colorful_MainActivity.class).setup().get();
    }

    /** Clicks the tab whose title shows the text (the bar's tab row is below its content). */
    private static void tab(Activity main, String title) {
        // The bar's last child holds the tabs; the parent of the view showing the title takes the
        // click.
        ViewGroup bar = main.findViewById(R.id.mNavigationBar);
        ((View) viewWithText(bar.getChildAt(bar.getChildCount() - 1), title).getParent()).performClick();
    }

    /**
     * Each fragment must be visible exactly when its class is the expected one; the failure
     * message names the fragment.
     */
    private static void assertShown(Colorful_MainActivity main, Class<? extends Fragment> shown) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown, fragment.isVisible());
        }
    }

    private static void type(Activity activity, int[] keys, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns '7' into index 7; a character outside 0 to 9 gives an index out of
            // range.
            activity.findViewById(keys[digit - '0']).performClick();
        }
    }

    private static String storedPassword() {
        // Runs queued main-thread work before reading, so a password saved by a click is seen; ""
        // means none is stored.
        shadowOf(Looper.getMainLooper()).idle();
        return Colorful_MyApplication.getPassword().getString("userPassword", "");
    }
}
