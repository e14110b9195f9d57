/*
 * Builds one of two objects on each get, chosen by kind. A kind of 0 gives a
 * DowngradeViewStateContext. Any other value, such as the 1 that create sets, gives a
 * CreateSessionUseCase.
 */
package app.dashboard;

import app.priviza.repository.TrainingsRepositoryImpl;
import app.priviza.session.CreateSessionUseCase;
import app.redux.ActionDispatcher;
import companion.api.CompanionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider source;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    public static ProviderFactory create(TrainingsRepositoryImpl repository) {
        return new ProviderFactory(repository, 1);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The dispatcher comes from the source provider, and the view model comes from the
                // shared ViewModelFactoryProvider, so it is new on each call.
                return new DowngradeViewStateContext((ActionDispatcher) this.source.get(), (DowngradeViewModel) ViewModelFactoryProvider.Holder.instance.get());
            default:
                // This branch casts source to TrainingsRepositoryImpl, so it needs the repository
                // that create stores.
                return new CreateSessionUseCase((CompanionRepository) ((TrainingsRepositoryImpl) this.source).get());
        }
    }
}
