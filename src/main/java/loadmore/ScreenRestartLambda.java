/*
 * Re-invokes LoadMoreHandler with the captured ChatLabels, the back and save callbacks, and the
 * caller's change flags.
 */
package loadmore;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.ChatLabels;

public final class ScreenRestartLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final Function0 $onSave;
    /**
     * The ChatLabels state, passed first to LoadMoreHandler.
     */
    public final ChatLabels $periodState;

    /**
     * Argument order is ChatLabels, back callback, save callback, flags. invoke passes the
     * callbacks to LoadMoreHandler in that same order.
     */
    public ScreenRestartLambda(ChatLabels chatLabels, Function0 function0, Function0 function02, int i) {
        this.$periodState = chatLabels;
        this.$onBack = function0;
        this.$onSave = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags; for example $$changed 4 becomes 5, while 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatLabels chatLabels = this.$periodState;
        Function0<Unit> function0 = this.$onBack;
        Function0<Unit> function02 = this.$onSave;
        LoadMoreHandlerKt.LoadMoreHandler(chatLabels, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
