/*
 * Each invoke starts a new coroutine in the captured scope that runs a ChecklistLaunchBlock built
 * for the captured ChallengeListItemProps, then returns Unit without waiting for it.
 */
package app.challenges.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.challenges4.ChallengeListItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
    public final CoroutineScope $cScope;
    public final ChallengeListItemProps $model;

    public LaunchInScopeAction(CoroutineScope coroutineScope, ChallengeListItemProps challengeListItemProps) {
        this.$cScope = coroutineScope;
        this.$model = challengeListItemProps;
    }

    public final Object invoke() {
        ChecklistLaunchBlock block = new ChecklistLaunchBlock(this.$model, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the block at once; repeated invokes launch separate coroutines.
        BuildersKt.launch(this.$cScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
