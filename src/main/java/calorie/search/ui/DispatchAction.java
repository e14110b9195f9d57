/*
 * Launches one of two coroutine bodies in the captured scope, chosen by classId. With 0 it runs
 * ResetLoadingEffect with the payload as a CalorieTrackerSearchViewState. Any other value runs
 * ChatLabelsEffect with the payload as ChatLabels. Each invoke starts a new coroutine and returns
 * Unit without waiting for it.
 */
package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ResetLoadingEffect;

import app.chat.ChatLabelsEffect;
import app.ui.modifier.ChatLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int classId;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Must agree with classId. For example, classId 0 with a ChatLabels payload throws
     * ClassCastException in invoke.
     */
    public final Object payload;

    /**
     * The argument order is classId, payload, scope, unlike DismissAction, which takes classId
     * last.
     */
    public DispatchAction(int classId, Object payload, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetLoadingEffect((CalorieTrackerSearchViewState) this.payload, null));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatLabelsEffect((ChatLabels) this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
