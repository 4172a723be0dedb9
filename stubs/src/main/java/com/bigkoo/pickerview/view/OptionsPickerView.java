// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 单列选项对话框：标题下面一列文字，点一行即回调 onOptionsSelect(行号, 0, 0, 该行) 并关闭。
 */
public class OptionsPickerView extends Dialog {
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private final LinearLayout rows;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selectOption,
            int dividerColor, int textColorCenter, int contentTextSize) {
        // This stub is a platform Dialog listing every option as a plain row; the library's picker
        // is a scrolling wheel panel with its own cancel and confirm bar.
        super(context);
        this.listener = listener;
        this.selectOption = selectOption;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            titleView.setPadding(0, dp(12), 0, dp(12));
            root.addView(titleView);
        }
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        root.addView(scroll);
        setContentView(root);
    }

    public void setPicker(List<?> optionsItems) {
        rows.removeAllViews();
        for (int i = 0; i < optionsItems.size(); i++) {
            final int position = i;
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(dividerColor);
                rows.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView row = new TextView(getContext());
            // The library shows getPickerViewText() for items implementing its picker-data
            // interface and toString() otherwise; this stub always uses String.valueOf.
            row.setText(String.valueOf(optionsItems.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            row.setTextColor(i == selectOption ? textColorCenter : Color.GRAY);
            row.setPadding(0, dp(10), 0, dp(10));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row selects at once and passes that row as v; the library selects
                    // only on its confirm button and passes that button.
                    listener.onOptionsSelect(position, 0, 0, v);
                    dismiss();
                }
            });
            rows.addView(row);
        }
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }
}
