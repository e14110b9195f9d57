/*
 * Builds a BraceletsDeleteAction from an AppDataRepository when the mode number is 0, and a
 * GetUserDataUseCase from a UserFileStore for any other number. Both come from the one delegate
 * provider stored at construction.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import app.user.usecase.GetUserDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import userfiles.UserFileStore;

public final class BraceletsDeleteOrUserDataFactory implements Factory {

    // Selects which object get() builds.
    public final int switchingId;
    public final Provider provider;

    @Override
    public final Object get() {
        // Callers pass the id to the constructor directly; an id of 2, like 1, takes the default
        // branch.
        switch (this.switchingId) {
            case 0:
                return new BraceletsDeleteAction((AppDataRepository) this.provider.get());
            default:
                return new GetUserDataUseCase((UserFileStore) this.provider.get());
        }
    }

    public BraceletsDeleteOrUserDataFactory(Provider delegate, int switchingId) {
        this.switchingId = switchingId;
        this.provider = delegate;
    }
}
