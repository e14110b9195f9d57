/*
 * Builds the injector for the stress article fragment. Its provider is an InstanceFactory around a
 * stress article view-model factory, which wraps a ViewModelFactory over reusableScope and a
 * ProviderFactory over the action dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment;
import dagger.android.AndroidInjector;
import app.ui.lambda.ProviderFactory;
import app.ui.lambda.ViewModelFactory;

public final class StressArticleInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StressArticleInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Because of InstanceFactory, every get on this injector's provider returns the one view-model
     * factory built in this call.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((StressArticleFragment) obj).getClass();
        StressArticleInjector stressArticleInjector = new StressArticleInjector();
        // The store factory and mapper are new on each create call. Only reusableScope and
        // actionDispatcherProvider come from the component.
        stressArticleInjector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleViewModelFactory(new ViewModelFactory(component.reusableScope, new ProviderFactory(component.actionDispatcherProvider))));
        return stressArticleInjector;
    }
}
