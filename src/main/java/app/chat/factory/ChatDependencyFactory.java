package app.chat.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import device.SensorStatusProvider;
import app.connectivity.contract.LabelProvider;
import app.domain.model.TimeProvider;
import app.feature.flags.FeatureGate;
import app.device3.FeatureFactory;
import app.connectivity.ContextBindingFactory2;
import providers.MultiProviderFactory;
import app.system.AppStandbyBucketProvider;
import app.system.NoOpCallbacks;
import app.di.source.StateHolderFactory;

/**
 * Builds an InitialStateProvider from six injected sources plus a NoOpCallbacks created on each
 * get.
 */
public final class ChatDependencyFactory implements Factory<InitialStateProvider> {
    public final Provider<FeatureGate> settingsProvider;
    public final Provider<BluetoothHelper> repositoryProvider;
    public final Provider<SensorStatusProvider> sessionProvider;
    public final Provider<TimeProvider> storeProvider;
    public final MultiProviderFactory dispatcherProvider;
    public final Provider<LabelProvider> configProvider;

    // The generated factories arrive as their own types and are held as providers.
    public ChatDependencyFactory(
        FeatureFactory settingsFactory,
        Provider repositoryProvider,
        Provider sessionFactory,
        StateHolderFactory storeFactory,
        MultiProviderFactory dispatcherProvider,
        ContextBindingFactory2 configFactory
    ) {
        // The double casts change only the static type. A factory that does not implement Provider
        // fails here with ClassCastException, at construction rather than at get.
        this.settingsProvider = (Provider<FeatureGate>) (Provider) settingsFactory;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = (Provider<SensorStatusProvider>) sessionFactory;
        this.storeProvider = (Provider<TimeProvider>) (Provider) storeFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = (Provider<LabelProvider>) (Provider) configFactory;
    }

    @Override
    public final InitialStateProvider get() {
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
