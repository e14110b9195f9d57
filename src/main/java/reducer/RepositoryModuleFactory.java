package reducer;

import dagger.internal.Factory;

/**
 * Builds a CombinedReducer from ten newly created reducers on each get(), so no reducer is shared
 * between results.
 */
public final class RepositoryModuleFactory implements Factory {
    @Override
    public final Object get() {
        NotificationReducer notificationReducer = new NotificationReducer();
        HealthStateReducer healthStateReducer = new HealthStateReducer();
        NavigationReducer navigationReducer = new NavigationReducer();
        SettingsReducer settingsReducer = new SettingsReducer();
        GeneralReducer generalReducer = new GeneralReducer();
        BandDebugReducer bandDebugReducer = new BandDebugReducer();
        // These four come from the shared holder factories, but each call still creates a new
        // reducer.
        WelvoNorStoriesReducer mapper =
                (WelvoNorStoriesReducer) MapperFactory.MapperFactoryHolder.INSTANCE.get();
        DailyRecapReducer adapter = (DailyRecapReducer) AdapterFactory.AdapterFactoryHolder.INSTANCE.get();
        BandDataStoreReducer codec = (BandDataStoreReducer) CodecFactory.CodecFactoryHolder.INSTANCE.get();
        FirmwareUpdateReducer converter =
                (FirmwareUpdateReducer) ConverterFactory.ConverterFactoryHolder.INSTANCE.get();
        // Arguments are positional. Their order must match the CombinedReducer constructor
        // exactly.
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
