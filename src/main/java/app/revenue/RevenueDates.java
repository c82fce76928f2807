/*
 * DateHelper, shared through helper, turns a report period into its label and its calendar range.
 * computeRange starts from the whole year of now, narrows the months or widens the years by
 * period, then passes both ends to a callback. Companion holds a static bridge that can put a
 * fresh time in place of now.
 */
package app.revenue;

import android.content.Context;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;

/**
 * The dates of the report periods: the first and last day of a period, and its label.
 */
public final class RevenueDates {
    public static final DateHelper helper = new DateHelper();

    public static final class DateHelper {

        public Date parseDate(String text, String pattern) {
            // Null or empty text gives null without trying to parse.
            if (text == null || text.length() == 0) {
                return null;
            }
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException e) {
                return null;
            }
        }

        public CharSequence getTimeFilterLabel(Context context, TimeFilterEnum timeFilter, int year) {
            // Only the year period names the year; the others use the period's title string.
            if (timeFilter == TimeFilterEnum.YEAR) {
                return context.getString(R.string.date_display_revenue_year, String.valueOf(year));
            }
            return context.getString(timeFilter.getTitle());
        }

        /** Hands the first and last day of the period that holds now to onRange, at once. */
        public void computeRange(TimeFilterEnum timeFilter, Calendar now, Function2<? super Calendar, ? super Calendar, Unit> onRange) {
            int year = now.get(Calendar.YEAR);
            int fromMonth = Calendar.JANUARY;
            int toMonth = Calendar.DECEMBER;
            int fromYear = year;
            boolean toNow = false;
            switch (timeFilter) {
                case FIRST_6_MONTH: toMonth = Calendar.JUNE; break;
                case LAST_6_MONTH: fromMonth = Calendar.JULY; break;
                case QUARTER_1: toMonth = Calendar.MARCH; break;
                case QUARTER_2: fromMonth = Calendar.APRIL; toMonth = Calendar.JUNE; break;
                case QUARTER_3: fromMonth = Calendar.JULY; toMonth = Calendar.SEPTEMBER; break;
                case QUARTER_4: fromMonth = Calendar.OCTOBER; break;
                case FROM_START_TO_CURRENT: toNow = true; break;
                // Year Y gives January 1 of Y-2 through December 31 of Y, three whole years.
                case THREE_YEAR: fromYear = year - 2; break;
                case FIVE_YEAR: fromYear = year - 4; break;
                default: break;
            }
            Calendar from = Calendar.getInstance();
            // clear() drops the current time of day, so from is midnight of the first day.
            from.clear();
            from.set(fromYear, fromMonth, 1);
            Calendar to = Calendar.getInstance();
            to.clear();
            if (toNow) {
                // Up to the exact current moment rather than a month end.
                to.setTime(now.getTime());
            } else {
                // Day 1 is set first so the month's length is computed for the right month; June
                // gives 30, February 28 or 29.
                to.set(year, toMonth, 1);
                to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            onRange.invoke(from, to);
        }
    }

    /**
     * Pass mask 0 to keep the caller's now.
     */
    public static final class Companion {
        // Default-argument bridge: bit 2 of mask takes now as the current time.
        public static void computeRange$default(DateHelper helper, TimeFilterEnum timeFilter, Calendar now,
                Function2<? super Calendar, ? super Calendar, Unit> onRange, int mask) {
            helper.computeRange(timeFilter, (mask & 2) != 0 ? Calendar.getInstance() : now, onRange);
        }
    }
}
