/*
 * Supplies a view model factory on demand, wrapping the main goal fragment's view model provider
 * on each invocation.
 */
package app.onboarding.maingoal

import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class MainGoalViewModelInitializer(
  private val fragment: MainGoalFragment,
) : () -> SimpleViewModelProviderFactory {
  override fun invoke() = SimpleViewModelProviderFactory(
    viewModelFactory = fragment.viewModelProvider
  )
}
