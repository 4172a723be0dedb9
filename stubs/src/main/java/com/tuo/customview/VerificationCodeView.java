// Stand-in for VerificationCodeView (com.tuo.customview), written from this app's callers.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位数字验证码输入框。第一个子视图是真正接收输入的 EditText（数字，最多 6 位，文字透明），
 * 第二个子视图是一行六个方框，叠在 EditText 上面显示已输入的数字；点方框时触摸落到下面的 EditText。
 */
public class VerificationCodeView extends LinearLayout {
    private static final int COUNT = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[COUNT];
    private InputCompleteListener inputCompleteListener;
    private int shownLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The box count, size and colours are fixed here; the library reads them from its XML
        // attributes, which this stub never looks at.
        int height = dp(48);

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        LinearLayout boxRow = new LinearLayout(context);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        rowParams.topMargin = -height;
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.GRAY);
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            LayoutParams boxParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            boxParams.leftMargin = boxParams.rightMargin = dp(4);
            boxRow.addView(box, boxParams);
            boxes[i] = box;
        }
        addView(boxRow, rowParams);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                for (int i = 0; i < COUNT; i++) {
                    boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                }
                int previous = shownLength;
                shownLength = text.length();
                if (inputCompleteListener == null) {
                    return;
                }
                if (shownLength < previous) {
                    inputCompleteListener.deleteContent();
                } else if (shownLength == COUNT && previous < COUNT) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** 已输入的数字。 */
    public String getInputContent() {
        return editText.getText().toString();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
