/*
 * Binds budget situation rows for a list: each row shows a 1-based position label, a title, a
 * value formatted in the current currency unit with a style and color chosen from the item, an
 * optional detail line, and a separator that is hidden on the last row. BaseListAdapter supplies
 * the item list and calls getItemLayoutId, createItemViewHolder and bindItem. Taps go to a
 * BudgetSituationClickHandler, which passes the item and a cached report request to onItemClick.
 */
package app.report.adapter;

import app.extensions.ViewExtensions;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;
import app.update.AppUtils;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.StyleText;
import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

public final class BudgetSituationAdapter extends BaseListAdapter {
    /**
     * BudgetSituationClickHandler reads this when a row is tapped, not when it is bound, so
     * replacing it later changes what existing rows call; a null value makes taps do nothing.
     */
    public Function2<? super BudgetSituation, ? super ReportFinancialBodyRequest, Unit> onItemClick;

    public BudgetSituationAdapter(Context context, ArrayList<BudgetSituation> items, Function2<? super BudgetSituation, ? super ReportFinancialBodyRequest, Unit> onItemClick) {
        super(context, items);
        this.onItemClick = onItemClick;
    }

    @Override
    public CardViewHolder createItemViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_budget_situation;
    }

    @Override
    public void bindItem(CardViewHolder cardViewHolder, ListItem listItem, int position) {
        BudgetSituation budgetSituation = (BudgetSituation) listItem;
        View view = cardViewHolder.itemView;
        // Any exception during binding is logged and swallowed, so a failure leaves the row partly
        // bound and skips attaching the click handler at the end.
        try {
            TextView titleText = (TextView) view.findViewById(ViewIds.tvTitleFinancial);
            titleText.setText(budgetSituation != null ? budgetSituation.getTitle() : null);
            TextView positionText = (TextView) view.findViewById(ViewIds.tvPosition);
            // Position is 0-based, so the first row shows "(1)" and the tenth shows "(10)".
            String format = String.format("(%s)", Arrays.copyOf(new Object[]{String.valueOf(position + 1)}, 1));
            positionText.setText(format);
            Integer styleText = budgetSituation != null ? budgetSituation.getStyleText() : null;
            int type = StyleText.Regular.getType();
            // Regular maps to TextNormal, Medium to TextNormalMedium and Bold to TextNormalBold; a
            // null or other style sets nothing, so a recycled row keeps its previous appearance.
            // The appearance is applied before the color below, so the color set there wins over
            // any color in the style.
            if (styleText == null || styleText.intValue() != type) {
                int mediumType = StyleText.Medium.getType();
                if (styleText == null || styleText.intValue() != mediumType) {
                    int boldType = StyleText.Bold.getType();
                    if (styleText != null && styleText.intValue() == boldType) {
                        TextViewCompat.setTextAppearance((AutofitTextView) view.findViewById(ViewIds.tvValueFinancial), R.style.TextNormalBold);
                    }
                } else {
                    TextViewCompat.setTextAppearance((AutofitTextView) view.findViewById(ViewIds.tvValueFinancial), R.style.TextNormalMedium);
                }
            } else {
                TextViewCompat.setTextAppearance((AutofitTextView) view.findViewById(ViewIds.tvValueFinancial), R.style.TextNormal);
            }
            Double rawValue = budgetSituation != null ? budgetSituation.getValue() : null;
            // A missing value counts as 0.0, which is non-negative and so takes the item's own
            // color rather than red.
            double value = rawValue != null ? rawValue : 0.0d;
            // Non-negative values use the color resource from the item, or textBlack when there is
            // no item; negative values are always textRed.
            if (value >= 0) {
                ((AutofitTextView) view.findViewById(ViewIds.tvValueFinancial)).setTextColor(ContextCompat.getColor(view.getContext(), budgetSituation != null ? budgetSituation.getColor() : R.color.textBlack));
            } else {
                ((AutofitTextView) view.findViewById(ViewIds.tvValueFinancial)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textRed));
            }
            TextView valueText = (AutofitTextView) view.findViewById(ViewIds.tvValueFinancial);
            AppUtils appUtils = AppUtils.instance;
            CurrencyType currencyType = MisaApplication.amountCurrencyType;
            // When no amount unit has been chosen in the application, amounts are formatted in
            // millions.
            if (currencyType == null) {
                currencyType = CurrencyType.Million;
            }
            valueText.setText(appUtils.formatCurrency(value, currencyType.getType()));
            // Only the last row hides its separator: with 5 items, position 4 equals 5 - 1. A null
            // list gives -1, which no position matches, so every separator stays visible.
            if (position == (items != null ? items.size() : 0) - 1) {
                View lineView = view.findViewById(ViewIds.viewLine);
                lineView.setVisibility(View.GONE);
            } else {
                View lineView = view.findViewById(ViewIds.viewLine);
                lineView.setVisibility(View.VISIBLE);
            }
            CharSequence textDetail = budgetSituation != null ? budgetSituation.getTextDetail() : null;
            // Empty detail uses INVISIBLE rather than GONE, which keeps the detail line's space in
            // the layout.
            if (!(textDetail == null || textDetail.length() == 0)) {
                TextView detailView = (TextView) view.findViewById(ViewIds.tvDetail);
                detailView.setVisibility(View.VISIBLE);
                detailView.setText(budgetSituation.getTextDetail());
            } else {
                TextView detailView = (TextView) view.findViewById(ViewIds.tvDetail);
                detailView.setVisibility(View.INVISIBLE);
            }
            ViewExtensions.setOnClick(cardViewHolder.itemView, new BudgetSituationClickHandler(this, budgetSituation, position));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
