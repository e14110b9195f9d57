/*
 * Sets a BandDebugPulseIntervalFragment's pulseIntervalStoreFactory to the
 * PulseIntervalStoreFactory held in presenter; presenter must be assigned before inject is called,
 * otherwise the fragment gets null.
 */
package app.injection;

import app.bracelets.pulseinterval.PulseIntervalStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment;
import dagger.android.AndroidInjector;

public final class BandDebugPulseIntervalMembersInjector implements AndroidInjector {
    public PulseIntervalStoreFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((BandDebugPulseIntervalFragment) obj).pulseIntervalStoreFactory = this.presenter;
    }
}
