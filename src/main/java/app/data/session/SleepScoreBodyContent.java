/*
 * Composable wrapper that renders SleepScoreSectionContent.Section for the Profile captured at
 * construction, calling it on every invocation with no skip check of its own.
 */
package app.data.session;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepScoreBodyContent implements Function2 {
    /**
     * Fixed at construction and passed to Section unchanged each time.
     */
    public final Profile state;

    public SleepScoreBodyContent(Profile profile, int i) {
        this.state = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The flag value always comes from RecomposeScopeImplKt.updateChangedFlags(9), not from the caller's int.
        SleepScoreSectionContent.Section(this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
