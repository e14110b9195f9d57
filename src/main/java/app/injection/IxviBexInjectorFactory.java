package app.injection;

import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment;

import dagger.android.AndroidInjector;

public final class IxviBexInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public IxviBexInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    /**
     * Checks for a non-null IxviBexFragment, then hands the whole component to the
     * members injector for wiring.
     */
    @Override
    public final AndroidInjector create(final Object o) {
        ((IxviBexFragment)o).getClass();
        return new IxviBexFragmentMembersInjector(this.component);
    }
}
