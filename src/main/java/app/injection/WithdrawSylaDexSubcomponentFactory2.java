package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.dalnolor.WithdrawSylaDexFragment;
import dagger.android.AndroidInjector;
import syladex.StatementFactory;
import syladex.WithdrawSylaDexViewModel_Factory;

public final class WithdrawSylaDexSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawSylaDexSubcomponentFactory2(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // The activity subcomponent argument is dropped; the injector draws everything from the
        // app component.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((WithdrawSylaDexFragment) obj).getClass();
        WithdrawSylaDexMembersInjector2 withdrawSylaDexMembersInjector2 = new WithdrawSylaDexMembersInjector2();
        AppComponent appComponent = this.component;
        // The view-model factory and its StatementFactory are recreated on every create call. Only
        // reusableScope and actionDispatcherProvider come shared from the component.
        withdrawSylaDexMembersInjector2.presenter = new WithdrawSylaDexViewModel_Factory(appComponent.reusableScope, new StatementFactory(appComponent.actionDispatcherProvider));
        return withdrawSylaDexMembersInjector2;
    }
}
