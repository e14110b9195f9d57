package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout item_info_advantage (included by activity_info), as the data binding
 * compiler generates it: a field a view with an id.
 */
public final class ItemInfoAdvantageBinding extends ViewDataBinding {
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvDesc;

    private ItemInfoAdvantageBinding(View root) {
        super(root);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvDesc = root.findViewById(R.id.tvDesc);
    }

    public static ItemInfoAdvantageBinding bind(View root) {
        return new ItemInfoAdvantageBinding(root);
    }
}
