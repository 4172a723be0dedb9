/*
 * Shows the logged-in user's avatar and nick above a horizontal strip of memo entries. Only the
 * entry for today's day of month can be opened or signed. initData loads the memos and the user,
 * stores today's index in pos and wires up the adapter. Both the click listener and MemoHandler
 * check against pos. A receiver registered on the application context for "refreshData" reloads
 * the memo list when asked to, and onDestroyView unregisters it from that same context.
 */
package com.lg.colorful.colorful_fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_MemoDao;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_activity.Colorful_PublishActivity;
import com.lg.colorful.colorful_adapter.Colorful_MemoRCVAdapter;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_CheckInDlg;
import com.lg.colorful.databinding.ColorfulFragmentMemoBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Colorful_MemoFragment extends Fragment {

    private ColorfulFragmentMemoBinding memoBinding;
    private List<Colorful_Memo> notes;
    private Colorful_MemoRCVAdapter noteBookAdapter;
    private Colorful_User user;
    /**
     * Index in notes of today's entry, set by initData. It is -1 when no entry matches.
     */
    private int pos=0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MemoHandler memoHandler=new MemoHandler();
        memoBinding= DataBindingUtil.inflate(inflater, R.layout.colorful_fragment_memo,container,false);
        memoBinding.setMemoHandler(memoHandler);
        IntentFilter filter=new IntentFilter("refreshData");
        // Registers on the application context rather than the activity, so the matching
        // unregister in onDestroyView must use the application context too.
        Colorful_MyApplication.getContext().registerReceiver(broadcastReceiver,filter);
        initData();
        return memoBinding.getRoot();
    }

    @SuppressLint("SimpleDateFormat")
    private void initData(){
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat dateFormat=new SimpleDateFormat("dd");
        // Only the two-digit day of month is compared, using String.equals against each memo's
        // getDay value. A stored "7" would therefore not match "07".
        String today=dateFormat.format(calendar.getTime());
        // Reads at most 100 memos from offset 0 in ascending id order, so positions in the strip
        // follow id order.
        notes= Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().queryBuilder().offset(0).limit(100).orderAsc(Colorful_MemoDao.Properties.Id).list();
        // Takes the first user whose UserId equals the logged-in id. An empty result makes get(0)
        // throw, so a matching user row must exist.
        user= Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder().where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId())).list().get(0);
        // There is no break, so if several memos share today's day the last one wins. If none
        // match, pos is -1: no entry opens the publish screen or can be signed.
        pos=-1;
        // Example: with today as "07" and days "06", "07" and "08" at indices 0 to 2, pos ends as
        // 1.
        for (int i=0;i<notes.size();i++){
            if (today.equals(notes.get(i).getDay())){
                pos=i;
            }
        }
        noteBookAdapter=new Colorful_MemoRCVAdapter(R.layout.colorful_recyclerview_memo_item,notes);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        memoBinding.memoRcV.setAdapter(noteBookAdapter);
        memoBinding.memoRcV.setLayoutManager(linearLayoutManager);
        // Scrolls the strip so that today's entry is in view when the screen opens.
        memoBinding.memoRcV.scrollToPosition(pos);
        Glide.with(Colorful_MyApplication.getContext()).load(user.getUserHeadPortrait()).circleCrop().into(memoBinding.memoHeadPortrait);
        memoBinding.memoNick.setText(user.getUserNick());
        noteBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row at pos opens the publish screen; a tap on any other row shows a
                // short toast instead. In the example above, tapping index 2 shows the toast.
                if (position!=pos){
                    Toast.makeText(getContext(),"只能记录当天哦~",Toast.LENGTH_SHORT).show();
                }else {
                    Intent publishIt=new Intent(getContext(),Colorful_PublishActivity.class);
                    // releaseType 1 differs from the 0 that the hall sends. Here the year-month,
                    // day and topic are copied from the stored entry instead of coming from the
                    // clock and a random pick.
                    publishIt.putExtra("releaseType",1);
                    publishIt.putExtra("yearMonth",notes.get(position).getYearMonth());
                    publishIt.putExtra("day",notes.get(position).getDay());
                    publishIt.putExtra("topic",notes.get(position).getTopic());
                    startActivity(publishIt);
                }
            }
        });
    }

    public class MemoHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.memoSignatureBtn:
                    // Marks today's entry at pos as signed, persists it, then shows the check-in
                    // dialog. Without an entry for today nothing happens.
                    if (pos<0){
                        break;
                    }
                    notes.get(pos).setHasSignature(true);
                    // The entity is changed in memory first and then written back with update, so
                    // the strip's list and the database hold the same flag.
                    Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().update(notes.get(pos));
                    new Colorful_CheckInDlg(getActivity()).show();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        Colorful_MyApplication.getContext().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent!=null){
                // A missing type extra reads as 0 and is ignored. Only type 1 triggers a reload.
                if (intent.getIntExtra("type",0)==1){
                    // Refills the list object that was passed to the adapter, using the same
                    // 100-row, id-ordered query as initData, and then notifies the adapter.
                    notes.clear();
                    notes.addAll(Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().queryBuilder().offset(0).limit(100).orderAsc(Colorful_MemoDao.Properties.Id).list());
                    noteBookAdapter.notifyDataSetChanged();
                }
            }
        }
    };
}
