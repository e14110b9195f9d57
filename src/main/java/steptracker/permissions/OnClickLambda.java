package steptracker.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose3.PermissionChecker;
import app.compose3.PermissionUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for the permission dialog's allow action. Each invocation launches an
 * AllowClickCoroutine on the stored scope. It then either launches a ShowRationaleCoroutine when
 * the checker's status calls for a rationale, or asks the checker to request the permission
 * directly.
 */
public final class OnClickLambda implements Function0 {
    public final CoroutineScope scope;
    public final PermissionChecker permissionChecker;
    public final PhysicalActivityPermissionDialogProps state;

    public OnClickLambda(CoroutineScope scope, PermissionChecker permissionChecker, PhysicalActivityPermissionDialogProps state) {
        this.scope = scope;
        this.permissionChecker = permissionChecker;
        this.state = state;
    }

    @Override
    public Object invoke() {
        AllowClickCoroutine allowCoroutine = new AllowClickCoroutine(state, null);
        CoroutineScope coroutineScope = scope;
        // launch only schedules the coroutine, so the status check below runs without waiting for
        // it to start or finish.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, allowCoroutine);

        PermissionChecker checker = permissionChecker;
        // The rationale and the request are exclusive: each click performs exactly one of them,
        // chosen from the checker's status at this moment.
        if (PermissionUtils.getShouldShowRationale(checker.getStatus())) {
            ShowRationaleCoroutine rationaleCoroutine = new ShowRationaleCoroutine(state, null);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, rationaleCoroutine);
        } else {
            checker.requestPermission();
        }
        return Unit.INSTANCE;
    }
}
