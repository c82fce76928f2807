/*
 * Wheel that lists the selectable days of one month and year, built on the WheelPicker base. The
 * year and month start from today. updateDayItems rebuilds the list whenever the year or month
 * changes. The list is shortened at its start or end only in the month that the least or limit
 * bounds name. The public setData is blocked, so the list comes only from updateDayItems.
 */
package vn.cyretro.fingovapp.customview.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * WheelDayPicker
 */
public class WheelDayPicker extends WheelPicker {

    /**
     * Keyed by the last day of the list; when an entry exists for that key, updateDayItems uses it
     * instead of building a new list.
     */
    public static final Map<Integer, List<Integer>> dayListCache = new HashMap<>();

    public Calendar calendar = Calendar.getInstance();

    public int year = calendar.get(Calendar.YEAR);

    /**
     * Zero-based like Calendar.MONTH (January is 0), unlike the one-based value that setMonth
     * accepts.
     */
    public int month = calendar.get(Calendar.MONTH);

    public int selectedDay;

    /**
     * One-based month in which leastDay applies; zero or less turns the lower bound off.
     */
    public int leastMonth;

    /**
     * One-based month in which limitDay applies; zero or less turns the upper bound off.
     */
    public int limitMonth;

    public int leastDay;

    public int limitDay;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        updateDayItems();
        // Today's position in the list.
        setSelectedItemPosition(getData().indexOf(selectedDay));
    }

    public void setSelectedDay(int day) {
        selectedDay = day;
        setSelectedItemPosition(getData().indexOf(selectedDay));
    }

    public int getCurrentDay() {
        // The item is turned into a string and parsed back, so the list items must print as plain
        // integers.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    public int getMonth() {
        return month;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public int getYear() {
        return year;
    }

    public final void updateDayItems() {
        // Day 1 first, so a day of month past the new month's end cannot roll it into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);

        int maxDay = limitDay;

        // The limit holds only in its own month: with limitMonth 3, limitDay 15 and month 2
        // (March) the list ends at 15; in any other month it ends at the month's real last day,
        // such as 30 for April.
        if (limitDay <= 0 || limitMonth <= 0 || limitMonth - 1 != month) {
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        int leastDay = this.leastDay;
        // Same rule for the start: with leastMonth 3, leastDay 10 and month 2 the list starts at
        // 10, otherwise at 1.
        if (this.leastDay <= 0 || leastMonth <= 0 || leastMonth - 1 != month) {
            leastDay = 1;
        }

        List<Integer> items = dayListCache.get(maxDay);

        if (items == null) {
            items = new ArrayList<>();
            for (int i = leastDay; i <= maxDay; i++) {
                items.add(i);
            }
        }

        super.setData(items);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelDayPicker");
    }

    public void setLeastDay(int leastDay) {
        this.leastDay = leastDay;
        updateDayItems();
        // If the selected day is no longer in the list, indexOf gives -1 and the wheel falls back
        // to its first item.
        setSelectedItemPosition(Math.max(0, getData().indexOf(selectedDay)));
    }

    /**
     * Only stores the value; the list changes on the next updateDayItems call, for example from
     * setMonth or setYear.
     */
    public void setLeastMonth(int leastMonth) {
        this.leastMonth = leastMonth;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public void setLimitMonth(int limitMonth) {
        this.limitMonth = limitMonth;
    }

    public void setMonth(int month) {
        // Converts a one-based month to Calendar's zero-based form; setMonth(3) stores 2 and shows
        // March's days.
        this.month = month - 1;
        updateDayItems();
    }

    public void setYear(int year) {
        this.year = year;
        updateDayItems();
    }
}
