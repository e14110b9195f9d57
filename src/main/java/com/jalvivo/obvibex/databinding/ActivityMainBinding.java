/*
 * Gives the main screen's code direct fields for six views of its layout, each looked up by id
 * once when bind wraps an inflated root.
 */
package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_main, as the data binding compiler generates it: a field a view with an id.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View profileActions;
    public final View addButton;
    public final View primaryButton;
    public final View progressIndicator;
    public final BottomNavigationView bottomNavigation;

    /**
     * findViewById's result is cast to each field's declared type, so a view of another class
     * under the toolbar or bottomNavigation id fails here with ClassCastException, and a missing
     * id leaves its field null.
     */
    private ActivityMainBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        profileActions = root.findViewById(R.id.profileActions);
        addButton = root.findViewById(R.id.addButton);
        primaryButton = root.findViewById(R.id.primaryButton);
        progressIndicator = root.findViewById(R.id.progressIndicator);
        bottomNavigation = root.findViewById(R.id.bottomNavigation);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
