package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AiFeaturedVideo with the captured modifier; both changed values are ignored and a
 * fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
 */
public final class ModifierContentLambda implements Function2 {
    public final Modifier $modifier;

    public ModifierContentLambda(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.$modifier;
        CourseVideoScreens.AiFeaturedVideo(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
