package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_info (class name InfoBinding), as the data binding compiler
 * generates it: a field a view with an id, an included layout's binding for each include.
 */
public final class InfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ItemInfoAdvantageBinding itemEasyCancel;
    public final ItemInfoAdvantageBinding itemNoFees;
    public final ItemInfoAdvantageBinding itemJustTry;
    public final ItemInfoTryItNowBinding itemTryItNow;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final LayoutInfoPoliciesBinding policiesLayout;

    private InfoBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        itemEasyCancel = ItemInfoAdvantageBinding.bind(root.findViewById(R.id.itemEasyCancel));
        itemNoFees = ItemInfoAdvantageBinding.bind(root.findViewById(R.id.itemNoFees));
        itemJustTry = ItemInfoAdvantageBinding.bind(root.findViewById(R.id.itemJustTry));
        itemTryItNow = ItemInfoTryItNowBinding.bind(root.findViewById(R.id.itemTryItNow));
        recycler = root.findViewById(R.id.recycler);
        policiesLayout = LayoutInfoPoliciesBinding.bind(root.findViewById(R.id.policiesLayout));
    }

    public static InfoBinding bind(View root) {
        return new InfoBinding(root);
    }
}
