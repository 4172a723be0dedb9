/*
 * Inflates its content with the shared Dialog style in the constructor. The close view only
 * dismisses the dialog.
 */
package com.lg.colorful.colorful_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lg.colorful.R;

/***
 * 签到成功提示
 */
public class Colorful_CheckInDlg extends Dialog {

    public Colorful_CheckInDlg(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.colorful_dialog_check_in);
        findViewById(R.id.checkInClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
