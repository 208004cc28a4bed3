/*
 * Checks the birthday picker's date arithmetic inside a bare FragmentActivity. The first test
 * starts from a stored date, then turns the month and year wheels and reads getSelectedBirthday
 * and the day wheel's item count. The second passes a date with a time part and expects today's
 * date instead.
 */
package com.evrefen.play.user.infoedit.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.bralefen.wheel.widget.WheelView;
import com.evrefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The birthday picker: the day wheel follows the length of the chosen month.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogSelectedBirthdayFragmentTest {

    @Test
    public void dayIsKeptInsideAShorterMonth() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogSelectedBirthdayFragment picker = DialogSelectedBirthdayFragment.newInstance("生日", "2019-01-31");
        picker.show(activity.getSupportFragmentManager(), "birthday");
        shadowOf(Looper.getMainLooper()).idle();
        // The stored month, not today's, sets the day list: the 31st stays in a shorter current month.
        assertEquals("2019-01-31", picker.getSelectedBirthday());

        WheelView monthWheel = (WheelView) picker.getView().findViewById(R.id.id_month);
        WheelView dayWheel = (WheelView) picker.getView().findViewById(R.id.id_day);
        // Index 1 is February; 2019 is not a leap year, so the 31st is clamped to the 28th.
        monthWheel.setCurrentItem(1);
        assertEquals("2019-02-28", picker.getSelectedBirthday());
        assertEquals(28, dayWheel.getViewAdapter().getItemsCount());

        // 2020 is a leap year: February has 29 days again, and day 28 stays where it was.
        WheelView yearWheel = (WheelView) picker.getView().findViewById(R.id.id_year);
        // The year wheel is ordered newest first, so one index lower moves 2019 to 2020.
        yearWheel.setCurrentItem(yearWheel.getCurrentItem() - 1);
        assertEquals(29, dayWheel.getViewAdapter().getItemsCount());
        assertEquals("2020-02-28", picker.getSelectedBirthday());
    }

    @Test
    public void aBirthdayInAnotherFormShowsToday() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The extra time part does not match yyyy-MM-dd, so the picker falls back to today.
        DialogSelectedBirthdayFragment picker = DialogSelectedBirthdayFragment.newInstance("生日", "2019-01-31 08:00:00");
        picker.show(activity.getSupportFragmentManager(), "birthday");
        shadowOf(Looper.getMainLooper()).idle();
        // Today is formatted with the default locale, as the picker presumably formats it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), picker.getSelectedBirthday());
    }
}
