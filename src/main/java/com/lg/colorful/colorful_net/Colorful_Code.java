/*
 * Requests a verification code from the server and validates one over OkHttp, reporting results
 * through a single static listener. Each method starts a thread that builds a form body and
 * enqueues the call. The OkHttp callback then parses the JSON into Colorful_CodeEntity and passes
 * TYPE_GET or TYPE_VALID as the flag, so one listener can tell the replies apart. The listener is
 * read when a reply arrives, so setOnCallBackListener must run before that, and a later call
 * replaces it for every pending request.
 */
package com.lg.colorful.colorful_net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.lg.colorful.colorful_entity.Colorful_CodeEntity;
import com.lg.colorful.colorful_utils.Colorful_GetSysParameterUtil;
import com.lg.colorful.colorful_utils.Colorful_MD5Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Colorful_Code {
    private static String baseServerAddress = "http://server.app.example";
    public static int TYPE_GET = 0;
    public static int TYPE_VALID = 1;

    //获取验证码
    public static void getCode(final Context context, final String phone) {
        // enqueue is already asynchronous, so this thread only builds the request. Callbacks run
        // on OkHttp's thread, not the main thread, so a listener that touches views must switch
        // threads itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Captured once, so the "time" field and the sign are built from the same value.
                final long time = System.currentTimeMillis();
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody requestBody = new FormBody.Builder()
                        .add("phone", phone)//手机号码
                        .add("time", time + "")//毫秒时间戳
                        .add("randStr", Colorful_GetSysParameterUtil.getPhoneUDID(context))
                        .add("sign", Colorful_MD5Util.getMessageDigest(Colorful_MD5Util.getSign(phone, Colorful_GetSysParameterUtil.getPhoneUDID(context), time, 86).getBytes()).toUpperCase())
                        .add("udid", Colorful_GetSysParameterUtil.getPhoneUDID(context))
                        .add("os", "1")
                        .add("device", Colorful_GetSysParameterUtil.getDeviceNum())// 手机设备号
                        .add("mac", Colorful_GetSysParameterUtil.getPhoneMacAddress(context))// 手机mac地址
                        .add("channel", Colorful_GetSysParameterUtil.getAppData(context))// 应用下载渠道
                        .add("appVersion", Colorful_GetSysParameterUtil.getAppVersion(context))
                        .build();
                Request request = new Request.Builder().url(baseServerAddress + "/code/get").post(requestBody).build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        listener.onFailure(e, TYPE_GET);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            // A null body, bad JSON or a null bean all land in the catch block.
                            // There they are wrapped in an IOException with the same flag, so the
                            // listener sees a single failure path.
                            Colorful_CodeEntity bean = new Gson().fromJson(response.body().string(), Colorful_CodeEntity.class);
                            // The raw response, the server's code and its message are handed over
                            // together.
                            listener.onSuccess(response, bean.getCode(), bean.getMessage(), TYPE_GET);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new IOException(e), TYPE_GET);
                        }

                    }
                });
            }
        }).start();
    }

    //验证验证码
    public static void codeValid(final String phone, final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Validation builds a fresh client and sends only phone and code, with no time or
                // sign.
                OkHttpClient httpClient = new OkHttpClient();
                FormBody requestBody = new FormBody.Builder()
                        .add("phone", phone)
                        .add("code", code)
                        .build();
                Request request = new Request.Builder().url(baseServerAddress + "/code/valid").post(requestBody).build();
                Call call = httpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        listener.onFailure(e, TYPE_VALID);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            Colorful_CodeEntity bean = new Gson().fromJson(response.body().string(), Colorful_CodeEntity.class);
                            listener.onSuccess(response, bean.getCode(), bean.getMessage(), TYPE_VALID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new IOException(e), TYPE_VALID);
                        }

                    }
                });
            }
        }).start();
    }


    /**
     * One slot shared by both requests. If it is never set, the callbacks throw
     * NullPointerException on OkHttp's thread.
     */
    private static CallBackListener listener;

    public interface CallBackListener {
        void onFailure(IOException e, int flag);
        void onSuccess(Response response, int code, String message, int flag);
    }

    public static void setOnCallBackListener(CallBackListener listener) {
        Colorful_Code.listener = listener;
    }


}
