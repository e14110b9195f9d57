/*
 * Creates the injector for RequestEmailFragment and gives it an EmailFormFactory built from the
 * app component's action dispatcher provider. The builder keeps only the component, so each create
 * call yields a new factory.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import requestemail.EmailFormFactory;
import app.redux.ActionDispatcher;

public final class RequestEmailSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RequestEmailSubcomponentBuilder(AppComponent appComponent, HomeActivitySubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((RequestEmailFragment) o).getClass();
        RequestEmailMembersInjector injector = new RequestEmailMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        injector.viewModel = new EmailFormFactory(actionDispatcherProvider);
        return injector;
    }
}
