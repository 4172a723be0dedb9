/*
 * Builds the login screen as a fresh launch and checks what its start-up stores: exactly one row
 * for the test user id, one memo for each day of the current month stamped with the current
 * year-month, and twenty circle posts. It prints the visible texts and the stored counts to
 * standard output. It also checks that no update screen was started while the base class keeps the
 * server's latest version at 1.0.
 */
package com.lg.colorful;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_update.UpdateActivity;
import com.lg.colorful.colorful_utils.Colorful_GetDayOfMonthUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The start, and the README's start command: the launcher screen opens and the start stores what it needs. */
public class Colorful_StartTest extends Colorful_TestBase {

    @Test
    public void startOpensLoginAndStoresUserMemosAndPosts() throws Exception {
        Colorful_LoginActivity login = Robolectric.buildActivity(Colorful_LoginActivity.class).setup().get();
        // Posts arrive from the server on another thread, so the test waits for the first one
        // before counting any rows.
        waitFor(() -> db().getColorful_CircleDao().count() > 0);

        System.out.println("== " + login.getClass().getSimpleName() + " shows:");
        print(login.getWindow().getDecorView());
        System.out.println("== stored: users " + db().getColorful_UserDao().count() + ", memos "
                + db().getColorful_MemoDao().count() + ", circle posts " + db().getColorful_CircleDao().count());

        assertEquals(1, db().getColorful_UserDao().queryBuilder()
                .where(Colorful_UserDao.Properties.UserId.eq(13000000000L)).list().size());
        // getActualMaximum gives the length of the current month, for example 29 in a leap
        // February, and the memo count must match it.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(days, db().getColorful_MemoDao().count());
        assertEquals(Colorful_GetDayOfMonthUtil.Year_Month.format(new Date()),
                db().getColorful_MemoDao().loadAll().get(0).getYearMonth());
        assertEquals(20, db().getColorful_CircleDao().count());
        // Drains every recorded intent; an intent without a component yields null, which never
        // equals the update screen's name.
        for (Intent started; (started = nextStartedActivity()) != null; ) {
            assertNotEquals("no newer version, so no update screen", UpdateActivity.class.getName(),
                    started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        assertTrue(login.findViewById(R.id.loginGetCodeBtn).isShown());
    }

    /**
     * Prints the text of visible TextViews depth first; a hidden view is skipped together with its
     * whole subtree, and empty texts are left out.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
