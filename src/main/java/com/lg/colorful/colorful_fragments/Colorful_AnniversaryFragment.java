/*
 * Shows the stored anniversaries in a vertical list and keeps that list current. onCreateView
 * binds the layout, finds the top-level activity and registers a receiver there for the
 * "refresh_event" action. initView then loads every anniversary row and fills the list. When that
 * broadcast arrives, the receiver reloads the rows and redraws the list. onDestroyView unregisters
 * from the same activity, so each created view makes one register call and one unregister call.
 */
package com.lg.colorful.colorful_fragments;

import android.app.Activity;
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

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_AnniversaryActivity;
import com.lg.colorful.colorful_adapter.Colorful_AnniversaryRCVAdapter;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_Anniversary;
import com.lg.colorful.databinding.ColorfulFragmentAnniversaryBinding;

import java.util.List;

public class Colorful_AnniversaryFragment extends Fragment {

    private ColorfulFragmentAnniversaryBinding anniversaryBinding;
    private List<Colorful_Anniversary> anniversary;
    private Colorful_AnniversaryRCVAdapter anniversaryAdapter;
    private Activity activity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnniversaryHandler anniversaryHandler=new AnniversaryHandler();
        anniversaryBinding=DataBindingUtil.inflate(inflater, R.layout.colorful_fragment_anniversary,container,false);
        anniversaryBinding.setAnniversaryHandler(anniversaryHandler);
        activity=getActivity();
        // Climbs the getParent chain to the outermost activity, so that the registration here and
        // the unregistration in onDestroyView both use that one context object.
        while (activity.getParent()!=null){
            activity=activity.getParent();
        }
        IntentFilter filter=new IntentFilter("refresh_event");
        activity.registerReceiver(broadcastReceiver,filter);
        initView();
        return anniversaryBinding.getRoot();
    }

    private void initView(){
        // Loads every anniversary row, with no where clause, limit or ordering.
        anniversary= Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_AnniversaryDao().queryBuilder().list();
        // The three views switch on the row count. With 0 rows only the empty placeholder shows.
        // With 3 rows, for example, the placeholder is gone and the list and the top add button
        // show.
        anniversaryBinding.noAnniversaryLl.setVisibility(anniversary.size()==0?View.VISIBLE:View.GONE);
        anniversaryBinding.anniversaryRCV.setVisibility(anniversary.size()==0?View.GONE:View.VISIBLE);
        anniversaryBinding.topAddAnniversary.setVisibility(anniversary.size()==0?View.GONE:View.VISIBLE);
        anniversaryAdapter=new Colorful_AnniversaryRCVAdapter(R.layout.colorful_recyclerview_anniversary_item,anniversary);
        LinearLayoutManager anniversaryLLM=new LinearLayoutManager(getContext());
        anniversaryBinding.anniversaryRCV.setLayoutManager(anniversaryLLM);
        anniversaryBinding.anniversaryRCV.setAdapter(anniversaryAdapter);
    }

    /**
     * Receives clicks from the bound layout. The empty-state add button and the top add button
     * both open the same anniversary screen.
     */
    public class AnniversaryHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.add_anniversary:
                case R.id.top_add_anniversary:
                    Intent anniversaryIt=new Intent(getContext(),Colorful_AnniversaryActivity.class);
                    startActivity(anniversaryIt);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent!=null){
                // Clears and refills the list instance that initView gave to the adapter, instead
                // of assigning a new list to the field. It then repeats initView's visibility
                // rules and notifies the adapter.
                anniversary.clear();
                anniversary.addAll(Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_AnniversaryDao().queryBuilder().list());
                anniversaryBinding.noAnniversaryLl.setVisibility(anniversary.size()==0?View.VISIBLE:View.GONE);
                anniversaryBinding.anniversaryRCV.setVisibility(anniversary.size()==0?View.GONE:View.VISIBLE);
                anniversaryBinding.topAddAnniversary.setVisibility(anniversary.size()==0?View.GONE:View.VISIBLE);
                anniversaryAdapter.notifyDataSetChanged();
            }
        }
    };
}
