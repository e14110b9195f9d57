/*
 * Produces a GetFilteredBandDataUseCase from an AppDataRepository in mode 0, and a
 * GetUserAgreementUseCase from a UserCacheStore in any other mode, reading both from one delegate
 * provider. The createForMode0 and createForMode1 helpers bind each provider kind to its id.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.user.usecase.GetUserAgreementUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import userfiles.UserCacheStore;

public final class FilteredBandDataOrUserAgreementFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // The delegate's value is cast to the branch's type at call time. A UserCacheStore
        // provider built with id 0 therefore fails with ClassCastException only once get() runs.
        switch (this.switchingId) {
            case 0:
                return new GetFilteredBandDataUseCase((AppDataRepository) this.provider.get());
            default:
                return new GetUserAgreementUseCase((UserCacheStore) this.provider.get());
        }
    }

    public static FilteredBandDataOrUserAgreementFactory createForMode0(Provider appDataRepositoryProvider) {
        return new FilteredBandDataOrUserAgreementFactory(appDataRepositoryProvider, 0);
    }

    public static FilteredBandDataOrUserAgreementFactory createForMode1(Provider userCacheStoreProvider) {
        return new FilteredBandDataOrUserAgreementFactory(userCacheStoreProvider, 1);
    }

    public FilteredBandDataOrUserAgreementFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
