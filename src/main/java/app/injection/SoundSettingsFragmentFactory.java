/*
 * Wires SoundSettingsFragment. Each create call returns a new SoundSettingsFragmentMembersInjector
 * whose value is a SoundSettingsViewModelFactory over the reusable scope and a soundsettings
 * ViewModelFactory. The fragment is only null-checked.
 */
package app.injection;

import soundsettings.ContextFactory;
import soundsettings.ViewModelFactory;
import soundsettings.SoundSettingsViewModelFactory;
import com.jalvivo.obvibex.trainings.screens.sound.SoundSettingsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SoundSettingsFragmentFactory implements AndroidInjector.Factory<SoundSettingsFragment> {

    public final AppComponent component;

    public SoundSettingsFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<SoundSettingsFragment> create(SoundSettingsFragment soundSettingsFragment) {
        Objects.requireNonNull(soundSettingsFragment);
        SoundSettingsFragmentMembersInjector soundSettingsFragmentMembersInjector = new SoundSettingsFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // The inner ViewModelFactory combines the action dispatcher with a ContextFactory over
        // contextProvider, the only chain among these factories that draws on contextProvider.
        soundSettingsFragmentMembersInjector.value = new SoundSettingsViewModelFactory(appComponent.reusableScope,
                new ViewModelFactory(appComponent.actionDispatcherProvider, new ContextFactory(appComponent.contextProvider)));
        return soundSettingsFragmentMembersInjector;
    }
}
