package app.listeners;

import android.view.View;

import com.selmeno.rewardsbuzz.Getstarted;

import indicator.ProgressHandler;

/**
 * Kind picks the target type: 0 Getstarted, 1 PagerController, anything else ProgressHandler.
 */
public final class PageChangeListener implements pager.PageCallback {
    public final int kind;
    public final Object target;

    public PageChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPx) {
        switch (kind) {
            case 0: {
                Getstarted host = (Getstarted) target;
                // Kinds 0 and 1 only record the int argument. Other kinds forward both values.
                host.currentPage = positionOffsetPx;
                return;
            }
            case 1: {
                ((PagerController) target).activity.retryCount = positionOffsetPx;
                return;
            }
            default: {
                ProgressHandler handler = (ProgressHandler) target;
                handler.onScroll(positionOffsetPx, positionOffset);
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
}
