/*
 * Fills an AlvaNoFragment's view-model factory, data source and router. The constructor builds one
 * CompositeFactory from the action dispatcher, the connectivity provider, reusableScope and the
 * UI-effects provider. Every inject() call then hands that same factory to the fragment.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import alvano.CompositeFactory;
import alvano.ServiceFactory;
import redux.UiEffectsProvider;

public final class AlvaNoFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final CompositeFactory membersInjector;

    public AlvaNoFragmentInjector(AppComponent component) {
        this.component = component;
        ServiceFactory membersInjector = new ServiceFactory(component.actionDispatcherProvider, component.connectivityProvider2);
        DelegateFactory reusableScope = component.reusableScope;
        Provider<UiEffectsProvider> provider = component.uiEffectsProvider;
        this.membersInjector = new CompositeFactory(reusableScope, membersInjector, provider);
    }

    @Override
    public final void inject(Object o) {
        AlvaNoFragment instance = (AlvaNoFragment) o;
        instance.viewModelFactory = membersInjector;
        // The data source and router are read from their providers at each inject() call, so a
        // fragment gets whatever those providers return at that moment.
        instance.dataSource = component.trainingFacadeProvider.get();
        instance.router = component.deepLinkProvider2.get();
    }
}
