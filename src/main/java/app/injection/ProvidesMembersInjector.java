/*
 * Injects a BandIncomingCallReceiver by setting its preferences from the component's
 * dalnoLorPrefsProvider, which is queried on every inject call. Any other instance throws
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.bracelets.notifications2.BandIncomingCallReceiver;

final public class ProvidesMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ProvidesMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object instance) {
        ((BandIncomingCallReceiver) instance).preferences = this.component.dalnoLorPrefsProvider.get();
    }
}
