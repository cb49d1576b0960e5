/*
 * Passes ViewPager page events to one of three targets chosen by kind. Kind 0 tracks the
 * Getstarted intro's current page and reveals its start button on the last page. Kind 1 stores the
 * position in the billing activity's counter. Other kinds forward scroll progress to a
 * ProgressHandler.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selmeno.rewardsbuzz.Getstarted;

import indicator.ProgressHandler;

/**
 * Kind picks the target type: 0 Getstarted, 1 MainBillingCallbacks, anything else ProgressHandler.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    public PageChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0: {
                Getstarted host = (Getstarted) target;
                // Kinds 0 and 1 only record the position. Other kinds forward it with the offset.
                host.currentPage = position;
                return;
            }
            case 1: {
                ((MainBillingCallbacks) target).activity.counter = position;
                return;
            }
            default: {
                ProgressHandler handler = (ProgressHandler) target;
                // position is the leftmost visible page and positionOffset runs from 0 toward 1 on
                // the way to the next page, so 1 and 0.5 mean halfway between pages 1 and 2.
                handler.onScroll(position, positionOffset);
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                Getstarted host = (Getstarted) target;
                // The start button appears once the last page is reached.
                if (position == host.pages.size() - 1) {
                    host.startButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
