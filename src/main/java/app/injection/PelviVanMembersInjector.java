/*
 * Sets the PelviVanFragment's viewModelFactory from injectedValue, which must be assigned before
 * inject or the fragment gets null.
 */
package app.injection;

import band.settings.ScreenStateFactory;
import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment;
import dagger.android.AndroidInjector;

public final class PelviVanMembersInjector implements AndroidInjector {
    public ScreenStateFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((PelviVanFragment) obj).viewModelFactory = this.injectedValue;
    }
}
