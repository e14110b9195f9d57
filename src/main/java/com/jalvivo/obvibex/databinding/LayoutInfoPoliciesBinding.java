package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout layout_info_policies (included by activity_info), as the data binding
 * compiler generates it: a field a view with an id.
 */
public final class LayoutInfoPoliciesBinding extends ViewDataBinding {
    public final android.widget.TextView tvTermsIntro;
    public final android.widget.TextView tvTerms;
    public final android.widget.TextView tvBillingTerms;
    public final android.widget.TextView tvPrivacyPolicy;

    private LayoutInfoPoliciesBinding(View root) {
        super(root);
        tvTermsIntro = root.findViewById(R.id.tvTermsIntro);
        tvTerms = root.findViewById(R.id.tvTerms);
        tvBillingTerms = root.findViewById(R.id.tvBillingTerms);
        tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
    }

    public static LayoutInfoPoliciesBinding bind(View root) {
        return new LayoutInfoPoliciesBinding(root);
    }
}
