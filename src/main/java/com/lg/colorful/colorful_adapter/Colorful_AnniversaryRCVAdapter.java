/*
 * Binds anniversary entries to list rows, showing each title, the distance between now and its
 * stored time, and the deadline date. convert compares the entry's millisecond time with the
 * current time to choose past or future wording and color, and alternates the row background
 * between two colors by adapter position. The static helpers turn a Date or a millisecond value
 * into a formatted string or a long.
 */
package com.lg.colorful.colorful_adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lg.colorful.R;
import com.lg.colorful.colorful_db.Colorful_Anniversary;
import com.lg.colorful.colorful_utils.Colorful_TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Colorful_AnniversaryRCVAdapter extends BaseQuickAdapter<Colorful_Anniversary, BaseViewHolder> {

    private String[] viewColor = {"#FF5C78E6","#FFFA84A8"};

    public Colorful_AnniversaryRCVAdapter(int layoutResId, @Nullable List<Colorful_Anniversary> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Colorful_Anniversary item) {

        helper.setText(R.id.title,item.getTitle());

        // The distance text is the same for past and future dates; only the label before it and
        // its color differ.
        String comTime = Colorful_TimeUtil.getDistanceTime(System.currentTimeMillis(),item.getTime());
        // A time exactly equal to now matches neither branch, so the row keeps the label, day and
        // date text its view already held.
        if(System.currentTimeMillis() > item.getTime()){
            helper.setText(R.id.day_before,"已经");
            helper.setText(R.id.day,comTime);
            helper.setTextColor(R.id.day,Color.parseColor("#FFFA84A8"));
            helper.setText(R.id.time,"截止：" + longToString(item.getTime(), "yyyy年MM月dd日"));
        }else if(System.currentTimeMillis() < item.getTime()){
            helper.setText(R.id.day_before,"还有");
            helper.setTextColor(R.id.day,Color.parseColor("#FF5C78E6"));
            helper.setText(R.id.day,comTime);
            helper.setText(R.id.time,"截止：" + longToString(item.getTime(), "yyyy年MM月dd日"));
        }

        // The index is position modulo 2: position 0 gets the first color, 1 the second, 2 the
        // first again.
        helper.setBackgroundColor(R.id.viewBg, Color.parseColor(viewColor[helper.getAdapterPosition() % viewColor.length]));

    }

    /**
     将Date类型转换成String类型
     date    Date类型的时间
     formatType    格式，如yyyy-MM-dd HH:mm:ss    yyyy年MM月dd日 HH时mm分ss秒
     return    String类型格式的时间
     */

    public static String dateToString(Date date, String formatType){
        // A new formatter is built on each call and uses the default locale and time zone.
        return new SimpleDateFormat(formatType).format(date);
    }

    /**
     将Date类型转换成long类型
     date  Date类型的时间
     return    long类型格式的时间
     */

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     将long类型转换成String类型
     currentTime    毫秒数
     formatType    格式为自己定义，如yyyy-MM-dd HH:mm:ss    yyyy年MM月dd日 HH时mm分ss秒
     return    String类型格式的时间
     */

    public static String longToString(long currentTime, String formatType){
        return dateToString(new Date(currentTime), formatType); // date类型转成String
    }
}
