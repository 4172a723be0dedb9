/*
 * Lists four report reasons and a cancel button, all handled by one click handler.
 */
package com.lg.colorful.colorful_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lg.colorful.R;
import com.lg.colorful.colorful_utils.Colorful_ToastUtil;

/***
 * 举报：选择一个原因后提示感谢并关闭
 */
public class Colorful_ReportDlg extends Dialog implements View.OnClickListener {

    public Colorful_ReportDlg(Activity activity) {
        super(activity, R.style.Dialog);
        setContentView(R.layout.colorful_dialog_report);
        findViewById(R.id.reportAd).setOnClickListener(this);
        findViewById(R.id.reportPorn).setOnClickListener(this);
        findViewById(R.id.reportAbuse).setOnClickListener(this);
        findViewById(R.id.reportOther).setOnClickListener(this);
        findViewById(R.id.reportCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any reason shows the same thanks toast, so the reasons are not told apart. Cancel skips
        // the toast, and every click ends in dismiss.
        if (v.getId() != R.id.reportCancel) {
            Colorful_ToastUtil.show("举报成功，感谢您的反馈", R.drawable.colorful_success);
        }
        dismiss();
    }
}
