/*
 * Injector that hands a BandDisplayTimeoutStoreFactory to a BandDisplayTimeoutFragment's
 * viewModelProvider field.
 */
package app.injection;

import app.stories.mapping.BandDisplayTimeoutStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.displayTimeout.BandDisplayTimeoutFragment;
import dagger.android.AndroidInjector;

public final class BandDisplayTimeoutFragmentSubcomponent implements AndroidInjector {
    /**
     * BandDisplayTimeoutFragmentSubcomponentFactory.create sets this before returning the
     * injector; if it is left unset, inject stores null.
     */
    public BandDisplayTimeoutStoreFactory storeFactory;

    @Override
    public final void inject(Object obj) {
        ((BandDisplayTimeoutFragment) obj).viewModelProvider = this.storeFactory;
    }
}
