/*
 * On inject, stores the ActionDispatcherHolder from provider into a FastingLaunchDialogFragment's
 * fastingRouter field. The holder must be set first, as FastingLaunchDialogInjector.create does
 * before it returns this injector.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.launch.FastingLaunchDialogFragment;
import dagger.android.AndroidInjector;
import fastinglaunch.ActionDispatcherHolder;

public final class FastingLaunchDialogMembersInjector implements AndroidInjector {
    public ActionDispatcherHolder provider;

    public FastingLaunchDialogMembersInjector() {
    }

    @Override
    public final void inject(Object fastingLaunchDialogFragment) {
        ((FastingLaunchDialogFragment) fastingLaunchDialogFragment).fastingRouter = this.provider;
    }
}
