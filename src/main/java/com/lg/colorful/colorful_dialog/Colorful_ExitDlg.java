/*
 * Asks whether to quit. Either button dismisses the dialog, and only the confirm button then calls
 * removeALLActivity on the given activity.
 */
package com.lg.colorful.colorful_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;

/***
 * 退出确认：确定后关闭应用的全部Activity
 */
public class Colorful_ExitDlg extends Dialog implements View.OnClickListener {

    private Activity activity;

    public Colorful_ExitDlg(Activity activity) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        setContentView(R.layout.colorful_dialog_exit);
        findViewById(R.id.exitCancel).setOnClickListener(this);
        findViewById(R.id.exitConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.exitConfirm) {
            // 传入的是主界面（Colorful_BaseActivity子类）
            ((Colorful_BaseActivity) activity).removeALLActivity();
        }
    }
}
