/*
 * Builds a new HealthDataCollector on every get(). Four providers supply the daily health data,
 * consent info, hardware request and daily aggregates use cases, and a ListFactory supplies the
 * aggregated sleep session use case. A DailySleepProvider is created directly rather than
 * injected. MainFactory calls get() to fill the health slot of DailyActivityCollectors, and the
 * static create method only forwards its concrete factories to the constructor.
 */
package app.dailyactivity.collector;

import app.bracelets.GetDailyHealthDataUseCase;
import app.bracelets.GetDailyHealthDataUseCaseFactory;
import app.consents.usecase.GetConsentInfoUseCase;
import app.dagger.factories.ProviderFactory;
import app.di.factory8.GetDailyAggregatesUseCase;
import app.di.activity.GetDailyAggregatesUseCaseFactory;
import app.di.factory.HardwareRequestHandler;
import app.di.factory.WrapperFactory;
import app.qualetro.GetAggregatedSleepSessionUseCase;
import app.qualetro.ListFactory;
import app.sleepprovider.DailySleepProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseConfigFactory implements Factory {
    /**
     * Despite its name, this provider yields the GetDailyHealthDataUseCase; the other provider
     * fields likewise carry their real types in their generics, not in their names.
     */
    public final Provider<GetDailyHealthDataUseCase> clockProvider;
    public final Provider<GetConsentInfoUseCase> timerProvider;
    public final Provider<HardwareRequestHandler> settingsProvider;
    public final Provider<GetDailyAggregatesUseCase> localeProvider;
    /**
     * Held as its concrete ListFactory type, so get() must cast its Object result to
     * GetAggregatedSleepSessionUseCase.
     */
    public final ListFactory clockConfig;

    public BaseConfigFactory(Provider clockProvider, Provider timerProvider, Provider settingsProvider, Provider localeProvider, ListFactory clockConfig) {
        this.clockProvider = clockProvider;
        this.timerProvider = timerProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
        this.clockConfig = clockConfig;
    }

    @Override
    public Object get() {
        GetDailyHealthDataUseCase getDailyHealthDataUseCase = clockProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = timerProvider.get();
        HardwareRequestHandler hardwareRequestHandler = settingsProvider.get();
        GetDailyAggregatesUseCase getDailyAggregatesUseCase = localeProvider.get();
        GetAggregatedSleepSessionUseCase getAggregatedSleepSessionUseCase = (GetAggregatedSleepSessionUseCase) clockConfig.get();
        // Each collector gets its own DailySleepProvider, so nothing is shared between calls.
        DailySleepProvider dailySleepProvider = new DailySleepProvider();
        return new HealthDataCollector(getDailyHealthDataUseCase, getConsentInfoUseCase, hardwareRequestHandler, getDailyAggregatesUseCase, getAggregatedSleepSessionUseCase, dailySleepProvider);
    }

    public static BaseConfigFactory create(GetDailyHealthDataUseCaseFactory clockProvider, ProviderFactory timerProvider, WrapperFactory settingsProvider, GetDailyAggregatesUseCaseFactory localeProvider, ListFactory clockConfig) {
        return new BaseConfigFactory(clockProvider, timerProvider, settingsProvider, localeProvider, clockConfig);
    }
}
