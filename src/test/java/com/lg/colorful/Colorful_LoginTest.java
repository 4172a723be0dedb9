/*
 * Drives the login screens end to end under Robolectric. It covers the test number that skips the
 * SMS code and the SMS path against a stub server whose output the test reads. It also covers the
 * two-step profile form that stores a user, and the one-click screen that serves as the launcher
 * entry. Each test starts an activity, clicks its views, then checks toasts, the next started
 * intent, the login state kept by Colorful_MyApplication and the database. serverOut, waitFor,
 * noThreadIn and pictureShown come from Colorful_TestBase. startLogin is also used by
 * Colorful_LoginRulesTest.
 */
package com.lg.colorful;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_activity.Colorful_CompleteInfoActivity;
import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_OneClickLoginActivity;
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;
import com.lg.colorful.colorful_activity.Colorful_VerifyActivity;
import com.lg.colorful.colorful_activity.Colorful_VerifyPasswordActivity;
import com.lg.colorful.colorful_activity.RW_WebViewActivity;
import com.lg.colorful.colorful_db.Colorful_User;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test-phone login, SMS-code login, completing the profile, one-click login. */
public class Colorful_LoginTest extends Colorful_TestBase {

    @Test
    public void testPhoneLogsInWithoutCodeAndOpensLockSetup() {
        Colorful_LoginActivity login = startLogin();
        EditText phone = first(login.getWindow().getDecorView(), EditText.class);
        View button = login.findViewById(R.id.loginGetCodeBtn);

        // Seven digits fail the phone check: a toast shows and nothing is started.
        phone.setText("1300000");
        button.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());

        // The test number goes straight to lock setup with type 0 and logs in with the number
        // itself, as a long, for the user id. The login screen then finishes.
        phone.setText("13000000000");
        button.performClick();
        Intent next = nextStartedActivity();
        assertEquals(Colorful_SecurityLockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(Colorful_MyApplication.getLoginState());
        assertEquals(13000000000L, (long) Colorful_MyApplication.getLoginUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeFromServerOpensCompleteInfoAndWrongCodeShowsServerMessage() throws Exception {
        Colorful_LoginActivity login = startLogin();
        first(login.getWindow().getDecorView(), EditText.class).setText("13812345678");
        login.findViewById(R.id.loginGetCodeBtn).performClick();
        Intent toVerify = nextStartedActivity();
        assertEquals(Colorful_VerifyActivity.class.getName(), toVerify.getComponent().getClassName());

        // Clearing the stub output means the pattern only sees the SMS line written for this
        // verify screen.
        serverOut.reset();
        // Creating the verify screen is what sends the code request. The stub server then prints
        // the SMS line that the pattern below captures.
        Colorful_VerifyActivity verify = Robolectric.buildActivity(Colorful_VerifyActivity.class, toVerify).setup().get();
        Pattern sms = Pattern.compile("SMS phone=13812345678 code=(\\d{6})");
        String[] code = new String[1];
        waitFor(() -> {
            Matcher m = sms.matcher(new String(serverOut.toByteArray(), StandardCharsets.UTF_8));
            // The assignment inside the condition stores the six digits. A group that matched is
            // never null, so the lambda returns true exactly when the line was found.
            return m.find() && (code[0] = m.group(1)) != null;
        });
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Filling the first child EditText of the code view enters the whole code at once.
        EditText input = (EditText) ((VerificationCodeView) verify.findViewById(R.id.verificationView)).getChildAt(0);
        // The wrong code must differ from the real one: if the server sent 000000, 111111 is used
        // instead.
        input.setText(code[0].equals("000000") ? "111111" : "000000");
        // The server's message for a wrong code is shown as a toast, and no screen is opened.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStartedActivity());
        // The test waits until no thread is running code of the verify screen, so late answers
        // from the wrong-code request cannot mix into the next steps.
        waitFor(() -> noThreadIn(Colorful_VerifyActivity.class));   // the answers' threads have returned

        // The server can't be reached: the progress dialog closes and the error shows.
        String proxyPort = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            int toasts = ShadowToast.shownToastCount();
            // The field is cleared first so that setting the code again counts as a new, complete
            // entry.
            input.setText("");
            input.setText(code[0]);
            Dialog progress = ShadowDialog.getLatestDialog();
            // On a failed connection the progress dialog must be dismissed and a further toast
            // shown, with no navigation.
            waitFor(() -> !progress.isShowing() && ShadowToast.shownToastCount() > toasts);
            assertNull(nextStartedActivity());
        } finally {
            // The proxy port is restored in finally so that the last step, and later tests, can
            // reach the stub again.
            System.setProperty("http.proxyPort", proxyPort);
        }

        // With the connection back, the right code opens the profile form and passes the phone
        // number along.
        input.setText("");
        input.setText(code[0]);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedActivity()) != null);
        assertEquals(Colorful_CompleteInfoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13812345678", next[0].getStringExtra("phone"));
    }

    @Test
    public void completeInfoStoresUserWithCameraPhotoAndNickname() throws Exception {
        // The phone extra is passed in the same way the verify screen passes it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Colorful_CompleteInfoActivity.class).putExtra("phone", "13812345678");
        Colorful_CompleteInfoActivity info = Robolectric.buildActivity(Colorful_CompleteInfoActivity.class, start).setup().get();
        View confirm = info.findViewById(R.id.changeConfirm_btn);

        // Step one refuses to continue without a photo.
        confirm.performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.changeHeadPortrait).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing the camera starts an activity for result with request code 5001 and an
        // EXTRA_OUTPUT uri for the photo.
        dialog.findViewById(R.id.checkPhotoCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(5001, camera.requestCode);
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG bytes from the stub server data are written to that uri before the result
        // arrives.
        try (OutputStream out = info.getContentResolver().openOutputStream(photo)) {   // the camera writes its photo
            out.write(Files.readAllBytes(Paths.get("stubs/server/data/images/circle/photo.jpg")));
        }
        // The result carries no data intent, so the activity has to read the photo from the uri it
        // handed out.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(pictureShown((ImageView) info.findViewById(R.id.changeHeadPortrait)));

        // With a photo set, confirm moves to step 2 of 2 and shows the nickname field.
        confirm.performClick();
        assertEquals("编辑资料（2/2）", ((TextView) info.findViewById(R.id.state)).getText().toString());
        EditText nick = first(info.getWindow().getDecorView(), EditText.class);
        assertTrue(nick.isShown());
        // Step two refuses an empty nickname.
        confirm.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // The nickname is stored trimmed, so " 小彩 " becomes "小彩". The photo is stored as its uri
        // string, under user id 13812345678, and only one row is created.
        nick.setText(" 小彩 ");
        confirm.performClick();
        List<Colorful_User> users = db().getColorful_UserDao().queryBuilder()
                .where(Colorful_UserDao.Properties.UserId.eq(13812345678L)).list();
        assertEquals(1, users.size());
        assertEquals("小彩", users.get(0).getUserNick());
        assertEquals(photo.toString(), users.get(0).getUserHeadPortrait());
        assertTrue(Colorful_MyApplication.getLoginState());
        assertEquals(13812345678L, (long) Colorful_MyApplication.getLoginUserId());
        // After saving, the user is logged in and sent to lock setup with type 0, as on the
        // code-free path.
        Intent next = nextStartedActivity();
        assertEquals(Colorful_SecurityLockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(info.isFinishing());
    }

    @Test
    public void oneClickLogsInTestUserAndAgreementsOpenWebView() {
        // Asks the package manager which activities answer the launcher intent. The one-click
        // screen must be among them.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(entry.activityInfo.name);
        }
        assertTrue(entries.contains(Colorful_OneClickLoginActivity.class.getName()));
        Colorful_OneClickLoginActivity one = Robolectric.buildActivity(Colorful_OneClickLoginActivity.class).setup().get();

        // Both agreement links open the web view with their URL and an empty name parameter.
        one.findViewById(R.id.useAgreement).performClick();
        Intent web = nextStartedActivity();
        assertEquals(RW_WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://agreement.example/yonghuxieyi.html?name=", web.getStringExtra("url"));
        one.findViewById(R.id.privacyAgreement).performClick();
        web = nextStartedActivity();
        assertEquals(RW_WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://agreement.example/?name=", web.getStringExtra("url"));

        // The login button logs in as the test number and goes to lock setup.
        one.findViewById(R.id.loginBtn).performClick();
        Intent next = nextStartedActivity();
        assertEquals(Colorful_SecurityLockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(Colorful_MyApplication.getLoginState());
        assertEquals(13000000000L, (long) Colorful_MyApplication.getLoginUserId());
        assertTrue(one.isFinishing());

        // Started again while logged in, with a lock set: the unlock screen, and the main screen only after it.
        Colorful_MyApplication.getPassword().edit().putString("userPassword", "123456").commit();
        Colorful_OneClickLoginActivity again = Robolectric.buildActivity(Colorful_OneClickLoginActivity.class).setup().get();
        List<String> started = new ArrayList<>();
        // Every queued intent is drained, so the check covers all that this start opened.
        for (Intent intent; (intent = nextStartedActivity()) != null; ) {
            started.add(String.valueOf(intent.getComponent()));
        }
        assertTrue(started.toString(), started.toString().contains(Colorful_VerifyPasswordActivity.class.getName()));
        assertFalse(started.toString(), started.toString().contains(Colorful_MainActivity.class.getName()));
        assertTrue(again.isFinishing());
    }

    /** The launcher screen, with its permission request already answered. */
    static Colorful_LoginActivity startLogin() {
        // setup() takes the activity through create, start and resume.
        Colorful_LoginActivity login = Robolectric.buildActivity(Colorful_LoginActivity.class).setup().get();
        // The permission request shows up as a started activity. Draining it leaves
        // nextStartedActivity() to report only what the caller's clicks start.
        while (nextStartedActivity() != null) {
            // the permission request Robolectric records
        }
        return login;
    }
}
