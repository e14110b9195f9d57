/*
 * Returns a lambda, not a factory; each call creates a new SimpleViewModelProviderFactory wrapping
 * the fragment's viewModelProvider.
 */
package soundsettings

import com.jalvivo.obvibex.trainings.screens.sound.SoundSettingsFragment
import common.viewmodel.SimpleViewModelProviderFactory

fun SoundSettingsViewModelFactory2(
    fragment: SoundSettingsFragment,
) = {
    SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
