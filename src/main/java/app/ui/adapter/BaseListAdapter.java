/*
 * A RecyclerView adapter base in which each null entry in the item list stands for a loading row
 * and each non-null entry stands for a content row. getItemViewType maps each entry to the CONTENT
 * or LOADING type value. onCreateViewHolder then inflates either the subclass layout through
 * createItemViewHolder or the shared loading layout, and onBindViewHolder passes only content rows
 * to bindItem. Subclasses supply the layout id, the holder factory and the binding. The items list
 * is read on every count, type and bind call, so edits to it need the usual RecyclerView notify
 * calls to show up.
 */
package app.ui.adapter;

import app.extensions.ViewExtensions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemType;
import app.base.ListItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.R;

/**
 * VH is the subclass holder type, while the adapter itself is typed on CardViewHolder so that
 * loading and content holders share one base class.
 */
public abstract class BaseListAdapter<T extends ListItem, VH extends CardViewHolder> extends RecyclerView.Adapter<CardViewHolder> {
    /**
     * Built once from the constructor's context and used to inflate both loading rows and content
     * rows.
     */
    public LayoutInflater inflater;
    /**
     * A null element is a placeholder: it counts toward getItemCount and is drawn as the loading
     * row.
     */
    public ArrayList<T> items;

    /**
     * Layout for content rows; a value of zero or below makes content rows inflate the loading
     * layout instead.
     */
    public abstract int getItemLayoutId();

    /**
     * Called only for positions whose item is non-null.
     */
    public abstract void bindItem(VH holder, T item, int position);

    public abstract VH createItemViewHolder(View view, int viewType);

    public static final class LoadingViewHolder extends CardViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwJavaNpe("itemView");
                throw null;
            }
        }
    }

    /**
     * A null context throws. A null list is replaced by a one-element list, so the adapter starts
     * with one loading row. A non-null list is kept by reference, so later edits to it show
     * through.
     */
    public BaseListAdapter(Context context, ArrayList<T> items) {
        if (context != null) {
            LayoutInflater from = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(ctx)");
            this.inflater = from;
            // Without a list, a single null item shows the loading row
            T t = null;
            this.items = items == null ? ViewExtensions.arrayListOf(t) : items;
            return;
        }
        Intrinsics.throwJavaNpe("ctx");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [a, null] give CONTENT at position 0 and LOADING at position 1.
        return this.items.get(position) != null ? ItemType.CONTENT.value : ItemType.LOADING.value;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        if (holder != null) {
            T item = this.items.get(position);
            // Loading rows need no binding, so they return without touching the holder.
            if (getItemViewType(position) == ItemType.CONTENT.value) {
                bindItem((VH) holder, item, position);
                return;
            }
            return;
        }
        Intrinsics.throwJavaNpe("holder");
        throw null;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardViewHolder cardViewHolder;
        if (parent != null) {
            // The subclass creates the holder only when the type is CONTENT and a positive layout
            // id exists.
            if (viewType != ItemType.CONTENT.value || getItemLayoutId() <= 0) {
                View loadingView = this.inflater.inflate(R.layout.view_loading, parent, false);
                Intrinsics.checkNotNullExpressionValue(loadingView, "view");
                cardViewHolder = new LoadingViewHolder(loadingView);
            } else {
                View contentView = this.inflater.inflate(getItemLayoutId(), parent, false);
                Intrinsics.checkNotNullExpressionValue(contentView, "view");
                cardViewHolder = createItemViewHolder(contentView, viewType);
            }
            return cardViewHolder;
        }
        Intrinsics.throwJavaNpe("parent");
        throw null;
    }
}
