/*
 * Shows the onboarding list of main-goal choices and passes picks and notification-permission
 * status to MainGoalViewModel. The view model is built lazily from the injected provider. Its
 * state feeds the list adapter, and its store receives the permission actions. Permission status
 * reaches the store from a check made each time the view is created and from the registered
 * permission request.
 */
package com.jalvivo.obvibex.onboarding.sections.maingoal

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.workoutme.R
import commonbinding.MultilineItemChoiceFragmentBinding
import delegates.viewLifecycleValue
import di.ViewModelHost
import goals.MainGoalListAdapter
import javax.inject.Inject
import javax.inject.Provider
import maingoal.MainGoalViewModel
import onboarding.OnboardingAction
import onboarding.ViewModelEvent
import utils.lazyValue
import viewmodel.ViewModelFactory

class MainGoalFragment : BaseFragment<MultilineItemChoiceFragmentBinding>(
    MultilineItemChoiceFragmentBinding::inflate,
    R.layout.multiline_item_choice_fragment
), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<MainGoalViewModel>
    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(MainGoalViewModel::class.java)
    }

    private val goalsAdapter by viewLifecycleValue {
        // Each tapped goal goes straight to the view model, and the adapter only renders the items
        // it is given through state.items.
        MainGoalListAdapter { goal -> viewModel.selectGoal(goal) }
    }

    /**
     * Declared as a field initializer because activity-result launchers must be registered before
     * the fragment is started. The grant result is wrapped in the same Status action used by the
     * check in onViewCreated.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            viewModel.store.dispatch(OnboardingAction.NotificationPermission.Status(isPermissionGranted))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener exists before a result under this key can be
        // delivered to the fragment.
        setFragmentResultListener("notification_permission") { _, bundle ->
            val isOpenPreferredActivity = bundle.getBoolean("isOpenPreferredActivity")
            // ResultReceived is dispatched for every result. The preferred-activity step runs only
            // when the flag is true, and getBoolean returns false when the key is absent.
            viewModel.store.dispatch(OnboardingAction.NotificationPermission.ResultReceived)
            if (isOpenPreferredActivity) {
                viewModel.openPreferredActivity()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            tvHeader.setText(R.string.main_goal_title)
            btnSave.setText(getString(R.string.onboarding_next))
            itemsList.adapter = goalsAdapter
            itemsList.itemAnimator = DefaultItemAnimator()
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
            // recreated view subscribes again.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                goalsAdapter.submitList(state.items)
            }
            viewModel.handleViewEvent(ViewModelEvent.MainGoalViewed)
            // Rechecked on every view creation, so a permission granted or revoked while the view
            // was gone reaches the store as a fresh Status.
            val permissionGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            viewModel.store.dispatch(OnboardingAction.NotificationPermission.Status(permissionGranted))
        }
    }
}
