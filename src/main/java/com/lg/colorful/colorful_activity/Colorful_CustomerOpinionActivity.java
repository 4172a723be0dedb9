/*
 * Collects a feedback text and a contact value and only confirms them on screen; nothing is sent
 * or stored. The feedback text comes from the handler's onAfterTextChanged, and the contact comes
 * from a TextWatcher on customerOpinionCall. Submit requires both to be non-empty and shows
 * centered toasts for each failure. On success it shows a confirmation toast and closes.
 */
package com.lg.colorful.colorful_activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.databinding.ColorfulActivityCustomerOpinionBinding;

/**
 * 客户反馈
 */
public class Colorful_CustomerOpinionActivity extends Colorful_BaseActivity {

    /**
     * Raw feedback text, not trimmed, so an entry of only spaces passes the empty check.
     */
    private String opinion = "";
    /**
     * Trimmed contact text, kept current by the TextWatcher below.
     */
    private String call = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomerOpinionHandler customerOpinionHandler = new CustomerOpinionHandler();
        ColorfulActivityCustomerOpinionBinding customerOpinion = DataBindingUtil.setContentView(
                this,R.layout.colorful_activity_customer_opinion);
        customerOpinion.setCustomerOpinionHandler(customerOpinionHandler);

        // The contact field is watched directly here, while the feedback field reports through the
        // handler.
        customerOpinion.customerOpinionCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every character change, so the value matches the field at the moment
                // submit is pressed.
                call = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public class CustomerOpinionHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.customerOpinionBack:      // 返回
                    finish();
                    break;
                case R.id.customerOpinionSendBtn:   // 提交
                    // opinion is not trimmed, so blank spaces count as content, while the contact
                    // check sees only trimmed text.
                    if(opinion.equals("")){
                        Toast toast = Toast.makeText(getBaseContext(),"请输入内容", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }

                    if(call.equals("")){
                        Toast toast = Toast.makeText(getBaseContext(),"请输入联系方式", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }

                    // Success only shows this toast and closes the screen; the entered values are
                    // not kept.
                    Toast toast = Toast.makeText(
                            getBaseContext(),"反馈成功，正在审核~", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            opinion = s.toString();
        }
    }


}
