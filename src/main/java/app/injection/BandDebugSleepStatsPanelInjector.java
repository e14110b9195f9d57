/*
 * Writes the SleepStatsFactory held in provider into a BandDebugSleepStatsPanelFragment's
 * factoryProvider field on inject. Provider has to be assigned first, and an argument of any other
 * type fails the cast with ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.BandDebugSleepStatsPanelFragment;
import dagger.android.AndroidInjector;
import app.ui.screens2.SleepStatsFactory;

public final class BandDebugSleepStatsPanelInjector implements AndroidInjector {
    public SleepStatsFactory provider;

    public BandDebugSleepStatsPanelInjector() {
    }

    @Override
    public final void inject(Object bandDebugSleepStatsPanelFragment) {
        ((BandDebugSleepStatsPanelFragment) bandDebugSleepStatsPanelFragment).factoryProvider = this.provider;
    }
}
