/*
 * Content lambda that renders LessonScreen for the ReaderState fixed at construction, taking the
 * Composer from its first argument.
 */
package course.lesson.pages;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateContent implements Function2 {
    public final ReaderState state;

    /**
     * The int argument is accepted but never stored, so it has no effect on what invoke renders.
     */
    public ComposeStateContent(ReaderState readerState, int i) {
        this.state = readerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Incoming flags are ignored and RecomposeScopeImplKt.updateChangedFlags(1) is always passed in their place.
        LessonScreenKt.LessonScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
