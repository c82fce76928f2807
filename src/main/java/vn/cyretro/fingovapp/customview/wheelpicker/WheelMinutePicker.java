/*
 * Wheel of the 60 minutes as zero-padded labels, starting on the current minute. An item's
 * position equals its minute, so selecting by minute is a direct position lookup. The public
 * setData is blocked.
 */
package vn.cyretro.fingovapp.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * WheelMinutePicker
 */
public class WheelMinutePicker extends WheelPicker {
    public int selectedMinutes;

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList items = new ArrayList<String>();

        // Builds "00" to "59", so position 5 holds the label "05".
        for (int i = 0; i <= 59; i++)
            items.add(i < 10 ? "0" + i : String.valueOf(i));

        super.setData(items);

        selectedMinutes = Calendar.getInstance().get(Calendar.MINUTE);

        setSelectedItemPosition(selectedMinutes);
    }

    public void setSelectedMinutes(int minutes) {
        selectedMinutes = minutes;
        // The minute is used as the position, so it must lie between 0 and 59.
        setSelectedItemPosition(selectedMinutes);
    }

    public int getCurrentMinutes() {
        // Parses the label back to a number, so "05" gives 5.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    public int getSelectedMinutes() {
        return selectedMinutes;
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }
}
