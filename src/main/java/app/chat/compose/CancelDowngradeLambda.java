/*
 * Restart lambda for a composable that takes a message, user, modifier and cancel callback. When
 * the Compose runtime calls invoke with a Composer, it forwards all captured arguments to
 * AuthScaleViewStateMapper.render and returns Unit.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CancelDowngradeLambda implements Function2 {
    public final Message message;
    public final User user;
    public final Modifier modifier;
    public final Function1 onCancel;
    public final int changed;

    public CancelDowngradeLambda(Message message, User user, Modifier modifier, Function1 function1, int n) {
        this.message = message;
        this.user = user;
        this.modifier = modifier;
        this.onCancel = function1;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Recomputes flags from the mask saved at construction with its lowest bit set, so a saved
        // 6 becomes 7 before updateChangedFlags adjusts it; the Integer argument is unboxed but
        // its value is not read.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthScaleViewStateMapper.render(this.message, this.user, this.modifier, this.onCancel, composer, n);
        return Unit.INSTANCE;
    }
}
