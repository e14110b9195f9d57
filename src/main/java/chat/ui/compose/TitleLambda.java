/*
 * Holds a modifier, a title and flags. On invoke it draws ChatScreenContent.chatScreenTitle with
 * them and the Composer.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int flags;

    public TitleLambda(int flags, Modifier modifier, String title) {
        this.title = title;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        // chatScreenTitle takes the flag word first and the composer second, ahead of modifier and
        // title. For example, stored flags 4 arrive as updateChangedFlags(5).
        ChatScreenContent.chatScreenTitle(updated, composer, this.modifier, this.title);
        return Unit.INSTANCE;
    }
}
