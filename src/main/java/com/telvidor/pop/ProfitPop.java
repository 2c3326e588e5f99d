package com.telvidor.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.ProfitAdapter;
import com.telvidor.bean.ProfitBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ProfitPop extends BasePopupWindow {
    ConfimClick confimClick;

    /**
     * Field initializers run right after super(context) and before the constructor body, so these
     * lookups happen before the grid and listeners below are set up.
     */
    GridView pop_gv = findViewById(R.id.pop_gv);
    EditText pop_minmoney = findViewById(R.id.pop_minmoney);
    EditText pop_maxmoney = findViewById(R.id.pop_maxmoney);
    TextView pop_reset = findViewById(R.id.pop_reset);
    TextView pop_confim = findViewById(R.id.pop_confim);

    /**
     * -1 means no range is selected; any other value is an index into the constructor's data list,
     * shared by the item, reset and confirm handlers.
     */
    int oldposition = -1;

    /**
     * Builds four fixed range labels and shows them in the grid. It then wires single selection,
     * reset and confirm to the shared oldposition.
     */
    public ProfitPop(Context context) {
        super(context);
        ArrayList<ProfitBean> data = new ArrayList<>();
        data.add(new ProfitBean(false, "20%-30%"));
        data.add(new ProfitBean(false, "30%-40%"));
        data.add(new ProfitBean(false, "40%-50%"));
        data.add(new ProfitBean(false, "50%以上"));
        ProfitAdapter adapter = new ProfitAdapter(context, data);
        pop_gv.setAdapter(adapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The previous item is cleared before the new one is flagged, so at most one
                // ProfitBean is selected. Tapping the selected item again clears it and sets it
                // once more.
                if (oldposition != -1) {
                    data.get(oldposition).setIssel(false);
                }
                data.get(position).setIssel(true);
                adapter.notifyDataSetChanged();
                oldposition = position;
            }
        });
        // Reset clears the selection and both text fields but keeps the popup open.
        pop_reset.setOnClickListener(v -> {
            if (oldposition != -1) {
                data.get(oldposition).setIssel(false);
            }
            adapter.notifyDataSetChanged();
            oldposition = -1;
            pop_minmoney.setText("");
            pop_maxmoney.setText("");
        });
        pop_confim.setOnClickListener(v -> {
            // With no range chosen, both percentage arguments are empty strings, and only the
            // typed bounds carry values.
            if (oldposition == -1) {
                if (confimClick != null)
                    confimClick.click(pop_minmoney.getText().toString().trim(), pop_maxmoney.getText().toString().trim(), "", "");
            } else {
                String s = data.get(oldposition).getName();
                // A label without "-" such as "50%以上" yields minp "50" and maxp "".
                String substring = "50";
                String substring1 = "";
                if (s.contains("-")) {
                    // For example, "30%-40%" splits into "30%" and "40%", which become minp "30"
                    // and maxp "40" below.
                    String[] split = s.split("-");
                    String min = split[0];
                    String max = split[1];
                    // drop the trailing "%"
                    substring = min.substring(0, min.length() - 1);
                    substring1 = max.substring(0, max.length() - 1);
                }
                if (confimClick != null)
                    confimClick.click(pop_minmoney.getText().toString().trim(), pop_maxmoney.getText().toString().trim(), substring, substring1);
            }
            // Dismisses on both paths, whether or not a callback was set.
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_profit);
    }

    public void setConfim(ConfimClick c) {
        confimClick = c;
    }

    public interface ConfimClick {
        /**
         * minr and maxr are the trimmed field texts and may be empty. minp and maxp are the
         * percentage bounds without "%", or empty when no range is picked.
         */
        void click(String minr, String maxr, String minp, String maxp);
    }


}
