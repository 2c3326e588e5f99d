/*
 * Presenter-less fragment that shows an equity list in a three-column grid. Its views and click
 * listeners are wired by its Butter Knife binder.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.R;
import com.telvidor.activity.adapter.EquityAdapter;
import com.telvidor.base.BaseFragment;
import com.telvidor.base.BasePresenter;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 权益介绍
 */
public class LeveToplntrduceFragment extends BaseFragment {
    RoundImageView intrduceImg;
    TextView intrduceNickname;
    TextView intrduceLevel;
    AutoRelativeLayout relativelayout;
    ImageView intrduceContactds;
    TextView intrduceNowtq;
    RecyclerView intrduceLst;
    Button intrduceInvite;
    /**
     * Created once per fragment object, so every call of initView sets this same adapter on the
     * list.
     */
    EquityAdapter equityAdapter=new EquityAdapter();

    /**
     * Static cache used by getInstace. It is public, so other code can read or replace it.
     */
    public  static LeveToplntrduceFragment instance;
    @Override
    public void initView(View view) {
        super.initView(view);

        // Lays out three items per row. intrduceLst must already be bound when this runs.
        intrduceLst.setLayoutManager(new GridLayoutManager(getContext(),3));
        intrduceLst.setAdapter(equityAdapter);

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so no presenter is created for this screen.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_leveltopintrduce;
    }
    /**
     * Receives taps from the three views the binder wires and branches on the view id.
     */
    public void click(View v){
        switch (v.getId()){
            case R.id.intrduce_contactds:
                break;case R.id.intrduce_invite:
                break;case R.id.intrduce_qy:
                break;
        }
    }

    /**
     * Creates the fragment on the first call and returns that same static object afterwards.
     * Unlike FragmentFactory, it takes no lock.
     */
    public static LeveToplntrduceFragment getInstace(){
        if(instance==null){
            instance=new LeveToplntrduceFragment();
        }
        return instance;
    }

}
