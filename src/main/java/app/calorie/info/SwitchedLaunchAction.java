/*
 * One Function0 class that serves two unrelated callbacks, chosen by the variant field. Variant 0
 * launches BackClickedEffect with a CalorieTrackerInfoViewState target. Every other variant
 * launches ChallengePreviewSuspendActionP with a GroupChallengeDetailsState.LoadedState target.
 */
package app.calorie.info;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewSuspendActionP;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedLaunchAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * The target's runtime type must match the variant. A mismatch is not caught here and surfaces
     * as a ClassCastException only when invoke runs.
     */
    public SwitchedLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.variant = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackClickedEffect((CalorieTrackerInfoViewState) this.target, null));
                return Unit.INSTANCE;
            // Any nonzero variant lands here, so 1 and 7 behave the same.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengePreviewSuspendActionP((GroupChallengeDetailsState.LoadedState) this.target, null));
                return Unit.INSTANCE;
        }
    }
}
