/*
 * Lets the user choose a day and a time for the workout passed in the intent, using a data-binding
 * layout. The presenter keeps the selections. Day rows and their radio buttons report through
 * selectDay, the time picker result returns through showTimeSelected, and the submit and done
 * buttons go to the presenter. The presenter may answer with showTime, setIndicatorColor,
 * showFutureTimeError or closeScreen. scheduleDialogHelper is released both on done and on back.
 */
package com.jalvivo.obvibex.presentation.view.scheduling;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvivo.obvibex.databinding.SchedulingBinding;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.workoutme.R;

import java.util.Calendar;
import java.util.Date;

public class SchedulingActivity extends BaseActivity implements SchedulingView, TimePickerFragment.OnTimeSelectedListener {

    /**
     * Set in onCreate by DataBindingUtil, so every method that touches a view must run after that.
     */
    private SchedulingBinding binding;
    /**
     * Loaded once in onCreate. An am/pm flag of 0 maps to amLabel and any other value maps to
     * pmLabel.
     */
    private String amLabel, pmLabel;

    /**
     * Both fields are filled by getComponent().inject(this) at the start of onCreate.
     */
    SchedulingPresenter presenter;
    ScheduleDialogHelper scheduleDialogHelper;

    /**
     * The workout travels as a Parcelable under "currentWorkoutVm", the same key onCreate reads
     * back.
     */
    public static Intent newIntent(Activity activity, WorkoutVm workoutVm) {
        Intent intent = new Intent(activity, SchedulingActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("currentWorkoutVm", workoutVm);
        intent.putExtras(args);
        return intent;
    }

    private void onDoneClicked(View v) {
        // The dialog helper is released before the presenter finishes the flow.
        scheduleDialogHelper.release();
        presenter.done();
    }

    /**
     * Checks only the tapped radio and unchecks the rest. The last option maps to day -1 and every
     * other option maps to its index; with eight options, position 7 gives selectDay(-1) and
     * position 2 gives selectDay(2).
     */
    private void onDayOptionClicked(LinearLayout[] options, int position, RadioButton[] radios, View view) {
        for (int i = 0; i < options.length; i++) {
            if (position == i) {
                if (i == options.length - 1) {
                    presenter.selectDay(-1);
                } else {
                    presenter.selectDay(i);
                }
                radios[i].setChecked(true);
            } else {
                radios[i].setChecked(false);
            }
        }
    }

    private void onSubmitClicked(View v) {
        presenter.submit();
    }

    /**
     * Used for taps on a whole row, with the same index mapping and radio update as a tap on a
     * radio button.
     */
    private void onRepeatOptionClicked(LinearLayout[] options, int position, RadioButton[] radios, View view) {
        for (int i = 0; i < options.length; i++) {
            if (position == i) {
                if (i == options.length - 1) {
                    presenter.selectDay(-1);
                } else {
                    presenter.selectDay(i);
                }
                radios[i].setChecked(true);
            } else {
                radios[i].setChecked(false);
            }
        }
    }

    private void onTimeClicked(View v) {
        showTimePicker();
    }

    private void onDaysClicked(View v) {
        showDaysPicker();
    }

    private void showDaysPicker() {
        // Hides the day selector and shows the day picker in its place.
        binding.daysPicker.setVisibility(View.VISIBLE);
        binding.daysSelector.setVisibility(View.GONE);
    }

    // Two weeks of names, so offsets past Saturday still land on a valid day
    private int[] dayNames = new int[]{R.string.scheduling_sunday,
            R.string.scheduling_monday,
            R.string.scheduling_tuesday,
            R.string.scheduling_wednesday,
            R.string.scheduling_thursday,
            R.string.scheduling_friday,
            R.string.scheduling_saturday,
            R.string.scheduling_sunday,
            R.string.scheduling_monday,
            R.string.scheduling_tuesday,
            R.string.scheduling_wednesday,
            R.string.scheduling_thursday,
            R.string.scheduling_friday,
            R.string.scheduling_saturday
    };

    /**
     * Labels the third to seventh options with the days two to six days ahead; the first two
     * options are not set here. For example, on Wednesday DAY_OF_WEEK is 4, so the third label
     * uses index 5 (Friday) and the seventh uses index 9 (Monday). On Saturday, 7, the highest
     * index is 12, which is still inside the array.
     */
    private void setupDayLabels() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        // DAY_OF_WEEK starts at 1 for Sunday, so day + 1 is the day after tomorrow
        int day = c.get(Calendar.DAY_OF_WEEK);
        binding.thirdDayLabel.setText(dayNames[day + 1]);
        binding.fourthDayLabel.setText(dayNames[day + 2]);
        binding.fifthDayLabel.setText(dayNames[day + 3]);
        binding.sixthDayLabel.setText(dayNames[day + 4]);
        binding.seventhDayLabel.setText(dayNames[day + 5]);
    }

    /**
     * The eight rows and the eight radios are matched by array position, and that position is what
     * onDayOptionClicked and onRepeatOptionClicked pass on to selectDay.
     */
    private void setupDayListeners() {
        LinearLayout[] options = new LinearLayout[]{binding.firstOption, binding.secondOption, binding.thirdOption, binding.fourthOption,
                binding.fifthOption, binding.sixthOption, binding.seventhOption, binding.lastOption};
        RadioButton[] radios = new RadioButton[] {binding.firstRadio, binding.secondRadio, binding.thirdRadio, binding.fourthRadio,
                binding.fifthRadio, binding.sixthRadio, binding.seventhRadio, binding.lastRadio};
        for (int i = 0; i < options.length; i++) {
            // A copy of the loop index that the lambdas can capture, since they cannot capture i
            // itself.
            int position = i;
            options[i].setOnClickListener(view -> onRepeatOptionClicked(options, position, radios, view));
            radios[i].setOnClickListener(view -> onDayOptionClicked(options, position, radios, view));
        }
    }

    private void selectDefaultRepeat() {
        // Checks the second option and selects day 1, which matches the index mapping used by the
        // click handlers.
        binding.secondRadio.setChecked(true);
        presenter.selectDay(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used below.
        getComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scheduling);
        amLabel = getString(R.string.scheduling_am);
        pmLabel = getString(R.string.scheduling_pm);
        presenter.attachView(this);
        // The presenter is attached before it gets the workout, so it can call back into this view
        // while it sets up.
        presenter.setWorkout((WorkoutVm) getIntent().getParcelableExtra("currentWorkoutVm"));
        setupDayLabels();
        setupDayListeners();
        binding.daysSelector.setOnClickListener(view -> onDaysClicked(view));
        binding.timeText.setOnClickListener(view -> onTimeClicked(view));
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(view));
        binding.doneButton.setOnClickListener(view -> onDoneClicked(view));
        // The default is selected after the listeners and labels are in place.
        selectDefaultRepeat();

    }

    private void showTimePicker() {
        // The presenter's am/pm flag, 0 for am, picks the label passed to the picker.
        int am = presenter.getAmPm();
        TimePickerFragment.newInstance(presenter.getHour(), presenter.getMinute(), am == 0 ? amLabel : pmLabel)
                .show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @Override
    public void showTime(String hour, String minute, int am) {
        binding.timeText.setText(getString(R.string.scheduling_time_format,
                hour, minute, am == 0 ? amLabel : pmLabel));
    }

    @Override
    public void showTimeSelected(String hour, String minute, String am) {
        binding.timeText.setText(getString(R.string.scheduling_time_format,
                hour, minute, am));
        // Turns the label back into a flag by comparing it with amLabel: a match gives 0, and any
        // other string gives 1.
        presenter.setTime(hour, minute, amLabel.equals(am) ? 0 : 1);
    }

    @Override
    public void setIndicatorColor(int color) {
        binding.colorIndicator.setBackgroundColor(color);
    }

    @Override
    public BasePresenter getMvpPresenter() {
        return presenter;
    }

    @Override
    public void showFutureTimeError() {
        // The message is fixed English text rather than a string resource.
        Toast.makeText(this, "Choose future time", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The helper is released before super.onBackPressed, which may finish the activity.
        scheduleDialogHelper.release();
        super.onBackPressed();
    }
}
