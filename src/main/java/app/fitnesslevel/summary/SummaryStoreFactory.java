/*
 * Builds the fitness level summary's view state mapper: get asks SummaryProviderFactory for a
 * fresh dependency bundle and the provider for the dispatcher, adding the BMI calculator and
 * classifier.
 */
package app.fitnesslevel.summary;

import app.bmi.BmiCalculator;
import app.bmi.BmiClassifier;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import fitnesslevel.summary.SummaryDependencies;
import fitnesslevel.summary.SummaryFitnessLevelViewStateMapper;

/**
 * Dagger factory: every get builds a new SummaryFitnessLevelViewStateMapper from the summary
 * dependencies and the dispatcher.
 */
public final class SummaryStoreFactory implements Factory<SummaryFitnessLevelViewStateMapper> {
    /**
     * The concrete factory, so every mapper gets a newly built SummaryDependencies rather than a
     * shared one.
     */
    public final SummaryProviderFactory dependenciesProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public SummaryStoreFactory(SummaryProviderFactory dependenciesProvider, Provider<ActionDispatcher> actionDispatcherProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public SummaryFitnessLevelViewStateMapper get() {
        SummaryDependencies dependencies = dependenciesProvider.get();
        // The BMI helpers come from their INSTANCE fields, not from providers.
        return new SummaryFitnessLevelViewStateMapper(BmiCalculator.INSTANCE, BmiClassifier.INSTANCE, dependencies, actionDispatcherProvider.get());
    }
}
