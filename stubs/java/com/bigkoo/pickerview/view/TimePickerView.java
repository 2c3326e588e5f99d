// Replacement for Android-PickerView (com.bigkoo.pickerview, not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker: a bar with cancel and confirm, and one {@link WheelView} per field chosen by
 * the builder's type (year, month, day, hour, minute, second). It opens on today's date. Confirm
 * reports the date on the wheels with the view given to {@link #show(View)}.
 * As a dialog ({@code isDialog(true)}) it shows in its own Dialog; otherwise at the bottom of the
 * activity's content.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener onTimeSelectListener;
    private final OnTimeSelectChangeListener onTimeSelectChangeListener;
    private final LinearLayout container;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();
    private Dialog dialog;
    private View clickedView;

    public TimePickerView(Context context, boolean[] type, boolean isDialog, OnTimeSelectListener onTimeSelectListener,
                          OnTimeSelectChangeListener onTimeSelectChangeListener,
                          final View.OnClickListener onCancelClickListener) {
        this.context = context;
        this.onTimeSelectListener = onTimeSelectListener;
        this.onTimeSelectChangeListener = onTimeSelectChangeListener;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = barButton("取消");
        TextView title = new TextView(context);
        TextView submit = barButton("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            final WheelView wheel = new WheelView(context);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    readWheels();
                    fillWheels();
                    if (TimePickerView.this.onTimeSelectChangeListener != null) {
                        TimePickerView.this.onTimeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                    }
                }
            });
        }
        container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        fillWheels();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readWheels();
                if (TimePickerView.this.onTimeSelectListener != null) {
                    TimePickerView.this.onTimeSelectListener.onTimeSelect(calendar.getTime(), clickedView);
                }
                dismiss();
            }
        });

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    private TextView barButton(String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    /** The Dialog it shows in, or null when it is not a dialog picker. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The layout holding the bar and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Opens the picker; v is handed back to the OnTimeSelectListener on confirm. */
    public void show(View v) {
        // Opens at once, without the slide-in animation the library plays when a picker is shown.
        clickedView = v;
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (container.getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * Closes at once, while the library first plays its slide-out animation and only then removes
     * the picker.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = wheels[i].getCurrentItem() + first(i);
            if (i == 2) {
                value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            if (i == 1) {
                // Keeps the day within the new month, e.g. 31 January to February.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, value);
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                continue;
            }
            calendar.set(FIELDS[i], value);
        }
    }

    private void fillWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int last = i == 0 ? 2100 : calendar.getActualMaximum(FIELDS[i]);
            wheels[i].setAdapter(new Numbers(first(i), last, i == 1 ? 1 : 0, LABELS[i]));
            wheels[i].setCurrentItem(calendar.get(FIELDS[i]) - first(i));
        }
    }

    private static int first(int field) {
        return field == 0 ? 1900 : field == 2 ? 1 : 0;
    }

    /** The numbers first..last, shown shifted by shown (months count from 1) with a label. */
    private static final class Numbers implements WheelAdapter<String> {
        private final int first;
        private final int last;
        private final int shown;
        private final String label;

        Numbers(int first, int last, int shown, String label) {
            this.first = first;
            this.last = last;
            this.shown = shown;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public String getItem(int index) {
            return (first + index + shown) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
