/*
 * Checks the rules the login path depends on: which strings pass the phone check, how starting the
 * login screen keeps or rebuilds the current month's memo rows, the hex MD5 output, the time field
 * sent with each verification-code request, and the jump to the unlock screen once a password is
 * stored. The tests share the database and the queue of started activities through db() and
 * nextStartedActivity() from Colorful_TestBase. They open the login screen through
 * Colorful_LoginTest.startLogin, so each check runs against a screen whose permission request has
 * already been drained.
 */
package com.lg.colorful;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_VerifyPasswordActivity;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_net.Colorful_Code;
import com.lg.colorful.colorful_utils.Colorful_GetDayOfMonthUtil;
import com.lg.colorful.colorful_utils.Colorful_MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules the login screens rest on: phone pattern, memo month rollover, MD5 digest, code request time, unlock when a lock is set. */
public class Colorful_LoginRulesTest extends Colorful_TestBase {

    @Test
    public void phoneNumberPattern() {
        // The accepted samples are all 11 digits, start with 1, and have a second digit from 3 to
        // 8.
        for (String ok : new String[]{"13000000000", "14512345678", "15912345678", "16612345678", "17712345678", "18812345678"}) {
            assertTrue(ok, Colorful_LoginActivity.isPhoneNumber(ok));
        }
        // Each rejected sample breaks one rule: empty, second digit 2, 10 digits, 12 digits, a
        // letter at the end, or a leading 2.
        for (String bad : new String[]{"", "12812345678", "1381234567", "138123456789", "1381234567a", "23812345678"}) {
            assertFalse(bad, Colorful_LoginActivity.isPhoneNumber(bad));
        }
    }

    @Test
    public void memosOfThisMonthAreKeptAndLastMonthsAreRecreated() {
        String thisMonth = Colorful_GetDayOfMonthUtil.Year_Month.format(new Date());
        // One signed memo with content in the current month: starting the login screen must leave
        // it alone, so the count stays 1 and its content is kept.
        db().getColorful_MemoDao().insert(new Colorful_Memo(null, thisMonth, "01", "星期一", "话题", "写过的", true));
        Colorful_LoginTest.startLogin();
        assertEquals(1, db().getColorful_MemoDao().count());
        assertEquals("写过的", db().getColorful_MemoDao().loadAll().get(0).getContent());

        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String lastMonth = Colorful_GetDayOfMonthUtil.Year_Month.format(last.getTime());
        // The kept memo is moved back a month and a second last-month row is added, so the next
        // start finds only stale rows.
        Colorful_Memo old = db().getColorful_MemoDao().loadAll().get(0);
        old.setYearMonth(lastMonth);
        db().getColorful_MemoDao().update(old);
        db().getColorful_MemoDao().insert(new Colorful_Memo(null, lastMonth, "02", "星期二", "话题", "", false));
        Colorful_LoginTest.startLogin();

        List<Colorful_Memo> memos = db().getColorful_MemoDao().loadAll();
        // The stale rows must be replaced by one empty, unsigned row per day of this month. In a
        // 30-day month that is 30 rows, from day "01" to day "30".
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(days, memos.size());
        for (Colorful_Memo memo : memos) {
            assertEquals(thisMonth, memo.getYearMonth());
            assertEquals("", memo.getContent());
            assertFalse(memo.getHasSignature());
        }
        // Days are stored zero-padded to two digits. Since every month has at least 28 days,
        // String.valueOf(days) already has two digits.
        assertEquals("01", memos.get(0).getDay());
        assertEquals(String.valueOf(days), memos.get(days - 1).getDay());
    }

    @Test
    public void md5HexDigest() {
        // The standard MD5 digests of empty input and of "abc", written as 32 lowercase hex
        // characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Colorful_MD5Util.getMessageDigest(new byte[0]));
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                Colorful_MD5Util.getMessageDigest("abc".getBytes(StandardCharsets.UTF_8)));
    }

    /** Each code request is sent with the time it is sent at (the sign is made with it). */
    @Test
    public void eachCodeRequestCarriesItsOwnTime() throws Exception {
        // The callback may run off the test thread while waitFor polls the size, so the list must
        // be safe for concurrent access.
        List<String> times = new CopyOnWriteArrayList<>();
        Colorful_Code.setOnCallBackListener(new Colorful_Code.CallBackListener() {
            @Override
            public void onFailure(IOException e, int flag) {
            }

            @Override
            public void onSuccess(Response response, int code, String message, int flag) {
                // The response keeps the request that produced it, so the form fields that were
                // actually sent can be read back here.
                FormBody form = (FormBody) response.request().body();
                for (int i = 0; i < form.size(); i++) {
                    if (form.name(i).equals("time")) {
                        times.add(form.value(i));
                    }
                }
            }
        });
        // Two requests are sent 5 ms apart. The test waits for each answer before sending the
        // next, so times[0] belongs to the first request.
        for (int sent = 1; sent <= 2; sent++) {
            Thread.sleep(5);
            Colorful_Code.getCode(RuntimeEnvironment.getApplication(), "13812345678");
            // The loop variable changes, so it is copied into an effectively final local for the
            // lambda.
            int expected = sent;
            waitFor(() -> times.size() == expected);
        }
        // If the time were fixed once and reused, both requests would carry the same value.
        assertNotEquals(times.get(0), times.get(1));
    }

    @Test
    public void loginGoesToUnlockWhenPasswordIsSet() {
        Context app = RuntimeEnvironment.getApplication();
        // A stored "userPassword" counts as a lock being set. commit() writes it at once, so the
        // activity sees it on start.
        app.getSharedPreferences("password", Context.MODE_PRIVATE).edit().putString("userPassword", "123456").commit();
        Colorful_LoginActivity login = Colorful_LoginTest.startLogin();
        // 13000000000 is the test number that logs in without a code.
        first(login.getWindow().getDecorView(), EditText.class).setText("13000000000");
        login.findViewById(R.id.loginGetCodeBtn).performClick();
        // With a lock set, the login goes to the unlock screen instead of to lock setup.
        assertEquals(Colorful_VerifyPasswordActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // already logged in: the start itself goes to unlock and closes the login screen
        login = Robolectric.buildActivity(Colorful_LoginActivity.class).setup().get();
        // A fresh start can queue several intents, including the permission request, so all of
        // them are drained and the unlock screen is looked for among them.
        List<String> started = new ArrayList<>();
        for (Intent next; (next = nextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent()));
        }
        assertTrue(started.toString(), started.contains(
                String.valueOf(new Intent(app, Colorful_VerifyPasswordActivity.class).getComponent())));
        assertTrue(login.isFinishing());
    }
}
