/*
 * Injects a SoundSettingsFragment by copying the public value field into its viewModelFactory
 * field.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.sound.SoundSettingsFragment;
import dagger.android.AndroidInjector;
import soundsettings.SoundSettingsViewModelFactory;

final public class SoundSettingsFragmentMembersInjector implements AndroidInjector {
    public SoundSettingsViewModelFactory value;

    @Override
    public final void inject(final Object instance) {
        final SoundSettingsFragment fragment = (SoundSettingsFragment) instance;

        // The field is read at inject time. If nothing assigned it, the fragment gets a null
        // factory.
        final SoundSettingsViewModelFactory viewModelFactory = this.value;
        fragment.viewModelFactory = viewModelFactory;
    }
}
