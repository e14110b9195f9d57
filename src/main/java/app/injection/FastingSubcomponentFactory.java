/*
 * Builds, for one FastingFragment, a FastingMembersInjector whose presenter is an
 * OnboardingViewModelProvider. The provider chain runs from a MapperFactory and an
 * AggregateFactory into an ItemFactory, which the OnboardingViewModelProvider takes with the
 * reusable scope and the subscription provider.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment;
import app.fasting.mapper.AggregateFactory;
import app.fasting.mapper.ItemFactory;
import app.fasting5.MapperFactory;
import app.locale.formatting.LocalizedStrings;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import fasting.ui.OnboardingViewModelProvider;

public final class FastingSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FastingSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FastingFragment) obj).getClass();
        FastingMembersInjector fastingMembersInjector = new FastingMembersInjector();
        AppComponent appComponent = this.appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // The action dispatcher provider is passed in three places, to AggregateFactory,
        // ItemFactory and OnboardingViewModelProvider, while the LocalizedStrings provider feeds
        // both MapperFactory and AggregateFactory.
        fastingMembersInjector.presenter = new OnboardingViewModelProvider(appComponent.reusableScope, new ItemFactory(new MapperFactory(provider), new AggregateFactory(appComponent.appModule3, provider, appComponent.actionDispatcherProvider, appComponent.deviceManagerModule, appComponent.singleProviderFactory), appComponent.actionDispatcherProvider), appComponent.actionDispatcherProvider, appComponent.subscriptionProvider);
        return fastingMembersInjector;
    }
}
