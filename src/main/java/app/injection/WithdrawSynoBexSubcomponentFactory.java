/*
 * Produces the members injector for WithdrawSynoBexFragment. A SingleDependencyFactory over the
 * action dispatcher provider, together with the shared reusable scope, makes up a
 * WithdrawSynoBexPresenter_Factory, which is stored as the injector's viewModel. All three objects
 * are new on each create call.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.prenatal.WithdrawSynoBexFragment;

import java.util.Objects;

import app.dispatch2.SingleDependencyFactory;
import app.dispatch2.WithdrawSynoBexPresenter_Factory;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;

public final class WithdrawSynoBexSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Null or an argument of another type throws before anything is built, and the fragment is
        // not kept.
        Objects.requireNonNull((WithdrawSynoBexFragment) obj);
        WithdrawSynoBexFragmentMembersInjector withdrawSynoBexFragmentMembersInjector = new WithdrawSynoBexFragmentMembersInjector();
        AppComponent appComponent = this.component;
        SingleDependencyFactory singleDependencyFactory = new SingleDependencyFactory(appComponent.actionDispatcherProvider);
        // The reusable scope is the component's single instance, shared with every other factory
        // that reads that field.
        DelegateFactory reusableScope = appComponent.reusableScope;
        WithdrawSynoBexPresenter_Factory withdrawSynoBexPresenter_Factory = new WithdrawSynoBexPresenter_Factory(reusableScope, singleDependencyFactory);
        withdrawSynoBexFragmentMembersInjector.viewModel = withdrawSynoBexPresenter_Factory;
        return withdrawSynoBexFragmentMembersInjector;
    }

    public final AppComponent component;

    public WithdrawSynoBexSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
