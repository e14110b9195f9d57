/*
 * Shows one week as a strip with a "first day – last day" title, and lets the user page forward
 * and back a whole week at a time. Each move goes through goToNextWeek or goToPreviousWeek. These
 * snap the shared calendar to Sunday, shift it seven days and hand the new instant to
 * updateWeekDates. That method rebuilds the seven day timestamps, reports them to the listener,
 * then refreshes the animated title and the previous button. Every step reuses the one Calendar
 * instance and resets it with setTimeInMillis first, so no method depends on the state another
 * left behind.
 */
package com.jalvivo.obvibex.presentation.view.food.week;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalvivo.obvibex.databinding.DayItemBinding;
import com.jalvivo.obvibex.databinding.WeekViewBinding;
import com.jalvivo.obvibex.data.utils.WeekDateUtils;
import com.jalvivo.workoutme.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeekView extends RelativeLayout {
    /**
     * Holds seven ascending timestamps, Sunday first, each keeping the time of day of
     * weekStartMillis. A new list replaces it on every update, so a list obtained earlier from
     * getWeekDates keeps the old week.
     */
    private List<Long> weekDates = new ArrayList<>();
    private WeekViewListener listener;
    /**
     * An instant somewhere inside the shown week, not necessarily its start. At first it is the
     * current time; after paging it is the Sunday reached by the seven-day shift.
     */
    private long weekStartMillis;
    /**
     * Stays 0 until the first page move, and updateTitle relies on that to show the first title
     * without animation.
     */
    private long previousWeekStartMillis;

    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private List<Integer> weekDays;

    private WeekViewBinding binding;

    public WeekView(Context context) {
        super(context);
        initView();
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public List<Long> getWeekDates() {
        return weekDates;
    }

    public void setListener(WeekViewListener listener) {
        this.listener = listener;
    }

    private void initView() {
        Locale locale = Locale.getDefault();
        dateFormat = new SimpleDateFormat("MMM d", locale);
        // Inflated with attach true, so the buttons and switcher exist inside this layout before
        // their listeners are set below.
        binding = WeekViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.previousButton.setOnClickListener(this::onPreviousWeekClicked);
        binding.nextButton.setOnClickListener(this::onNextWeekClicked);
        binding.titleSwitcher.setFactory(this::createDayView);

        calendar = Calendar.getInstance(locale);
        // Forcing Sunday as the first day keeps weekDays in order from the week's first day to its
        // last in every locale.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK));
        weekDays = Arrays.asList(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY);

        // No listener can have been set yet at this point, so this first computation is not
        // reported to one; a caller that needs the initial week reads getWeekDates.
        weekStartMillis = System.currentTimeMillis();
        updateWeekDates();
    }

    private void updateWeekDates() {
        calendar.setTimeInMillis(weekStartMillis);

        weekDates = new ArrayList<>();
        for (Integer calendarDay : weekDays) {
            // Setting DAY_OF_WEEK moves within the week that contains weekStartMillis and keeps
            // hours and minutes. For example, from a Wednesday at 10:00 it yields Sunday 10:00
            // through Saturday 10:00.
            calendar.set(Calendar.DAY_OF_WEEK, calendarDay);
            weekDates.add(calendar.getTimeInMillis());
            Collections.sort(weekDates);
        }

        // The listener receives the new dates before the title and the button are updated.
        if (listener != null) {
            listener.onWeekChanged(weekDates);
        }
        updateTitle();
        updateVisibility();
    }

    // Hides the previous-week button while the shown week is the current one.
    private void updateVisibility() {
        // Both instants are snapped to Sunday, so any two days of the same week compare as the
        // same start, whatever their time of day.
        calendar.setTimeInMillis(weekStartMillis);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        long selectedWeekStart = calendar.getTimeInMillis();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        long currentWeekStart = calendar.getTimeInMillis();

        boolean sameAsCurrentWeek = WeekDateUtils.isSameDay(calendar, selectedWeekStart, currentWeekStart);

        // Only the previous button is toggled; the next button stays visible for every week.
        binding.previousButton.setVisibility(sameAsCurrentWeek ? GONE : View.VISIBLE);
    }

    private void updateTitle() {
        String dateFormatted = dateFormat.format(weekDates.get(0));
        String endDateFormatted = dateFormat.format(weekDates.get(weekDates.size() - 1));

        // Paging forward gives a larger start, so the new title slides in from the right. The very
        // first call also takes this branch, because previousWeekStartMillis is still 0.
        boolean rightToLeftAnim = weekStartMillis > previousWeekStartMillis;
        binding.titleSwitcher.setInAnimation(getContext(), rightToLeftAnim ? R.anim.enter_from_right : R.anim.enter_from_left);
        binding.titleSwitcher.setOutAnimation(getContext(), rightToLeftAnim ? R.anim.exit_to_left : R.anim.exit_to_right);

        // With no earlier week, setCurrentText shows the title at once, with no in or out
        // animation; every later update goes through setText and animates.
        if (previousWeekStartMillis == 0L) {
            binding.titleSwitcher.setCurrentText(getContext().getString(R.string.food_week_title, dateFormatted, endDateFormatted));
        } else {
            binding.titleSwitcher.setText(getContext().getString(R.string.food_week_title, dateFormatted, endDateFormatted));
        }
    }

    private void goToNextWeek() {
        // onNextWeek fires before the week changes, so getWeekDates still returns the old week at
        // that moment; onWeekChanged follows with the new one.
        if (listener != null) listener.onNextWeek();
        calendar.setTimeInMillis(weekStartMillis);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // Snaps to the week's first day, then moves ahead seven calendar days, keeping the
        // time of day of weekStartMillis.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        // The old start is saved before it is overwritten, so updateTitle can pick the slide
        // direction.
        previousWeekStartMillis = weekStartMillis;
        weekStartMillis = calendar.getTimeInMillis();
        updateWeekDates();
    }

    private void goToPreviousWeek() {
        if (listener != null) listener.onPreviousWeek();
        calendar.setTimeInMillis(weekStartMillis);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // Moves back seven calendar days, keeping the time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        previousWeekStartMillis = weekStartMillis;
        weekStartMillis = calendar.getTimeInMillis();
        updateWeekDates();
    }

    /**
     * Factory for the title switcher's child views; each one is a freshly inflated day item with
     * no parent.
     */
    private View createDayView() {
        return DayItemBinding.inflate(LayoutInflater.from(getContext())).getRoot();
    }

    private void onPreviousWeekClicked(View v) {
        goToPreviousWeek();
    }

    private void onNextWeekClicked(View v) {
        goToNextWeek();
    }
}
