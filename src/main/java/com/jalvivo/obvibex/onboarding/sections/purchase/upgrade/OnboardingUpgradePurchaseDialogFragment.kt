/*
 * Shows the upgrade-plan choice as an AlertDialog built from dialog_purchase_upgrade and reports
 * the user's choice and the dismissal to an injected OnboardingUpgradePurchaseViewModel.
 * onCreateDialog inflates the layout into layoutView, and onCreateView returns that same view, so
 * the dialog has to be built before the view is requested. Once the view exists, it observes
 * state, sends ScreenOpened, and binds the yearly and monthly buttons when UpgradeOptions arrives.
 */
package com.jalvivo.obvibex.onboarding.sections.purchase.upgrade

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.core.injection.marker.ViewModelHost
import com.jalvivo.obvibex.core.injection.viewmodel.ViewModelFactory
import com.jalvivo.obvibex.onboarding.R
import com.jalvivo.obvibex.onboarding.sections.PurchaseViewState
import com.jalvivo.obvibex.onboarding.sections.actions.UpgradeDialogDismissed
import com.jalvivo.obvibex.onboarding.sections.actions.UpgradePlanSelected
import com.jalvivo.obvibex.onboarding.sections.events.ScreenOpened
import com.jalvivo.obvibex.purchases.model.PlanItem
import javax.inject.Inject
import javax.inject.Provider

class OnboardingUpgradePurchaseDialogFragment :
    DialogFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingUpgradePurchaseViewModel>

    private val viewModel: OnboardingUpgradePurchaseViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[OnboardingUpgradePurchaseViewModel::class.java]
    }

    /**
     * Shared state: onCreateDialog inflates it, and onCreateView hands the same instance to the
     * fragment.
     */
    private lateinit var layoutView: View

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DialogFragment builds its dialog while it obtains the layout inflater, before
        // onCreateView, so layoutView is already set here.
        return layoutView
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        layoutView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_purchase_upgrade, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(layoutView)
        val dialog = builder.create()
        dialog.window?.let {
            // Color value 0 is fully transparent, so only the layout's own background shows behind
            // the content.
            it.setBackgroundDrawable(ColorDrawable(0))
            // Keep the activity's system UI flags while the dialog is shown
            activity?.window?.decorView?.systemUiVisibility?.let { systemUiVisibility ->
                it.decorView.systemUiVisibility = systemUiVisibility
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal of the dialog, whatever closed it.
        viewModel.actions.dispatch(UpgradeDialogDismissed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) { state -> bindState(state) }
        // ScreenOpened is sent after observe so that any state it produces is delivered to
        // bindState.
        viewModel.onAction(ScreenOpened)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun bindState(state: PurchaseViewState) {
        when (state) {
            is PurchaseViewState.UpgradeOptions -> {
                // The listeners are set again on each UpgradeOptions, so taps always use the items
                // from the latest state.
                requireView().findViewById<TextView>(R.id.btnYearly)
                    .setOnClickListener { onItemSelected(state.yearlyItem) }
                requireView().findViewById<TextView>(R.id.btnMonthly)
                    .setOnClickListener { onItemSelected(state.monthlyItem) }
            }
            else -> {
            }
        }
    }

   /**
    * Sends the choice through viewModel.actions, the same channel used for the dismissal, and not
    * through onAction.
    */
   fun onItemSelected(selectedItem: PlanItem) {
        viewModel.actions.dispatch(UpgradePlanSelected(selectedItem))
    }
}
