/*
 * A loading dialog whose theme and cancelability come from the constructor.
 */
package com.lg.colorful.colorful_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lg.colorful.R;

/***
 * 加载中进度框，cancel()可在子线程调用
 */
public class Colorful_RoundProgressBarDlg extends Dialog {

    public Colorful_RoundProgressBarDlg(Context context, int themeRes, boolean cancelable) {
        super(context, themeRes);
        setCancelable(cancelable);
        setContentView(R.layout.colorful_dialog_round_progress);
    }

    @Override
    public void cancel() {
        // On the main thread cancel runs at once. From any other thread it is posted, so the
        // dialog closes later, after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.cancel();
        } else {
            // 子线程调用时交给主线程关闭
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super calls Dialog.cancel directly instead of re-entering this
                    // override.
                    Colorful_RoundProgressBarDlg.super.cancel();
                }
            });
        }
    }
}
