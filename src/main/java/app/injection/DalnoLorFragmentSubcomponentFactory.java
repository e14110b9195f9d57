/*
 * Creates, per fragment, an injector whose presenter is a DalnoLorViewStateStoreFactory. That
 * factory pairs the component's store and UI-effects providers with a DalnoLorViewModelFactory
 * assembled from component providers and three helpers: a period insight text factory and a chat
 * service factory over connectivityProvider2, and a service from ServiceFactory.createService over
 * appModule3.
 */
package app.injection;

import app.di.chat.ChatServiceFactory;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.prilafen.DalnoLorViewModelFactory;
import app.prilafen.DalnoLorViewStateStoreFactory;
import app.di.insight.PeriodInsightTextFactory;
import app.di.providers3.ServiceFactory;

public final class DalnoLorFragmentSubcomponentFactory implements
    AndroidInjector.Factory<DalnoLorFragment> {
    public final AppComponent component;

    public DalnoLorFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<DalnoLorFragment> create(final DalnoLorFragment fragment) {
        // Rejects a null fragment with NullPointerException before any object is built.
        Objects.requireNonNull(fragment);
        DalnoLorMembersInjector injector = new DalnoLorMembersInjector();
        injector.presenter = new DalnoLorViewStateStoreFactory(this.component
            .storeProvider, new DalnoLorViewModelFactory(this.component.actionDispatcherProvider, this.component.appModule3, this.component.profileProvider, this.component.connectivityProvider2, new
            PeriodInsightTextFactory(this.component.connectivityProvider2), ServiceFactory.createService(this.component.appModule3), new ChatServiceFactory(this.component.connectivityProvider2)), this.component.uiEffectsProvider);
        return injector;
    }
}
