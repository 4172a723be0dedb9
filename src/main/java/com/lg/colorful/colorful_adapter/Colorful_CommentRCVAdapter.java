/*
 * Binds comment entries to list rows: the author's head portrait is loaded by Glide and cropped to
 * a circle, the author name and comment text are set beside it, and taps on the row's more button
 * are forwarded to the adapter's child click listener, so the owning screen decides what they do.
 */
package com.lg.colorful.colorful_adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful.colorful_db.Colorful_Comment;

import java.util.List;

public class Colorful_CommentRCVAdapter extends BaseQuickAdapter<Colorful_Comment, BaseViewHolder> {

    public Colorful_CommentRCVAdapter(int layoutResId, @Nullable List<Colorful_Comment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Colorful_Comment item) {
        // Glide is tied to the application context here, so the load is not bound to one screen's
        // lifecycle.
        Glide.with(Colorful_MyApplication.getContext())
                .load(item.getUserHeadPortrait())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.headPortrait));
        helper.setText(R.id.name,item.getUserName());
        helper.setText(R.id.comment,item.getComment());
        helper.addOnClickListener(R.id.more);
    }
}
