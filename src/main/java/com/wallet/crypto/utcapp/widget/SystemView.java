/*
 * attachRecyclerView and attachSwipeRefreshLayout should be called before showProgress; if either
 * is never called, the part of showProgress that uses it is simply skipped.
 */
package com.wallet.crypto.utcapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wallet.crypto.utcapp.R;

/**
 * Progress over a list: a spinner while loading (or the refresh spinner of an attached
 * SwipeRefreshLayout), and a try-again button when loading ends with the list empty.
 */
public class SystemView extends FrameLayout {
    private final View progress;
    private final View tryAgain;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public SystemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_system_view, this, true);
        progress = findViewById(R.id.progress);
        tryAgain = findViewById(R.id.try_again);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attachSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void showProgress(Boolean shouldShow) {
        // A null Boolean counts as false, so null hides the spinner and may show try-again.
        boolean show = shouldShow != null && shouldShow;
        // While the swipe layout is already showing its own spinner, the centred one stays hidden,
        // so only one spinner is ever visible.
        boolean refreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
        progress.setVisibility(show && !refreshing ? VISIBLE : GONE);
        // Ending a load also stops the pull-to-refresh spinner.
        if (!show && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A missing adapter counts as empty, but with no RecyclerView attached empty is false, so
        // try-again never shows.
        boolean empty = recyclerView != null && (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0);
        // For example, showProgress(false) with 0 items in the adapter shows try-again, with 3
        // items it hides it, and showProgress(true) always hides it.
        tryAgain.setVisibility(!show && empty ? VISIBLE : GONE);
    }
}
