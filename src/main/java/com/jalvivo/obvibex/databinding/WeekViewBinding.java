/*
 * Inflates the week_view layout and keeps its previous, next and title views, found by id once, in
 * final fields.
 */
package com.jalvivo.obvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The binding of layout week_view, as the data binding compiler generates it: a field a view with an id.
 */
public final class WeekViewBinding extends ViewDataBinding {
    public final View previousButton;
    public final View nextButton;
    public final TextSwitcher titleSwitcher;

    private WeekViewBinding(View root) {
        super(root);
        previousButton = root.findViewById(R.id.previousButton);
        nextButton = root.findViewById(R.id.nextButton);
        titleSwitcher = root.findViewById(R.id.titleSwitcher);
    }

    public static WeekViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.week_view, parent, attachToParent);
        // With attaching, inflate returns the parent rather than the new view, so the binding
        // takes the parent's last child, the layout just added. For example, a parent with two
        // children then has three, and index 2 is read. parent must be non-null in that case.
        return new WeekViewBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
