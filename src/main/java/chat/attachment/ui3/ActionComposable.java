package chat.attachment.ui3;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays UserListComposables.actionButton with only the captured click callback.
 */
public final class ActionComposable implements Function2 {
    public final Function0 onClick;

    public ActionComposable(int i, Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes to r3_2.b on every invocation, not the constructor's int.
        int changedFlags = r3_2.b(1);
        Function0 function0 = this.onClick;
        UserListComposables.actionButton(function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
