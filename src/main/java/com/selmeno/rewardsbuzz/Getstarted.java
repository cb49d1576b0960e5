/*
 * Shows three onboarding layouts in a ViewPager and wires the start button. PagerListAdapter kind
 * 1 gets the layout list. PageChangeListener role 0 and MultiActionClickListener role 1 each
 * receive this screen, the first for page changes and the second for the start button.
 */
package com.selmeno.rewardsbuzz;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import compat.BaseActivity;

import java.util.Arrays;
import java.util.List;

import app.listeners.MultiActionClickListener;
import app.listeners.PageChangeListener;
import app.transactions.PagerListAdapter;

/**
 * Onboarding pages; the start button shows on the last page and leads to the notification
 * request.
 */
public class Getstarted extends BaseActivity {

    public int currentPage;
    public List pages;
    public View startButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstarted);
        ViewPager pager = findViewById(R.id.pager);
        startButton = findViewById(R.id.start_button);
        // The list order is the page order, so a new page needs its layout added here in position.
        pages = Arrays.asList(R.layout.onboarding_page_1, R.layout.onboarding_page_2, R.layout.onboarding_page_3);
        pager.setAdapter(new PagerListAdapter(this, pages, 1));
        pager.addOnPageChangeListener(new PageChangeListener(this, 0));
        startButton.setOnClickListener(new MultiActionClickListener(this, 1));
    }
}
