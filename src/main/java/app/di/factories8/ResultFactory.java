/*
 * Builds a new TimeProviderHolder on each get call from a GetTimeProviderUseCase obtained from the
 * stored SessionModel.
 */
package app.di.factories8;

import dagger.internal.Factory;

import timing.GetTimeProviderUseCase;
import timing.SessionModel;

public final class ResultFactory implements Factory {
    public final SessionModel getTimeProviderProvider;

    public ResultFactory(SessionModel sessionModel) {
        this.getTimeProviderProvider = sessionModel;
    }

    @Override
    public final Object get() {
        // The SessionModel's get result is cast, so a value of another type fails here with
        // ClassCastException.
        GetTimeProviderUseCase getTimeProviderUseCase = (GetTimeProviderUseCase) this.getTimeProviderProvider.get();
        return new TimeProviderHolder(getTimeProviderUseCase);
    }
}
