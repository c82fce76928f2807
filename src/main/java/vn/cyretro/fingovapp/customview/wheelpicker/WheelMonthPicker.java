/*
 * Wheel of the twelve months, shown with labels from a string resource, starting on the current
 * month. The public API uses one-based months and maps them to zero-based positions. The public
 * setData is blocked.
 */
package vn.cyretro.fingovapp.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.aigestudio.wheelpicker.WheelPicker;

import vn.cyretro.fingovapp.R;

/**
 * WheelMonthPicker
 */
public class WheelMonthPicker extends WheelPicker {

    public int selectedMonth;

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList items = new ArrayList();
        for (int i = 1; i <= 12; i++) {
            // Each label is the month_value resource formatted with the month number, so items are
            // text rather than numbers.
            items.add(String.format(context.getString(R.string.month_value), String.valueOf(i)));
        }

        super.setData(items);

        // Calendar.MONTH is zero-based, so adding 1 makes January 1.
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        setSelectedItemPosition(selectedMonth - 1);
    }

    public void setSelectedMonth(int month) {
        selectedMonth = month;
        // Position is month minus 1; setSelectedMonth(12) selects the last item.
        setSelectedItemPosition(month - 1);
    }

    public int getCurrentMonth() {
        // Reads the position rather than the label, because the labels are formatted text.
        return getCurrentItemPosition() + 1;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }


    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }
}
