/*
 * Supplies a view model factory on demand. Each call wraps the fragment's viewModelProvider, read
 * at that moment, in a new SimpleViewModelProviderFactory.
 */
package app.reminders.settings

import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryLambda(
    private val fragment: WorkoutRemindersSettingsFragment,
) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> = SimpleViewModelProviderFactory(
        fragment.viewModelProvider,
    )
}
