/*
 * Holds the views of one already inflated scheduling layout, looked up once by id when bind wraps
 * its root. The constructor runs every lookup in a fixed sequence and stores each result in a
 * final field, so callers read the views directly afterwards with no further searching. Nothing
 * here inflates a layout: the caller must pass a root whose hierarchy holds these ids.
 */
package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_scheduling (class name SchedulingBinding), as the data binding compiler
 * generates it: a field a view with an id.
 */
public final class SchedulingBinding extends ViewDataBinding {
    public final android.widget.LinearLayout daysSelector;
    public final android.widget.LinearLayout daysPicker;
    public final android.widget.TextView timeText;
    public final android.view.View colorIndicator;
    public final android.view.View submitButton;
    public final android.view.View doneButton;
    /**
     * The option rows come in eight pairs, first through seventh and then last, each a
     * LinearLayout row with its own RadioButton.
     */
    public final android.widget.LinearLayout firstOption;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.LinearLayout secondOption;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.LinearLayout thirdOption;
    public final android.widget.RadioButton thirdRadio;
    public final android.widget.LinearLayout fourthOption;
    public final android.widget.RadioButton fourthRadio;
    public final android.widget.LinearLayout fifthOption;
    public final android.widget.RadioButton fifthRadio;
    public final android.widget.LinearLayout sixthOption;
    public final android.widget.RadioButton sixthRadio;
    public final android.widget.LinearLayout seventhOption;
    public final android.widget.RadioButton seventhRadio;
    public final android.widget.LinearLayout lastOption;
    public final android.widget.RadioButton lastRadio;
    /**
     * Day label fields exist only for the third through seventh rows; the first, second and last
     * rows have none here.
     */
    public final android.widget.TextView thirdDayLabel;
    public final android.widget.TextView fourthDayLabel;
    public final android.widget.TextView fifthDayLabel;
    public final android.widget.TextView sixthDayLabel;
    public final android.widget.TextView seventhDayLabel;

    /**
     * findViewById searches the root and all its descendants and returns null when no view has the
     * id, so any field can be null if the layout lacks it. A view whose class does not match the
     * field's declared type throws ClassCastException at its assignment, and the binding is never
     * built.
     */
    private SchedulingBinding(View root) {
        super(root);
        daysSelector = root.findViewById(R.id.daysSelector);
        daysPicker = root.findViewById(R.id.daysPicker);
        timeText = root.findViewById(R.id.timeText);
        colorIndicator = root.findViewById(R.id.colorIndicator);
        submitButton = root.findViewById(R.id.submitButton);
        doneButton = root.findViewById(R.id.doneButton);
        firstOption = root.findViewById(R.id.firstOption);
        firstRadio = root.findViewById(R.id.firstRadio);
        secondOption = root.findViewById(R.id.secondOption);
        secondRadio = root.findViewById(R.id.secondRadio);
        thirdOption = root.findViewById(R.id.thirdOption);
        thirdRadio = root.findViewById(R.id.thirdRadio);
        fourthOption = root.findViewById(R.id.fourthOption);
        fourthRadio = root.findViewById(R.id.fourthRadio);
        fifthOption = root.findViewById(R.id.fifthOption);
        fifthRadio = root.findViewById(R.id.fifthRadio);
        sixthOption = root.findViewById(R.id.sixthOption);
        sixthRadio = root.findViewById(R.id.sixthRadio);
        seventhOption = root.findViewById(R.id.seventhOption);
        seventhRadio = root.findViewById(R.id.seventhRadio);
        lastOption = root.findViewById(R.id.lastOption);
        lastRadio = root.findViewById(R.id.lastRadio);
        thirdDayLabel = root.findViewById(R.id.thirdDayLabel);
        fourthDayLabel = root.findViewById(R.id.fourthDayLabel);
        fifthDayLabel = root.findViewById(R.id.fifthDayLabel);
        sixthDayLabel = root.findViewById(R.id.sixthDayLabel);
        seventhDayLabel = root.findViewById(R.id.seventhDayLabel);
    }

    /**
     * Each call repeats every lookup and returns a new binding, so binding the same root twice
     * gives two distinct objects over the same views.
     */
    public static SchedulingBinding bind(View root) {
        return new SchedulingBinding(root);
    }
}
