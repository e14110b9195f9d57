/*
 * Gives each ShareChosenReceiver the action dispatcher fetched from the app component at inject
 * time; inject throws ClassCastException for any other instance type.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.receivers.ShareChosenReceiver;
import dagger.android.AndroidInjector;

public final class ShareChosenMembersInjector implements AndroidInjector<Object> {
  public final AppComponent component;

  public ShareChosenMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    ((ShareChosenReceiver) instance).actionDispatcher = component.actionDispatcherProvider.get();
  }
}
