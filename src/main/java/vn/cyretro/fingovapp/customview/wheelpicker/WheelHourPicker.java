/*
 * Wheel of the 24 hours of the day as zero-padded labels, starting on the current hour. An item's
 * position equals its hour, so selecting by hour is a direct position lookup. The public setData
 * is blocked.
 */
package vn.cyretro.fingovapp.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * WheelHourPicker
 */
public class WheelHourPicker extends WheelPicker {
    public int selectedHour;

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList items = new ArrayList<String>();

        // Padding keeps two digits, "00" to "23", while position 7 still holds hour 7.
        for (int i = 0; i <= 23; i++)
            items.add((i < 10) ? ("0" + i) : String.valueOf(i));

        super.setData(items);

        selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        setSelectedItemPosition(selectedHour);
    }

    public void setSelectedHour(int hour) {
        selectedHour = hour;
        // The hour is used as the position, so it must lie between 0 and 23.
        setSelectedItemPosition(selectedHour);
    }

    public int getCurrentHour() {
        // Parses the label back to a number, so "07" gives 7.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }
}
