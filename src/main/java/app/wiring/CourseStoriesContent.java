/*
 * Composable content for the course stories fragment that takes the store from the fragment's lazy
 * storiesArgs and draws CourseStoriesScreen with it.
 */
package app.wiring;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.course.screens.stories.CourseStoriesFragment;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseStoriesContent implements Function2 {

    public final CourseStoriesFragment fragment;

    public CourseStoriesContent(CourseStoriesFragment courseStoriesFragment) {
        this.fragment = courseStoriesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Draws unless the low two bits of the changed int equal 2 and the Composer is skipping.
        // For example, 2 while skipping calls skipToGroupEnd and keeps the last output, while 3
        // draws again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            CourseStoriesScreenKt.CourseStoriesScreen((CourseStoriesStore) ((Lazy) this.fragment.storiesArgs).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
