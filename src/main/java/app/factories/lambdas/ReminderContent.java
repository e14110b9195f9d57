/*
 * Composable content that draws ProfileActivitiesScreen for the held view state each time the
 * Composer invokes it.
 */
package app.factories.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderContent implements Function2 {
    public final ProfileActivitiesViewState state;

    public ReminderContent(ProfileActivitiesViewState profileActivitiesViewState, int i12) {
        this.state = profileActivitiesViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The screen gets changed flags from updateChangedFlags(1), a fixed value rather than the
        // int the Composer passed in.
        ProfileActivitiesScreenKt.ProfileActivitiesScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
