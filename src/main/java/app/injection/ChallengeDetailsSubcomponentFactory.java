/*
 * Returns a new ChallengeDetailsMembersInjector on each create call. The view-model factory chain
 * that injector builds in its constructor is therefore rebuilt for each fragment, not shared
 * between fragments.
 */
package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.details.ChallengeDetailsFragment;
import dagger.android.AndroidInjector;

public final class ChallengeDetailsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChallengeDetailsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((ChallengeDetailsFragment) obj).getClass();
        return new ChallengeDetailsMembersInjector(this.component);
    }
}
