/*
 * Captures a chat statement, a click callback and a modifier so that a later call with a Composer
 * renders StatementCardKt.StatementCard from them. The incoming int is read and discarded, and
 * Unit is returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import chatmodel.ChatStatement;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCardContent implements Function2 {

    public final ChatStatement statement;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * The trailing int parameter is dropped, so two instances that differ only in it behave the
     * same.
     */
    public ActionCardContent(ChatStatement statement, Function0 onClick, Modifier modifier, int i) {
        this.statement = statement;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags value 385 goes through RecomposeScopeImplKt.updateChangedFlags unchanged. The argument order follows
        // StatementCard: statement, onClick, modifier.
        StatementCardKt.StatementCard(this.statement, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
