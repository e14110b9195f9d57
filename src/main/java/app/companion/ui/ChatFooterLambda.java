/*
 * Lets LoadedScreen be re-invoked later as a Kotlin Function2 that needs only a Composer. The
 * second invoke argument is never read, and there is no skip check.
 */
package app.companion.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls LoadedScreen with the state captured at construction. Its flags come from RecomposeScopeImplKt.updateChangedFlags(9) on
 * every call.
 */
public final class ChatFooterLambda implements Function2 {
    public final FensaRiaViewState.Loaded state;



    /**
     * Only the Loaded state is kept; the int argument is not stored.
     */
    public ChatFooterLambda(FensaRiaViewState.Loaded loaded, int i) {
        this.state = loaded;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);

        ChatScreen.LoadedScreen(
                this.state,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
