/*
 * Injects a NewAgreementFragment. The constructor builds one NewAgreementViewModelFactory from a
 * ViewModelFactory and the component's reusableScope. Each inject() then reuses that factory and
 * sets a fresh tracker.
 */
package app.injection;

import agreement3.NewAgreementViewModelFactory;
import agreement3.ViewModelFactory;
import app.factories3.UiEffectProvider;
import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;

public final class NewAgreementFragmentSubcomponent implements AndroidInjector {
    public final AppComponent component;
    public final NewAgreementViewModelFactory membersInjector;

    public NewAgreementFragmentSubcomponent(AppComponent component) {
        this.component = component;
        // The inner factory receives the action-dispatcher and appModule3 providers themselves, so
        // nothing is fetched from them while the constructor runs.
        ViewModelFactory membersInjector = new ViewModelFactory(component.actionDispatcherProvider, component.appModule3);
        DelegateFactory reusableScope = component.reusableScope;
        this.membersInjector = new NewAgreementViewModelFactory(membersInjector, reusableScope);
    }

    @Override
    public final void inject(Object o) {
        NewAgreementFragment instance = (NewAgreementFragment) o;
        instance.factory = membersInjector;
        // The dispatcher is fetched and wrapped anew on each inject(), so every fragment gets its
        // own UiEffectProvider while sharing the constructor's factory.
        instance.tracker = new UiEffectProvider(component.uiEffectDispatcherProvider.get());
    }
}
