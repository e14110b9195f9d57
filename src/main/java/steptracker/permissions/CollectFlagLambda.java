/*
 * Callback that receives a permission result as a Boolean and launches a PermissionResultCoroutine
 * carrying that flag and the dialog props in the stored scope. It returns Unit without waiting for
 * the coroutine.
 */
package steptracker.permissions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CollectFlagLambda implements Function1 {
    public final CoroutineScope scope;
    public final PhysicalActivityPermissionDialogProps state;

    public CollectFlagLambda(CoroutineScope scope, PhysicalActivityPermissionDialogProps state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object flags) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean.
        boolean granted = (Boolean) flags;
        PermissionResultCoroutine block = new PermissionResultCoroutine(granted, state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
