/*
 * A RecyclerView view holder that only rejects a null item view; both the loading holder and the
 * content holders build on it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.throwJavaNpe("itemView");
            throw null;
        }
    }
}
