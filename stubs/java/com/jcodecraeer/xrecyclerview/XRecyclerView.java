// Stand-in for XRecyclerView (com.jcodecraeer): a RecyclerView whose downward drag at the top calls
// onRefresh and whose scrolling to the last item calls onLoadMore, each once until its complete call.
// The adapter is not wrapped; the states show as a line of text drawn at the top or bottom.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, refreshing, loadingMore;
    private float downY = Float.NaN;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** The indicators have one look here, so the style is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The body is empty in this stub, so the style is ignored. XRecyclerView itself passes it to
     * its load-more footer's progress indicator.
     */
    public void setLaodingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        refreshing = false;
        invalidate();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? Float.NaN : ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE && !Float.isNaN(downY)) {
            if (canScrollVertically(-1)) {
                downY = Float.NaN;
            } else if (ev.getY() - downY > 50 * getResources().getDisplayMetrics().density) {
                downY = Float.NaN;
                // Refresh starts here as soon as the drag passes 50 dp, while the finger is still
                // down. XRecyclerView itself calls onRefresh only when a header pulled past its
                // full height is released.
                if (pullRefreshEnabled && !refreshing && listener != null) {
                    refreshing = true;
                    invalidate();
                    listener.onRefresh();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        LayoutManager lm = getLayoutManager();
        if (!loadingMoreEnabled || loadingMore || refreshing || listener == null || lm == null || lm.getItemCount() == 0) {
            return;
        }
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        if (last >= lm.getItemCount() - 1) {
            loadingMore = true;
            invalidate();
            listener.onLoadMore();
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (refreshing) {
            c.drawText("正在刷新…", getWidth() / 2f, paint.getTextSize() * 1.5f, paint);
        }
        if (loadingMore) {
            c.drawText("正在加载…", getWidth() / 2f, getHeight() - paint.getTextSize() * 0.5f, paint);
        }
    }
}
