/*
 * Creates a WelbeLioMembersInjector for each WelbeLioFragment and sets its presenter to a new
 * SupportStoreFactory.
 */
package app.injection;

import app.composable.controls.ProviderFactory;
import app.composable.controls.SupportStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment;
import dagger.android.AndroidInjector;

public final class WelbeLioSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WelbeLioSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((WelbeLioFragment) obj).getClass();
        WelbeLioMembersInjector welbeLioMembersInjector = new WelbeLioMembersInjector();
        AppComponent appComponent = this.component;
        // Here ProviderFactory comes first and reusableScope second, the reverse of
        // ArticleSubcomponentFactory and its like. Keep this order matching the
        // SupportStoreFactory constructor. This ProviderFactory is the app.composable.controls
        // class, not the app.bracelets.info class of the same name.
        welbeLioMembersInjector.presenter = new SupportStoreFactory(new ProviderFactory(appComponent.actionDispatcherProvider), appComponent.reusableScope);
        return welbeLioMembersInjector;
    }
}
