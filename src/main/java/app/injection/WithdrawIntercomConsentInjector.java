package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw.WithdrawIntercomConsentFragment;

import dagger.android.AndroidInjector;
import app.factory9.TrainingsRemoteDataSourceFactory;

public final class WithdrawIntercomConsentInjector implements AndroidInjector
{
    public TrainingsRemoteDataSourceFactory presenter;
    
    /**
     * Writes presenter into the fragment's viewModelProvider field. If presenter is unset, that field
     * becomes null.
     */
    @Override
    public final void inject(final Object o) {
        ((WithdrawIntercomConsentFragment)o).viewModelProvider = (javax.inject.Provider) this.presenter;
    }
}
