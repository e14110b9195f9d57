package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment;

import dagger.android.AndroidInjector;
import onboarding.recovery.RecoveryViewStateStoreFactory;

/**
 * Members injector of the onboarding recovery type screen: hands the store factory that the
 * injector factory assigned to the fragment.
 */
public final class EltaLioRecoveryTypeMembersInjector implements AndroidInjector<EltaLioRecoveryTypeFragment> {
    public Object continuation;

    @Override
    public void inject(EltaLioRecoveryTypeFragment fragment) {
        fragment.viewModelFactory = (RecoveryViewStateStoreFactory) continuation;
    }
}
