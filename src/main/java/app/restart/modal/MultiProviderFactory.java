/*
 * Builds one of three objects from a single stored provider, chosen by an integer kind. Kind 0
 * gives a PlanRestartConfirmationModalViewStateMapper from an ActionDispatcher, and kind 1 gives a
 * GetBraceletSettingsUseCase from an AppDataRepository. Any other value gives a
 * GetPageProgressUseCase from a WorkoutRepository. The two static helpers fix kinds 1 and 2, so
 * kind 0 is reached only through the public constructor.
 */
package app.restart.modal;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import course.save.GetPageProgressUseCase;
import app.repository.AppDataRepository;
import app.bracelets.GetBraceletSettingsUseCase;
import app.training.repository.WorkoutRepository;

public final class MultiProviderFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public MultiProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public static MultiProviderFactory braceletSettingsFactory(Provider provider) {
        return new MultiProviderFactory(provider, 1);
    }

    public static MultiProviderFactory pageProgressFactory(Provider provider) {
        return new MultiProviderFactory(provider, 2);
    }

    @Override
    public final Object get() {
        // Each call reads the provider once and returns a new object. The provider must yield the
        // type this kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Object dispatcher = this.provider.get();
                ActionDispatcher actionDispatcher = (ActionDispatcher) dispatcher;
                return new PlanRestartConfirmationModalViewStateMapper(actionDispatcher);
            case 1:
                AppDataRepository repository = (AppDataRepository) this.provider.get();
                return new GetBraceletSettingsUseCase(repository);
            default:
                WorkoutRepository workoutRepository = (WorkoutRepository) this.provider.get();
                return new GetPageProgressUseCase(workoutRepository);
        }
    }
}
