/*
 * Copies the public bandDebugInjector field into a BandDebugFragment's viewModelFactory; if the
 * field was never set, the fragment receives null.
 */
package app.injection;

import band.debug.BandDebugStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.BandDebugFragment;
import dagger.android.AndroidInjector;

public final class BandDebugFragmentMembersInjector implements AndroidInjector {

    public BandDebugStoreFactory bandDebugInjector;

    @Override
    public final void inject(Object bandDebugFragment) {
        ((BandDebugFragment) bandDebugFragment).viewModelFactory = bandDebugInjector;
    }
}
