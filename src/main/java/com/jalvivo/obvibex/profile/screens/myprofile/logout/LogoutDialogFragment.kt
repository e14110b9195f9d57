/*
 * Logout confirmation dialog. The logout button, the cancel text and a dialog cancel all report to
 * a view model shared across the profile navigation graph. The fragment observes that view model's
 * logout state and passes only LogoutAction results to the presenter for navigation, ignoring
 * Loading and Error.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.logout

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.navGraphViewModels
import com.obvibex.betterdesign.views.action.ActionButton
import com.jalvivo.obvibex.profile.R
import dialog.BaseDialogFragment
import policy.PolicyDialogScreen
import session.LogoutPresenter

internal class LogoutDialogFragment : BaseDialogFragment(), PolicyDialogScreen {

    override val layoutRes = R.layout.dialog_logout

    lateinit var presenter: LogoutPresenter

    // Shares the view model with the profile navigation graph
    private val viewModel: LogoutViewModel by navGraphViewModels(R.id.nav_profile) { LogoutViewModel.Factory }

    /**
     * Holds the inflated view; it is set in onViewCreated, so reading it earlier throws.
     */
    lateinit var root: View

    /**
     * A back press or outside tap lands here, taking the same view-model path as the cancel text.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view
        val btnLogout = view.findViewById<ActionButton>(R.id.btnLogout)
        btnLogout.setOnClickListener { viewModel.onLogoutClicked() }

        val tvCancel = root.findViewById<Button>(R.id.tvCancel)
        tvCancel.setOnClickListener { viewModel.onCancel() }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view subscribes again.
        viewModel.logoutState.observe(viewLifecycleOwner) { logoutAction ->
            when (logoutAction) {
                is Loading -> Unit
                is LogoutAction -> presenter.navigate(logoutAction.navAction)
                is Error -> Unit
            }
        }
    }
}
