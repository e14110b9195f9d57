/*
 * No-argument callback with two modes chosen by $kind. For kind 0, the first value is a coroutine
 * scope and the second the active consents state, and it launches the personalization consent
 * effect. For any other kind, both values are no-argument functions, invoked one after the other.
 */
package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartupActions implements Function0 {
    public final Object $callbacks;
    public final Object $scope;
    public final int $kind;

    public StartupActions(int kind, Object first, Object second) {
        $kind = kind;
        $scope = first;
        $callbacks = second;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                BuildersKt.launch((CoroutineScope) $scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentPersonalizationEffect((MenopauseConsentsState.Active) $callbacks, null));
                break;
            // Order matters: the second function runs only after the first returns, and not at all
            // if the first throws.
            default:
                ((Function0) $scope).invoke();
                ((Function0) $callbacks).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
