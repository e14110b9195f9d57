/*
 * Factory that returns a LessonFragmentMembersInjector built from the app component. getClass()
 * first makes a null fragment throw, and the cast rejects other types; the home activity argument
 * is not stored.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.lessons.LessonFragment;
import dagger.android.AndroidInjector;

public final class LessonFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LessonFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((LessonFragment) obj).getClass();
        return new LessonFragmentMembersInjector(this.component);
    }
}
