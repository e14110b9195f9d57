/*
 * Composable entry for the fragment: reads the navigation arguments from its bundle and hands
 * their source, with the fragment's view model, to the settings screen.
 */
package app.reminders.settings

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragment
import com.jalvivo.obvibex.reminders.screens.settings.WorkoutRemindersSettingsFragmentArgs

internal class FragmentContent(
    private val fragment: WorkoutRemindersSettingsFragment,
) {

    @Composable
    operator fun invoke() {
        val args = WorkoutRemindersSettingsFragmentArgs.fromBundle(fragment.requireArguments())
        WorkoutRemindersSettingsScreen(
            args.source,
            fragment.viewModel,
        )
    }
}
