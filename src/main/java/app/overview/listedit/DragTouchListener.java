/*
 * Begins a drag of this row through the adapter's drag-start listener the moment a finger touches
 * down, so reordering needs no long press.
 */
package app.overview.listedit;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag on touch-down. Every other touch action is ignored.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final ItemOverviewAdapter adapter;
    public final ItemOverviewAdapter.OverviewViewHolder holder;

    public DragTouchListener(ItemOverviewAdapter overviewAdapter, ItemOverviewAdapter.OverviewViewHolder overviewViewHolder) {
        this.adapter = overviewAdapter;
        this.holder = overviewViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        this.adapter.getDragStartListener().startDrag(this.holder);
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
