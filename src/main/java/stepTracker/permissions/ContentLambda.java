package steptracker.permissions;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final PhysicalActivityPermissionDialogProps state;
    public final CoroutineScope scope;

    public ContentLambda(PhysicalActivityPermissionDialogProps state, CoroutineScope scope, int changed) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = r3_2.b(9);
        PhysicalActivityBottomSheetDialogKt.PhysicalActivityBottomSheetDialog(state, scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
