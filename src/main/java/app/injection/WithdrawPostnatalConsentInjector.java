/*
 * Answers create for a WithdrawPostnatalConsentFragment with a new PostnatalConsentInjector. Its
 * owner field receives a WithdrawPostnatalConsentViewModel_Factory built over the reusable scope
 * and a UserRestFactory from the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.postnatal.WithdrawPostnatalConsentFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import devicesettings.PostnatalConsentInjector;
import app.consent.withdraw2.WithdrawPostnatalConsentViewModel_Factory;
import userrest.UserRestFactory;

public final class WithdrawPostnatalConsentInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * Only the app component is kept.
     */
    public WithdrawPostnatalConsentInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object withdrawPostnatalConsentFragment) {
        // Null or an argument of another type fails here, before any object is built.
        Objects.requireNonNull((WithdrawPostnatalConsentFragment) withdrawPostnatalConsentFragment);
        PostnatalConsentInjector postnatalConsentInjector = new PostnatalConsentInjector();
        postnatalConsentInjector.owner = new WithdrawPostnatalConsentViewModel_Factory(this.component.reusableScope, new UserRestFactory(this.component.actionDispatcherProvider, 1));
        return postnatalConsentInjector;
    }
}
