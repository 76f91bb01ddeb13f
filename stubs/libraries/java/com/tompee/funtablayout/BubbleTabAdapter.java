// Stand-in for the FunTabLayout library's BubbleTabAdapter, which no reachable registry serves:
// builds one tab (icon and title) per page of a ViewPager; the selected tab shows its selected
// icon on a rounded background in the indicator colour.
package com.tompee.funtablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BubbleTabAdapter {

    /** Supplies the drawable resource ids of each tab's icons. */
    public interface IconFetcher {
        int getIcon(int position);

        int getSelectedIcon(int position);
    }

    private final Context mContext;
    private final ViewPager mViewPager;
    private final int mPaddingLeft;
    private final int mPaddingTop;
    private final int mPaddingRight;
    private final int mPaddingBottom;
    private final int mIndicatorColor;
    private final int mBackgroundResId;
    private final IconFetcher mIconFetcher;
    private final int mIconDimension;
    private final int mTextAppearance;

    private BubbleTabAdapter(Builder builder) {
        mContext = builder.mContext;
        mViewPager = builder.mViewPager;
        mPaddingLeft = builder.mPaddingLeft;
        mPaddingTop = builder.mPaddingTop;
        mPaddingRight = builder.mPaddingRight;
        mPaddingBottom = builder.mPaddingBottom;
        mIndicatorColor = builder.mIndicatorColor;
        mBackgroundResId = builder.mBackgroundResId;
        mIconFetcher = builder.mIconFetcher;
        mIconDimension = builder.mIconDimension;
        mTextAppearance = builder.mTextAppearance;
    }

    ViewPager getViewPager() {
        return mViewPager;
    }

    int getCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Creates the unselected tab for a page: the page title, or "Tab N" when it has none. */
    TextView createTab(int position) {
        TextView tab = new TextView(mContext);
        if (mTextAppearance != 0) {
            tab.setTextAppearance(mContext, mTextAppearance);
        }
        CharSequence title = mViewPager.getAdapter().getPageTitle(position);
        tab.setText(title != null ? title : "Tab " + (position + 1));
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        tab.setCompoundDrawablePadding(mPaddingLeft / 2);
        setTabSelected(tab, position, false);
        return tab;
    }

    /** Shows a tab as selected (selected icon, bubble background) or not. */
    void setTabSelected(TextView tab, int position, boolean selected) {
        tab.setSelected(selected);
        if (selected) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(mIndicatorColor);
            bubble.setCornerRadius(1000f);
            tab.setBackground(bubble);
        } else if (mBackgroundResId != 0) {
            tab.setBackgroundResource(mBackgroundResId);
        } else {
            tab.setBackground(null);
        }
        Drawable icon = null;
        if (mIconFetcher != null) {
            int iconRes = selected ? mIconFetcher.getSelectedIcon(position) : mIconFetcher.getIcon(position);
            if (iconRes != 0) {
                icon = mContext.getResources().getDrawable(iconRes);
                int size = mIconDimension > 0 ? mIconDimension : icon.getIntrinsicWidth();
                icon.setBounds(0, 0, size, size);
            }
        }
        tab.setCompoundDrawables(icon, null, null, null);
    }

    public static class Builder {
        private final Context mContext;
        private ViewPager mViewPager;
        private int mPaddingLeft;
        private int mPaddingTop;
        private int mPaddingRight;
        private int mPaddingBottom;
        private int mIndicatorColor = 0xFF888888;
        private int mBackgroundResId;
        private IconFetcher mIconFetcher;
        private int mIconDimension;
        private int mTextAppearance;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setViewPager(ViewPager viewPager) {
            mViewPager = viewPager;
            return this;
        }

        /** Padding of each tab, in pixels. */
        public Builder setTabPadding(int left, int top, int right, int bottom) {
            mPaddingLeft = left;
            mPaddingTop = top;
            mPaddingRight = right;
            mPaddingBottom = bottom;
            return this;
        }

        public Builder setTabIndicatorColor(int color) {
            mIndicatorColor = color;
            return this;
        }

        public Builder setTabBackgroundResId(int resId) {
            mBackgroundResId = resId;
            return this;
        }

        public Builder setIconFetcher(IconFetcher iconFetcher) {
            mIconFetcher = iconFetcher;
            return this;
        }

        /** Width and height of each icon, in pixels. */
        public Builder setIconDimension(int dimension) {
            mIconDimension = dimension;
            return this;
        }

        public Builder setTabTextAppearance(int resId) {
            mTextAppearance = resId;
            return this;
        }

        public BubbleTabAdapter build() {
            return new BubbleTabAdapter(this);
        }
    }
}
