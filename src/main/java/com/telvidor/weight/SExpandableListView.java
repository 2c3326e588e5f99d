package com.telvidor.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Expandable list that asks for the next page when it is scrolled to its end
 * ({@link LoadingListener#onLoadMore()}), showing a spinner row until {@link #refreshComplete()}.
 * {@link #setNoMore(boolean)} stops further requests; a new adapter starts over.
 */
public class SExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    private LinearLayout footer;

    public SExpandableListView(Context context) {
        super(context);
        init(context);
    }

    public SExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        int p = AlertDialog.dp(context, 8);
        footer.setPadding(p, p, p, p);
        footer.addView(new ProgressBar(context), new LinearLayout.LayoutParams(AlertDialog.dp(context, 28), AlertDialog.dp(context, 28)));
        footer.setVisibility(View.GONE);
        // The footer is added once and cannot be selected. It stays hidden until a page is
        // requested.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setmLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Disabling load-more also hides a spinner that is already showing.
        if (!enabled) {
            footer.setVisibility(View.GONE);
        }
    }

    /** Pull-down refresh is not offered by this list; the flag only keeps onRefresh from firing. */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /** The page asked for by onLoadMore has arrived. */
    public void refreshComplete() {
        isLoadingData = false;
        footer.setVisibility(View.GONE);
    }

    public void setNoMore(boolean noMore) {
        // Marking no more pages also ends a load in progress.
        isLoadingData = false;
        isNoMore = noMore;
        footer.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // A new adapter is a new first page: loading starts over.
        isLoadingData = false;
        isNoMore = false;
        footer.setVisibility(View.GONE);
        super.setAdapter(adapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A request is made only when scrolling stops with the last row visible. isLoadingData
        // stays true until refreshComplete, setNoMore or a new adapter, so each page is asked for
        // once.
        if (scrollState == SCROLL_STATE_IDLE && mLoadingListener != null && loadingMoreEnabled
                && !isLoadingData && !isNoMore && getCount() > 0
                && getLastVisiblePosition() >= getCount() - 1) {
            isLoadingData = true;
            footer.setVisibility(View.VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
