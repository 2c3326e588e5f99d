/*
 * Builds a ViewFlipper with one single-line, end-ellipsized TextView per text and lets the flipper
 * advance them on a timer. init sets the flip interval and the two slide animations once per
 * instance. startMarquee can be called again, because it first stops flipping and removes the
 * previous views. Each TextView carries its own index for the Press callback.
 */
package com.telvidor.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice board: {@link #startMarquee(List)} shows the texts one after another, each
 * sliding up over the last; with one text it simply stays. Tapping the text reports its position
 * to {@link Press}.
 */
public class MarqueeView extends ViewFlipper {

    public interface Press {
        void press(int position);
    }

    /**
     * The delay between flips is in milliseconds, and each slide lasts ANIM_DURATION milliseconds.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private Press press;

    public MarqueeView(Context context) {
        super(context);
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // The incoming text moves from one full height below into place, and the outgoing one
        // moves from its place to one full height above, so both slide upward together.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setPress(Press press) {
        this.press = press;
    }

    public void startMarquee(List<String> texts) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(0xFF333333);
            // The listener gets a copy of i, so each view reports its own index.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (press != null) {
                        press.press(position);
                    }
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Flipping starts only with two or more texts, and an empty list leaves the board blank.
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
