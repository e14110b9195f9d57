/*
 * Type-checks the TrainingsFragment, then returns a new TrainingsMembersInjector built from the
 * AppComponent alone. Each create call produces a separate injector, and the fragment is not
 * passed on to it.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment;
import dagger.android.AndroidInjector;

public final class TrainingsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((TrainingsFragment) obj).getClass();
        return new TrainingsMembersInjector(this.component);
    }
}
