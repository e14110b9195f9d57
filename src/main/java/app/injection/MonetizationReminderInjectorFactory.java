/*
 * For each MonetizationReminderReceiver, returns a new MonetizationReminderReceiverMembersInjector
 * bound to the app component; the receiver argument is used only for the type and null checks.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MonetizationReminderInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public MonetizationReminderInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object receiver) {
    // A wrong type throws ClassCastException here, and null throws NullPointerException.
    Objects.requireNonNull((MonetizationReminderReceiver) receiver);
    return new MonetizationReminderReceiverMembersInjector(component);
  }
}
