/*
 * Requests a verification code for the phone number passed in the intent and checks the
 * six-character code the user types. initData starts a 60-second countdown on the resend button,
 * asks Colorful_Code for a code and registers this activity as its listener. The code view reports
 * through inputComplete, which shows the progress dialog and submits the code. Answers arrive in
 * onSuccess or onFailure with a type that separates a code request from a validation; an accepted
 * validation opens Colorful_CompleteInfoActivity with the phone.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_dialog.Colorful_RoundProgressBarDlg;
import com.lg.colorful.colorful_net.Colorful_Code;
import com.lg.colorful.colorful_utils.Colorful_CountdownUtil;
import com.lg.colorful.databinding.ColorfulActivityVerifyBinding;
import com.tuo.customview.VerificationCodeView;

import java.io.IOException;

import okhttp3.Response;

/**
 * 验证
 */

public class Colorful_VerifyActivity extends Colorful_BaseActivity implements Colorful_Code.CallBackListener,VerificationCodeView.InputCompleteListener{

    private ColorfulActivityVerifyBinding verifyBinding;
    private Colorful_RoundProgressBarDlg progressDialog;
    private String phone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyHandler verifyHandler = new VerifyHandler();
        verifyBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_verify);
        verifyBinding.setVerifyHandler(verifyHandler);
        initData();
    }

    private void initData(){
        phone = getIntent().getStringExtra("phone");
        // Created here because inputComplete and both callbacks show or cancel it.
        progressDialog = new Colorful_RoundProgressBarDlg(getActivity(),R.style.Dialog,true);
        // 60000 ms gives a 60-second countdown on the resend button.
        Colorful_CountdownUtil.setTimerToTextView(verifyBinding.verifyCodeBtn,60000L);
        Colorful_Code.getCode(getActivity(),phone);
        Colorful_Code.setOnCallBackListener(this);
        verifyBinding.verificationView.setInputCompleteListener(this);
    }

    @Override
    public void onSuccess(Response response, int code, final String result, int type) {
        // Any non-zero code is an error, and result is shown as its message, whatever the request
        // type.
        if (code != 0) {
            // The answer arrives on a network thread; the dialog and the toast are handled on the
            // main thread, so this thread returns.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(progressDialog!=null){
                        progressDialog.cancel();
                    }
                    showToast(result);
                }
            });
        }
        // Code 0 on a code request only confirms that a code was sent.
        if (code == 0 && type == Colorful_Code.TYPE_GET) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getBaseContext(),"验证码已发送", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Code 0 on a validation means the code was accepted, and the phone number is passed on to
        // the next screen.
        if (code == 0 && type == Colorful_Code.TYPE_VALID) {
            if(progressDialog!=null){
                progressDialog.cancel();
            }
            Intent phoneIntent = new Intent(getBaseContext(), Colorful_CompleteInfoActivity.class);
            phoneIntent.putExtra("phone",phone);
            startActivity(phoneIntent);
        }
    }

    @Override
    public void onFailure(final IOException e,int type) {
        // No answer (or none that could be read): the progress dialog closes and the error shows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressDialog!=null){
                    progressDialog.cancel();
                }
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void inputComplete() {
        // Only a full six-character entry is submitted; shorter content does nothing.
        if(verifyBinding.verificationView.getInputContent().length() == 6){
            progressDialog.show();
            Colorful_Code.codeValid(phone,verifyBinding.verificationView.getInputContent());
        }
    }

    @Override
    public void deleteContent() {

    }

    public class VerifyHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.verifyCodeBtn:
                    // The resend button asks for a new code for the same phone number.
                    Colorful_Code.getCode(getActivity(),phone);
                    break;
                case R.id.verifyBack:
                    finish();
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {

        }
    }

}
