/*
 * Binds each ItemRoundedSetting into a row from the item_setting_rounded_dialog layout. Each row
 * shows the item's title and a radio button, and the check state and title color follow the item's
 * checked flag. Every row's click goes to a RoundedSettingClickHandler built with this adapter and
 * that row's item. Binding errors are logged rather than thrown.
 */
package app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.ViewExtensions;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ItemRoundedSetting;

public final class RoundedSettingAdapter extends BaseListAdapter
{
    /**
     * Callback supplied by the constructor; no method in this class calls it itself.
     */
    public Function1<? super ItemRoundedSetting, Unit> onSettingSelected;

    @Override
    public void bindItem(CardViewHolder holder, ListItem item, int position)
    {
        ItemRoundedSetting data = (ItemRoundedSetting) item;
        View view = holder.itemView;
        try
        {
            TextView textView = ((TextView) view.findViewById(ViewIds.tvTitle));
            textView.setText(data != null ? data.getTitle() : null);
            // areEqual accepts a null Boolean, so a null item lands in the unchecked branch with a
            // gray title and a cleared radio button. Both branches set the color and the check
            // state, so a holder that was bound to a checked item is fully reset when it is bound
            // to an unchecked one.
            if (Intrinsics.areEqual(data != null ? data.isChecked() : null, Boolean.valueOf(true)))
            {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textBlue));
                RadioButton radioButton = ((RadioButton) view.findViewById(ViewIds.rbCheck));
                radioButton.setChecked(true);
            }
            else
            {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textGray));
                RadioButton radioButton = ((RadioButton) view.findViewById(ViewIds.rbCheck));
                radioButton.setChecked(false);
            }
            // The handler is rebuilt on every bind, so the click always refers to the item
            // currently bound at this position.
            ViewExtensions.setOnClick(view, new RoundedSettingClickHandler(this, data));
        }
        catch (Exception e)
        {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public CardViewHolder createItemViewHolder
    (
        View view,
        int viewType
    )
    {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId()
    {
        return R.layout.item_setting_rounded_dialog;
    }

    public RoundedSettingAdapter
    (
        Context ctx,
        ArrayList<ItemRoundedSetting> data,
        Function1<? super ItemRoundedSetting, Unit> onSettingSelected
    )
    {
        super(ctx, data);
        this.onSettingSelected = onSettingSelected;
    }
}
