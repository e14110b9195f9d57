/*
 * Composable body, called with a Composer and a changed-flags int, that lays out a full-width
 * CollapsingToolbar driven by the shared toolbar state. It hands that toolbar two remembered
 * slots, a CourseHeaderContent and a CourseToolbarContent, both built from the same coroutine
 * scope and LessonScreenState, so header and toolbar act on one screen state.
 */
package app.course.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarBehavior;
import com.jalvivo.obvibex.course.screens.collapsingtoolbar.CollapsingToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsingToolbarContent implements Function2 {
    public final CollapsingToolbarBehavior toolbarState;
    public final LessonScreenState screenState;
    public final CoroutineScope scope;

    public CollapsingToolbarContent(CollapsingToolbarBehavior collapsingToolbarBehavior, LessonScreenState lessonScreenState, CoroutineScope coroutineScope) {
        this.toolbarState = collapsingToolbarBehavior;
        this.screenState = lessonScreenState;
        this.scope = coroutineScope;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping; in
        // that case it jumps past the group so the previous output stays.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // rememberComposableLambda keys each slot by its fixed integer, so the slot lambdas
            // keep their identity across recompositions.
            CollapsingToolbarKt.CollapsingToolbar(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.toolbarState.state, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1105772157, true, new CourseHeaderContent(this.scope, this.screenState), composer, 0), ComposableLambdaKt.rememberComposableLambda(76460578, true, new CourseToolbarContent(this.scope, this.screenState), composer, 0), composer, 221190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
