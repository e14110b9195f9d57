/*
 * Dagger factory that builds a new TargetWeightDependencies on every get call from the current
 * Resources, the shared BmiCalculator.INSTANCE and an ActionDispatcher.
 */
package app.onboarding.targetweight;

import android.content.res.Resources;

import app.redux.ActionDispatcher;
import app.bmi.BmiCalculator;
import app.di.providers2.ResourcesFactory;

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightDependencies;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetWeightFactory implements Factory<TargetWeightDependencies> {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<Resources> resourcesProvider;

    public TargetWeightFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final TargetWeightDependencies get() {
        // Resources is fetched before the dispatcher, so on each get the providers are queried in
        // that order.
        Resources resources = resourcesProvider.get();
        return new TargetWeightDependencies(resources, BmiCalculator.INSTANCE, actionDispatcherProvider.get());
    }
}
