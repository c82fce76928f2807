/*
 * Turns drag and swipe gestures on a RecyclerView into calls on an ItemTouchAdapter. Dragging over
 * another row reports both adapter positions to onItemMove, and a completed swipe reports the
 * row's position to onItemDismiss. While a swipe is in progress the row fades with distance, and
 * when the gesture ends clearView restores full opacity. Rows implementing ItemTouchViewHolder are
 * told when a gesture selects them and when it clears.
 */
package app.overview.listedit;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public ItemTouchAdapter moveListener;

    public ItemTouchCallback(ItemTouchAdapter moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Null arguments throw a NullPointerException naming the parameter before any work is
        // done.
        if (recyclerView == null) {
            Intrinsics.throwJavaNpe("recyclerView");
            throw null;
        } else if (viewHolder != null) {
            super.clearView(recyclerView, viewHolder);
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
            // Resets the fade applied during a swipe. Without it, a recycled row could reappear
            // partly transparent.
            itemView.setAlpha(1.0f);
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemClear();
            }
        } else {
            Intrinsics.throwJavaNpe("viewHolder");
            throw null;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.throwJavaNpe("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.throwJavaNpe("viewHolder");
            throw null;
        } else {
            // Grids drag in all four directions; lists drag up/down and swipe sideways.
            return recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 208947;
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (canvas == null) {
            Intrinsics.throwJavaNpe("c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.throwJavaNpe("recyclerView");
            throw null;
        } else if (viewHolder != null) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Fade the row out as it is swiped away.
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                // Opacity falls linearly with swipe distance. On a 400 px wide row, a dX of -100
                // gives 1 - 100/400 = 0.75, and a full-width swipe reaches 0.
                float alpha = 1.0f - (Math.abs(dX) / itemView.getWidth());
                itemView.setAlpha(alpha);
                itemView.setTranslationX(dX);
                // Returning here skips the default drawing, so the translation set above is the
                // only movement applied while swiping.
                return;
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            Intrinsics.throwJavaNpe("viewHolder");
            throw null;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Whether the move is accepted is left to the adapter's return value.
        return this.moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.moveListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag or swipe is forwarded here. The end is reported through
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
