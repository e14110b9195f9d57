/*
 * Creates injectors for the fasting reminder receiver from the app component alone. Each create
 * call casts the argument, fails on null or on a wrong type, and returns a new
 * FastingReminderReceiverMembersInjector.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver;

import dagger.android.AndroidInjector;

public final class FastingReminderReceiverInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FastingReminderReceiverInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((FastingReminderReceiver) obj).getClass();
        return new FastingReminderReceiverMembersInjector(this.component);
    }
}
