/*
 * Injector factory for DebugPanelFragment: create rejects null or another type through the cast,
 * then returns a DebugPanelFragmentMembersInjector given the whole AppComponent instead of
 * prebuilt factories.
 */
package app.injection;

import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment;

import dagger.android.AndroidInjector;

public final class DebugPanelInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public DebugPanelInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((DebugPanelFragment)o).getClass();
        return new DebugPanelFragmentMembersInjector(this.component);
    }
}
