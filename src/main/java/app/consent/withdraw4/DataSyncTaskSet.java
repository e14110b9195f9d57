/*
 * No-argument callback that launches one coroutine in the stored scope and returns Unit
 * immediately. $kind selects the body and how $billing is cast. Kind 0 starts the secondary
 * withdraw click effect with a GoogleBillingClient. Kind 1 starts the workout item click coroutine
 * with WorkoutListItemProps. Any other value starts the comments block invoker with
 * CommentsBlockProps.
 */
package app.consent.withdraw4;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.contentbuilder.ui.CommentsBlockInvoker;
import app.nortetix.calendar.WorkoutItemClickCoroutine;
import app.nortetix.calendar.WorkoutListItemProps;
import app.playback.CommentsBlockProps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DataSyncTaskSet implements Function0 {
    public final Object $billing;
    public final CoroutineScope $scope;
    public final int $kind;

    public DataSyncTaskSet(int kind, Object object, CoroutineScope coroutineScope) {
        $kind = kind;
        $billing = object;
        $scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawSecondaryClickEffect((GoogleBillingClient) $billing, null));
                break;
            case 1:
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutItemClickCoroutine((WorkoutListItemProps) $billing, null));
                break;
            // Every kind other than 0 and 1 lands here, negative ones included; for example, kind
            // 7 also starts the comments block invoker.
            default:
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentsBlockInvoker((CommentsBlockProps) $billing, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
