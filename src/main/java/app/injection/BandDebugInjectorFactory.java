/*
 * Builds the members injector for BandDebugFragment: create checks the argument's type, then fills
 * bandDebugInjector with a BandDebugStoreFactory over the component's reusable scope and a
 * HolderFactory.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.BandDebugFragment;

import band.debug.BandDebugStoreFactory;
import app.di.wiring.HolderFactory;
import dagger.android.AndroidInjector;

public final class BandDebugInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public BandDebugInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((BandDebugFragment)o).getClass();
        // Reached only after the cast above succeeds; null throws NullPointerException and a wrong
        // type throws ClassCastException, so no injector is made.
        final BandDebugFragmentMembersInjector bandDebugFragmentMembersInjector = new BandDebugFragmentMembersInjector();
        final AppComponent component = this.component;
        bandDebugFragmentMembersInjector.bandDebugInjector = new BandDebugStoreFactory(component.reusableScope, new HolderFactory(component.actionDispatcherProvider, component.connectivityProvider2));
        return bandDebugFragmentMembersInjector;
    }
}
