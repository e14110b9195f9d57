/*
 * Wires the dependency holder into four dependency factories, adds a logger, an SDK instance
 * factory and a clock, and feeds all seven into a PerfTrackerFactory. DoubleCheck wraps that
 * factory, so the AnalyticsService is built on the first getAnalyticsService call and that same
 * instance is returned afterwards.
 */
package myscale.di;

import analytics.service.AnalyticsService;
import analytics.service.PerfTrackerFactory;

import dagger.internal.Provider;

import app.di.factories7.DependencyHolder;
import app.di.factories7.FirstDependencyFactory;
import app.di.factories7.FourthDependencyFactory;
import app.di.factories7.ScaleClock;
import app.di.factories7.ScaleLogger;
import app.di.factories7.SdkInstanceFactory;
import app.di.factories7.SecondDependencyFactory;
import app.di.factories7.ThirdDependencyFactory;
import dagger.internal.DoubleCheck;

/**
 * Holds a cached provider built from the given dependency holder.
 */
public final class ScaleFeatureProvider {

    public final Provider<AnalyticsService> scaleProvider;

    public ScaleFeatureProvider(DependencyHolder dependencyHolder) {
        FirstDependencyFactory firstFactory = new FirstDependencyFactory(dependencyHolder);
        SecondDependencyFactory secondFactory = new SecondDependencyFactory(dependencyHolder);
        ThirdDependencyFactory thirdFactory = new ThirdDependencyFactory(dependencyHolder);
        FourthDependencyFactory fourthFactory = new FourthDependencyFactory(dependencyHolder);
        ScaleLogger scaleLogger = new ScaleLogger();
        SdkInstanceFactory sdkInstanceFactory = new SdkInstanceFactory();
        ScaleClock scaleClock = new ScaleClock();
        // Arguments are positional, so their order must match PerfTrackerFactory's constructor;
        // the factories themselves are made eagerly here.
        scaleProvider = DoubleCheck.provider(new PerfTrackerFactory(firstFactory, secondFactory, thirdFactory, fourthFactory, scaleLogger, sdkInstanceFactory, scaleClock));
    }

    /**
     * DoubleCheck locks around the first creation, so concurrent first calls still get one
     * instance.
     */
    public final AnalyticsService getAnalyticsService() { return scaleProvider.get(); }
}
