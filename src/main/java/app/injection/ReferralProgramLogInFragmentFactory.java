/*
 * Returns, for each non-null ReferralProgramLogInFragment, a new
 * ReferralProgramLogInFragmentMembersInjector built from the stored AppComponent; no graph is
 * assembled in this class.
 */
package app.injection;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ReferralProgramLogInFragmentFactory implements AndroidInjector.Factory<ReferralProgramLogInFragment> {

    public final AppComponent component;

    public ReferralProgramLogInFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<ReferralProgramLogInFragment> create(
            ReferralProgramLogInFragment referralProgramLogInFragment) {
        Objects.requireNonNull(referralProgramLogInFragment);
        // The injector gets only the component; the fragment is not passed on.
        return new ReferralProgramLogInFragmentMembersInjector(this.component);
    }
}
