/*
 * Exposes the component's OnboardingFlowViewState as a ValueProvider; each get reads
 * onboardingFlowViewStateProvider, built from AppComponent over languageCommonProvider, and
 * returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.OnboardingFlowViewState;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class OnboardingFlowViewStateFactory implements ValueProvider {
    public final ServiceComponent component;

    public OnboardingFlowViewStateFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        OnboardingFlowViewState viewState = this.component.onboardingFlowViewStateProvider.get();
        CaloriesRepository.checkNotNull2(viewState);
        return viewState;
    }
}
