/*
 * Bottom sheet with a wheel picker, a confirm button and a cancel button. The wheel holds five
 * copies of one fixed label. Scrolling stores the selected index in selposition, and confirm
 * passes the label at that index, with an empty remark, to the showsel listener and then closes.
 * Cancel always closes without a callback.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvidor.R;
import com.telvidor.activity.adapter.ArrayWheelAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelKindPopup extends BasePopupWindow {

    Context context_;
    View.OnClickListener onClickListener_;
    showsel showsel;
    /**
     * Starts at 0, so confirming without scrolling reports the first entry.
     */
    int selposition = 0;

    public SelKindPopup(Context context) {
        super(context);
        context_ = context;
        this.setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 100);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.selkind);
    }

    private void bindEvent() {
        TextView kind_sure = findViewById(R.id.kind_sure);
        TextView kind_cancel = findViewById(R.id.kind_cancel);
        WheelView kind_wheelview = findViewById(R.id.kind_wheelview);
        // Final so that the confirm handler can read it. It is built once here and never changes
        // afterwards.
        final ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add("大小");
        }
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(data);
        kind_wheelview.setAdapter(arrayWheelAdapter);
        kind_wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selposition = index;
            }
        });
        kind_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        kind_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the popup is not dismissed.
                if (showsel!=null){
                    showsel.sel(data.get(selposition),"");
                    dismiss();
                }

            }
        });


    }

    public void setShowsel(SelKindPopup.showsel showsel_) {
        showsel = showsel_;
    }
    public void setdismiss() {
        this.dismiss();
    }
    public interface showsel {
        public void sel(String name,String remark);
    }
}
