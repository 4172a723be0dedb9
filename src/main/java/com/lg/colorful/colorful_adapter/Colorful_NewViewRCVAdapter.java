/*
 * Binds circle posts to feed rows: author nickname and round head portrait, topic and content, a
 * center-cropped post image, and a like count with a filled or empty like icon. Both the like icon
 * and the count forward taps to the adapter's child click listener, so the owning screen handles
 * liking.
 */
package com.lg.colorful.colorful_adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful.colorful_db.Colorful_Circle;

import java.util.List;

public class Colorful_NewViewRCVAdapter extends BaseQuickAdapter<Colorful_Circle, BaseViewHolder> {

    public Colorful_NewViewRCVAdapter(int layoutResId, @Nullable List<Colorful_Circle> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Colorful_Circle item) {
        helper.setText(R.id.nick,item.getUserNick());
        Glide.with(Colorful_MyApplication.getContext())
                .load(item.getUserHeadPortrait())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.headPortrait));

        // Topic and content are both hidden when the content is empty, even if the topic has text;
        // true as the second argument shows the view.
        helper.setGone(R.id.topic,item.getContent().equals("") ? false:true);
        helper.setGone(R.id.content,item.getContent().equals("") ? false:true);
        helper.setText(R.id.topic,item.getTopic());
        helper.setText(R.id.content,item.getContent());

        Glide.with(Colorful_MyApplication.getContext())
                .load(item.getImgUrl())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));

        // Appending an empty string turns the count into text; an int passed alone would be taken
        // as a string resource id.
        helper.setText(R.id.likeNum,item.getLikeNum() + "");
        helper.setImageResource(R.id.like,item.getHasLike() ? R.drawable.colorful_like:R.drawable.colorful_unlike);

        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.likeNum);
    }
}
