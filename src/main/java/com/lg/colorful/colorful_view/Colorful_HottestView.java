/*
 * Lists posts not flagged as new, read from the circle table through greenDAO, reversed and shown
 * in a RecyclerView. The list is loaded once in initView, and this class never reloads it. Tapping
 * a row opens the hall info screen with the post's circle id. Tapping the like icon or count marks
 * the post liked, adds one to its count and writes it back.
 */
package com.lg.colorful.colorful_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lg.colorful.databinding.ColorfulViewHottestBinding;

import java.util.Collections;
import java.util.List;

/**
 * 最热
 */
public class Colorful_HottestView extends FrameLayout {

    /**
     * Filled by casting the constructor's context, so this view must be built with an Activity.
     */
    private Activity activity;
    private Colorful_NewViewRCVAdapter hotViewAdapter;
    private ColorfulViewHottestBinding hottestBinding;
    /**
     * Click positions index into this list because it is the same list the adapter was given.
     */
    private List<Colorful_Circle> circles;

    public Colorful_HottestView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;

        initView();
    }

    private void initView() {
        // The binding inflates the hottest layout straight into this FrameLayout.
        hottestBinding = DataBindingUtil.inflate(LayoutInflater.from(Colorful_MyApplication.getContext()),
                R.layout.colorful_view_hottest, this, true);

        // The filter keeps only rows whose IsNew is false, the rows the latest list leaves out.
        circles = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().queryBuilder()
                .where(Colorful_CircleDao.Properties.IsNew.eq(false)).list();
        // The reversed order shows the last row the query returns at the top.
        Collections.reverse(circles);
        hotViewAdapter = new Colorful_NewViewRCVAdapter(R.layout.colorful_recyclerveiw_new_view_item,circles);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        hottestBinding.hottestRCV.setLayoutManager(layoutManager);
        hottestBinding.hottestRCV.setAdapter(hotViewAdapter);

        hotViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), Colorful_HallInfoActivity.class);
                // The circle id is passed under the "circleId" key to the hall info screen.
                intent.putExtra("circleId", circles.get(position).getCircleId());
                activity.startActivity(intent);
            }
        });

        hotViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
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
                        // Either view can be null when the row is not bound on screen. The checks
                        // below skip the UI update, but the count still changes.
                        like = (ImageView) adapter.getViewByPosition(hottestBinding.hottestRCV, position, R.id.like);
                        likeNum = (TextView) adapter.getViewByPosition(hottestBinding.hottestRCV, position, R.id.likeNum);
                        if (like != null) like.setImageResource(R.drawable.colorful_like);
                        if (likeNum != null) {
                            // Shows the count plus one ahead of the setter; for example, 0 likes
                            // shows "1".
                            likeNum.setText(circles.get(position).getLikeNum() + 1 + "");
                        }
                        // The first tap adds one and persists it. The position indexes circles, the
                        // list the adapter holds.
                        circles.get(position).setLikeNum(circles.get(position).getLikeNum() + 1);
                        // With hasLike true, later taps on this row hit the early break, so one
                        // post gains at most one like.
                        circles.get(position).setHasLike(true);
                        // The entity is written back by update, so the new count and flag stay in
                        // the row.
                        Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().update(circles.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
