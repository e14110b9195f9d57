/*
 * Checks that create receives a non-null CourseFragment, then returns a new
 * CourseFragmentMembersInjector that holds the app component. The fragment itself is not passed
 * on, and the constructor drops the home activity subcomponent.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.CourseFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CourseInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    public CourseInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object courseFragment) {
        Objects.requireNonNull((CourseFragment) courseFragment);
        return new CourseFragmentMembersInjector(this.component);
    }
}
