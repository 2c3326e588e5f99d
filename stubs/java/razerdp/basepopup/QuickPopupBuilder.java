// Replacement for BasePopup 2.x (razerdp.basepopup, not served here): only the members this app calls.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

/** Builds a popup from a layout and a {@link QuickPopupConfig} and drops it below an anchor. */
public class QuickPopupBuilder {

    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public BasePopupWindow show(View anchor) {
        Quick popup = Quick.create(context, layoutId, config);
        popup.showAsDropDown(anchor, config.offsetX, config.offsetY);
        return popup;
    }

    private static final class Quick extends BasePopupWindow {
        private static int pendingLayoutId;

        static Quick create(Context context, int layoutId, QuickPopupConfig config) {
            pendingLayoutId = layoutId;
            Quick q = new Quick(context);
            q.setPopupGravity(config.gravity);
            q.setBackground(0);
            for (int i = 0; i < config.clicks.size(); i++) {
                final int id = config.clicks.keyAt(i);
                final View.OnClickListener l = config.clicks.valueAt(i);
                final boolean dismiss = Boolean.TRUE.equals(config.dismissOnClick.get(id));
                View v = q.findViewById(id);
                if (v == null) {
                    continue;
                }
                final Quick popup = q;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (l != null) {
                            l.onClick(view);
                        }
                        if (dismiss) {
                            popup.dismiss();
                        }
                    }
                });
            }
            return q;
        }

        private Quick(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(pendingLayoutId);
        }
    }
}
