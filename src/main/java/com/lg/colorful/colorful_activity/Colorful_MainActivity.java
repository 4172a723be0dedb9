/*
 * Shows the main screen. After inflating the bound layout, it creates the four tab fragments and
 * hands them to the bottom navigation bar, together with the tab titles and both icon arrays. The
 * bar then switches between the fragments through the activity's support FragmentManager.
 */
package com.lg.colorful.colorful_activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_fragments.Colorful_AnniversaryFragment;
import com.lg.colorful.colorful_fragments.Colorful_HallFragment;
import com.lg.colorful.colorful_fragments.Colorful_MemoFragment;
import com.lg.colorful.colorful_fragments.Colorful_MyFragment;
import com.lg.colorful.databinding.ColorfulActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

/***
 * 主界面：底部导航切换大厅、备忘、纪念日、我的
 */
public class Colorful_MainActivity extends Colorful_BaseActivity {

    /**
     * tabText, normalIcon, selectIcon and fragments are parallel by index: entry 1 of each belongs
     * to the memo tab. Adding a tab means extending all four at the same position.
     */
    private String[] tabText = {"大厅", "备忘", "纪念日", "我的"};
    private int[] normalIcon = {R.drawable.colorful_tab_normal, R.drawable.colorful_tab_normal, R.drawable.colorful_tab_normal, R.drawable.colorful_tab_normal};
    private int[] selectIcon = {R.drawable.colorful_tab_select, R.drawable.colorful_tab_select, R.drawable.colorful_tab_select, R.drawable.colorful_tab_select};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorfulActivityMainBinding mainBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_main);

        // 顺序与tabText一致
        fragments.add(new Colorful_HallFragment());
        fragments.add(new Colorful_MemoFragment());
        fragments.add(new Colorful_AnniversaryFragment());
        fragments.add(new Colorful_MyFragment());

        // The fragment list is filled before it is passed in, so the bar receives all four
        // fragments.
        mainBinding.mNavigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
    }
}
