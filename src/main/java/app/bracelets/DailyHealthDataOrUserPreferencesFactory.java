/*
 * Builds a GetDailyHealthDataUseCase over an AppDataRepository for mode 0, and a
 * SetUserPreferencesUseCase over a UserFileStore for any other mode, both from the one delegate
 * provider. The class has no static helpers, so the mode is passed straight to the constructor.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.user.usecase.SetUserPreferencesUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import userfiles.UserFileStore;

public final class DailyHealthDataOrUserPreferencesFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    public DailyHealthDataOrUserPreferencesFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchingId) {
            case 0:
                return new GetDailyHealthDataUseCase((AppDataRepository) this.provider.get());
            default:
                return new SetUserPreferencesUseCase((UserFileStore) this.provider.get());
        }
    }
}
