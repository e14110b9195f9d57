/*
 * Creates the members injector for BirthdayFragment. create builds a BirthdayMapperFactory from
 * the action dispatcher provider, the localized strings provider and appModule3. It then hands
 * that mapper, with the shared reusable scope, to a BirthdayStore_Factory, which is stored as the
 * injector's viewModel. Every call produces a fresh injector and fresh factories over the same
 * AppComponent dependencies.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.birthday.BirthdayFragment;

import java.util.Objects;

import app.di.source.StateHolderFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import onboarding.birthday.BirthdayMapperFactory;
import app.onboarding.birthday.BirthdayStore_Factory;

public final class BirthdaySubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Rejects null with NullPointerException and a non-BirthdayFragment with
        // ClassCastException before any wiring; the fragment is not stored.
        Objects.requireNonNull((BirthdayFragment) obj);
        BirthdayFragmentMembersInjector birthdayFragmentMembersInjector = new BirthdayFragmentMembersInjector();
        AppComponent appComponent = this.component;
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        StateHolderFactory appModule3 = appComponent.appModule3;
        Provider<LocalizedStrings> connectivityProvider2 = appComponent.connectivityProvider2;
        BirthdayMapperFactory birthdayMapperFactory = new BirthdayMapperFactory(schedulerProvider, connectivityProvider2, appModule3);
        DelegateFactory reusableScope = appComponent.reusableScope;
        BirthdayStore_Factory birthdayStore_Factory = new BirthdayStore_Factory(reusableScope, birthdayMapperFactory);
        birthdayFragmentMembersInjector.viewModel = birthdayStore_Factory;
        return birthdayFragmentMembersInjector;
    }

    public final AppComponent component;

    public BirthdaySubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
