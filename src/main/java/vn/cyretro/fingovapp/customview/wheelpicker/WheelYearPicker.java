/*
 * Wheel of consecutive years from yearStart to yearEnd, starting on the current year.
 * populateYears rebuilds the list from the two bounds. scrollToSelectedYear turns a year into a
 * position by subtracting yearStart, so the list must begin at yearStart. The public setData is
 * blocked.
 */
package vn.cyretro.fingovapp.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * WheelYearPicker
 */
public class WheelYearPicker extends WheelPicker {

    /**
     * The least year in the list
     */
    public int yearStart = 1973;

    /**
     * The limit year in the list
     */
    public int yearEnd = 2100;
    /**
     * Year the wheel is asked to show; it can differ from the year under the wheel until
     * scrollToSelectedYear runs.
     */
    public int selectedYear;

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        populateYears();

        this.selectedYear = Calendar.getInstance().get(Calendar.YEAR);

        scrollToSelectedYear();
    }

    public void setYearEnd(int yearEnd) {
        // Rebuilds the list but does not scroll again to the selected year.
        this.yearEnd = yearEnd;
        populateYears();
    }

    public void setYearStart(int yearStart) {
        this.yearStart = yearStart;
        // Reads the year under the wheel before the list is rebuilt, so the wheel can return to
        // that same year after the start moves.
        selectedYear = getCurrentYear();
        populateYears();
        scrollToSelectedYear();
    }

    public int getCurrentYear() {
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public int getYearStart() {
        return yearStart;
    }

    public final void scrollToSelectedYear() {
        // With yearStart 1973 and selectedYear 2024 the position is 51; a year before yearStart
        // gives a negative position.
        int position = selectedYear - yearStart;
        setSelectedItemPosition(position);
    }

    public final void populateYears() {
        List<Integer> list = new ArrayList<>();
        for (int i = yearStart; i <= yearEnd; i++) {
            list.add(i);
        }
        super.setData(list);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelYearPicker");
    }

    /**
     * Same as setYearStart but does not keep or restore the selection.
     */
    public void setLeastYear(int leastYear) {
        yearStart = leastYear;
        populateYears();
    }

    /**
     * Same as setYearEnd; the list is rebuilt without scrolling.
     */
    public void setLimitYear(int limitYear) {
        yearEnd = limitYear;
        populateYears();
    }

    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
        scrollToSelectedYear();
    }

}
