/*
 * Builds the view model side of a fragment, chosen by type. For 0 it returns a
 * ViewModelProviderFactory around a steps history view model; for any other value it returns the
 * result of ViewModelCreator.create for the sleep stats debug panel. Both come back as Any, so the
 * caller must know which one it gets.
 */
package app.screens

import app.state2.ViewModelCreator
import app.ui.screens2.CalorieGoalViewStateAction
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory.StepsHistoryFragment
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.BandDebugSleepStatsPanelFragment
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory

class ViewModelProviderLambda(private val owner: Any, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        // 0: steps history view model factory, otherwise the sleep stats debug panel view model
        when (type) {
            0 -> {
                // owner must match type, or the cast throws ClassCastException.
                val fragment = owner as StepsHistoryFragment
                val vmFactory = fragment.provider
                // The call source from the fragment's navigation arguments is passed to the view
                // model factory.
                val callSource = fragment.argsProperty.value.callSource
                val viewModel = vmFactory.create(callSource)
                return ViewModelProviderFactory(viewModel)
            }
            else -> {
                val fragment = owner as BandDebugSleepStatsPanelFragment
                val provider = fragment.viewModelProvider
                val factory = SimpleViewModelProviderFactory(provider)
                // The view model is tied to the fragment's own store and default creation extras.
                return ViewModelCreator.create(
                    store = fragment.viewModelStore,
                    factory = factory,
                    extras = fragment.defaultViewModelCreationExtras,
                    modelClass = CalorieGoalViewStateAction::class.java
                )
            }
        }
    }
}
