/*
 * Declares a purchase screen variant reusing PurchasesFragment with its own layout.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase

import com.jalvivo.obvibex.common.architecture.view.ABPurchaseView
import com.jalvivo.workoutme.R

class VariantAPurchaseFragment : PurchasesFragment(R.layout.varian_a_purchases_fragment), ABPurchaseView
