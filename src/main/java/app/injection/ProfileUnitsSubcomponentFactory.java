/*
 * Builds a members injector for ProfileUnitsFragment whose binding is an EditMealFactory over the
 * app component's reusable scope and action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.units.ProfileUnitsFragment;

import app.bracelets.sync.ViewModelFactory;
import app.calorie.editmeal.EditMealFactory;
import dagger.android.AndroidInjector;

public final class ProfileUnitsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((ProfileUnitsFragment) obj).getClass();
    ProfileUnitsFragmentMembersInjector profileUnitsFragmentMembersInjector = new ProfileUnitsFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // The app.bracelets.sync ViewModelFactory wraps the action dispatcher provider;
    // EditMealFactory pairs it with the reusable scope and 1 as its third argument, new on each
    // call.
    profileUnitsFragmentMembersInjector.binding = new EditMealFactory(appComponent.reusableScope,
        new ViewModelFactory(appComponent.actionDispatcherProvider), 1);
    return profileUnitsFragmentMembersInjector;
  }

  public ProfileUnitsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
