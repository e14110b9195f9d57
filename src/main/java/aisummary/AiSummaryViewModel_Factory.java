/*
 * Dagger factory serving two bindings, chosen by id: id 0 builds AiSummaryDependencies and any
 * other id builds a WeightViewStateMapper. Both use the same two providers, and each get call
 * creates a new object from whatever those providers return.
 */
package aisummary;

import app.bmi.BmiCalculator;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import app.onboarding.weight.WeightViewStateMapper;

public final class AiSummaryViewModel_Factory implements Factory {
    public final int id;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizationProvider;

    public AiSummaryViewModel_Factory(Provider provider, Provider provider2, int i) {
        this.id = i;
        this.actionDispatcherProvider = provider;
        this.localizationProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
                LocalizedStrings localizedStrings = this.localizationProvider.get();
                // The constructor takes the strings first and the dispatcher second, the reverse
                // of the order they are fetched in.
                return new AiSummaryDependencies(localizedStrings, actionDispatcher);
            }
            default:
                // The mapper also gets the BmiCalculator singleton, placed between the dispatcher
                // and the strings.
                return new WeightViewStateMapper(this.actionDispatcherProvider.get(), BmiCalculator.INSTANCE, this.localizationProvider.get());
        }
    }
}
