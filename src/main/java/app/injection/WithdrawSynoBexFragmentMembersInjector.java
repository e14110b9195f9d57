/*
 * Injects the WithdrawSynoBexPresenter_Factory held in viewModel into the fragment's
 * viewModelProvider field; viewModel is assigned from outside before inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.prenatal.WithdrawSynoBexFragment;

import app.dispatch2.WithdrawSynoBexPresenter_Factory;
import dagger.android.AndroidInjector;

public final class WithdrawSynoBexFragmentMembersInjector implements AndroidInjector<WithdrawSynoBexFragment> {
    public WithdrawSynoBexPresenter_Factory viewModel;

    @Override
    public void inject(WithdrawSynoBexFragment withdrawSynoBexFragment) {
        withdrawSynoBexFragment.viewModelProvider = viewModel;
    }
}
