/*
 * Shows a bottom sheet list of regions from the bundled addressJson.json, where the user toggles
 * any number of entries and confirms them as one comma-joined string through the SelPro callback.
 * The asset is read and parsed on a worker thread, and the list adapter is created on the main
 * thread only after the data is in. A non-null selProvinceAdapter therefore means provinces is
 * loaded. Selection lives in each item's issel flag, and getSelData and the dismiss listener both
 * clear it, so each opening starts unselected unless setSelData marks entries first.
 */
package com.telvidor.pop;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telvidor.R;
import com.telvidor.activity.adapter.SelProvinceAdapter;
import com.telvidor.app.MyApp;
import com.telvidor.bean.Province;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

public class SelectProvincePopup extends BasePopupWindow {
    RecyclerView pop_address;
    Province provinces;
    Activity activity;
    AlertDialog2 alertDialog2;
    SelProvinceAdapter selProvinceAdapter;
    /**
     * Reused buffer for the joined names; it is emptied at the start of each confirm.
     */
    StringBuilder builder;
    StringBuffer stringBuffer;
    SelPro selPro;
    /**
     * Caller-supplied value handed back unchanged in selpro; it is -1 until setSelData or
     * setSelPosition sets it.
     */
    int position = -1;
    Button pop_confim;

    public SelectProvincePopup(Activity context) {
        super(context);
        this.activity = context;
        setPopupGravity(Gravity.BOTTOM);
        builder = new StringBuilder();
        bindEvent();
        alertDialog2 = new AlertDialog2(activity).builder();
        // Clearing flags on every dismiss, including a back press or an outside tap, drops choices
        // that were not confirmed; the null check skips this before the list exists.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selProvinceAdapter != null) {
                    reflushSelData();
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 200);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_selectprovince);
    }

    private void bindEvent() {
        setHeight(MyApp.H / 2);
        pop_address = (RecyclerView) findViewById(R.id.pop_address);
        pop_confim = (Button) findViewById(R.id.pop_confim);

        pop_confim.setOnClickListener(view -> {
            // The adapter check short-circuits before isNoneSelected reads provinces, since the
            // adapter is created only after provinces is set.
            if (selProvinceAdapter == null || isNoneSelected()) {
                UIUtils.showToast("请先选择地区");
            } else {
                getSelData();
            }
        });
        getAddressJson();
    }

    /**
     * Returns true when nothing is selected. It
     * needs provinces to be loaded; before the worker thread finishes, provinces is null and this
     * throws.
     */
    private boolean isNoneSelected() {
        boolean isDataNull = true;
        for (int i = 0; i < provinces.getContent().size(); i++) {
            if (provinces.getContent().get(i).isIssel()) {
                isDataNull = false;
            }
        }
        return isDataNull;
    }

    private void getSelData() {
        // Empties the builder so names from an earlier confirm are not repeated.
        builder.delete(0, builder.toString().length());
        for (int i = 0; i < provinces.getContent().size(); i++) {
            if (provinces.getContent().get(i).isIssel()) {
                provinces.getContent().get(i).setIssel(false);
                // Each selected name is followed by a comma, and its flag is cleared as it is
                // read; selecting "A" and "B" builds "A,B,".
                builder.append(provinces.getContent().get(i).getRegion_name()).append(",");
            }
        }

        String str = builder.toString().trim();
        // Drops the trailing comma, turning "A,B," into "A,B". The confirm handler calls this only
        // when at least one item is selected, so the string here is never empty.
        str = str.substring(0, str.length() - 1);
        selProvinceAdapter.notifyDataSetChanged();

        if (selPro != null) {
            selPro.selpro(str, position);
            // Dismissing also fires the dismiss listener, which clears the flags again. If no
            // SelPro is set, the popup stays open with the flags already cleared.
            dismiss();
        }
    }

    private void reflushSelData() {
        for (int i = 0; i < provinces.getContent().size(); i++) {
            if (provinces.getContent().get(i).isIssel()) {
                provinces.getContent().get(i).setIssel(false);
            }
        }
        selProvinceAdapter.notifyDataSetChanged();
    }

    public void getAddressJson() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = activity.getAssets();
                try {
                    //通过管理器打开文件并读取
                    InputStream inputStream = assetManager.open("addressJson.json");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    stringBuffer = new StringBuffer();
                    String str = null;
                    while ((str = bufferedReader.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Gson gson = new Gson();
                provinces = gson.fromJson(stringBuffer.toString(), Province.class);

                initView();
            }
        }).start();
    }

    private void initView() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                processData();
            }
        });
    }

    private void processData() {
        // Resets every flag after parsing so no item arrives preselected from the JSON.
        for (int i = 0; i < provinces.getContent().size(); i++) {
            provinces.getContent().get(i).setIssel(false);
        }

        selProvinceAdapter = new SelProvinceAdapter();
        pop_address.setLayoutManager(new LinearLayoutManager(getContext()));
        pop_address.setAdapter(selProvinceAdapter);
        selProvinceAdapter.setNewData(provinces.getContent());
        selProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the item, and the whole list is redrawn so the changed row shows
                // its new state.
                boolean isSel = provinces.getContent().get(position).isIssel();
                provinces.getContent().get(position).setIssel(!isSel);
                selProvinceAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setdismiss() {
        dismiss();
    }

    /**
     * Pre-marks items whose name exactly equals one of the comma-separated parts. Unknown names
     * are ignored, and duplicates just set the same flag again. Before the data has loaded nothing
     * is marked.
     */
    public void setSelData(String namestr, int position) {
        // Position is stored before the null check, so it is kept even when names cannot yet be
        // marked.
        this.position = position;
        if (selProvinceAdapter == null) {
            return;
        }

        // With items A, B and C, "A,C" marks A and C. Matching is exact, so a space after a comma
        // stops that name from matching.
        String[] names = namestr.split(",");

        for (int i = 0; i < provinces.getContent().size(); i++) {
            for (int j = 0; j < names.length; j++) {
                if (provinces.getContent().get(i).getRegion_name().equals(names[j])) {
                    provinces.getContent().get(i).setIssel(true);
                }
            }
        }
        selProvinceAdapter.notifyDataSetChanged();
    }

    public void setSelPosition(int position) {
        this.position = position;
    }

    public void setSelPro(SelPro selPro) {
        this.selPro = selPro;
    }

    public interface SelPro {
        void selpro(String names, int position);
    }
}
