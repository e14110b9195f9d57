/*
 * Builds the injector for the calorie-tracker AI summary fragment. It creates an
 * AiSummaryViewModel_Factory from the dispatcher and strings providers and wraps it, together with
 * the application's reusableScope, in an AiSummaryStoreFactory. The class is declared with raw
 * types, so create takes an Object.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryFragment;

import java.util.Objects;

import aisummary.AiSummaryStoreFactory;
import aisummary.AiSummaryViewModel_Factory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class CalorieTrackerAiSummarySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public CalorieTrackerAiSummarySubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A null argument throws NullPointerException here; beyond that null check, the argument
        // plays no part in what is built.
        Objects.requireNonNull(instance);
        CalorieTrackerAiSummaryMembersInjector subcomponent = new CalorieTrackerAiSummaryMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        AiSummaryViewModel_Factory storeFactory = new AiSummaryViewModel_Factory(actionDispatcherProvider, localizedStringsProvider, 0);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // The shared DelegateFactory goes first and the per-call AiSummaryViewModel_Factory
        // second, the same store and storeFactory pairing used by the other create methods here.
        subcomponent.injectedValue = new AiSummaryStoreFactory(store, storeFactory, 0);
        return subcomponent;
    }
}
