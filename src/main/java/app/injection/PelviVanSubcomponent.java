package app.injection;

import band.settings.ScreenStateFactory;
import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment;
import dagger.android.AndroidInjector;

/**
 * The band settings screen's injector: viewModelFactory is set by the subcomponent factory; inject
 * stores it in the fragment's router field.
 */
public final class PelviVanSubcomponent implements AndroidInjector<PelviVanFragment> {
    public ScreenStateFactory viewModelFactory;

    @Override
    public final void inject(PelviVanFragment instance) {
        instance.router = viewModelFactory;
    }
}
