/*
 * Creates a members injector for each BandDebugPulseIntervalFragment and fills its presenter with
 * a PulseIntervalStoreFactory built from AppComponent fields. Only the appComponent passed to the
 * constructor is kept.
 */
package app.injection;

import app.di.wiring.HolderFactory;
import app.bracelets.pulseinterval.PulseIntervalStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment;
import dagger.android.AndroidInjector;

public final class BandDebugPulseIntervalSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BandDebugPulseIntervalSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((BandDebugPulseIntervalFragment) obj).getClass();
        BandDebugPulseIntervalMembersInjector bandDebugPulseIntervalMembersInjector = new BandDebugPulseIntervalMembersInjector();
        AppComponent appComponent = this.component;
        // HolderFactory takes actionDispatcherProvider before connectivityProvider2, which is the
        // reverse of the order SessionFactory uses in ArticleSubcomponentFactory. Keep each order
        // matching its own constructor. Both factories are built new on every create call.
        bandDebugPulseIntervalMembersInjector.presenter = new PulseIntervalStoreFactory(appComponent.reusableScope, new HolderFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
        return bandDebugPulseIntervalMembersInjector;
    }
}
