package app.overview.listedit;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import p.s.e.n;

/**
 * Alpha changed while swiping is restored to 1 when the row is cleared. Without that reset, a
 * reused row could stay faded.
 */
public final class ItemTouchCallback extends n.d_2 {
    public ItemTouchAdapter moveListener;

    public ItemTouchCallback(ItemTouchAdapter moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
        if (recyclerView == null) {
            s.m.c.g.a("recyclerView");
            throw null;
        } else if (viewHolder != null) {
            super.a(recyclerView, viewHolder);
            View itemView = viewHolder.a_4;
            s.m.c.g.a(itemView, "viewHolder.itemView");
            itemView.setAlpha(1.0f);
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemClear();
            }
        } else {
            s.m.c.g.a("viewHolder");
            throw null;
        }
    }

    @Override
    public int c(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
        if (recyclerView == null) {
            s.m.c.g.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            s.m.c.g.a("viewHolder");
            throw null;
        } else {
            // Grids drag in all four directions; lists drag up/down and swipe sideways.
            return recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 208947;
        }
    }

    /**
     * Swiping (actionState 1) is drawn here. Dragging and other states use the default drawing.
     */
    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.c0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (canvas == null) {
            s.m.c.g.a("c");
            throw null;
        } else if (recyclerView == null) {
            s.m.c.g.a("recyclerView");
            throw null;
        } else if (viewHolder != null) {
            if (actionState == 1) {
                // Fade the row out as it is swiped away.
                View itemView = viewHolder.a_4;
                s.m.c.g.a(itemView, "viewHolder.itemView");
                // Alpha falls linearly with distance. On a 1000 px row, dX = -250 gives 0.75, and
                // a full-width swipe gives 0. Going past the width makes alpha negative.
                float alpha = 1.0f - (Math.abs(dX) / itemView.getWidth());
                itemView.setAlpha(alpha);
                View itemView2 = viewHolder.a_4;
                s.m.c.g.a(itemView2, "viewHolder.itemView");
                // Moves the row by dX directly; the default drawing is skipped for swipes.
                itemView2.setTranslationX(dX);
                return;
            }
            super.a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            s.m.c.g.a("viewHolder");
            throw null;
        }
    }
}
