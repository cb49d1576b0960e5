/*
 * Shows four question-and-answer entries, each answer opened and closed by its own expand and
 * collapse buttons, plus an e-mail button and a back button. onCreate first looks up every view
 * into public fields and only then attaches listeners. Each ContactVisibilityListener gets this
 * activity as its target and its own role number, and that number picks what the click does.
 * Expand and collapse of the same question use different roles, and the numbers do not run in
 * order.
 */
package com.selmeno.rewardsbuzz;

import android.os.Bundle;
import android.view.View;

import compat.BaseActivity;

import app.listeners.ContactVisibilityListener;
import app.listeners.MultiActionClickListener;

/**
 * Four questions with answers that expand and collapse, and an e-mail button for withdrawals.
 */
public class Contact_us extends BaseActivity {

    /**
     * One field per question, matching the layout ids first to fourth; public so the listeners
     * given this activity can reach them.
     */
    public View firstAnswer, secondAnswer, thirdAnswer, fourthAnswer;
    public View firstExpandButton, secondExpandButton, thirdExpandButton, fourthExpandButton;
    public View firstCollapseButton, secondCollapseButton, thirdCollapseButton, fourthCollapseButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        firstAnswer = findViewById(R.id.first_answer);
        secondAnswer = findViewById(R.id.second_answer);
        thirdAnswer = findViewById(R.id.third_answer);
        fourthAnswer = findViewById(R.id.fourth_answer);
        firstExpandButton = findViewById(R.id.first_expand);
        secondExpandButton = findViewById(R.id.second_expand);
        thirdExpandButton = findViewById(R.id.third_expand);
        fourthExpandButton = findViewById(R.id.fourth_expand);
        firstCollapseButton = findViewById(R.id.first_collapse);
        secondCollapseButton = findViewById(R.id.second_collapse);
        thirdCollapseButton = findViewById(R.id.third_collapse);
        fourthCollapseButton = findViewById(R.id.fourth_collapse);

        // Roles pair up per question as expand/collapse: 0/13, 1/2, 5/7 and 8/10, with 4 for the
        // e-mail button; a button wired to the wrong number acts on another question.
        firstExpandButton.setOnClickListener(new ContactVisibilityListener(this, 0));
        firstCollapseButton.setOnClickListener(new ContactVisibilityListener(this, 13));
        secondExpandButton.setOnClickListener(new ContactVisibilityListener(this, 1));
        secondCollapseButton.setOnClickListener(new ContactVisibilityListener(this, 2));
        thirdExpandButton.setOnClickListener(new ContactVisibilityListener(this, 5));
        thirdCollapseButton.setOnClickListener(new ContactVisibilityListener(this, 7));
        fourthExpandButton.setOnClickListener(new ContactVisibilityListener(this, 8));
        fourthCollapseButton.setOnClickListener(new ContactVisibilityListener(this, 10));
        findViewById(R.id.email).setOnClickListener(new ContactVisibilityListener(this, 4));
        // The back button uses another listener class, MultiActionClickListener with role 0, not
        // ContactVisibilityListener.
        findViewById(R.id.back).setOnClickListener(new MultiActionClickListener(this, 0));
    }
}
