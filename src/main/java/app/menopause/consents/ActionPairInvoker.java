/*
 * No-argument callback with two modes chosen by $kind. For kind 0, the first value is a coroutine
 * scope and the second the active consents state, and it launches the consent analytics effect.
 * For any other kind, both values are no-argument functions, called in turn.
 */
package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionPairInvoker implements Function0 {
    public final Object $actions;
    public final Object $scope;
    public final int $kind;

    public ActionPairInvoker(int kind, Object first, Object second) {
        $kind = kind;
        $scope = first;
        $actions = second;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                BuildersKt.launch((CoroutineScope) $scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentAnalyticsEffect((MenopauseConsentsState.Active) $actions, null));
                break;
            // The first function finishes before the second starts; if the first throws, the
            // second is never called.
            default:
                ((Function0) $scope).invoke();
                ((Function0) $actions).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
