/*
 * Stand-in for LoopRecyclerViewPager of lsjwzh RecyclerViewPager: the 1.0.8 release that Maven
 * Central serves holds RecyclerViewPager but not this looping pager, and no release that has it is
 * reachable. It holds only what QuestionActivity calls: pages repeat endlessly, the pager starts on
 * the first item far from both ends, and that first move reaches each page listener as
 * OnPageChanged(0, start) when the listener is added.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class LoopRecyclerViewPager extends RecyclerViewPager {

    /** Adapter position the pager started on; -1 until an adapter with items is set. */
    private int mStartPosition = -1;

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(new LoopAdapter(adapter));
        int count = adapter.getItemCount();
        if (count > 0) {
            mStartPosition = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % count;
            scrollToPosition(mStartPosition);
        }
    }

    @Override
    public void addOnPageChangedListener(OnPageChangedListener listener) {
        super.addOnPageChangedListener(listener);
        if (mStartPosition >= 0) {
            listener.OnPageChanged(0, mStartPosition);
        }
    }

    /**
     * Shows the real adapter's items over and over: position p binds item p modulo their count.
     * RecyclerViewPager wraps it in turn and reads its count when it snaps to a page.
     */
    private static class LoopAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        private final RecyclerView.Adapter<VH> mAdapter;

        LoopAdapter(RecyclerView.Adapter<VH> adapter) {
            mAdapter = adapter;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            mAdapter.onBindViewHolder(holder, position % mAdapter.getItemCount());
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
        }
    }
}
