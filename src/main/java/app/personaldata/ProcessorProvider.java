/*
 * Assembles a PersonalDataFeature from five activity observers and an analytics logger. The
 * constructor takes the generated factories and stores them as typed providers. Each get() call
 * then asks every provider for a value in a fixed order and passes the results to a new feature.
 */
package app.personaldata;

import dagger.internal.Factory;
import dagger.internal.Provider;

import observerproviders.AnalyticsLogger;
import observerproviders.AnalyticsLoggerFactory;
import observerproviders.CheatDayObserverFactory;
import observerproviders.CleanDayObserverFactory;
import observerproviders.ComplexWorkoutObserverFactory;
import observerproviders.DrinkLogObserverFactory;
import observerproviders.RestFlowCompletedObserverFactory;

import observers.CheatDayObserver;
import observers.CleanDayObserver;
import observers.ComplexWorkoutObserver;
import observers.DrinkLogObserver;
import observers.RestFlowCompletedObserver;

public final class ProcessorProvider implements Factory {

    public final Provider<CheatDayObserver> cheatDayProvider;

    public final Provider<CleanDayObserver> cleanDayProvider;
    public final Provider<RestFlowCompletedObserver> restFlowCompletedProvider;
    public final Provider<ComplexWorkoutObserver> complexWorkoutProvider;
    public final Provider<DrinkLogObserver> drinkLogProvider;
    public final AnalyticsLoggerFactory analyticsLoggerFactory;

    public ProcessorProvider(CheatDayObserverFactory cheatDayFactory, CleanDayObserverFactory cleanDayFactory, RestFlowCompletedObserverFactory restFlowCompletedFactory, ComplexWorkoutObserverFactory complexWorkoutFactory, DrinkLogObserverFactory drinkLogFactory, AnalyticsLoggerFactory analyticsLoggerFactory) {
        // The double cast through raw Provider is unchecked. It always compiles, and a factory
        // that yields the wrong type only fails with ClassCastException when get() assigns its
        // result.
        this.cheatDayProvider = (Provider<CheatDayObserver>) (Provider) cheatDayFactory;
        this.cleanDayProvider = (Provider<CleanDayObserver>) (Provider) cleanDayFactory;
        this.restFlowCompletedProvider = (Provider<RestFlowCompletedObserver>) (Provider) restFlowCompletedFactory;
        this.complexWorkoutProvider = (Provider<ComplexWorkoutObserver>) (Provider) complexWorkoutFactory;
        this.drinkLogProvider = (Provider<DrinkLogObserver>) (Provider) drinkLogFactory;
        this.analyticsLoggerFactory = analyticsLoggerFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CheatDayObserver cheatDayObserver = this.cheatDayProvider.get();
        CleanDayObserver cleanDayObserver = this.cleanDayProvider.get();
        RestFlowCompletedObserver restFlowCompletedObserver = this.restFlowCompletedProvider.get();
        ComplexWorkoutObserver complexWorkoutObserver = this.complexWorkoutProvider.get();
        DrinkLogObserver drinkLogObserver = this.drinkLogProvider.get();
        // The logger comes straight from its factory and is cast here, because that field keeps
        // the factory type rather than a typed provider.
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.analyticsLoggerFactory.get();
        // The argument order must match the feature constructor: cheat day, clean day, rest flow
        // completed, complex workout, drink log, then the logger.
        return new PersonalDataFeature(cheatDayObserver, cleanDayObserver, restFlowCompletedObserver, complexWorkoutObserver, drinkLogObserver, analyticsLogger);
    }
}
