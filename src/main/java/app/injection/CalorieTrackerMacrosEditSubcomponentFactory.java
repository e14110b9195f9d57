/*
 * Builds a members injector for CalorieTrackerMacrosEditFragmentNew whose view-state factory draws
 * on the app component's reusable scope and action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew;

import app.calorie.macros3.MacrosEditViewStateFactory;
import app.calorie.macros3.SwitchingProvider;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class CalorieTrackerMacrosEditSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((CalorieTrackerMacrosEditFragmentNew) obj).getClass();
    CalorieTrackerMacrosEditFragmentMembersInjector calorieTrackerMacrosEditFragmentMembersInjector = new CalorieTrackerMacrosEditFragmentMembersInjector();
    AppComponent appComponent = this.component;
    Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
    // The dispatcher provider is wrapped in a SwitchingProvider with 0 as its second argument,
    // then paired with the shared reusable scope; each create call builds a new
    // MacrosEditViewStateFactory and injector.
    calorieTrackerMacrosEditFragmentMembersInjector.presenter = new MacrosEditViewStateFactory(appComponent.reusableScope, new SwitchingProvider(provider, 0));
    return calorieTrackerMacrosEditFragmentMembersInjector;
  }

  public CalorieTrackerMacrosEditSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl moduleComponent) {
    this.component = appComponent;
  }
}
