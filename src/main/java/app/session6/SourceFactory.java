/*
 * Each get() call creates a new ReferralStoreImpl around the ReferralApi from the provider. The
 * static create() simply calls the constructor.
 */
package app.session6;

import app.referral2.ReferralApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SourceFactory implements Factory {
    public final Provider<ReferralApi> apiProvider;

    public SourceFactory(Provider<ReferralApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SourceFactory create(Provider<ReferralApi> apiProvider) {
        return new SourceFactory(apiProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ReferralApi referralApi = this.apiProvider.get();
        return new ReferralStoreImpl(referralApi);
    }
}
