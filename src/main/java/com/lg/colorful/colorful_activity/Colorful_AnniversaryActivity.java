/*
 * Builds one anniversary record from a form and saves it. The title arrives through the handler's
 * onAfterTextChanged, the date through a time picker and the category through an options picker;
 * each callback writes into the activity's fields. The commit button then reads those fields. It
 * checks that the title is non-empty and a date was chosen, builds a Colorful_Anniversary, inserts
 * it through Colorful_AnniversaryManager, broadcasts "refresh_event" and closes. The static
 * helpers at the bottom convert between Date, epoch milliseconds and formatted text.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_Anniversary;
import com.lg.colorful.colorful_db.Colorful_AnniversaryManager;
import com.lg.colorful.databinding.ColorfulActivityAnniversaryBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 纪念日
 */
public class Colorful_AnniversaryActivity extends Colorful_BaseActivity {
    /**
     * Kept as a field so the handler and the pickers can reach the time and event TextViews after
     * onCreate.
     */
    private ColorfulActivityAnniversaryBinding anniversaryBinding;
    
    /**
     * Holds the trimmed text of the title field; it stays empty until the user types, which makes
     * commit refuse.
     */
    private String title = "";
    /**
     * Epoch milliseconds of the picked date. 0 means nothing has been picked yet, and commit uses
     * that to demand a date.
     */
    private Long time = 0L;
    private String timeStr = "";
    private String event = "";
    /**
     * Index into eventList of the picked category. It starts at 0, so the picker opens on the
     * first entry, but event stays empty until a pick is made, and a record saved without picking
     * stores type 0 with an empty type string.
     */
    private int eventType = 0;
    /**
     * The order is significant: the picked position is saved as the record's type, so reordering
     * entries changes the meaning of stored types.
     */
    private String[] eventList = new String[]{"事件","生日","生活","爱情","节日","娱乐","学习","工作"};
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnniversaryHandler anniversaryHandler = new AnniversaryHandler();
        // The binding must exist before the handler is attached, since the layout's click and text
        // bindings call into that handler.
        anniversaryBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_anniversary);
        anniversaryBinding.setAnniversaryHandler(anniversaryHandler);
        
    }

    
    
    public class AnniversaryHandler extends Colorful_BaseHandler {
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.cancelBtn:    // 取消
                    finish();
                    break;
                case R.id.commitBtn:    // 提交
                    // Trimming in onAfterTextChanged means a title of only spaces also counts as
                    // empty here.
                    if(title.equals("")){
                        Toast.makeText(getBaseContext(),"请输入标题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The Long field is unboxed for this check; it stays 0 until onTimeSelect
                    // stores a picked date.
                    if(time == 0){
                        Toast.makeText(getBaseContext(),"请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    Colorful_Anniversary anniversary = new Colorful_Anniversary();
                    // The id is the wall-clock milliseconds at the moment of commit, not the
                    // anniversary date.
                    anniversary.setSouvenirId(System.currentTimeMillis());
                    anniversary.setTime(time);
                    anniversary.setTitle(title);
                    anniversary.setType(eventType);
                    anniversary.setTypeStr(event);
                    anniversary.setUserId(Colorful_MyApplication.getLoginUserId());
                    Colorful_AnniversaryManager.getINSTANCE().insert(anniversary);
                    // Any receiver registered for the "refresh_event" action hears about the new
                    // record; the activity then closes.
                    Intent intent = new Intent("refresh_event");
                    sendBroadcast(intent);
                    finish();
                    break;
                case R.id.time_ll:  // 选择时间
                    // Passes the bound TextView so the picker callback can write the formatted
                    // date straight into it.
                    pickTime(anniversaryBinding.time);
                    break;
                case R.id.sort_ll:  // 选择事件类型
                    pickEvent("分类",anniversaryBinding.event, Arrays.asList(eventList));
                    break;
            }
            
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Runs after every edit, so title always mirrors the current field content without
            // leading or trailing spaces.
            title = s.toString().trim();
        }
    }
    
    /**
     * 选择事件类型
     * @param title
     * @param view
     * @param list
     */
    private void pickEvent(final String title, final TextView view, final List<String> list){
        // options1 is the row picked in a one-level list. It gives the shown and stored text and
        // the stored type.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                view.setText(list.get(options1));
                // The display text and the stored type string come from the same list entry, so
                // they cannot disagree.
                event = list.get(options1);
                eventType = options1;
            }
        }).setTitleText(title)
                .setSelectOptions(eventType)  // 默认选中项
                .isRestoreItem(false)        // 切换时不还原选项
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        
        try {
            // Any exception while loading the list is only printed, and the picker is still shown
            // afterwards.
            pickerView.setPicker(list);   // 添加一级数据
        } catch (Exception e){
            e.printStackTrace();
        }
        pickerView.show();
    }
    
    /**
     * 选择时间
     */
    private void pickTime(final TextView time){
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time.setText(dateToString(date, "yyyy-MM-dd"));
                // The qualified name is needed because the parameter named time hides the Long
                // field of the same name.
                Colorful_AnniversaryActivity.this.time = dateToLong(date);
            }
        }).build();
        timePickerView.show();
    }
    
    /**
     * 日期转字符串
     *
     * @param date
     * @param format
     * @return
     */
    public static String dateToString(Date date, String format) {
        // A new formatter is built on each call, using the default locale and time zone; the same
        // date can show as a different day in another zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
    
    /**
     * 日期转时间戳
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        // Returns milliseconds since the epoch, the same unit that longToString turns back into a
        // Date.
        return date.getTime();
    }

    /**
     * 时间戳转字符串
     * @param timeLong
     * @param format
     * @return
     */
    public static String longToString(long timeLong, String format){
        Date date = new Date(timeLong);
        return dateToString(date, format);
    }
    
}
