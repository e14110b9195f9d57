package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind selects how the two untyped fields are read, and the casts fail only when invoked.
 */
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
            // Kind 0 needs first to be a CoroutineScope and second an Active state.
            case 0:
                CoroutineLauncher.launch((CoroutineScope) $scope, null, null, new ConsentPersonalizationEffect((MenopauseConsentsState.Active) $callbacks, null), 3);
                break;
            // Any other kind needs two Function0 values, run first then second.
            default:
                ((Function0) $scope).invoke();
                ((Function0) $callbacks).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
