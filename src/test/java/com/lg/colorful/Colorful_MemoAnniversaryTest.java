/*
 * Covers the memo tab of the main screen and the anniversaries. On the memo tab only today's row
 * can be written, publishing goes through the publish screen with an album photo, and checking in
 * signs today's memo. For anniversaries, the add form checks its fields, and the list shows days
 * passed or left. Each test opens the main screen through mainAsTestUser with a tab title. List
 * rows are read with row(), which scrolls and lays out the RecyclerView at a fixed size, so the
 * view holder for a position exists before it is read.
 */
package com.lg.colorful;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.colorful._greeddao.Colorful_MemoDao;
import com.lg.colorful.colorful_activity.Colorful_AnniversaryActivity;
import com.lg.colorful.colorful_activity.Colorful_MainActivity;
import com.lg.colorful.colorful_activity.Colorful_PublishActivity;
import com.lg.colorful.colorful_db.Colorful_Anniversary;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_dialog.Colorful_CheckInDlg;
import com.lg.colorful.colorful_utils.Colorful_GetDayOfMonthUtil;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The memo tab and the anniversaries, and the day count the anniversary list shows. */
public class Colorful_MemoAnniversaryTest extends Colorful_TestBase {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void memoTabPublishesTodayAndChecksIn() throws Exception {
        Colorful_MainActivity main = mainAsTestUser("备忘");
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.memoRcV);
        assertEquals("测试", ((TextView) main.findViewById(R.id.memoNick)).getText().toString());
        assertTrue(pictureShown((ImageView) main.findViewById(R.id.memoHeadPortrait)));
        // Memo rows are indexed by day minus one: on the 15th, today's row is 14. other is row 0,
        // or row 1 when today is the 1st.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        int other = today == 0 ? 1 : 0;
        // dd is the day zero-padded, such as "05", matching the memo's day field.
        String dd = new SimpleDateFormat("dd").format(new Date());
        layout(rv);
        // This reads the row before row() scrolls anything, so it checks that the list already
        // shows today on its own.
        RecyclerView.ViewHolder shown = rv.findViewHolderForAdapterPosition(today);
        assertNotNull("scrolled to today", shown);
        assertEquals(dd, text(shown.itemView, R.id.day));

        // Any day but today is refused with a toast.
        row(rv, other).performClick();
        assertEquals("只能记录当天哦~", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());

        row(rv, today).performClick();
        Intent publish = nextStartedActivity();
        assertEquals(Colorful_PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen gets releaseType 1 and today's two-digit day.
        assertEquals(1, publish.getIntExtra("releaseType", 0));
        assertEquals(dd, publish.getStringExtra("day"));
        Colorful_PublishActivity pub = Robolectric.buildActivity(Colorful_PublishActivity.class, publish).setup().get();
        first(pub.getWindow().getDecorView(), EditText.class).setText("今天很开心");
        pub.findViewById(R.id.publish_addPhoto).performClick();
        // The album is chosen, and the result returns a media content uri as the picked image.
        ShadowDialog.getLatestDialog().findViewById(R.id.checkPhotoAlbum).performClick();
        Intent album = shadowOf(pub).getNextStartedActivityForResult().intent;
        shadowOf(pub).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        pub.findViewById(R.id.publish_confirmBtn).performClick();
        assertTrue(pub.isFinishing());
        // detachAll() empties greenDAO's identity scope, so the query reads the row from the
        // database instead of a cached entity.
        db().getColorful_MemoDao().detachAll();
        Colorful_Memo memo = db().getColorful_MemoDao().queryBuilder()
                .where(Colorful_MemoDao.Properties.Day.eq(dd)).list().get(0);
        assertEquals("今天很开心", memo.getContent());
        // The list may refresh after the publish screen finishes, so the test waits. The content
        // is shown in quotes, and the empty placeholder is hidden.
        waitFor(() -> row(rv, today).findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertEquals("“今天很开心”", text(row(rv, today), R.id.content));
        assertEquals(View.GONE, row(rv, today).findViewById(R.id.no_content).getVisibility());

        // Checking in marks today's memo as signed and shows the check-in dialog.
        main.findViewById(R.id.memoSignatureBtn).performClick();
        db().getColorful_MemoDao().detachAll();
        assertTrue(db().getColorful_MemoDao().load(memo.getId()).getHasSignature());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Colorful_CheckInDlg && dialog.isShowing());
    }

    /** With no memo for today, checking in marks none. */
    @Test
    public void checkInWithoutTodaysMemoSignsNone() throws Exception {
        String thisMonth = Colorful_GetDayOfMonthUtil.Year_Month.format(new Date());
        // A memo with day "00" matches no calendar day, so no row belongs to today and the
        // check-in has nothing to sign.
        db().getColorful_MemoDao().insert(new Colorful_Memo(null, thisMonth, "00", "星期一", "话题", "", false));
        Colorful_MainActivity main = mainAsTestUser("备忘");
        main.findViewById(R.id.memoSignatureBtn).performClick();
        db().getColorful_MemoDao().detachAll();
        assertFalse(db().getColorful_MemoDao().loadAll().get(0).getHasSignature());
    }

    @Test
    public void anniversaryIsAddedAndListed() throws Exception {
        Colorful_MainActivity main = mainAsTestUser("纪念日");
        // An empty list shows the placeholder and hides the RecyclerView.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noAnniversaryLl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.anniversaryRCV).getVisibility());
        main.findViewById(R.id.add_anniversary).performClick();
        Intent started = nextStartedActivity();
        assertEquals(Colorful_AnniversaryActivity.class.getName(), started.getComponent().getClassName());
        Colorful_AnniversaryActivity add = Robolectric.buildActivity(Colorful_AnniversaryActivity.class, started).setup().get();

        // The title is checked before the date. "  相识 " passes and is stored trimmed as "相识".
        add.findViewById(R.id.commitBtn).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        first(add.getWindow().getDecorView(), EditText.class).setText("  相识 ");
        add.findViewById(R.id.commitBtn).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        // The date is set ten days back through the dialog's DatePicker, and the "确定" button
        // writes it as yyyy-MM-dd.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -10);
        add.findViewById(R.id.time_ll).performClick();
        Dialog timePicker = ShadowDialog.getLatestDialog();
        first(timePicker.getWindow().getDecorView(), DatePicker.class).updateDate(
                picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        viewWithText(timePicker.getWindow().getDecorView(), "确定").performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime()), text(add.getWindow().getDecorView(), R.id.time));
        // Picking the "生日" category stores type 1 with "生日" as its text.
        add.findViewById(R.id.sort_ll).performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生日").performClick();
        assertEquals("生日", text(add.getWindow().getDecorView(), R.id.event));
        add.findViewById(R.id.commitBtn).performClick();

        assertTrue(add.isFinishing());
        Colorful_Anniversary stored = db().getColorful_AnniversaryDao().loadAll().get(0);
        assertEquals("相识", stored.getTitle());
        assertEquals(1, stored.getType());
        assertEquals("生日", stored.getTypeStr());
        assertEquals(13000000000L, stored.getUserId());
        // The list appears once the row exists. A date ten days back reads "已经" and "10".
        waitFor(() -> main.findViewById(R.id.anniversaryRCV).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.noAnniversaryLl).getVisibility());
        View row = row((RecyclerView) main.findViewById(R.id.anniversaryRCV), 0);
        assertEquals("相识", text(row, R.id.title));
        assertEquals("已经", text(row, R.id.day_before));
        assertEquals("10", text(row, R.id.day));
    }

    /** The list counts whole days between now and the date: passed (pink), left (blue), and today (0). */
    @Test
    public void anniversaryRowsCountDaysPassedAndLeft() throws Exception {
        long now = System.currentTimeMillis();
        // The samples are 3 days and 1 hour ago, 5 days and 1 hour ahead, and 1 hour ago. The
        // extra hour keeps each one away from a whole-day boundary, so they count as 3 passed, 5
        // left and 0.
        long[] times = {now - 3 * DAY - 3600000L, now + 5 * DAY + 3600000L, now - 3600000L};
        for (long time : times) {
            db().getColorful_AnniversaryDao().insert(new Colorful_Anniversary(null, time, time, "t", 0, "", 13000000000L));
        }
        Colorful_MainActivity main = mainAsTestUser("纪念日");
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.anniversaryRCV);
        String[][] expected = {{"已经", "3"}, {"还有", "5"}, {"已经", "0"}};
        // Pink is used for passed days and for today, blue for days left. The rows are expected in
        // insertion order.
        int[] colors = {Color.parseColor("#FFFA84A8"), Color.parseColor("#FF5C78E6"), Color.parseColor("#FFFA84A8")};
        for (int i = 0; i < times.length; i++) {
            View row = row(rv, i);
            assertEquals(expected[i][0], text(row, R.id.day_before));
            assertEquals(expected[i][1], text(row, R.id.day));
            assertEquals(colors[i], ((TextView) row.findViewById(R.id.day)).getCurrentTextColor());
            // The deadline line shows the stored time as a date, after the "截止：" prefix.
            assertEquals("截止：" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(times[i])), text(row, R.id.time));
        }
    }

    /**
     * A fixed 1080 by 1920 measure and layout makes the RecyclerView create holders for the
     * positions in view.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Scrolls the list to the position, lays it out and returns that row. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling first brings an off-screen position into view. Otherwise
        // findViewHolderForAdapterPosition returns null and the assert fails.
        rv.scrollToPosition(position);
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
