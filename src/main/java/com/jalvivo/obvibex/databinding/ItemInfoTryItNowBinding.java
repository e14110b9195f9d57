package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout item_info_try_it_now (included by activity_info), as the data binding
 * compiler generates it: a field a view with an id.
 */
public final class ItemInfoTryItNowBinding extends ViewDataBinding {
    public final android.widget.LinearLayout btnTryIts;

    private ItemInfoTryItNowBinding(View root) {
        super(root);
        btnTryIts = root.findViewById(R.id.btnTryIts);
    }

    public static ItemInfoTryItNowBinding bind(View root) {
        return new ItemInfoTryItNowBinding(root);
    }
}
