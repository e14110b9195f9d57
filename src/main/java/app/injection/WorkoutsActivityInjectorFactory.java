package app.injection;

import com.jalvivo.obvibex.data.preferences.AppPreferences;
import com.jalvivo.obvibex.domain.objects.training.Program;
import com.jalvivo.obvibex.presentation.core.analytics.events.push.PushAnalytics;
import com.jalvivo.obvibex.presentation.view.workouts.list.WorkoutsActivity;
import com.jalvivo.obvibex.presentation.view.workouts.list.WorkoutsHelper;
import com.jalvivo.obvibex.presentation.view.workouts.list.WorkoutsPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * WorkoutsActivity's injector factory: the injector sets the screen's workouts helper (over the program the screen
 * was opened with), its presenter over that helper, the app's preferences and the push analytics.
 */
public final class WorkoutsActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WorkoutsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((WorkoutsActivity) activity);
        return instance -> {
            WorkoutsActivity a = (WorkoutsActivity) instance;
            Program program = a.getIntent().getParcelableExtra("program");
            a.workoutsHelper = new WorkoutsHelper(program);
            a.presenter = new WorkoutsPresenter(a.workoutsHelper);
            a.preference = new AppPreferences(component.context);
            a.pushAnalytics = new PushAnalytics();
        };
    }
}
