/*
 * Runs a resend countdown on a TextView. Each one-second tick shows the remaining seconds followed
 * by a resend prompt and makes the view unclickable. When time runs out, the view gets its resend
 * text back, becomes clickable and gets the login button background. The static timer field holds
 * the timer from the latest call.
 */
package com.lg.colorful.colorful_utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lg.colorful.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @describe 自定义在指定时间后发送验证码按钮倒计时
 */
public class Colorful_CountdownUtil {
    /**
     * Each call to setTimerToTextView assigns a new timer here; onFinish reads this field rather
     * than the local instance.
     */
    private static CountDownTimer timer;

    public static void setTimerToTextView(final TextView textView, long millisUntilFinished) {
        // The second argument is the tick interval, so onTick fires about once per second with the
        // time left in milliseconds.
        timer = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The "ss" pattern formats only the seconds field of the remaining time, read as a
                // UTC instant (hence the GMT+00:00 zone). For example, 59000 ms shows "59", while
                // 61000 ms shows "01" because minutes are not printed.
                SimpleDateFormat formatter = new SimpleDateFormat("ss", Locale.CHINA);
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String time = formatter.format(new Date(millisUntilFinished));

                String info = time + "s后 重新发送";
                textView.setText(info);
                textView.setClickable(false);
            }

            @Override
            public void onFinish() {
                textView.setText("重新发送");
                textView.setClickable(true);
                textView.setBackgroundResource(R.drawable.colorful_click_login_btn);
                // This cancels whatever timer the static field holds when this one finishes.
                timer.cancel();
            }
        };

        timer.start();
    }
}
