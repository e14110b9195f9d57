/*
 * No-argument callback that launches one coroutine in the stored scope and returns Unit at once
 * without waiting for it. $kind picks the coroutine body and how $billing is cast: kind 0 starts
 * the withdraw click effect with a GoogleBillingClient, any other value starts the comments block
 * coroutine with CommentsBlockProps.
 */
package app.consent.withdraw4;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.contentbuilder.ui.CommentsBlockSuspendLambda;
import app.playback.CommentsBlockProps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DataSyncTask implements Function0 {
    public final Object $billing;
    public final CoroutineScope $scope;
    public final int $kind;

    public DataSyncTask(int kind, Object object, CoroutineScope coroutineScope) {
        $kind = kind;
        $billing = object;
        $scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                // If $billing is not the type the chosen kind expects, the cast throws here and no
                // coroutine is launched.
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawClickEffect((GoogleBillingClient) $billing, null));
                break;
            default:
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentsBlockSuspendLambda((CommentsBlockProps) $billing, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
