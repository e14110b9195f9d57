/*
 * Creates the BandDisplayTimeoutFragment injector and wires its store factory from the app
 * component. create checks the fragment and builds a fresh BandDisplayTimeoutStoreFactory from the
 * component's reusableScope and a KindFactory over its actionDispatcherProvider. It then sets that
 * factory on the new subcomponent and returns the subcomponent.
 */
package app.injection;

import app.bracelets.mapping.KindFactory;
import app.stories.mapping.BandDisplayTimeoutStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.displayTimeout.BandDisplayTimeoutFragment;
import dagger.android.AndroidInjector;

public final class BandDisplayTimeoutFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Source of the shared scope and dispatcher provider; the home activity argument is not kept.
     */
    public final AppComponent component;

    public BandDisplayTimeoutFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BandDisplayTimeoutFragment) obj).getClass();
        BandDisplayTimeoutFragmentSubcomponent bandDisplayTimeoutFragmentSubcomponent = new BandDisplayTimeoutFragmentSubcomponent();
        // Each create call builds a new store factory, so separate injectors do not share one
        // instance.
        bandDisplayTimeoutFragmentSubcomponent.storeFactory = new BandDisplayTimeoutStoreFactory(
                this.component.reusableScope,
                new KindFactory(
                        this.component.actionDispatcherProvider,
                        0
                )
        );
        return bandDisplayTimeoutFragmentSubcomponent;
    }
}
