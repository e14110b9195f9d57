/*
 * Creates the members injector for the challenge login warning bottom sheet. Each create call
 * builds a new object graph: DependencyFactory over the action dispatcher provider, placed inside
 * DependencyProviderFactory with the reusable scope, placed inside
 * ChallengeLoginWarningStoreFactory. InstanceFactory.create then wraps that store factory as the
 * injector's provider.
 */
package app.injection;

import app.profile.challenge.DependencyFactory;
import app.profile.challenge.DependencyProviderFactory;
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningBottomSheetFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningStoreFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChallengeLoginWarningInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The subcomponent argument is not stored.
     */
    public ChallengeLoginWarningInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object challengeLoginWarningBottomSheetFragment) {
        // The cast comes first, so an argument of the wrong type throws ClassCastException;
        // requireNonNull then throws NullPointerException for null. Both happen before any graph
        // is built.
        Objects.requireNonNull((ChallengeLoginWarningBottomSheetFragment) challengeLoginWarningBottomSheetFragment);
        ChallengeLoginWarningBottomSheetFragmentMembersInjector challengeLoginWarningBottomSheetFragmentMembersInjector = new ChallengeLoginWarningBottomSheetFragmentMembersInjector();
        challengeLoginWarningBottomSheetFragmentMembersInjector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new ChallengeLoginWarningStoreFactory(new DependencyProviderFactory(this.component.reusableScope, new DependencyFactory(this.component.actionDispatcherProvider))));
        return challengeLoginWarningBottomSheetFragmentMembersInjector;
    }
}
