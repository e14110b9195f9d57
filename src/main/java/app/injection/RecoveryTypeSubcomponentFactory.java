/*
 * Creates the members injector for RecoveryTypeFragment. A PhysicalLimitationStringsFactory over
 * the localized strings provider goes, with the action dispatcher provider and the integer 0, into
 * RecoveryTypeDependencies. Those dependencies and the shared reusable scope form the
 * RecoveryTypeViewModelFactory stored as the injector's viewModel. All these objects are new on
 * every call.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.RecoveryTypeFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import strings.PhysicalLimitationStringsFactory;
import profile.recovery.RecoveryTypeDependencies;
import profile.recovery.RecoveryTypeViewModelFactory;

public final class RecoveryTypeSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Rejects a null or non-RecoveryTypeFragment argument by throwing, before any factory is
        // built.
        Objects.requireNonNull((RecoveryTypeFragment) obj);
        RecoveryTypeFragmentMembersInjector recoveryTypeFragmentMembersInjector = new RecoveryTypeFragmentMembersInjector();
        AppComponent appComponent = this.component;
        PhysicalLimitationStringsFactory dormeViaStringsMapper = new PhysicalLimitationStringsFactory(appComponent.connectivityProvider2);
        // The strings factory must be created before this line because RecoveryTypeDependencies
        // takes it as an argument.
        RecoveryTypeDependencies recoveryTypeDependencies = new RecoveryTypeDependencies(appComponent.actionDispatcherProvider, dormeViaStringsMapper, 0);
        DelegateFactory reusableScope = appComponent.reusableScope;
        RecoveryTypeViewModelFactory recoveryTypeViewModelFactory = new RecoveryTypeViewModelFactory(reusableScope, recoveryTypeDependencies);
        recoveryTypeFragmentMembersInjector.viewModel = recoveryTypeViewModelFactory;
        return recoveryTypeFragmentMembersInjector;
    }

    public final AppComponent component;

    public RecoveryTypeSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
