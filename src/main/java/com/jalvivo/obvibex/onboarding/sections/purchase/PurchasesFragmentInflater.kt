/*
 * Inflates and binds the purchases layout, adding the view to the parent only when asked. The
 * purchases fragment uses it as its binding inflater.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvivo.obvibex.onboarding.databinding.PurchasesFragmentBinding
import com.jalvivo.workoutme.R

internal object PurchasesFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, PurchasesFragmentBinding> {

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PurchasesFragmentBinding {
        val layoutResourceId = R.layout.purchases_fragment
        // Inflated without attaching, so the explicit addView below decides the attachment.
        val view: View = inflater.inflate(layoutResourceId, parent, false)
        return if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent!!.addView(view)
            PurchasesFragmentBinding.bind(view)
        } else {
            PurchasesFragmentBinding.bind(view)
        }
    }
}
