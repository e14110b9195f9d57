/*
 * Injects a FastLoginEnterEmailFragment with a navigator that is built once per injector and a
 * helper that is built again on each inject call.
 */
package app.injection;

import app.bracelets.info.ProviderFactory;
import com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail.FastLoginEnterEmailFragment;
import app.factories3.UiEffectProvider;
import dagger.android.AndroidInjector;
import fastlogin.FastLoginEmailNavigator;

public final class FastLoginEnterEmailMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final FastLoginEmailNavigator membersInjector;

    public FastLoginEnterEmailMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        // Because the navigator is built in the constructor, every fragment injected through this
        // instance shares the same navigator object.
        this.membersInjector = new FastLoginEmailNavigator(appComponent.reusableScope, new ProviderFactory(appComponent.actionDispatcherProvider, 1), 1);
    }

    @Override
    public void inject(Object obj) {
        FastLoginEnterEmailFragment fastLoginEnterEmailFragment = (FastLoginEnterEmailFragment) obj;
        fastLoginEnterEmailFragment.navigator = this.membersInjector;
        // The helper wraps whatever uiEffectDispatcherProvider yields when inject runs. A new
        // helper object is made each time, so it is never shared with earlier injections.
        fastLoginEnterEmailFragment.helper = new UiEffectProvider(this.component.uiEffectDispatcherProvider.get());
    }
}
