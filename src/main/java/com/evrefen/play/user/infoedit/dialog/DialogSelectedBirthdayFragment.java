/*
 * Shows a bottom-anchored dialog with three wheels for picking the year, month and day of a
 * birthday, and returns the choice as a zero-padded year-month-day string. newInstance stores the
 * title and starting birthday in the arguments, and onCreate reads them back. onViewCreated finds
 * the wheels, wires the buttons and fills the wheels through initWheels. onActivityCreated then
 * registers change listeners and installs the day adapter kept in wheelAdapter. When the year or
 * month wheel moves, onChanged calls updateDays, which parses year and month back out of the wheel
 * labels and resizes the day list.
 */
package com.evrefen.play.user.infoedit.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralefen.utils.NumberUtils;
import com.bralefen.wheel.widget.OnWheelChangedListener;
import com.bralefen.wheel.widget.WheelView;
import com.bralefen.wheel.widget.adapters.ArrayWheelAdapter;
import com.evrefen.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DialogSelectedBirthdayFragment extends DialogFragment implements OnWheelChangedListener {

    private String dialogTitle;
    private String birthday;
    private WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Day wheel adapter installed in onActivityCreated; updateDays refills its items, so it must
     * exist before any wheel change is handled.
     */
    private ArrayWheelAdapter<String> wheelAdapter;

    /**
     * Year, month (1 to 12) and day of month currently chosen; initWheels sets all three, and
     * updateDays refreshes year and month from the wheels.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private View.OnClickListener confirmClickListener;

    /**
     * Suffixes appended to every wheel label; parsing code cuts each label at its suffix to
     * recover the number, so labels must keep this form.
     */
    public static final String DAY_SUFFIX = "日";
    public static final String YEAR_SUFFIX = "年";
    public static final String MONTH_SUFFIX = "月";

    /**
     * Arguments are kept when the fragment is re-created, unlike constructor parameters, so the
     * title and birthday travel in the Bundle.
     */
    public static DialogSelectedBirthdayFragment newInstance(String dialogTitle, String birthday) {
        DialogSelectedBirthdayFragment f = new DialogSelectedBirthdayFragment();

        Bundle args = new Bundle();
        args.putString("dialogTitle", dialogTitle);
        args.putString("birthday", birthday);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UserMiniDialog);
        dialogTitle = getArguments().getString("dialogTitle");
        birthday = getArguments().getString("birthday");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_selected_birthday_view, container, false);

        // A very large minimum width makes the content as wide as the dialog window allows.
        view.setMinimumWidth(10000);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        yearWheel = (WheelView) view.findViewById(R.id.id_year);
        monthWheel = (WheelView) view.findViewById(R.id.id_month);
        dayWheel = (WheelView) view.findViewById(R.id.id_day);

        TextView cancelTV = (TextView) view.findViewById(R.id.tv_cancel);
        cancelTV.setOnClickListener(new CancelClickListener(DialogSelectedBirthdayFragment.this));

        TextView confirmTV = (TextView) view.findViewById(R.id.tv_confirm);
        // The confirm listener is attached only here, so setConfirmClickListener must be called
        // before the view is created; a null listener leaves the button without a handler.
        if (confirmClickListener != null) {
            confirmTV.setOnClickListener(confirmClickListener);
        }

        initWheels();

        // Anchors the dialog window to the bottom of the screen at zero horizontal offset, then
        // applies the changed attributes to the dialog.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        getDialog().onWindowAttributesChanged(lp);

        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are added only after initWheels has set the starting positions; updateDays
        // relies on wheelAdapter, which is null until it is assigned just below.
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
        // Builds a fresh day adapter sized for the selected year and month, replacing the one
        // initWheels installed; updateDays later refills this adapter.
        int maxDays = getDaysInMonth(selectedYear, selectedMonth);
        String[] arrays = createDayList(maxDays).toArray(new String[0]);
        wheelAdapter = new ArrayWheelAdapter<String>(getActivity(), arrays);
        wheelAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
        wheelAdapter.setItemTextResource(R.id.text_center);
        dayWheel.setViewAdapter(wheelAdapter);
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
        // Only year and month decide how many days exist, so changes on the day wheel are ignored.
        if (wheelView == yearWheel || wheelView == monthWheel) {
            updateDays();
        }
    }

    private void updateDays() {
        // Reads year and month from the label text rather than the index; for example "3月" is cut
        // before its suffix and parsed to 3.
        int indexY = yearWheel.getCurrentItem();
        String seletYearStr = ((ArrayWheelAdapter) yearWheel.getViewAdapter()).getItemText(indexY).toString();
        selectedYear = Integer.parseInt(seletYearStr.substring(0, seletYearStr.indexOf(YEAR_SUFFIX)));

        int indexM = monthWheel.getCurrentItem();
        String seletMonthStr = ((ArrayWheelAdapter) monthWheel.getViewAdapter()).getItemText(indexM).toString();
        selectedMonth = Integer.parseInt(seletMonthStr.substring(0, seletMonthStr.indexOf(MONTH_SUFFIX)));

        // Example: moving to February of a non-leap year gives 28 labels, so a day wheel at index
        // 30 (31日) is pulled back to index 27 (28日).
        int maxDays = getDaysInMonth(selectedYear, selectedMonth);
        String[] arrays = createDayList(maxDays).toArray(new String[0]);
        wheelAdapter.setItems(arrays);
        // Redraws the day wheel so the new item count and labels appear.
        dayWheel.invalidateWheel(true);

        if (dayWheel.getCurrentItem() >= arrays.length) {
            dayWheel.setCurrentItem(arrays.length - 1);
        }

    }

    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Defaults to today, then takes the stored birthday if it has three parts. A non-numeric part
     * leaves today in place.
     */
    private void initWheels() {

        // Today is split into numbers from a yyyy-MM-dd string; the current year also becomes the
        // top of the year list.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String now = sdf.format(new Date());
        String[] nows = now.split("-");
        int currentY = Integer.parseInt(nows[0]);
        int currentM = Integer.parseInt(nows[1]);
        int currentD = Integer.parseInt(nows[2]);

        selectedYear = currentY;
        selectedMonth = currentM;
        selectedDay = currentD;

        String[] yearArray = createYearList(currentY).toArray(new String[0]);
        ArrayWheelAdapter<String> yearAdapter = new ArrayWheelAdapter<String>(getActivity(), yearArray);
        yearAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
        yearAdapter.setItemTextResource(R.id.text_center);
        yearWheel.setViewAdapter(yearAdapter);

        String[] monthArray = createMonthList().toArray(new String[0]);
        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<String>(getActivity(), monthArray);
        monthAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
        monthAdapter.setItemTextResource(R.id.text_center);
        monthWheel.setViewAdapter(monthAdapter);

        int maxDays = getDaysInMonth(currentY, currentM);

        String[] dayArray = createDayList(maxDays).toArray(new String[0]);
        ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<String>(getActivity(), dayArray);
        dayAdapter.setItemResource(R.layout.wheel_text_address_center_layout);
        dayAdapter.setItemTextResource(R.id.text_center);
        dayWheel.setViewAdapter(dayAdapter);

        yearWheel.setVisibleItems(5);
        monthWheel.setVisibleItems(5);
        dayWheel.setVisibleItems(5);

        // Only a non-empty birthday with exactly three dash-separated parts is used, and the
        // fields change only after all three parts parse, so a partial failure changes none of
        // them.
        if (!TextUtils.isEmpty(birthday) && birthday.split("-") != null && birthday.split("-").length == 3) {
            String[] userBirthday = birthday.split("-");
            try {
                int userY = Integer.parseInt(userBirthday[0]);
                int userM = Integer.parseInt(userBirthday[1]);
                int userD = Integer.parseInt(userBirthday[2]);
                selectedYear = userY;
                selectedMonth = userM;
                selectedDay = userD;
            } catch (NumberFormatException e) {
                // Other forms are ignored, and today stays selected.
            }
        }

        // years are listed newest first
        yearWheel.setCurrentItem(currentY - selectedYear);
        // Month labels start with 1月 at index 0, so month m sits at index m - 1.
        monthWheel.setCurrentItem(selectedMonth - 1);
        // Resizes the day list for the chosen year and month before positioning it, so a day such
        // as 29 in a leap February has an item to land on; day d sits at index d - 1.
        dayAdapter.setItems(createDayList(getDaysInMonth(selectedYear, selectedMonth)).toArray(new String[0]));
        dayWheel.setCurrentItem(selectedDay - 1);
    }


    /**
     * Labels run from currentY down to 1900 inclusive, each with the year suffix, so an index
     * equals currentY minus that year.
     */
    private ArrayList<String> createYearList(int currentY) {
        ArrayList<String> list = new ArrayList<>();

        for (int index = currentY; index >= 1900; index--) {
            list.add(index + YEAR_SUFFIX);
        }

        return list;
    }

    private ArrayList<String> createMonthList() {
        ArrayList<String> list = new ArrayList<>();

        for (int index = 1; index <= 12; index++) {
            list.add(index + MONTH_SUFFIX);
        }

        return list;
    }

    /**
     * Labels run from 1日 through maxDays日; a maxDays of zero or below yields an empty list.
     */
    private ArrayList<String> createDayList(int maxDays) {
        ArrayList<String> list = new ArrayList<>();

        for (int index = 1; index <= maxDays; index++) {
            list.add(index + DAY_SUFFIX);
        }

        return list;
    }

    /**
     * Century years are leap only when divisible by 400, other years when divisible by 4; 2000 is
     * leap, 1900 is not.
     */
    private boolean isLeapYear(int year) {
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * Month is 1-based; February follows the leap rule, the seven 31-day months are listed, and
     * any other value, including out-of-range ones, gives 30.
     */
    private int getDaysInMonth(int year, int month) {
        if (month == 2) {
            return isLeapYear(year) ? 29 : 28;
        } else if (month == 1 || month == 3 || month == 5
                || month == 7 || month == 8 || month == 10
                || month == 12) {
            return 31;
        } else {
            return 30;
        }
    }

    /**
     * Builds the result from the labels the wheels currently show, not from the selected fields.
     * Month and day below 10 get a leading zero, so 1995年, 3月 and 7日 give 1995-03-07.
     */
    public String getSelectedBirthday() {

        int indexY = yearWheel.getCurrentItem();
        String seletYearStr = ((ArrayWheelAdapter) yearWheel.getViewAdapter()).getItemText(indexY).toString();
        String selectedYear = seletYearStr.substring(0, seletYearStr.indexOf(YEAR_SUFFIX));

        int indexM = monthWheel.getCurrentItem();
        String seletMonthStr = ((ArrayWheelAdapter) monthWheel.getViewAdapter()).getItemText(indexM).toString();
        String selectedMonth = seletMonthStr.substring(0, seletMonthStr.indexOf(MONTH_SUFFIX));

        if (NumberUtils.parseInt(selectedMonth, 1) < 10 && !selectedMonth.startsWith("0")) {
            selectedMonth = "0" + selectedMonth;
        }

        int indexD = dayWheel.getCurrentItem();
        String seletDayStr = ((ArrayWheelAdapter) dayWheel.getViewAdapter()).getItemText(indexD).toString();
        String selectedDay = seletDayStr.substring(0, seletDayStr.indexOf(DAY_SUFFIX));

        if (NumberUtils.parseInt(selectedDay, 1) < 10 && !selectedDay.startsWith("0")) {
            selectedDay = "0" + selectedDay;
        }

        return selectedYear + "-" + selectedMonth + "-" + selectedDay;

    }

}
