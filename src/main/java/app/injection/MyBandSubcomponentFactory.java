/*
 * Type-checks the MyBandFragment, then returns a new MyBandMembersInjector that holds the
 * AppComponent. Each create call yields a separate injector, and the fragment itself is not passed
 * on.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment;
import dagger.android.AndroidInjector;

public final class MyBandSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MyBandSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((MyBandFragment) obj).getClass();
        return new MyBandMembersInjector(this.component);
    }
}
