/*
 * Function2 that composes TrainingsListSections.NavigationRow with the given Composer; it holds no
 * captured state, ignores its second argument and always passes
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.trainings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewContent implements Function2 {
    @Override
    public final Object invoke(final Object composer, final Object n) {
        TrainingsListSections.NavigationRow((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
