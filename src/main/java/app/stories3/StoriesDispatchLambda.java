/*
 * Zero-argument callback that starts one of two coroutines in the captured scope, chosen by
 * classId. Id 0 runs a back-click action for a stories view state, and any other id runs a group
 * challenge action that wraps a Function0.
 */
package app.stories3;

import app.ui.common.GroupChallengeActionContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StoriesDispatchLambda implements Function0 {
    // Selects which of the two merged lambdas this instance represents.
    public final int classId;
    public final CoroutineScope scope;
    /**
     * Its type must match classId, a GymFemaleStoriesViewState for 0 and a Function0 otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object source;

    /**
     * Arguments arrive as id, source and scope, in a different order from the fields.
     */
    public StoriesDispatchLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.classId = i;
        this.scope = coroutineScope;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                GymFemaleStoriesContentKt.BackClickAction backClickAction = new GymFemaleStoriesContentKt.BackClickAction((GymFemaleStoriesViewState) this.source, null);
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, backClickAction);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                GroupChallengeActionContinuation groupChallengeActionContinuation = new GroupChallengeActionContinuation((Function0) this.source, null);
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, groupChallengeActionContinuation);
                return Unit.INSTANCE;
        }
    }
}
