/*
 * Dagger factory whose get() gathers ten reducers and passes them, in a fixed order, to the
 * CombinedReducer constructor. Four of them come from the holder singletons of MapperFactory,
 * AdapterFactory, CodecFactory and ConverterFactory.
 */
package reducer;

import dagger.internal.Factory;

/**
 * Builds a CombinedReducer from ten reducers on each get(). All but the HealthStateReducer and
 * SettingsReducer singletons are newly created, so no other reducer is shared between results.
 */
public final class RepositoryModuleFactory implements Factory {
    @Override
    public final Object get() {
        NotificationReducer notificationReducer = new NotificationReducer();
        HealthStateReducer healthStateReducer = HealthStateReducer.INSTANCE;
        NavigationReducer navigationReducer = new NavigationReducer();
        SettingsReducer settingsReducer = SettingsReducer.INSTANCE;
        GeneralReducer generalReducer = new GeneralReducer();
        BandDebugReducer bandDebugReducer = new BandDebugReducer();
        // Each of these factories builds a fresh reducer in get(), which returns Object, so the
        // casts only narrow the type.
        WelvoNorStoriesReducer mapper =
                (WelvoNorStoriesReducer) MapperFactory.MapperFactoryHolder.INSTANCE.get();
        DailyRecapReducer adapter = (DailyRecapReducer) AdapterFactory.AdapterFactoryHolder.INSTANCE.get();
        BandDataStoreReducer codec = (BandDataStoreReducer) CodecFactory.CodecFactoryHolder.INSTANCE.get();
        FirmwareUpdateReducer converter =
                (FirmwareUpdateReducer) ConverterFactory.ConverterFactoryHolder.INSTANCE.get();
        // The arguments are positional, so this order must match the constructor's parameter
        // order.
        return new CombinedReducer(
                notificationReducer,
                healthStateReducer,
                navigationReducer,
                settingsReducer,
                generalReducer,
                bandDebugReducer,
                mapper,
                adapter,
                codec,
                converter);
    }
}
