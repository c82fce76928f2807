/*
 * Builds the app's custom controls in code inside a running activity, drives each one as a user
 * would, and checks what it shows and what it reports. Attributes come from Robolectric's
 * attribute builder, child views are found by their ViewIds ids, and work posted to the main
 * looper is settled with idle() before the next check.
 */
package vn.cyretro.fingovapp.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.ViewIds;
import app.report.ui.ReportFragment;
import app.settings.AboutFragment;
import app.ui.adapter.FragmentListAdapter;
import app.ui.base.BaseFragment;
import kotlin.Unit;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.customview.texts.ExtEditText;
import vn.cyretro.fingovapp.customview.viewpager.NonSwipeViewPager;
import vn.cyretro.fingovapp.customview.wheelpicker.WheelDayPicker;

/** The controls the app offers to layouts, placed in a screen the way a layout places them. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    /**
     * Ten rounds of a short sleep followed by a drain of the main looper, about 200 ms in all. The
     * sleeps give work on other threads time to post back before the queue runs.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void extEditTextShowsItsClearIconWithTextAndFocusAndClears() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The hint comes in as an android:hint attribute, the same way it would from XML, and the
        // control passes it on to its inner EditText.
        ExtEditText view = new ExtEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Name").build());
        activity.setContentView(view);
        // All three listeners append to one list, so the final assertion checks both which
        // callbacks fired and their order.
        List<Object> heard = new ArrayList<>();
        view.onTextChangedListener = text -> { heard.add(text); return Unit.INSTANCE; };
        view.onFocusChangedListener = focus -> { heard.add(focus); return Unit.INSTANCE; };
        view.onClearClickListener = () -> { heard.add("cleared"); return Unit.INSTANCE; };
        View clear = view.findViewById(ViewIds.ivExtEditTextClear);
        assertEquals("Name", view.getEditText().getHint().toString());

        // Text alone keeps the clear icon hidden. The icon shows only once the field also has
        // focus, and it hides again when the text becomes empty.
        view.getEditText().setText("Hanoi");
        assertEquals(View.GONE, clear.getVisibility());
        assertTrue(view.getEditText().requestFocus());
        assertEquals(View.VISIBLE, clear.getVisibility());
        view.getEditText().setText("");
        assertEquals(View.GONE, clear.getVisibility());
        view.getEditText().setText("Hue");
        assertEquals(View.VISIBLE, clear.getVisibility());

        // The click empties the text and hides the icon. The text listener gets "" before the
        // clear listener runs, so the list reads Hanoi, focus true, empty, Hue, empty, cleared.
        clear.performClick();
        assertEquals("", view.getText());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(List.of("Hanoi", true, "", "Hue", "", "cleared"), heard);
    }

    @Test
    public void wheelDayPickerGivesFebruaryItsDaysWhenTodayIsThe31st() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WheelDayPicker picker = new WheelDayPicker(activity, null);
        // The picker's calendar is pinned to a 31st. February must still get only the days of the
        // chosen year.
        picker.calendar.set(2021, Calendar.JANUARY, 31);

        picker.setYear(2023);
        // Months count from 1 here. Month 2 of 2023 gives days 1 to 28, and changing only the year
        // to 2024 rebuilds the list with 29 days.
        picker.setMonth(2);
        assertEquals(28, picker.getData().size());
        assertEquals(28, picker.getData().get(27));
        picker.setYear(2024);
        assertEquals(29, picker.getData().size());
        assertEquals(29, picker.getData().get(28));

        // From the least day of the least month on, the selected day stays selected.
        picker.setSelectedDay(15);
        // With least month 2 and least day 10, February's list starts at 10. The selected 15 lies
        // inside that range, so it is kept.
        picker.setLeastMonth(2);
        picker.setLeastDay(10);
        picker.setMonth(2);
        assertEquals(10, picker.getData().get(0));
        assertEquals(15, picker.getCurrentDay());
        picker.setSelectedDay(20);
        assertEquals(20, picker.getCurrentDay());
        // A later least day rebuilds the list from it, and the selected day stays selected.
        picker.setLeastDay(12);
        assertEquals(12, picker.getData().get(0));
        assertEquals(20, picker.getCurrentDay());
    }

    @Test
    public void nonSwipeViewPagerShowsTheListedFragmentsAsPagesAndIgnoresASwipe() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NonSwipeViewPager pager = new NonSwipeViewPager(main, null);
        pager.setId(View.generateViewId());
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(pager,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ReportFragment report = new ReportFragment();
        AboutFragment about = new AboutFragment();
        ArrayList<BaseFragment> pages = new ArrayList<>(List.of(report, about));
        pager.setAdapter(new FragmentListAdapter(main.getSupportFragmentManager(), pages));
        idle();

        // Both pages have views inside the pager, because ViewPager also builds the page beside
        // the current one. Only page 0 is resumed.
        assertSame(pager, report.getView().getParent());
        assertSame(pager, about.getView().getParent());
        assertTrue(report.isResumed());
        assertFalse(about.isResumed());

        // This is one gesture, with every event sharing the same down time. It goes down near the
        // right edge, moves left in 30-pixel steps and lifts at x=10, yet the pager stays on page
        // 0.
        long down = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int x = pager.getWidth() - 40; x > 10; x -= 30) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 5, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
        assertEquals(0, pager.getCurrentItem());

        // mScroller is private in ViewPager, so the test reads it by reflection to confirm the
        // control put its fixed-speed scroller there.
        Field field = ViewPager.class.getDeclaredField("mScroller");
        field.setAccessible(true);
        Scroller scroller = (Scroller) field.get(pager);
        assertTrue(scroller instanceof NonSwipeViewPager.FixedSpeedScroller);
        // An animated move to page 1 runs for 350 ms. Once the looper has run, page 1 is current
        // and its fragment is resumed.
        pager.setCurrentItem(1, true);
        assertEquals(350, scroller.getDuration());
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(about.isResumed());
    }
}
