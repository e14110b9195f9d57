package com.jalvivo.obvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The binding of layout day_item, as the data binding compiler generates it: its root, the day title.
 */
public final class DayItemBinding extends ViewDataBinding {

    private DayItemBinding(View root) {
        super(root);
    }

    public static DayItemBinding inflate(LayoutInflater inflater) {
        return new DayItemBinding(inflater.inflate(R.layout.day_item, null, false));
    }
}
