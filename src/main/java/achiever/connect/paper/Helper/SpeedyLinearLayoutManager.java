/*
 * Makes RecyclerView smooth scrolls to a position run faster by giving each scroll a
 * LinearSmoothScroller with a lower time per pixel. Layout itself is inherited unchanged from
 * LinearLayoutManager.
 */
package achiever.connect.paper.Helper;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds to scroll one inch. At 420 dpi this gives 5 / 420 ≈ 0.012 ms per pixel, so a
     * 1000 px jump takes about 12 ms.
     */
    private static final float MILLISECONDS_PER_INCH = 5f;


    public SpeedyLinearLayoutManager(Context context) {
        super(context);

    }
    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);


    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =  new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            // Smaller time per pixel gives a faster smooth scroll
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // A new scroller is aimed at the target and started on each call; the state argument is
        // not used.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
