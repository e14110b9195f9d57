/*
 * Answers create for a FastingLaunchDialogFragment with a new FastingLaunchDialogMembersInjector.
 * That injector's provider is an ActionDispatcherHolder over the app component's action dispatcher
 * provider.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.launch.FastingLaunchDialogFragment;
import dagger.android.AndroidInjector;
import fastinglaunch.ActionDispatcherHolder;
import java.util.Objects;

public final class FastingLaunchDialogInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The subcomponent argument is ignored.
     */
    public FastingLaunchDialogInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fastingLaunchDialogFragment) {
        // A null argument throws NullPointerException and a wrong type throws ClassCastException,
        // both before any object is built.
        Objects.requireNonNull((FastingLaunchDialogFragment) fastingLaunchDialogFragment);
        FastingLaunchDialogMembersInjector fastingLaunchDialogMembersInjector = new FastingLaunchDialogMembersInjector();
        fastingLaunchDialogMembersInjector.provider = new ActionDispatcherHolder(this.component.actionDispatcherProvider);
        return fastingLaunchDialogMembersInjector;
    }
}
