/*
 * Forwards a Modifier and a content callback to ChallengeDayRepository.Content when invoked with a
 * Composer.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentWrapper implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    public final int flags;

    public ModifiedContentWrapper(Modifier modifier, Function0 function0, int i) {
        this.modifier = modifier;
        this.content = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Content takes flags, composer, modifier and content, which is not the field order. The
        // stored flags get bit 0 set, so 0 becomes 1 and 2 becomes 3.
        ChallengeDayRepository.Content(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
