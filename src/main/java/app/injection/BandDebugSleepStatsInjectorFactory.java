/*
 * Creates the injector for the sleep-stats debug panel fragment and sets its provider to a
 * SleepStatsFactory that combines reusableScope, a view-state mapper provider and
 * uiEffectsProvider from the app component. The mapper provider draws on the device manager
 * module, the action dispatcher provider and the connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.BandDebugSleepStatsPanelFragment;
import dagger.android.AndroidInjector;
import app.longvideo.player.SleepStatsViewStateMapperProvider;
import app.ui.screens2.SleepStatsFactory;

public final class BandDebugSleepStatsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BandDebugSleepStatsInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * A null or non-panel argument fails at the cast check before any object is built.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((BandDebugSleepStatsPanelFragment) obj).getClass();
        BandDebugSleepStatsPanelInjector bandDebugSleepStatsPanelInjector = new BandDebugSleepStatsPanelInjector();
        bandDebugSleepStatsPanelInjector.provider = new SleepStatsFactory(component.reusableScope, new SleepStatsViewStateMapperProvider(component.deviceManagerModule, component.actionDispatcherProvider, component.connectivityProvider2), component.uiEffectsProvider);
        return bandDebugSleepStatsPanelInjector;
    }
}
