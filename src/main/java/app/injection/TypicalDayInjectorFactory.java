/*
 * Creates the injector for the typical day fragment. Its provider is a view-state factory over
 * reusableScope and an article actions factory, and that factory takes the action dispatcher, a
 * provider factory over connectivity, and appModule3.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.typicalday.TypicalDayFragment;
import dagger.android.AndroidInjector;
import onboarding.typicalday.ArticleActionsFactory;
import onboarding.typicalday.ProviderFactory;
import onboarding.typicalday.TypicalDayViewStateFactory;

public final class TypicalDayInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TypicalDayInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Each call checks the argument type and returns a separate injector and chain.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((TypicalDayFragment) obj).getClass();
        TypicalDayInjector typicalDayInjector = new TypicalDayInjector();
        typicalDayInjector.provider = new TypicalDayViewStateFactory(component.reusableScope, new ArticleActionsFactory(component.actionDispatcherProvider, new ProviderFactory(component.connectivityProvider2, 0), component.appModule3));
        return typicalDayInjector;
    }
}
