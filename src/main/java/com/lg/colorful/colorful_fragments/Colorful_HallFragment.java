/*
 * Hosts a three-page pager with a matching row of text tabs, and starts a new post from a randomly
 * chosen topic. initData builds the page views against the top-level activity and pairs each page
 * with a tab by index. A tab click moves the pager, and onPageSelected restyles the tabs whenever
 * the page changes, whether by a swipe or a tap. The publish click picks a topic, reads today's
 * date and passes both to the publish screen. onDestroyView reaches back into the page list by
 * index so that two of the pages can unregister their receivers.
 */
package com.lg.colorful.colorful_fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_PublishActivity;
import com.lg.colorful.colorful_adapter.Colorful_ViewPagerAdapter;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_view.Color_LatestView;
import com.lg.colorful.colorful_view.Colorful_HottestView;
import com.lg.colorful.colorful_view.Colorful_MyView;
import com.lg.colorful.databinding.ColorFragmentHallBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class Colorful_HallFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private ColorFragmentHallBinding hallBinding;
    private Activity activity;
    /**
     * Page views in pager order. Index i in this list matches tab i in hallTabs.
     */
    private List<View> views=new ArrayList<>();
    private List<TextView> hallTabs=new ArrayList<>();
    /**
     * Topic pool for a new post. Each publish click picks one entry uniformly at random.
     */
    private String[] topic={"你的对象哪些方面会让你觉得很不舒服？","你会愿意和陌生人交流吗？","你的口头禅是什么？","你希望在社交网站上看到异性什么样的照片？","喜欢什么性格的异性？","你相信男女之间会有纯友谊吗？","你爱看的综艺节目类型是什么？","去KTV必点的一首歌是什么？","你最想去哪个地方旅游？","你的初吻是在什么时候？","会以外貌来评价一个人吗？","最希望得到的礼物是什么？","约会时允许对方迟到一个小时吗？","会把你的闺蜜介绍给身边需要的人吗？","你觉得游戏重要还是女朋友重要？","你认为是性还是感情维持着一段完美的恋情？","你觉得网恋算是真正的恋爱吗？","你认为一夫一妻制很重要吗？","如果你的生命只剩下一天，你会如何度过？","你最喜欢的动物是？","你最喜欢的文学类型是什么？","你的对象掉下水里了，你的专业/行业可以做什么？","你的手机铃声是什么？","你最喜欢的明星是谁？","垃圾分类你全部认识吗？","会抗拒另一半抽烟吗？","一年四季中你最喜欢哪个季节？","你觉得男人有房子重要吗？","周末都喜欢干什么？","你身体的哪一个部位最让你满意呢？"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HallHandler hallHandler=new HallHandler();
        hallBinding= DataBindingUtil.inflate(inflater, R.layout.color_fragment_hall,container,false);
        hallBinding.setHallHandler(hallHandler);
        activity=getActivity();
        // Walks up to the outermost activity so that the page views are built with it as their
        // context.
        while (activity.getParent()!=null){
            activity=activity.getParent();
        }
        initData();
        return hallBinding.getRoot();
    }

    private void initData(){
        // This order fixes the page indices: 0 latest, 1 hottest, 2 my. The tab list below and the
        // setCurrentItem indices in HallHandler must keep the same order. A recreated view starts
        // both lists anew.
        views.clear();
        hallTabs.clear();
        views.add(new Color_LatestView(activity));
        views.add(new Colorful_HottestView(activity));
        views.add(new Colorful_MyView(activity));
        Colorful_ViewPagerAdapter adapter=new Colorful_ViewPagerAdapter(views);
        hallBinding.hallViewPager.setAdapter(adapter);
        // The fragment itself is the listener, so onPageSelected below runs on swipes as well as
        // on tab taps.
        hallBinding.hallViewPager.addOnPageChangeListener(this);
        hallTabs.add(hallBinding.hallTabNew);
        hallTabs.add(hallBinding.hallTabHot);
        hallTabs.add(hallBinding.hallTabMy);
    }

    public class HallHandler extends Colorful_BaseHandler{
        @Override
        @SuppressLint("SimpleDateFormat")
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.hallTabNew:
                    hallBinding.hallViewPager.setCurrentItem(0);
                    break;
                case R.id.hallTabHot:
                    hallBinding.hallViewPager.setCurrentItem(1);
                    break;
                case R.id.hallTabMy:
                    hallBinding.hallViewPager.setCurrentItem(2);
                    break;
                case R.id.hallPublish:
                    Random rd=new Random();
                    // nextInt(topic.length) returns a value from 0 to length minus 1, so the index
                    // is always in range for the array.
                    int number=rd.nextInt(topic.length);
                    Calendar currentDate=Calendar.getInstance();
                    // Two patterns applied to one Calendar reading give the year-month text and a
                    // two-digit day. For example, the fifth day of a month formats as "05".
                    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy年MM月");
                    String yearMonth=dateFormat.format(currentDate.getTime());
                    dateFormat=new SimpleDateFormat("dd");
                    String day=dateFormat.format(currentDate.getTime());
                    Intent publishIt=new Intent(getContext(),Colorful_PublishActivity.class);
                    // releaseType 0 differs from the 1 that the memo screen sends. Here the
                    // year-month and day come from the clock and the topic comes from a random
                    // pick.
                    publishIt.putExtra("releaseType",0);
                    publishIt.putExtra("yearMonth",yearMonth);
                    publishIt.putExtra("day",day);
                    publishIt.putExtra("topic",topic[number]);
                    startActivity(publishIt);
                    break;
            }
        }
    }

    /**
     * The casts rely on the order set in initData. Index 0 must be the latest view and index 2 the
     * own view, or a ClassCastException is thrown.
     */
    @Override
    public void onDestroyView() {
        ((Color_LatestView) views.get(0)).unregisterReceiver();
        ((Colorful_MyView) views.get(2)).unregisterReceiver();
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Loops over the page count and uses it to index hallTabs, so both lists must keep the
        // same length. The selected tab gets size 18 bold text and the others size 14 plain text.
        // For example, position 1 enlarges the hot tab and resets the other two.
        for (int i=0;i<views.size();i++){
            hallTabs.get(i).setTextSize(i==position?18:14);
            hallTabs.get(i).setTypeface(i==position?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
