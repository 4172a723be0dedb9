// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期对话框：DatePicker 加一个“确定”按钮，确定时回调所选那天 00:00 的时间并关闭。
 */
public class TimePickerView extends Dialog {

    public TimePickerView(Context context, final OnTimeSelectListener listener) {
        // This stub uses the platform DatePicker inside a Dialog; the library shows a year, month
        // and day wheel panel with its own cancel and confirm bar.
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                listener.onTimeSelect(calendar.getTime(), v);
                dismiss();
            }
        });
        root.addView(datePicker);
        root.addView(confirm);
        setContentView(root);
    }
}
