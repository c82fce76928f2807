package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import s.m.c.g;

/**
 * Common holder for list rows; a null item view is rejected.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
        if (view == null) {
            g.a("itemView");
            throw null;
        }
    }
}
