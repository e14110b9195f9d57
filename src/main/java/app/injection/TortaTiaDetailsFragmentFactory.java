/*
 * Builds the injector for TortaTiaDetailsFragment. Each create call allocates a members injector
 * and sets its provider field to a dagger InstanceFactory holding a GroupChallengeDetailsFactory.
 * That factory wraps a DependencyHolder over the reusable scope and a store factory fed by the
 * action dispatcher and appModule3. Because each call makes a new chain, separate injectors hold
 * separate factory instances.
 */
package app.injection;

import app.tortatia.details.DependencyHolder;
import app.onboarding.diet.DietTypeStoreFactory;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsFactory;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TortaTiaDetailsFragmentFactory implements AndroidInjector.Factory<TortaTiaDetailsFragment> {

    public final AppComponent component;

    public TortaTiaDetailsFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<TortaTiaDetailsFragment> create(
            TortaTiaDetailsFragment tortaTiaDetailsFragment) {
        // A null fragment throws NullPointerException here.
        Objects.requireNonNull(tortaTiaDetailsFragment);
        TortaTiaDetailsFragmentMembersInjector tortaTiaDetailsFragmentMembersInjector = new TortaTiaDetailsFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // The injector receives the result of dagger.internal.InstanceFactory.create, not the
        // GroupChallengeDetailsFactory itself. DietTypeStoreFactory, from the onboarding diet
        // package, is reused here with 1 as its last argument.
        tortaTiaDetailsFragmentMembersInjector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new GroupChallengeDetailsFactory(
                new DependencyHolder(appComponent.reusableScope, new DietTypeStoreFactory(appComponent.actionDispatcherProvider, appComponent.appModule3, 1))));
        return tortaTiaDetailsFragmentMembersInjector;
    }
}
