package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment;
import dagger.android.AndroidInjector;
import stressarticle.StressArticleMapper;
import stressarticle.StressArticleStoreFactory;

public final class StressArticleInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StressArticleInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The cast makes a wrong fragment type or null fail before the injector is built.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((StressArticleFragment) obj).getClass();
        StressArticleInjector stressArticleInjector = new StressArticleInjector();
        // The store factory and mapper are new on each create call. Only reusableScope and
        // actionDispatcherProvider come from the component.
        stressArticleInjector.provider = dagger.internal.InstanceFactory.create(new com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleViewModelFactoryImpl(new StressArticleStoreFactory(component.reusableScope, new StressArticleMapper(component.actionDispatcherProvider))));
        return stressArticleInjector;
    }
}
