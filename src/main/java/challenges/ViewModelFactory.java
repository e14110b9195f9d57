/*
 * Dagger factory that builds a new ChallengesSideEffects on each get call from five providers.
 * Each provider is asked for its value once per call, in field order.
 */
package challenges;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.calorie.goal.NetworkGateway;

import challenges.middleware.ConfigFactory;
import challenges.middleware.ServiceFactory;

public final class ViewModelFactory implements Factory {
    public final Provider<ChallengeService> serviceProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<ChallengesDebugMiddleware> handlerProvider;
    public final Provider<ChallengesView> viewProvider;
    public final Provider<VideoPlayerController> playerProvider;

    /**
     * The raw factories are cast to typed providers without any runtime check, so a provider
     * yielding the wrong type fails only in get, when its value is passed to the constructor.
     */
    public ViewModelFactory(challenges.middleware.ViewModelFactory factory, Provider provider, ConfigFactory factory2, ServiceFactory factory3, NetworkGateway gateway) {
        this.serviceProvider = (Provider<ChallengeService>) (Provider) factory;
        this.dispatcherProvider = provider;
        this.handlerProvider = (Provider<ChallengesDebugMiddleware>) (Provider) factory2;
        this.viewProvider = (Provider<ChallengesView>) (Provider) factory3;
        this.playerProvider = gateway;
    }

    @Override
    public final Object get() {
        // Every get call builds a fresh side-effects object, and no instance is cached here.
        return new ChallengesSideEffects(this.serviceProvider.get(), this.dispatcherProvider.get(), this.handlerProvider.get(), this.viewProvider.get(), this.playerProvider.get());
    }
}
