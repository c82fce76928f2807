package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date formatting for the requests sent to the server.
 */
public final class DateUtils {

    public static String formatDate(Calendar calendar, String pattern) {
        // Formatted in the device's default time zone, not the calendar's own.
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /**
     * Reads a server date such as "2024-03-05T14:07:09"; trailing parts such as milliseconds or a
     * zone are ignored. Returns null when the text is not a date.
     */
    public static Calendar parseDate(String text) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Lenient by default: out-of-range fields roll over, e.g. month 13 becomes January of
            // the next year.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(text));
            return calendar;
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
