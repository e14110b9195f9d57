/*
 * Creates the members injector for the scale connection error fragment and passes it the whole app
 * component instead of a prebuilt provider chain.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.error.ScaleConnectionErrorFragment;
import dagger.android.AndroidInjector;

public final class ScaleConnectionErrorInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ScaleConnectionErrorInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The cast check runs first, so a bad argument fails early.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((ScaleConnectionErrorFragment) obj).getClass();
        return new ScaleConnectionErrorFragmentMembersInjector(component);
    }
}
