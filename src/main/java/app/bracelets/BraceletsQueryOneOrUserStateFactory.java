/*
 * Uses one delegate provider to build a BraceletsQueryOne over an AppDataRepository when the mode
 * is 0, or a GetUserStateUseCase over a UserFileStore for any other mode.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.user.usecase.GetUserStateUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import userfiles.UserFileStore;

public final class BraceletsQueryOneOrUserStateFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // Any id except 0 picks the second branch, so ids 1 and -1 behave alike.
        switch (this.switchingId) {
            case 0:
                return new BraceletsQueryOne((AppDataRepository) this.provider.get());
            default:
                return new GetUserStateUseCase((UserFileStore) this.provider.get());
        }
    }

    public BraceletsQueryOneOrUserStateFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
