/*
 * Builds the injector for a SchedulingActivity; create validates the activity, and the returned
 * lambda, when inject runs, fills two fields through the static setters of
 * SchedulingActivity_MembersInjector rather than by direct assignment.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.scheduling.ScheduleDialogHelper;
import com.jalvivo.obvibex.presentation.view.scheduling.SchedulingActivity;
import com.jalvivo.obvibex.presentation.view.scheduling.SchedulingActivity_MembersInjector;
import com.jalvivo.obvibex.presentation.view.scheduling.SchedulingPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * SchedulingActivity's injector factory: the injector sets the screen's presenter and its dialog helper.
 */
public final class SchedulingActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SchedulingActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        // Rejects null or a non-SchedulingActivity before any injector exists.
        Objects.requireNonNull((SchedulingActivity) activity);
        return instance -> {
            SchedulingActivity a = (SchedulingActivity) instance;
            // Both objects are new on each inject and are built without reading the component.
            SchedulingActivity_MembersInjector.injectPresenter(a, new SchedulingPresenter());
            SchedulingActivity_MembersInjector.injectScheduleDialogHelper(a, new ScheduleDialogHelper());
        };
    }
}
