package com.obralix.coupon.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that also asks for the next page when its list is scrolled to the end, and can
 * say that there is nothing (more) to show.
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener onLoadListener;
    private boolean loading;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** Asks the listener for the next page unless a load is running. */
    public void loadMore() {
        if (!loading && onLoadListener != null) {
            loading = true;
            onLoadListener.onLoad();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setShowNoData() {
        setContentDescription("No data");
    }

    public void setShowNoMoreData() {
        setContentDescription("No more data");
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
