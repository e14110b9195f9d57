/*
 * Dagger factory that builds a new InitialStateProvider each time get() is called. The constructor
 * takes six factory objects, casts them to typed providers and stores them, doing no other work.
 * Each get() passes a fresh NoOpCallbacks plus one value from each stored provider into the
 * InitialStateProvider constructor.
 */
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

public final class ChatDependencyFactory implements Factory<InitialStateProvider> {
    /**
     * Supplies the FeatureGate argument, whatever the field name suggests.
     */
    public final Provider<FeatureGate> regionProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<SensorStatusProvider> sensorStatusProvider;
    public final Provider<TimeProvider> timeProvider;
    /**
     * Kept as a MultiProviderFactory; get() casts its result to AppStandbyBucketProvider.
     */
    public final MultiProviderFactory appUsageInfoProvider;
    public final Provider<LabelProvider> telephonyProvider;

    // The generated factories arrive as their own types and are held as providers.
    public ChatDependencyFactory(
        FeatureFactory regionFactory,
        Provider bluetoothHelperProvider,
        Provider sensorStatusFactory,
        StateHolderFactory timeFactory,
        MultiProviderFactory appUsageInfoProvider,
        ContextBindingFactory2 telephonyFactory
    ) {
        // The double cast through raw Provider is needed because FeatureFactory is not declared as
        // Provider<FeatureGate>. The generic part is unchecked, so a wrong element type only fails
        // when get() hands the value to the constructor.
        this.regionProvider = (Provider<FeatureGate>) (Provider) regionFactory;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        // sensorStatusFactory already arrives as a raw Provider, so one unchecked cast is enough.
        this.sensorStatusProvider = (Provider<SensorStatusProvider>) sensorStatusFactory;
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeFactory;
        this.appUsageInfoProvider = appUsageInfoProvider;
        this.telephonyProvider = (Provider<LabelProvider>) (Provider) telephonyFactory;
    }

    @Override
    public final InitialStateProvider get() {
        // Each provider's get() is called once per call, in argument order, so nothing is cached
        // between calls.
        return new InitialStateProvider(
            new NoOpCallbacks(),
            regionProvider.get(),
            bluetoothHelperProvider.get(),
            sensorStatusProvider.get(),
            timeProvider.get(),
            (AppStandbyBucketProvider) appUsageInfoProvider.get(),
            telephonyProvider.get()
        );
    }
}
