/*
 * Lists the posts whose UserId equals the logged-in user's id, read from the circle table through
 * greenDAO, reversed and shown in a RecyclerView. The constructor registers a receiver for the
 * "refreshData" broadcast on the application context. Each broadcast reruns the query and reloads
 * the shared circles list in place before notifying the adapter. The owner must call
 * unregisterReceiver to remove that registration. Row taps open the hall info screen, and like
 * taps add one like per post and save it.
 */
package com.lg.colorful.colorful_view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_CircleDao;
import com.lg.colorful.colorful_activity.Colorful_HallInfoActivity;
import com.lg.colorful.colorful_adapter.Colorful_NewViewRCVAdapter;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.databinding.ColorfulViewMyBinding;

import java.util.Collections;
import java.util.List;

/**
 * 我
 */

public class Colorful_MyView extends FrameLayout {

    /**
     * Set by casting the constructor's context, so only an Activity context works here.
     */
    private Activity activity;
    private Colorful_NewViewRCVAdapter myViewAdapter;
    private ColorfulViewMyBinding myBinding;
    /**
     * This is the adapter's own list, shared by both click listeners and the receiver, so it is
     * changed in place and never replaced.
     */
    private List<Colorful_Circle> circles;

    public Colorful_MyView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;

        IntentFilter intentFilter = new IntentFilter("refreshData");
        // The receiver field is already built by its initializer when this line runs.
        Colorful_MyApplication.getContext().registerReceiver(broadcastReceiver, intentFilter);

        initView();
    }

    /** Called by the hall when its view goes: the receiver registered above goes with it. */
    public void unregisterReceiver() {
        // Calling this a second time throws IllegalArgumentException, since the receiver is no
        // longer registered.
        Colorful_MyApplication.getContext().unregisterReceiver(broadcastReceiver);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                circles.clear();//不清空则此Adapter的总数量会是数据库比adapter多1或2或3。。。。
                circles.addAll(Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession()
                        .getColorful_CircleDao().queryBuilder().where(Colorful_CircleDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId())).list());
                // The reverse matches the order of the first load in initView.
                Collections.reverse(circles);
                myViewAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initView() {
        // attachToRoot true places the inflated layout inside this FrameLayout.
        myBinding = DataBindingUtil.inflate(LayoutInflater.from(Colorful_MyApplication.getContext()),
                R.layout.colorful_view_my, this, true);

        // Holds only rows whose UserId equals getLoginUserId() at construction time, shown in reverse
        // of query order.
        circles = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao()
                .queryBuilder().where(Colorful_CircleDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId())).list();
        Collections.reverse(circles);

        // The adapter holds this same list, which is why the receiver's clear and addAll followed
        // by notifyDataSetChanged is enough to refresh it.
        myViewAdapter = new Colorful_NewViewRCVAdapter(R.layout.colorful_recyclerveiw_new_view_item,circles);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        myBinding.myRCV.setLayoutManager(layoutManager);
        myBinding.myRCV.setAdapter(myViewAdapter);

        myViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView like;
                TextView likeNum;
                switch (view.getId()) {
                    case R.id.like:
                    case R.id.likeNum:
                        // A post already liked keeps its count.
                        if (circles.get(position).getHasLike()) {
                            break;
                        }
                        // A row that is not bound yields null here, and the null checks skip only
                        // the on-screen change.
                        like = (ImageView) adapter.getViewByPosition(myBinding.myRCV, position, R.id.like);
                        likeNum = (TextView) adapter.getViewByPosition(myBinding.myRCV, position, R.id.likeNum);
                        if (like != null) like.setImageResource(R.drawable.colorful_like);
                        if (likeNum != null) {
                            // Displays the stored count plus one before it is saved; for example,
                            // 7 shows "8".
                            likeNum.setText(circles.get(position).getLikeNum() + 1 + "");
                        }
                        // The first tap adds one and writes the entity back through the DAO. The
                        // position indexes circles, the list the adapter holds.
                        circles.get(position).setLikeNum(circles.get(position).getLikeNum() + 1);
                        // Marking the post liked makes the check above stop later taps on this row
                        // before they change the count.
                        circles.get(position).setHasLike(true);
                        // update saves the changed entity, so the new count and flag are in the
                        // database when the next refresh reloads the list.
                        Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().update(circles.get(position));
                        break;
                    default:
                        break;
                }
            }
        });

        myViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), Colorful_HallInfoActivity.class);
                // The post's circle id goes to the hall info screen under the "circleId" key, and
                // the stored Activity starts it.
                intent.putExtra("circleId", circles.get(position).getCircleId());
                activity.startActivity(intent);
            }
        });
    }
}
