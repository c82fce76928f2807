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
 * Null entries render as a loading row and are never bound. All other entries are content rows
 * bound by the subclass.
 */
public abstract class BaseListAdapter<T extends ListItem, VH extends CardViewHolder> extends RecyclerView.Adapter<CardViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<T> items;

    public abstract int getItemLayoutId();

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

    public BaseListAdapter(Context context, ArrayList<T> arrayList) {
        if (context != null) {
            LayoutInflater from = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue((Object) from, "LayoutInflater.from(ctx)");
            this.inflater = from;
            // Without a list, a single null item shows the loading row
            T t = null;
            this.items = arrayList == null ? ViewExtensions.arrayListOf(t) : arrayList;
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
    public int getItemViewType(int i) {
        // Only null maps to LOADING, so an adapter given a list without nulls never shows the
        // loading row.
        return this.items.get(i) != null ? ItemType.CONTENT.value : ItemType.LOADING.value;
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int i) {
        if (cardViewHolder != null) {
            T t = this.items.get(i);
            if (getItemViewType(i) == ItemType.CONTENT.value) {
                bindItem((VH) cardViewHolder, t, i);
                return;
            }
            return;
        }
        Intrinsics.throwJavaNpe("holder");
        throw null;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardViewHolder cardViewHolder;
        if (viewGroup != null) {
            // A non-positive layout id from the subclass inflates the loading layout even for
            // content rows, and createItemViewHolder is then not called.
            if (i != ItemType.CONTENT.value || getItemLayoutId() <= 0) {
                View inflate = this.inflater.inflate(R.layout.view_loading, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue((Object) inflate, "view");
                cardViewHolder = new LoadingViewHolder(inflate);
            } else {
                View inflate2 = this.inflater.inflate(getItemLayoutId(), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue((Object) inflate2, "view");
                cardViewHolder = createItemViewHolder(inflate2, i);
            }
            return cardViewHolder;
        }
        Intrinsics.throwJavaNpe("parent");
        throw null;
    }
}
