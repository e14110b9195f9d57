/*
 * Fills a HomeLaunchFragment's view-model factory and app events logger from the AppComponent.
 */
package app.injection;

import com.jalvivo.obvibex.base.sections.home.launch.HomeLaunchFragment;

import dagger.android.AndroidInjector;
import di.factories3.ActivityFactory;

public final class HomeLaunchInjector implements AndroidInjector
{
    public final AppComponent component;
    public final ActivityFactory helper;
    
    public HomeLaunchInjector(final AppComponent component) {
        this.component = component;
        // Built once in the constructor, so every fragment this injector handles shares the same
        // ActivityFactory.
        this.helper = new ActivityFactory(component.reusableScope, component.actionDispatcherProvider);
    }
    
    @Override
    public final void inject(final Object o) {
        final HomeLaunchFragment homeLaunchFragment = (HomeLaunchFragment)o;
        homeLaunchFragment.viewModelFactory = this.helper;
        // Unlike the helper, the logger is fetched from its provider on each inject call.
        homeLaunchFragment.appEventsLogger = this.component.appEventsLoggerProvider.get();
    }
}
