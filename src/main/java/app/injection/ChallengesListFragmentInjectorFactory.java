/*
 * Creates a new ChallengesListFragmentInjector from the stored app component on each create call;
 * the home activity argument is not kept.
 */
package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment;

import dagger.android.AndroidInjector;

public final class ChallengesListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChallengesListFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ChallengesListFragment target = (ChallengesListFragment) obj;
        // The cast rejects other types with ClassCastException, and getClass throws
        // NullPointerException on a null target before any injector is built.
        target.getClass();
        return new ChallengesListFragmentInjector(this.component);
    }
}
