/*
 * Shows one post from the local GreenDao database with its like state and comments, and lets the
 * logged-in user like it once and add comments. onCreate binds the layout and a handler, then
 * initView loads the user, the post named by the "circleId" extra and that post's comments, and
 * fills the views. The handler dispatches clicks and keeps the trimmed input text up to date
 * through onAfterTextChanged, so sending reads the latest text. Likes and new comments are saved
 * to the database and shown at once, and leaving the page sends a "refreshData" broadcast.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_CircleDao;
import com.lg.colorful._greeddao.Colorful_CommentDao;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_adapter.Colorful_CommentRCVAdapter;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.colorful_db.Colorful_Comment;
import com.lg.colorful.colorful_db.Colorful_CommentManager;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_ReportDlg;
import com.lg.colorful.databinding.ColorfulActivityHallInfoBinding;

import java.util.List;

public class Colorful_HallInfoActivity extends Colorful_BaseActivity {
    private ColorfulActivityHallInfoBinding hallInfoBinding;
    /**
     * Replaced in initView by the "circleId" intent extra, which falls back to 0 when the extra is
     * absent.
     */
    private Long circleId = 0L;
    /**
     * Holds the trimmed input text; it stays empty until the user types, and sending rejects it
     * while empty.
     */
    private String comment = "";


    private Colorful_CommentRCVAdapter commentAdapter;

    /**
     * The same list instance backs the adapter, so appending to it and notifying shows the new row
     * without a reload.
     */
    private List<Colorful_Comment> comments;
    private Colorful_Circle circle;
    private Colorful_User user;

    /**
     * Bound into the layout in onCreate; onViewClick picks its action by the clicked view's id.
     */
    public class HallInfoHandler extends Colorful_BaseHandler {

        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.hallInfoBack:
                    finish();
                    break;
                case R.id.hallInfoLike:
                // Tapping either the icon or the count goes through the same like path.
                case R.id.hallInfoLikeNum:
                    // A post already liked keeps its count.
                    if (circle.getHasLike()) {
                        break;
                    }
                    hallInfoBinding.hallInfoLike.setImageResource(R.drawable.colorful_like);
                    // Shows the incremented count before the stored value changes, so 4 likes
                    // display as 5 and 5 is then saved.
                    hallInfoBinding.hallInfoLikeNum.setText(circle.getLikeNum() + 1 + "");

                    circle.setLikeNum(circle.getLikeNum() + 1);
                    circle.setHasLike(true);
                    // Saving both the count and the flag lets a reopened page show the liked icon
                    // and block a second like.
                    Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().update(circle);

                    break;
                case R.id.hallInfoSendComment:
                    // Because the text is trimmed, input of only spaces also counts as empty and
                    // shows the toast.
                    if (comment.equals("")) {
                        showToast("请输入评论");
                        return;
                    }
                    // With no user, nothing is saved and the typed text stays in the box.
                    if (user != null) {
                        Colorful_Comment newComment = new Colorful_Comment();
                        newComment.setCircleId(circleId);
                        newComment.setComment(comment);

                        // Copying the post's comment id makes the new row match the circle id and
                        // comment id filter in initView, so it is loaded again next time.
                        newComment.setCommentId(circle.getCommentId());

                        newComment.setUserHeadPortrait(user.getUserHeadPortrait());
                        newComment.setUserName(user.getUserNick());

                        Colorful_CommentManager.getINSTANCE().insert(newComment);
                        comments.add(newComment);
                        hallInfoBinding.hallInfoCommentNum.setText("评论 " + comments.size());
                        commentAdapter.notifyDataSetChanged();
                        hallInfoBinding.hallInfoEditComment.setText("");
                        // After an insert the size is at least 1, so the list shows and the empty
                        // placeholder hides.
                        hallInfoBinding.hallInfoCommentRCV.setVisibility(comments.size() == 0 ? View.GONE : View.VISIBLE);
                        hallInfoBinding.hallInfoNoCommentLl.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                    break;
                case R.id.hallInfo_more:
                    new Colorful_ReportDlg(getActivity()).show();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Runs on every edit, so a typed "  hi " is stored as "hi".
            comment = s.toString().trim();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HallInfoHandler hallInfoHandler = new HallInfoHandler();
        // The binding must exist before initView, which writes straight into its views.
        hallInfoBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_hall_info);
        hallInfoBinding.setHallInfoHandler(hallInfoHandler);
        initView();


    }

    private void initView() {
        circleId = getIntent().getLongExtra("circleId", 0);
        // get(0) requires at least one stored user with the logged-in id; otherwise it throws
        // before any view is filled.
        user = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder().where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId()
        )).list().get(0);
        // The first post whose circle id equals the extra is shown; an unknown id gives an empty
        // list and get(0) throws.
        circle = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().queryBuilder().where(Colorful_CircleDao.Properties.CircleId.eq(circleId)).list().get(0);
        // The two where clauses are combined with AND, so only comments matching both the post's
        // circle id and its comment id are listed.
        comments = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CommentDao().queryBuilder()
                .where(Colorful_CommentDao.Properties.CircleId.eq(circle.getCircleId()))
                .where(Colorful_CommentDao.Properties.CommentId.eq(circle.getCommentId()))
                .list();
        commentAdapter = new Colorful_CommentRCVAdapter(R.layout.colorful_recyclerview_comment_item, comments);
        final LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());

        if (circle != null) {
            Glide.with(getBaseContext()).load(circle.getUserHeadPortrait()).circleCrop().into(hallInfoBinding.hallInfoHeadPortrait);
            hallInfoBinding.hallInfoNick.setText(circle.getUserNick());
            hallInfoBinding.hallInfoLikeNum.setText(circle.getLikeNum() + "");
            // An empty content string hides the text view instead of leaving a blank gap.
            hallInfoBinding.hallInfoContent.setVisibility(circle.getContent().equals("") ? View.GONE : View.VISIBLE);
            hallInfoBinding.hallInfoTopic.setText(circle.getTopic());
            hallInfoBinding.hallInfoContent.setText(circle.getContent());
            Glide.with(getBaseContext()).load(circle.getImgUrl()).centerCrop().into(hallInfoBinding.hallInfoImg);

            hallInfoBinding.hallInfoCommentRCV.setVisibility(comments.size() == 0 ? View.GONE : View.VISIBLE);
            hallInfoBinding.hallInfoNoCommentLl.setVisibility(comments.size() == 0 ? View.VISIBLE : View.GONE);
            // The icon follows the stored like flag, the same flag the like click checks.
            hallInfoBinding.hallInfoLike.setImageResource(circle.getHasLike() ? R.drawable.colorful_like : R.drawable.colorful_unlike);
            hallInfoBinding.hallInfoCommentRCV.setAdapter(commentAdapter);

            hallInfoBinding.hallInfoCommentRCV.setLayoutManager(manager);

            hallInfoBinding.hallInfoCommentNum.setText("评论 " + comments.size());
        }

        // Each comment row's "more" button opens the same report dialog as the post's own menu.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more:
                        new Colorful_ReportDlg(getActivity()).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开该页时 广播通知刷新数据
        Intent intent = new Intent("refreshData");
        // The receivers get type 0 along with the "refreshData" action.
        intent.putExtra("type",0);
        sendBroadcast(intent);
    }
}
