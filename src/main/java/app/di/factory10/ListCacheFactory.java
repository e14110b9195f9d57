/*
 * Builds a SyroNorMiddlewareImpl for dependency injection. Each get() call pulls the navigator,
 * dispatcher and prefs from their providers, creates a new BMI calculator and classifier, and
 * fetches analytics from the module provider. Nothing is cached, so every call returns a fresh
 * middleware.
 */
package app.di.factory10;

import syronor.SyroNorAnalytics;
import syronor.ModuleProvider;

import app.bmi.BmiCalculator;
import app.bmi.BmiClassifier;
import app.onboarding.deeplink.DeeplinkNavigatorProvider;
import app.onboarding.deeplink.SyroNorDeeplinkNavigator;
import app.dalnolor.prefs.DalnoLorPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ListCacheFactory implements Factory {
    public final Provider<SyroNorDeeplinkNavigator> navigatorProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<DalnoLorPrefs> prefsProvider;
    public final ModuleProvider moduleProvider;

    /**
     * Providers are stored by position: the first feeds the navigator, the second the dispatcher
     * and the third the prefs.
     */
    public ListCacheFactory(Provider config, Provider cache, Provider clock, ModuleProvider moduleProvider) {
        navigatorProvider = config;
        dispatcherProvider = cache;
        prefsProvider = clock;
        this.moduleProvider = moduleProvider;
    }

    public static ListCacheFactory create(DeeplinkNavigatorProvider config, Provider cache, Provider clock, ModuleProvider moduleProvider) {
        return new ListCacheFactory(config, cache, clock, moduleProvider);
    }

    @Override
    public final Object get() {
        SyroNorDeeplinkNavigator navigator = this.navigatorProvider.get();
        ActionDispatcher acquire = this.dispatcherProvider.get();
        // The calculator and classifier are built here, not taken from providers, so each
        // middleware gets its own pair.
        BmiCalculator BmiCalculator = new BmiCalculator();
        BmiClassifier bmiClassifier = new BmiClassifier();
        DalnoLorPrefs clock = this.prefsProvider.get();
        // Throws ClassCastException if the module provider returns anything other than
        // SyroNorAnalytics.
        SyroNorAnalytics analytics = (SyroNorAnalytics) this.moduleProvider.get();
        // Arguments are passed in the order they were obtained: navigator, dispatcher, calculator,
        // classifier, prefs and analytics.
        return new SyroNorMiddlewareImpl(navigator, acquire, BmiCalculator, bmiClassifier, clock, analytics);
    }
}
