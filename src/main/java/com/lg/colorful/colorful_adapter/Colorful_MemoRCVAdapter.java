/*
 * Binds memo entries to list rows: date parts and topic are set as text, a rounded background
 * cycles through three drawables by adapter position, and the content area switches between the
 * quoted memo text and a no-content view.
 */
package com.lg.colorful.colorful_adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_utils.Colorful_RoundImageUtil;

import java.util.List;

public class Colorful_MemoRCVAdapter extends BaseQuickAdapter<Colorful_Memo, BaseViewHolder> {

    public Colorful_MemoRCVAdapter(int layoutResId, @Nullable List<Colorful_Memo> data) {
        super(layoutResId, data);
    }

    /**
     * Three backgrounds; position modulo 3 picks one, so rows 0, 3 and 6 share the first.
     */
    private int[] bg = {R.drawable.coloful_memo_one_bg,R.drawable.coloful_memo_two_bg,R.drawable.coloful_memo_three_bg};

    @Override
    protected void convert(BaseViewHolder helper, Colorful_Memo item) {

        helper.setText(R.id.year_month,item.getYearMonth());
        helper.setText(R.id.day,item.getDay());
        helper.setText(R.id.week,item.getWeek());
        helper.setText(R.id.topic,item.getTopic());
        // The drawable goes through Glide rather than being set directly so the rounding transform
        // can be applied to it.
        Glide.with(Colorful_MyApplication.getContext())
                .load(bg[helper.getAdapterPosition() % bg.length])
                .apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(Colorful_MyApplication.getContext(),5)))
                .into((ImageView) helper.getView(R.id.memo_rl));

        // Content must not be null here. An empty string hides the text and shows the no-content
        // view; the second argument of setGone is visibility, so true shows the view and false
        // hides it.
        if(item.getContent().equals("")){
            helper.setGone(R.id.content,false);
            helper.setGone(R.id.no_content,true);
        }else{
            // The text is wrapped in curly quotation marks, so hello becomes “hello”.
            helper.setText(R.id.content,"“" + item.getContent() + "”");
            helper.setGone(R.id.content,true);
            helper.setGone(R.id.no_content,false);
        }

    }
}
