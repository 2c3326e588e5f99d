/*
 * Bottom sheet for choosing a product variant and a quantity before buying or adding. setData
 * fills up to three option rows from the bean. Each label tap stores that row's value and calls
 * showdata, which looks for the item whose three option fields equal the current choices and
 * passes its stock and price to setbtnstate. The matched item's id, label text and price stay in
 * fields that the buy button hands to the PopClick listener along with the quantity shown. setData
 * must run before any label tap, because showdata reads bean_.
 */
package com.telvidor.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ProDetailBean;
import com.telvidor.weight.LineBreakLayout2;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;

public class SKUPopup extends BasePopupWindow {

    TextView pop_kc, pop_price, pop_intr, pop_count, pop_add;
    ImageView pop_img;
    AutoLinearLayout pop_xs1_ll, pop_xs2_ll, pop_xs3_ll;
    LineBreakLayout2 pop_xs1_l1, pop_xs2_l1, pop_xs3_l1;
    Button pop_buy;
    TextView pop_xs1_title, pop_xs2_title, pop_xs3_title;
    /**
     * Quantity shown in pop_count. It starts at 1, the minus button never takes it below 1, and
     * setData does not reset it.
     */
    int count = 1;
    Context context_;
    boolean isbuy_;
    /**
     * Price of the last item passed to setbtnstate. It becomes 0 after a failed match and is what
     * confim receives.
     */
    double lastprice;
    View.OnClickListener onClickListener_;
    Bundle bundle = new Bundle();
    PopClick popClick_;
    /**
     * Holds the chosen option values joined by single spaces. It is set only when the selection
     * matches an item, so it keeps the last match until another one is found or setData runs again.
     */
    String slesx = "";
    String xs1name = "", xs2name = "", xs3name = "";
    ProDetailBean bean_;
    /**
     * Product_item_id of the matched item as a string. setData clears it and only a match sets it,
     * so it can be empty when the buy button is pressed.
     */
    String id_ = "";

    public SKUPopup(final Context context) {
        super(context);
        context_ = context;
        this.setPopupGravity(Gravity.BOTTOM);
        // bindEvent searches the content built from R.layout.pop_sku, so it has to follow
        // super(context).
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
        return createPopupById(R.layout.pop_sku);
    }

    private void bindEvent() {
        pop_kc = findViewById(R.id.pop_kc);
        pop_img = findViewById(R.id.pop_img);
        pop_price = findViewById(R.id.pop_price);
        pop_buy = findViewById(R.id.pop_buy);
        pop_intr = findViewById(R.id.pop_intr);
        pop_count = findViewById(R.id.pop_count);
        pop_add = findViewById(R.id.pop_add);
        pop_xs1_ll = findViewById(R.id.pop_xs1_ll);
        pop_xs2_ll = findViewById(R.id.pop_xs2_ll);
        pop_xs3_ll = findViewById(R.id.pop_xs3_ll);

        pop_xs1_title = findViewById(R.id.pop_xs1_title);
        pop_xs2_title = findViewById(R.id.pop_xs2_title);
        pop_xs3_title = findViewById(R.id.pop_xs3_title);


        pop_xs1_l1 = findViewById(R.id.pop_xs1_l1);
        pop_xs2_l1 = findViewById(R.id.pop_xs2_l1);
        pop_xs3_l1 = findViewById(R.id.pop_xs3_l1);

        pop_intr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing minus at 1 leaves both the count and its text unchanged. The plus
                // button has no upper bound.
                if (count == 1) {
                    return;
                }
                count--;
                pop_count.setText(count + "");

            }
        });
        pop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                pop_count.setText(count + "");
            }
        });
        pop_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is parsed back from the label text rather than read from count, so
                // the two must stay in step. isbuy_ picks confim, which also gets price and label,
                // or click, which gets only quantity and id. Nothing happens without a listener,
                // and the popup stays open either way.
                if (isbuy_) {
                    if (popClick_ != null) {
                        popClick_.confim(Integer.parseInt(pop_count.getText().toString().trim()), lastprice, slesx, id_);
                    }
                } else {
                    if (popClick_ != null) {
                        popClick_.click(Integer.parseInt(pop_count.getText().toString().trim()), id_);
                    }

                }

            }
        });
    }

    public void setdismiss() {
        this.dismiss();
    }

    /**
     * Every selection field is reset and all three rows are hidden before refilling, so a second
     * call keeps none of the previous product's choices. Only 1, 2 or 3 options show rows, yet
     * listeners go on all three label rows whenever options is non-empty.
     */
    public void setData(ProDetailBean bean) {
        bean_ = bean;
        // Only the first image is loaded. With an empty list the previous image stays.
        if (bean.getData().getImgs().size() != 0) {
            Glide.with(context_).load(bean.getData().getImgs().get(0)).into(pop_img);
        }

        pop_xs1_l1.reallViews();
        pop_xs2_l1.reallViews();
        pop_xs3_l1.reallViews();
        xs1name = "";
        xs2name = "";
        xs3name = "";
        slesx = "";
        id_ = "";
        pop_xs1_ll.setVisibility(View.GONE);
        pop_xs2_ll.setVisibility(View.GONE);
        pop_xs3_ll.setVisibility(View.GONE);
        if (bean.getData().getOptions().size() != 0) {
            if (bean.getData().getOptions().size() == 1) {
                pop_xs1_ll.setVisibility(View.VISIBLE);
                pop_xs1_title.setText(bean.getData().getOptions().get(0).getName());
                pop_xs1_l1.setLables(bean.getData().getOptions().get(0).getValues(), true);
            } else if (bean.getData().getOptions().size() == 2) {
                pop_xs1_ll.setVisibility(View.VISIBLE);
                pop_xs2_ll.setVisibility(View.VISIBLE);
                pop_xs1_title.setText(bean.getData().getOptions().get(0).getName());
                pop_xs2_title.setText(bean.getData().getOptions().get(1).getName());
                pop_xs1_l1.setLables(bean.getData().getOptions().get(0).getValues(), true);
                pop_xs2_l1.setLables(bean.getData().getOptions().get(1).getValues(), true);
            } else if (bean.getData().getOptions().size() == 3) {
                pop_xs1_ll.setVisibility(View.VISIBLE);
                pop_xs2_ll.setVisibility(View.VISIBLE);
                pop_xs3_ll.setVisibility(View.VISIBLE);
                pop_xs1_title.setText(bean.getData().getOptions().get(0).getName());
                pop_xs2_title.setText(bean.getData().getOptions().get(1).getName());
                pop_xs3_title.setText(bean.getData().getOptions().get(2).getName());
                pop_xs1_l1.setLables(bean.getData().getOptions().get(0).getValues(), true);
                pop_xs2_l1.setLables(bean.getData().getOptions().get(1).getValues(), true);
                pop_xs3_l1.setLables(bean.getData().getOptions().get(2).getValues(), true);

            }
            // Each listener reads from the captured bean: row 1 indexes options[0], row 2
            // options[1] and row 3 options[2].
            pop_xs1_l1.setItemSelect(new LineBreakLayout2.ItemSelect() {
                @Override
                public void select(int position) {
                    xs1name = bean.getData().getOptions().get(0).getValues().get(position);
                    showdata();

                }
            });
            pop_xs2_l1.setItemSelect(new LineBreakLayout2.ItemSelect() {
                @Override
                public void select(int position) {
                    xs2name = bean.getData().getOptions().get(1).getValues().get(position);
                    showdata();

                }
            });
            pop_xs3_l1.setItemSelect(new LineBreakLayout2.ItemSelect() {
                @Override
                public void select(int position) {
                    xs3name = bean.getData().getOptions().get(2).getValues().get(position);
                    showdata();

                }
            });
        }


    }

    /**
     * Linear search over items. The button is reset to disabled with stock 0 and price 0 before
     * each comparison, so with no match the view ends in that state while slesx and id_ keep any
     * earlier match. Example: options Color {Red, Blue} and Size {S, M}. Tapping Red leaves
     * xs2name at its reset value, so no item with a Size matches. Tapping M then matches the Red/M
     * item if its option3 equals the reset xs3name, and slesx becomes "Red M " with a trailing
     * space.
     */
    private void showdata() {
        for (int j = 0; j < bean_.getData().getItems().size(); j++) {
            setbtnstate(0, 0);
            if (bean_.getData().getItems().get(j).getOption1().equals(xs1name)
                    && bean_.getData().getItems().get(j).getOption2().equals(xs2name)
                    && bean_.getData().getItems().get(j).getOption3().equals(xs3name)) {
                slesx = bean_.getData().getItems().get(j).getOption1() + " " +
                        bean_.getData().getItems().get(j).getOption2() + " " + bean_.getData().getItems().get(j).getOption3();
                id_ = bean_.getData().getItems().get(j).getProduct_item_id() + "";
                setbtnstate(bean_.getData().getItems().get(j).getNum(), bean_.getData().getItems().get(j).getPrice());
                // Stops at the first match, so duplicate option combinations resolve to the
                // earliest item.
                break;
            }
        }
    }

    /**
     * Any nonzero num enables the button with white text on orange, and zero disables it with
     * black text on gray. Price is shown by string concatenation, so 12.0 displays as ¥12.0.
     */
    private void setbtnstate(int num, double price) {
        if (num == 0) {
            pop_buy.setEnabled(false);
            pop_buy.setTextColor(context_.getResources().getColor(R.color.black));
            pop_buy.setBackground(context_.getResources().getDrawable(R.drawable.ciecle_gray5));
        } else {
            pop_buy.setEnabled(true);
            pop_buy.setTextColor(context_.getResources().getColor(R.color.white));
            pop_buy.setBackground(context_.getResources().getDrawable(R.drawable.ciecle_orange));
        }
        lastprice = price;
        pop_kc.setText("库存:" + num);
        pop_price.setText("¥" + price);
    }

    public void setisbuy(boolean isbuy) {
        isbuy_ = isbuy;

    }

    /**
     * Shows a range and total stock before a variant is chosen; for example 9.9 and 19.9 give ¥9.9
     * ~ 19.9. It leaves lastprice and the button state untouched.
     */
    public void setDefaultData(int stock, double minprice, double maxprice) {
        pop_price.setText("¥" + minprice + " ~ " + maxprice);
        pop_kc.setText("库存:" + stock);
    }


    public void setClick(PopClick popClick) {
        popClick_ = popClick;
    }

    /**
     * Buy-button callbacks: confim after setisbuy(true), click otherwise.
     */
    public interface PopClick {
        public void confim(int nums, double price, String sku, String skuid);
        public void click(int nums, String  skuid);

    }
}
