package steptracker.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose3.PermissionChecker;
import app.compose3.PermissionUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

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
        BuildersKt.launch$default(coroutineScope, null, null, allowCoroutine, 3);

        PermissionChecker checker = permissionChecker;
        if (PermissionUtils.isGranted(checker.getStatus())) {
            ShowRationaleCoroutine rationaleCoroutine = new ShowRationaleCoroutine(state, null);
            BuildersKt.launch$default(coroutineScope, null, null, rationaleCoroutine, 3);
        } else {
            checker.requestPermission();
        }
        return Unit.INSTANCE;
    }
}
