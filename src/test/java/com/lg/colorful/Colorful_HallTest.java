/*
 * Robolectric tests that start the app through the login screen, log a user in and drive the hall
 * fragment of the main screen. They cover its new, hottest and own-post pages, the post detail
 * with likes, comments and the report dialog, and publishing a post that then shows in the lists.
 * Each check reads the views, then the greenDAO store through stored, so values come from the
 * database and not from cached entities. startHall fixes the order every test needs: wait for
 * posts, save the login, drain started intents, then build and lay out the main activity.
 */
package com.lg.colorful;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lg.colorful._greeddao.Colorful_CircleDao;
import com.lg.colorful.colorful_activity.Colorful_HallInfoActivity;
import com.lg.colorful.colorful_activity.Colorful_LoginActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_PublishActivity;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.colorful_db.Colorful_Comment;
import com.lg.colorful.colorful_dialog.Colorful_CheckPhotoDlg;
import com.lg.colorful.colorful_dialog.Colorful_ReportDlg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hall's three pages, the post detail and publishing from the hall; and the comment filter. */
public class Colorful_HallTest extends Colorful_TestBase {
    /**
     * Logged-in user who owns none of the stored posts, so its own-post list starts empty.
     */
    private static final long TEST_USER = 13000000000L;

    @Test
    public void hallPagesSwitchLikeAndOpenDetail() throws Exception {
        // 远山 (13100000016) wrote post 1018, one of the five hottest (not new) posts.
        View hall = startHall(13100000016L);
        ViewPager pager = hall.findViewById(R.id.hallViewPager);
        TextView tabNew = hall.findViewById(R.id.hallTabNew);
        TextView tabHot = hall.findViewById(R.id.hallTabHot);

        // Latest: the fifteen new posts, the last stored first.
        RecyclerView latest = hall.findViewById(R.id.LatestRCV);
        // Fifteen new posts are listed; with the five hottest, that makes the twenty rows the
        // publish test counts.
        assertEquals(15, latest.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(latest, 0);
        assertEquals("七七", text(first.itemView, R.id.nick));
        assertTrue(pictureShown(first.itemView.findViewById(R.id.headPortrait)));
        assertTrue(pictureShown(first.itemView.findViewById(R.id.img)));
        assertEquals("260", text(first.itemView, R.id.likeNum));
        first.itemView.findViewById(R.id.like).performClick();
        assertEquals("261", text(first.itemView, R.id.likeNum));
        first.itemView.findViewById(R.id.like).performClick();   // liked already: the count stays
        assertEquals("261", text(first.itemView, R.id.likeNum));
        // Reads the row back from the store, where the count 261 and the like flag were saved.
        Colorful_Circle liked = stored(1017L);
        assertEquals(261, liked.getLikeNum());
        assertTrue(liked.getHasLike());

        // The hot tab moves the pager to page 1 and makes itself bold and larger, while the new
        // tab goes back to normal.
        tabHot.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertSame(Typeface.DEFAULT_BOLD, tabHot.getTypeface());
        assertSame(Typeface.DEFAULT, tabNew.getTypeface());
        assertTrue(tabHot.getTextSize() > tabNew.getTextSize());
        RecyclerView hottest = hall.findViewById(R.id.hottestRCV);
        assertEquals(5, hottest.getAdapter().getItemCount());
        assertEquals("青木", text(row(hottest, 0).itemView, R.id.nick));

        // Page 2 lists only the logged-in user's posts, here one.
        hall.findViewById(R.id.hallTabMy).performClick();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView mine = hall.findViewById(R.id.myRCV);
        assertEquals(1, mine.getAdapter().getItemCount());
        RecyclerView.ViewHolder own = row(mine, 0);
        assertEquals("远山", text(own.itemView, R.id.nick));
        own.itemView.performClick();
        // Clicking a row starts the detail with the post's id in the circleId extra.
        Intent detail = nextStartedActivity();
        assertEquals(Colorful_HallInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1018L, detail.getLongExtra("circleId", 0));
    }

    @Test
    public void detailShowsPostLikesCommentsAndReports() throws Exception {
        View hall = startHall(TEST_USER);
        // Opens the detail the way a user does, from the first new row, which is post 1017 with
        // 260 likes.
        row(hall.findViewById(R.id.LatestRCV), 0).itemView.performClick();
        Colorful_HallInfoActivity info = Robolectric.buildActivity(Colorful_HallInfoActivity.class, nextStartedActivity())
                .setup().get();
        assertEquals("七七", text(info, R.id.hallInfoNick));
        assertTrue(pictureShown(info.findViewById(R.id.hallInfoHeadPortrait)));
        assertTrue(pictureShown(info.findViewById(R.id.hallInfoImg)));
        assertEquals(stored(1017L).getTopic(), text(info, R.id.hallInfoTopic));
        assertEquals("给奶奶打了个视频电话，她说院子里的桂花开了。", text(info, R.id.hallInfoContent));
        // With no comments, the count reads 0 and the empty-state layout shows.
        assertEquals("评论 0", text(info, R.id.hallInfoCommentNum));
        assertTrue(info.findViewById(R.id.hallInfo_no_comment_ll).isShown());

        // The detail keeps the one-like rule too: 260 becomes 261 once, and the store agrees.
        info.findViewById(R.id.hallInfoLike).performClick();
        assertEquals("261", text(info, R.id.hallInfoLikeNum));
        info.findViewById(R.id.hallInfoLike).performClick();
        assertEquals("261", text(info, R.id.hallInfoLikeNum));
        assertEquals(261, stored(1017L).getLikeNum());

        // An empty comment is refused with a toast, and nothing is stored.
        info.findViewById(R.id.hallInfoSendComment).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getColorful_CommentDao().count());

        EditText edit = editText(info.getWindow().getDecorView());
        // Surrounding spaces are trimmed: the comment is saved as 真好, under the post's id and its
        // commentId, with the logged-in user's name.
        edit.setText("  真好  ");
        info.findViewById(R.id.hallInfoSendComment).performClick();
        List<Colorful_Comment> comments = db().getColorful_CommentDao().loadAll();
        assertEquals(1, comments.size());
        assertEquals("真好", comments.get(0).getComment());
        assertEquals(1017L, comments.get(0).getCircleId());
        assertEquals(stored(1017L).getCommentId(), comments.get(0).getCommentId());
        assertEquals("测试", comments.get(0).getUserName());
        assertEquals("评论 1", text(info, R.id.hallInfoCommentNum));
        // After sending, the field is emptied, the count reads 1 and the empty state hides.
        assertEquals("", edit.getText().toString());
        assertFalse(info.findViewById(R.id.hallInfo_no_comment_ll).isShown());
        assertEquals("真好", text(row(info.findViewById(R.id.hallInfoCommentRCV), 0).itemView, R.id.comment));

        info.findViewById(R.id.hallInfo_more).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof Colorful_ReportDlg);
        assertTrue(report.isShowing());
    }

    @Test
    public void publishFromHallNeedsTextAndPhotoThenRefreshesLatestAndMine() throws Exception {
        View hall = startHall(TEST_USER);
        RecyclerView latest = hall.findViewById(R.id.LatestRCV);
        hall.findViewById(R.id.hallTabMy).performClick();
        RecyclerView mine = hall.findViewById(R.id.myRCV);
        assertEquals(0, mine.getAdapter().getItemCount());

        hall.findViewById(R.id.hallPublish).performClick();
        Intent started = nextStartedActivity();
        assertEquals(Colorful_PublishActivity.class.getName(), started.getComponent().getClassName());
        // From the hall, the publish screen gets releaseType 0 and a non-empty topic, which it
        // shows along with the current year and month.
        assertEquals(0, started.getIntExtra("releaseType", -1));
        String topic = started.getStringExtra("topic");
        assertTrue(topic.length() > 0);
        Colorful_PublishActivity publish = Robolectric.buildActivity(Colorful_PublishActivity.class, started).setup().get();
        assertEquals(topic, text(publish, R.id.publish_topic));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(publish, R.id.publish_year_month));

        View confirm = publish.findViewById(R.id.publish_confirmBtn);
        // Checks run in order, content first and then photo; neither failure stores a post, so the
        // count stays at the twenty stored ones.
        confirm.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        editText(publish.getWindow().getDecorView()).setText("第一次发帖");
        confirm.performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertEquals(20, db().getColorful_CircleDao().count());

        publish.findViewById(R.id.publish_addPhoto).performClick();
        Dialog photoDlg = ShadowDialog.getLatestDialog();
        assertTrue(photoDlg instanceof Colorful_CheckPhotoDlg);
        // Choosing the album starts a picker for a result; the test answers it with a content URI
        // as if a photo had been picked.
        photoDlg.findViewById(R.id.checkPhotoAlbum).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // With text and photo set, confirming saves the post and finishes the screen.
        confirm.performClick();
        assertTrue(publish.isFinishing());

        // The saved post belongs to the test user, keeps the content, the URI string as its image
        // and the topic, and is marked new.
        List<Colorful_Circle> own = db().getColorful_CircleDao().queryBuilder()
                .where(Colorful_CircleDao.Properties.UserId.eq(TEST_USER)).list();
        assertEquals(1, own.size());
        assertEquals("第一次发帖", own.get(0).getContent());
        assertEquals(photo.toString(), own.get(0).getImgUrl());
        assertEquals(topic, own.get(0).getTopic());
        assertTrue(own.get(0).getIsNew());

        // Runs queued main-thread work so the hall lists have reloaded before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // 15 + 1 = 16 new posts with the new one first, and the own list grows from 0 to 1.
        assertEquals(16, latest.getAdapter().getItemCount());
        assertEquals("第一次发帖", text(row(latest, 0).itemView, R.id.content));
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("测试", text(row(mine, 0).itemView, R.id.nick));
    }

    /** The detail shows only the comments stored under both its circle id and its comment id. */
    @Test
    public void detailShowsOnlyCommentsOfItsCircleAndCommentId() throws Exception {
        // Of three comments, only the first matches both the post's circle id and its commentId;
        // one differs in commentId, one in circle.
        startHall(TEST_USER);
        Colorful_Circle post = stored(1017L);
        comment(1017L, post.getCommentId(), "对的帖子");
        comment(1017L, post.getCommentId() + 100, "别的评论号");
        comment(1016L, post.getCommentId(), "别的帖子");
        // Starts the detail straight from an intent, with no hall click.
        Colorful_HallInfoActivity info = Robolectric.buildActivity(Colorful_HallInfoActivity.class,
                new Intent().putExtra("circleId", 1017L)).setup().get();
        RecyclerView list = info.findViewById(R.id.hallInfoCommentRCV);
        assertEquals("评论 1", text(info, R.id.hallInfoCommentNum));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("对的帖子", text(row(list, 0).itemView, R.id.comment));
    }

    /** Starts the app as a user does (the start stores the posts), logs the given user in, opens the hall tab. */
    private static View startHall(long userId) throws Exception {
        // The hall lists read posts when they are built, so the store must hold some before the
        // main screen is made.
        Colorful_LoginActivity login = Robolectric.buildActivity(Colorful_LoginActivity.class).setup().get();
        waitFor(() -> db().getColorful_CircleDao().count() > 0);
        login.saveLoginState(userId);
        // Drains every intent the login started, so a later nextStartedActivity returns only what
        // the test itself triggers.
        while (nextStartedActivity() != null) { }
        Colorful_MainActivity main = Robolectric.buildActivity(Colorful_MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        // A full 1080 by 1920 layout lets the pager and lists create their views before the test
        // looks them up.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // The first fragment is the hall, the tab the main screen shows at start.
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * Lays the list out first, since findViewHolderForAdapterPosition returns null for a row that
     * has no view; only rows that fit in 1920 px can be read.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The post as stored, read past the session's cache of loaded rows. */
    private static Colorful_Circle stored(long circleId) {
        // detachAll empties the session's cache, so the query builds a fresh entity from the
        // stored row.
        db().getColorful_CircleDao().detachAll();
        return db().getColorful_CircleDao().queryBuilder()
                .where(Colorful_CircleDao.Properties.CircleId.eq(circleId)).unique();
    }

    /**
     * Inserts a comment directly, without the detail screen, under the given circle and comment
     * ids.
     */
    private static void comment(long circleId, long commentId, String text) {
        Colorful_Comment comment = new Colorful_Comment();
        comment.setCircleId(circleId);
        comment.setCommentId(commentId);
        comment.setComment(text);
        comment.setUserName("测试");
        db().getColorful_CommentDao().insert(comment);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
