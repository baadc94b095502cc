/*
 * Draws a row of short rounded marks under a horizontally scrolling RecyclerView, one per item in
 * the count given at construction, and highlights the mark for the first visible item. onDrawOver
 * first paints every mark in translucent white. It then asks the LinearLayoutManager for the first
 * visible position and how far that item's view has scrolled past the left edge, and passes that
 * fraction through an accelerate-decelerate curve. drawHighlights uses the curved value to split
 * the white highlight between the current mark and the next one. getItemOffsets reserves space
 * under each item so the marks sit below the content, and both draw helpers share one Paint,
 * setting its color before drawing.
 */
package com.obralix.coupon.controls;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Display density from the system resources, read once when the class loads; multiplying by it
     * turns dp values into pixels, so DP * 8 is 8dp.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (DP * 20);

    /**
     * Each mark is only 1dp long, but round caps extend each end by half of the 8dp stroke width,
     * so the marks look roughly like dots.
     */
    private final float mIndicatorItemLength = DP * 1f;
    /**
     * The start of one mark is mIndicatorItemLength + mIndicatorItemPadding = 25dp from the start
     * of the next.
     */
    private final float mIndicatorItemPadding = DP * 24f;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    // Paint
    private final Paint mPaint = new Paint();
    /**
     * Stored as an Integer and unboxed in onDrawOver, so it must be non-null or drawing throws
     * NullPointerException.
     */
    private final Integer mRecommendationCount;

    public LinePagerIndicatorDecoration(Integer recommendationCount) {
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(DP * 8);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        this.mRecommendationCount = recommendationCount;

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Centering example: 3 items give 3*1dp + 2*24dp = 51dp, so on a 360dp-wide list the first
        // mark starts at (360 - 51) / 2 = 154.5dp.
        int itemCount = mRecommendationCount;

        // Total length of the indicator
        float totalLength =
                (this.mIndicatorItemLength * itemCount) + (mIndicatorItemPadding * Math.max(0, itemCount - 1));

        // Position
        float indicatorStartX = (parent.getWidth() - totalLength) / 2F;
        // The marks sit 15 raw pixels above the bottom of the list; this offset is not scaled by
        // density.
        float indicatorPosY = parent.getHeight() - 15;

        // -- Draw

        // Inactive line
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // Active line
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast needs a LinearLayoutManager, and requireNonNull throws if the list has none.
        int activePosition = Objects.requireNonNull(layoutManager).findFirstVisibleItemPosition();

        // With no visible item, for example an empty adapter, only the inactive marks are drawn.
        if (activePosition == RecyclerView.NO_POSITION) return;

        View firstVisItemView = layoutManager.findViewByPosition(activePosition);
        int leftDx = Objects.requireNonNull(firstVisItemView).getLeft();
        int width = firstVisItemView.getWidth();
        // This is the fraction of the first visible view that has scrolled off the left edge; a
        // 1000px view with left -250 gives 0.25, which the curve turns into about 0.146.
        float intercept = ((float) leftDx * -1) / width;
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, mInterpolator.getInterpolation(intercept), itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // The color is set on each call because drawHighlights leaves the shared Paint white.
        mPaint.setColor(Color.parseColor("#66ffffff"));
        // Width of item indicator including padding
        final float itemWidth = this.mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;

        for (int i = 0; i < itemCount; i++) {
            // Draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(Color.WHITE);
        // Width of item indicator including padding
        final float itemWidth = this.mIndicatorItemLength + mIndicatorItemPadding;
        // Progress 0 means the first visible item is exactly aligned, so its whole mark is drawn.
        if (progress == 0F) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // The current mark loses progress of its length from the left and the next mark gains
            // the same from its left; at 0.146 the highlight covers 0.146–1dp of one mark and
            // 0–0.146dp of the next.
            float partialLength = mIndicatorItemLength * progress;
            // Draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
            // Draw the next highlight
            if (highlightPosition < itemCount - 1) {
                // The last item has no next mark, so only its shrinking part is drawn.
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets 20dp plus 20 raw pixels of bottom space, which leaves room for the marks
        // drawn in onDrawOver.
        outRect.bottom = mIndicatorHeight + 20;
    }
}
