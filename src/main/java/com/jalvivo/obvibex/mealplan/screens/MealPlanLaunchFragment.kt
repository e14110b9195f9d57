/*
 * Reads the screen's launch arguments, turns the diet id and after-purchase flag into a launch
 * mode, and hands that mode to the activity-scoped meal plan view model. Collection of the launch
 * output starts on the view lifecycle before the mode is first set, and the error view's reload
 * button resends that same mode.
 */
package com.jalvivo.obvibex.mealplan.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import com.jalvivo.obvibex.mealplan.R
import com.jalvivo.obvibex.mealplan.databinding.MealPlanRootFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import launchmode.LaunchModeParser
import navigation.Navigator
import policy.PolicyDialogScreen
import viewmodel.MealPlanLaunchArgs
import viewmodel.MealPlanViewModel
import viewmodel.MealPlanViewModelFactory

internal class MealPlanLaunchFragment :
    BaseBindingFragment<MealPlanRootFragmentBinding>(
        inflater = MealPlanRootFragmentBinding::inflate,
        resId = R.layout.meal_plan_root_fragment,
        attachToParent = true
    ), PolicyDialogScreen {

    @Inject
    lateinit var reminderScheduler: Navigator

    /**
     * Scoped to the host activity, so other fragments in that activity asking for the same type
     * get the same instance.
     */
    private val viewModel by activityViewModels<MealPlanViewModel> {
        MealPlanViewModelFactory(owner = this)
    }

    override fun onDestroyView() {
        // Empties the argument bundle on each view teardown, before the base class runs its own
        // teardown.
        requireArguments().clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mealPlanLaunchArgs = MealPlanLaunchArgs.fromBundle(requireArguments())

        // The launch mode depends on the optional diet id and whether the screen follows a purchase
        val launchMode = LaunchModeParser.parse(
            mealPlanLaunchArgs.dietId,
            mealPlanLaunchArgs.afterPurchase
        )

        viewLifecycleOwner.lifecycleScope.launch {
            binding.collectMealPlanLaunch()
        }
        binding.errorView.btnReload.setOnClickListener {
            viewModel.performSetLaunchMode(launchMode)
        }
        viewModel.performSetLaunchMode(launchMode)
    }
}
