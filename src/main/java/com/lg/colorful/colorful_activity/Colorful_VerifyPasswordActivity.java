/*
 * Unlocks the app by checking a six-digit entry against the password stored under "userPassword".
 * Digit buttons append to password through changedPasswordLength; at the sixth digit the entry is
 * compared and the buffer cleared, and on a match the main screen opens and this one finishes.
 * changedPasswordView repaints six indicator views so that the first passwordLength of them show
 * as filled.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_utils.Colorful_ToastUtil;
import com.lg.colorful.databinding.ColorfulActivityVerifyPasswordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码验证
 */

public class Colorful_VerifyPasswordActivity extends Colorful_BaseActivity {

    private ColorfulActivityVerifyPasswordBinding verifyPasswordBinding;
    /**
     * Empty when no password is stored, and a six-digit entry never equals an empty string, so no
     * entry can match then.
     */
    private String localPassword = "";                         //本地密码
    private List<View> passwordViews = new ArrayList<>();      //密码输入框列表
    private int passwordLength = 0;                            //密码当前长度
    private StringBuffer password = new StringBuffer();        //密码缓存

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyPasswordHandler verifyPasswordHandler = new VerifyPasswordHandler();
        verifyPasswordBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_verify_password);
        verifyPasswordBinding.setVerifyPasswordHandler(verifyPasswordHandler);
        initData();
    }

    private void initData() {
        // Read once at creation, so a password saved later is not seen by this instance.
        localPassword = Colorful_MyApplication.getPassword().getString("userPassword", "");
        passwordViews.add(verifyPasswordBinding.passwordOne);
        passwordViews.add(verifyPasswordBinding.passwordTwo);
        passwordViews.add(verifyPasswordBinding.passwordThree);
        passwordViews.add(verifyPasswordBinding.passwordFour);
        passwordViews.add(verifyPasswordBinding.passwordFive);
        passwordViews.add(verifyPasswordBinding.passwordSix);
    }

    /**
     * Views below passwordLength get the selected background and the rest the normal one; e.g.
     * with passwordLength 4, views 0 to 3 are selected and 4 and 5 are normal.
     */
    private void changedPasswordView(){
        boolean flag = false;
        for(int i=0;i<6;i++){
            if(!flag) {
                passwordViews.get(i).setBackgroundResource(i < passwordLength ? R.drawable.colorful_password_s_bg : R.drawable.colorful_password_n_bg);
                if (i == passwordLength) {
                    flag = true;
                }
                continue;
            }
            passwordViews.get(i).setBackgroundResource(R.drawable.colorful_password_n_bg);
        }
    }

    private void changedPasswordLength(int num) {
        // A digit pressed when six are already entered is ignored.
        if (passwordLength < 6) {
            passwordLength++;
            password.append(num);
        }
        if (passwordLength == 6) {
            //验证密码
            boolean result = password.toString().equals(localPassword);
            Colorful_ToastUtil.show(result?"密码校验成功":"密码验证失败请重新输入",result?R.drawable.colorful_success:R.drawable.colorful_fail);
            // Cleared on both outcomes, so a failed attempt starts again from an empty entry.
            password.delete(0, passwordLength);
            passwordLength = 0;
            if(result){
                startActivity(new Intent(getBaseContext(), Colorful_MainActivity.class));
                finish();
            }
        }
        // After the reset to 0 this shows all six indicators as empty.
        changedPasswordView();
    }

    public class VerifyPasswordHandler extends Colorful_BaseHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.one:
                    changedPasswordLength(1);
                    break;
                case R.id.two:
                    changedPasswordLength(2);
                    break;
                case R.id.three:
                    changedPasswordLength(3);
                    break;
                case R.id.four:
                    changedPasswordLength(4);
                    break;
                case R.id.five:
                    changedPasswordLength(5);
                    break;
                case R.id.six:
                    changedPasswordLength(6);
                    break;
                case R.id.seven:
                    changedPasswordLength(7);
                    break;
                case R.id.eight:
                    changedPasswordLength(8);
                    break;
                case R.id.nine:
                    changedPasswordLength(9);
                    break;
                case R.id.zero:
                    changedPasswordLength(0);
                    break;
                case R.id.delete:
                    if (passwordLength == 0) {
                        return;
                    }
                    // passwordLength equals the buffer's length, so this removes exactly the last
                    // digit typed.
                    password.delete(passwordLength - 1, passwordLength);
                    passwordLength--;
                    changedPasswordView();
                    break;
            }
            // Repaints after every button, even when a digit or delete has already repainted;
            // painting depends only on passwordLength, so the repeat gives the same result.
            changedPasswordView();
        }
    }
}
