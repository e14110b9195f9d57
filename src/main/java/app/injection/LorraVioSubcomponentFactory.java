/*
 * For a LorraVioFragment, returns a new LorraVioInjector over the stored app component; the
 * HomeActivitySubcomponentImpl passed to the constructor is not kept.
 */
package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment;
import dagger.android.AndroidInjector;

public final class LorraVioSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public LorraVioSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((LorraVioFragment) obj).getClass();
        return new LorraVioInjector(this.appComponent);
    }
}
