/*
 * Shows the logged-in user's avatar and nickname on a profile page and sends taps on its menu rows
 * to other screens or dialogs. onCreateView inflates the data-binding layout, attaches a
 * ColorfulMyHandler as the click target, loads the user through init, and registers a receiver on
 * the topmost parent activity. onDestroyView unregisters the receiver from that same activity.
 * When a "refreshUser" broadcast arrives, the receiver repeats the database query and redraws the
 * avatar and nickname, so any sender of that action can refresh this page.
 */
package com.lg.colorful.colorful_fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_activity.Colorful_ChangeDataActivity;
import com.lg.colorful.colorful_activity.Colorful_CustomerOpinionActivity;
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_ExitDlg;
import com.lg.colorful.colorful_dialog.Colorful_RoundProgressBarDlg;
import com.lg.colorful.databinding.ColorfulFragmentMyBinding;

import java.util.Objects;

public class Colorful_MyFragment extends Fragment {
    /**
     * Set in onCreateView before the receiver is registered, so onReceive can always reach the
     * avatar and nickname views.
     */
    private ColorfulFragmentMyBinding binding;
    private Colorful_User user;
    /**
     * This is the outermost activity in the getParent chain, not necessarily getActivity().
     * Registration and unregistration must use this same instance, or unregisterReceiver throws
     * IllegalArgumentException.
     */
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ColorfulMyHandler colorfulMyHandler = new ColorfulMyHandler();
        binding = DataBindingUtil.inflate(inflater, R.layout.colorful_fragment_my, container, false);
        binding.setColorfulMyHandler(colorfulMyHandler);
        // init uses only the binding and the application context, so it can run before activity is
        // resolved.
        init();
        activity = getActivity();
        // Climbs parent activities until one has no parent, so the receiver and the dialogs attach
        // to the root activity.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        IntentFilter intentFilter = new IntentFilter("refreshUser");
        activity.registerReceiver(broadcastReceiver, intentFilter);
        return binding.getRoot();
    }

    private void init() {
        // Takes the first user whose UserId matches the login id. At least one row must exist, or
        // get(0) throws IndexOutOfBoundsException.
        user = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder()
                .where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId()))
                .list()
                .get(0);
        // Glide is tied to the application context here, and circleCrop draws the head portrait as
        // a circle.
        Glide.with(Colorful_MyApplication.getContext())
                .load(user.getUserHeadPortrait())
                .circleCrop()
                .into(binding.colorfulMyHeadPortrait);
        binding.colorfulMyNick.setText(user.getUserNick());
    }

    /**
     * Bound as the layout's click handler. Each known view id maps to one action, and any other id
     * falls through the switch and does nothing.
     */
    public class ColorfulMyHandler extends Colorful_BaseHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.colorfulMy_change_data:
                    Intent dataIntent = new Intent(getContext(), Colorful_ChangeDataActivity.class);
                    startActivity(dataIntent);
                    break;
                case R.id.colorfulMy_security_lock:
                    Intent lockIntent = new Intent(getContext(), Colorful_SecurityLockActivity.class);
                    // Only the lock screen gets an extra, type=1; the other rows start their
                    // activities without extras.
                    lockIntent.putExtra("type", 1);
                    startActivity(lockIntent);
                    break;
                case R.id.colorfulMy_clean_cache:
                    // Shows a progress dialog on the root activity, then a worker thread waits
                    // 2000 ms before closing it and showing a success toast.
                    final Colorful_RoundProgressBarDlg circleProgressDialog = new Colorful_RoundProgressBarDlg(activity, R.style.Dialog, true);
                    circleProgressDialog.show();
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                // Back on the main thread, so this thread ends; the activity stays
                                // a context even when the user has left this page meanwhile.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        circleProgressDialog.cancel();
                                        Toast.makeText(activity, "清理成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (InterruptedException e) {
                                // If the sleep is interrupted, the runOnUiThread step is skipped
                                // entirely.
                                e.printStackTrace();
                            }
                        }
                    }.start();
                    break;
                case R.id.colorfulMy_customer_opinion:
                    Intent opinionIntent = new Intent(getContext(), Colorful_CustomerOpinionActivity.class);
                    startActivity(opinionIntent);
                    break;
                case R.id.colorfulMy_setting:
                    // The settings row opens the exit dialog on the root activity.
                    Colorful_ExitDlg dialog = new Colorful_ExitDlg(activity);
                    dialog.show();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Uses the same root activity that registered the receiver, and does so before the view is
        // torn down.
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Created with the fragment as a field initializer, so it already exists when onCreateView
     * registers it.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // Objects.equals tolerates a null action. The IntentFilter already limits deliveries
            // to "refreshUser".
            if(Objects.equals(action,"refreshUser")){
                // Same query and redraw as init, so it has the same need for a matching user row.
                user = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder()
                        .where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId()))
                        .list()
                        .get(0);
                Glide.with(Colorful_MyApplication.getContext())
                        .load(user.getUserHeadPortrait())
                        .circleCrop()
                        .into(binding.colorfulMyHeadPortrait);
                binding.colorfulMyNick.setText(user.getUserNick());
            }
        }
    };
}
