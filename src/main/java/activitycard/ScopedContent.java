/*
 * Replays ActivityCardKt.ChallengeActivityPanel with the stored ActivityProps and CoroutineScope,
 * the supplied Composer, and the stored changed flags with bit 0 set.
 */
package activitycard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.ActivityProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedContent implements Function2 {
    public final int $$changed;
    /**
     * Kept by reference and handed on unchanged, so every replay passes the same CoroutineScope
     * instance.
     */
    public final CoroutineScope $scope;
    public final ActivityProps $state;

    public ScopedContent(ActivityProps activityProps, CoroutineScope coroutineScope, int i) {
        this.$state = activityProps;
        this.$scope = coroutineScope;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ActivityCardKt.ChallengeActivityPanel(this.$state, this.$scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
