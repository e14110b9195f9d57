/*
 * Restart lambda that passes the captured Message and Modifier, along with the current Composer,
 * to LoadUpdatedContinuation.render.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeContinuation implements Function2 {
    public final Message message;
    public final Modifier modifier;
    public final int changed;

    public InvokeContinuation(Message message, Modifier modifier, int n) {
        this.message = message;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Takes the stored changed mask with its lowest bit forced on, so 2 becomes 3, then
        // adjusts it with updateChangedFlags; the Integer argument's value is not read.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoadUpdatedContinuation.render(this.message, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
