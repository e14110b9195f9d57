/*
 * Checks that create gets a non-null WelcomeWebFlowFragment, then returns a new
 * WelcomeWebFlowFragmentMembersInjector that holds the app component. The fragment is not passed
 * to it.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WelcomeWebFlowInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The home activity subcomponent is dropped here; only the app component is stored.
     */
    public WelcomeWebFlowInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object welcomeWebFlowFragment) {
        Objects.requireNonNull((WelcomeWebFlowFragment) welcomeWebFlowFragment);
        return new WelcomeWebFlowFragmentMembersInjector(this.component);
    }
}
