/*
 * Base for the app's screens: each one is locked to portrait and registers itself with the
 * application's activity list when created, and can remove itself or finish every registered
 * screen through that list. It also keeps its outermost parent activity, shows short toasts, and
 * records a login by writing the user id and a logged-in flag to two preference files.
 */
package com.lg.colorful.colorful_base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lg.colorful.Colorful_MyApplication;

public class Colorful_BaseActivity extends AppCompatActivity {
    private Colorful_BaseActivity oContext;
    private Colorful_MyApplication application;

    // 获取主Activity
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 强制竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The cast throws if the manifest's application class is not Colorful_MyApplication.
        if (application == null) {
            application = (Colorful_MyApplication) this.getApplication();
        }
        // Starting from this screen, the loop below climbs getParent to the outermost activity; a
        // screen with no parent keeps itself.
        activity = this;

        // 获取主Activity
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        // oContext must be set before addActivity, which hands it to the application's list.
        oContext = this;
        addActivity();
    }

    // Activity管理
    public void addActivity() {
        application.addActivity(oContext);// 给当前项目的活动集合中添加一个元素
    }
    public void removeActivity() {
        application.removeActivity(oContext);// 给当前项目总的活动集合中删除一个元素
    }
    public void removeALLActivity() {
        application.removeALLActivity();// 让当前项目总的活动集合中的所有元素全部finish掉
    }

    //Toast函数
    public void showToast(String msg){
        Toast.makeText(oContext,msg,Toast.LENGTH_SHORT).show();
    }

    //获取主Activity
    public Activity getActivity() {
        return activity;
    }

    // 存储登录信息
    public void saveLoginState(Long id){

        // The id and the login flag go to separate preference files, "userId" and "state"; apply
        // writes them in the background without waiting.
        SharedPreferences.Editor userId = getSharedPreferences("userId",MODE_PRIVATE).edit();
        userId.putLong("id",id);
        userId.apply();

        SharedPreferences.Editor state = this.getSharedPreferences("state",MODE_PRIVATE).edit();
        state.putBoolean("isLogin",true);
        state.apply();

    }

}
