/*
 * Supplies injectors for BandIncomingCallReceiver: each create call checks that the receiver is
 * non-null and returns a new ProvidesMembersInjector built from the stored AppComponent.
 */
package app.injection;

import app.bracelets.notifications2.BandIncomingCallReceiver;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BandIncomingCallReceiverFactory implements AndroidInjector.Factory<BandIncomingCallReceiver> {

    public final AppComponent component;

    public BandIncomingCallReceiverFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<BandIncomingCallReceiver> create(BandIncomingCallReceiver bandIncomingCallReceiver) {
        Objects.requireNonNull(bandIncomingCallReceiver);
        // Only the component is passed on; the receiver instance is not.
        return new ProvidesMembersInjector(this.component);
    }
}
