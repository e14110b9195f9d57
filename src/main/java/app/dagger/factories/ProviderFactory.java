/*
 * Dagger factory whose get builds one of two objects, chosen by the index fixed at construction.
 * Index 0 builds a WorkoutReducer from the reducer the provider yields plus two singleton
 * reducers; any other index builds a GetConsentInfoUseCase from the repository the provider
 * yields.
 */
package app.dagger.factories;

import app.dravalor.sideeffects.TrainingReducer;
import app.workout.state.PlaybackReducer;
import app.viewmodel.provider.ProviderWrapperFactory;

import app.consents.usecase.GetConsentInfoUseCase;
import consents.ConsentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory
{
    public final int index;
    public final Provider provider;

    public ProviderFactory(Provider provider, int index)
    {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        // Each get call creates a new instance; nothing is cached here.
        switch (index) {
            case 0:
            {
        // For index 0 the provider must be a ProviderWrapperFactory, or this cast throws
        // ClassCastException.
        app.viewmodel.provider.PlaybackReducer timeReducer = (app.viewmodel.provider.PlaybackReducer) ((ProviderWrapperFactory) this.provider).get();
        PlaybackReducer playbackReducer = PlaybackReducer.INSTANCE;
        TrainingReducer trainingReducer = TrainingReducer.INSTANCE;
        return new WorkoutReducer(timeReducer, playbackReducer, trainingReducer);
            }
            default:
            {
        ConsentRepository consentRepository = (ConsentRepository) provider.get();
        return new GetConsentInfoUseCase(consentRepository);
            }
        }
    }
}
