/*
 * Builds a new BandConsentFeature on each get() call from the BraceletActivationActions of
 * providerA and the IntercomHandler of providerB. of() passes a CompositeFactory as providerA, so
 * that factory must yield BraceletActivationActions or get() throws ClassCastException.
 */
package app.effects2;

import app.bracelet.BraceletActivationActions;
import app.bracelet.IntercomHandler;
import app.bracelets.middleware.CompositeFactory;
import app.bracelets.middleware.RecordFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryProviderFactory implements Factory {
    public final Provider<BraceletActivationActions> providerA;
    public final RecordFactory providerB;

    /**
     * Takes providerA raw, so its element type is not checked here.
     */
    public RepositoryProviderFactory(Provider providerA, RecordFactory recordFactory) {
        this.providerA = providerA;
        this.providerB = recordFactory;
    }

    public static RepositoryProviderFactory of(CompositeFactory compositeFactory, RecordFactory recordFactory) {
        return new RepositoryProviderFactory(compositeFactory, recordFactory);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new BandConsentFeature((BraceletActivationActions) this.providerA.get(), (IntercomHandler) this.providerB.get());
    }
}
