/*
 * Creates a members injector for each ProfileActivitiesFragment and fills its profileStoreFactory
 * with a nested factory chain built from AppComponent fields.
 */
package app.injection;

import debug.stepgoal.ViewStateStoreFactory;
import app.factories.lambdas.ProfileStoreFactory;
import app.factories.lambdas.ServiceFactory;
import com.jalvivo.obvibex.profile.screens.myprofile.activities.ProfileActivitiesFragment;
import dagger.android.AndroidInjector;
import onboarding.activity.WrapperFactory;

public final class ProfileActivitiesSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProfileActivitiesSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((ProfileActivitiesFragment) obj).getClass();
        ProfileActivitiesMembersInjector profileActivitiesMembersInjector = new ProfileActivitiesMembersInjector();
        AppComponent appComponent = this.component;
        // connectivityProvider2 feeds three levels: ServiceFactory, ViewStateStoreFactory and
        // WrapperFactory. The trailing integer literals are 1 for ViewStateStoreFactory and 0 for
        // ServiceFactory and ProfileStoreFactory; they belong to each constructor call and must
        // stay in place when arguments change. The whole chain is built new on each create call.
        profileActivitiesMembersInjector.profileStoreFactory = new ProfileStoreFactory(appComponent.reusableScope, new ServiceFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, new ViewStateStoreFactory(appComponent.connectivityProvider2, new WrapperFactory(appComponent.connectivityProvider2), 1), 0), 0);
        return profileActivitiesMembersInjector;
    }
}
