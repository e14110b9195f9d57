/*
 * Injects CourseFragment with a view-state store factory and a UI-effect provider. The constructor
 * builds the store factory once from the component's providers, so every fragment injected through
 * one instance receives that same router. inject, by contrast, builds a new UiEffectProvider on
 * each call.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.CourseFragment;
import app.course.viewstate.CourseViewStateStoreFactory;
import course.mapper.CourseViewStateMapperFactory;
import app.di2.ProviderFactory;

public final class CourseFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final CourseViewStateStoreFactory presenter;

  public CourseFragmentMembersInjector(AppComponent component) {
    this.component = component;
    this.presenter =
            new CourseViewStateStoreFactory(
                    component.reusableScope,
                    new CourseViewStateMapperFactory(
                            component.actionDispatcherProvider,
                            component.connectivityProvider2,
                            component.appModule3,
                            component.uiEffectDispatcherProvider,
                            new ProviderFactory(component.userSessionProvider, component.connectivityProvider2, 1)));
  }

  /**
   * uiEffectDispatcherProvider.get is read at inject time, not at construction, so each fragment
   * gets the value current when it is injected.
   */
  @Override
  public void inject(Object instance) {
    ((CourseFragment)instance).router = this.presenter;
    ((CourseFragment)instance).viewModelFactory = new app.factories3.UiEffectProvider(component.uiEffectDispatcherProvider.get());
  }
}
