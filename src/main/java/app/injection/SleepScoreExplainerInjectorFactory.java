/*
 * Supplies the injector for the sleep score explainer fragment. Its provider is a store factory
 * that pairs reusableScope with a sleep summary factory built over the action dispatcher provider.
 */
package app.injection;

import app.data.session.SleepScoreExplainerStoreFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepSummaryFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.SleepScoreExplainerFragment;
import dagger.android.AndroidInjector;

public final class SleepScoreExplainerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SleepScoreExplainerInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Only the argument's type is checked and the fragment's state is not read. Each call returns
     * a separate injector with its own chain.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((SleepScoreExplainerFragment) obj).getClass();
        SleepScoreExplainerInjector sleepScoreExplainerInjector = new SleepScoreExplainerInjector();
        // A new chain is made on each create call, drawing only on reusableScope and
        // actionDispatcherProvider. No connectivity provider is involved.
        sleepScoreExplainerInjector.provider = new SleepScoreExplainerStoreFactory(component.reusableScope, new SleepSummaryFactory(component.actionDispatcherProvider));
        return sleepScoreExplainerInjector;
    }
}
