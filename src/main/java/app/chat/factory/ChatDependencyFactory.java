package app.chat.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.data.ChatRepository;
import app.chat.data.ChatSession;
import app.connectivity.contract.LabelProvider;
import app.domain.model.TimeProvider;
import app.feature.flags.FeatureGate;
import app.flags.FeatureGateFactory;
import app.labels.LabelProviderFactory;
import app.session.ChatSessionFactory;
import app.standby.StandbyBucketProviderFactory;
import app.system.AppStandbyBucketProvider;
import app.system.NoOpCallbacks;
import app.time.TimeProviderFactory;

/**
 * Builds an InitialStateProvider from six injected sources plus a NoOpCallbacks created on each
 * get.
 */
public final class ChatDependencyFactory implements Factory {
    public final Provider<FeatureGate> settingsProvider;
    public final Provider<ChatRepository> repositoryProvider;
    public final Provider<ChatSession> sessionProvider;
    public final Provider<TimeProvider> storeProvider;
    public final StandbyBucketProviderFactory dispatcherProvider;
    public final Provider<LabelProvider> configProvider;

    // The generated factories arrive as their own types and are held as providers.
    public ChatDependencyFactory(
        FeatureGateFactory settingsFactory,
        Provider repositoryProvider,
        ChatSessionFactory sessionFactory,
        TimeProviderFactory storeFactory,
        StandbyBucketProviderFactory dispatcherProvider,
        LabelProviderFactory configFactory
    ) {
        // The double casts change only the static type. A factory that does not implement Provider
        // fails here with ClassCastException, at construction rather than at get.
        this.settingsProvider = (Provider<FeatureGate>) (Provider) settingsFactory;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = (Provider<ChatSession>) (Provider) sessionFactory;
        this.storeProvider = (Provider<TimeProvider>) (Provider) storeFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = (Provider<LabelProvider>) (Provider) configFactory;
    }

    @Override
    public final Object get() {
        // Every get resolves each provider again in argument order. The standby value is cast to
        // AppStandbyBucketProvider because its factory is held as its own type rather than as a
        // typed Provider.
        return new InitialStateProvider(
            new NoOpCallbacks(),
            settingsProvider.get(),
            repositoryProvider.get(),
            sessionProvider.get(),
            storeProvider.get(),
            (AppStandbyBucketProvider) dispatcherProvider.get(),
            configProvider.get()
        );
    }
}
