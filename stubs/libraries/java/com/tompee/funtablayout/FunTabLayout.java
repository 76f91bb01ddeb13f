// Stand-in for the FunTabLayout library's FunTabLayout, which no reachable registry serves: a
// horizontally scrolling row of tabs, one per ViewPager page, kept in step with the pager.
package com.tompee.funtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class FunTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabStrip;
    private BubbleTabAdapter mAdapter;
    private int mSelected = -1;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public FunTabLayout(Context context) {
        this(context, null);
    }

    public FunTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        mTabStrip.setGravity(Gravity.CENTER);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the adapter's ViewPager and selects the pager's current page. */
    public void setUpWithAdapter(BubbleTabAdapter adapter) {
        if (mAdapter != null && mAdapter.getViewPager() != null) {
            mAdapter.getViewPager().removeOnPageChangeListener(mPageListener);
        }
        mAdapter = adapter;
        mTabStrip.removeAllViews();
        mSelected = -1;
        final ViewPager pager = adapter.getViewPager();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = adapter.createTab(position);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, true);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (pager != null) {
            pager.addOnPageChangeListener(mPageListener);
            if (count > 0) {
                selectTab(pager.getCurrentItem());
            }
        }
    }

    /** Selects the tab at position and shows that page. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mAdapter == null || position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        if (mAdapter.getViewPager() != null) {
            mAdapter.getViewPager().setCurrentItem(position, smoothScroll);
        }
        selectTab(position);
    }

    private void selectTab(int position) {
        if (position == mSelected || position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        if (mSelected >= 0 && mSelected < mTabStrip.getChildCount()) {
            mAdapter.setTabSelected((TextView) mTabStrip.getChildAt(mSelected), mSelected, false);
        }
        mSelected = position;
        View tab = mTabStrip.getChildAt(position);
        mAdapter.setTabSelected((TextView) tab, position, true);
        // Bring the tab towards the middle of the row (no effect before the first layout).
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }
}
