/*
 * Creates, per CalorieTrackerSearchFragment, an injector whose searchViewModel is a
 * CalorieTrackerSearchViewStateFactory wired from the stored AppComponent's fields, which are
 * passed on without any get() call.
 */
package app.injection;

import calorie.search.ui.CalorieTrackerSearchViewStateFactory;
import calorie.search.ui.SearchViewModelFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchFragment;
import dagger.android.AndroidInjector;
import app.pelvalor.ViewModelFactory;
import app.search.suggestion.SearchSuggestionViewStateMapperFactory;

public final class CalorieTrackerSearchFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public CalorieTrackerSearchFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * The cast-and-getClass line makes a wrong argument type throw ClassCastException and a null
   * argument throw NullPointerException, both before any object is built.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((CalorieTrackerSearchFragment) instance).getClass();
    // reusableScope goes only to the outer factory and deviceManagerModule only to
    // SearchViewModelFactory, while SearchSuggestionViewStateMapperFactory takes just the
    // dispatcher provider.
    CalorieTrackerSearchMembersInjector injector = new CalorieTrackerSearchMembersInjector();
    // actionDispatcherProvider and connectivityProvider2 go both to SearchViewModelFactory and to the
    // nested MealSearchViewModelFactory. A fresh graph is built on each create call.
    injector.searchViewModel =
        new CalorieTrackerSearchViewStateFactory(
            component.reusableScope,
            new SearchViewModelFactory(
                component.actionDispatcherProvider,
                component.connectivityProvider2,
                component.deviceManagerModule,
                new ViewModelFactory(
                    component.actionDispatcherProvider,
                    component.connectivityProvider2),
                new SearchSuggestionViewStateMapperFactory(component.actionDispatcherProvider)));
    return injector;
  }
}
