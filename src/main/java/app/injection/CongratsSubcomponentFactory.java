/*
 * Creates a CongratsFragmentInjector for each CongratsFragment and gives it a
 * CongratsViewModelFactory built from AppComponent fields.
 */
package app.injection;

import app.article.page2.ArticlePageMapper;
import app.congrats.state.CongratsViewModelFactory;
import app.effects2.CongratsFragmentInjector;
import app.props.PropsFactory;
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment;
import dagger.android.AndroidInjector;

public final class CongratsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CongratsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((CongratsFragment) obj).getClass();
        CongratsFragmentInjector congratsFragmentInjector = new CongratsFragmentInjector();
        AppComponent appComponent = this.component;
        // actionDispatcherProvider is passed twice: once directly to CongratsViewModelFactory and
        // once inside ArticlePageMapper, so both use the same component-wide provider.
        // appsFlyerFactory leads the argument list. PropsFactory and the mapper are built new on
        // every create call.
        congratsFragmentInjector.viewModelFactory = new CongratsViewModelFactory(appComponent.appsFlyerFactory, appComponent.actionDispatcherProvider, new PropsFactory(new ArticlePageMapper(appComponent.actionDispatcherProvider)));
        return congratsFragmentInjector;
    }
}
