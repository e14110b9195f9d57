/*
 * Renders a selectable item through i4_2.b. It passes the selected state and the modifier, an
 * ArcTail kept in the composer's slot and built around the onSelectedChange callback, and a
 * remembered composable lambda holding a TabIndicatorLambda for the same selected state. Because
 * the wrapper is remembered, one instance is kept across recompositions until the callback
 * changes.
 */
package app.galnedex;

import androidx.compose.material.i4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.channel.delete.ArcTail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableTabContent implements Function2 {
    public final boolean $selected;
    public final Modifier $modifier;
    public final Function1 $onSelectedChange;

    public SelectableTabContent(Modifier modifier, boolean selected, Function1 onSelectedChange) {
        this.$selected = selected;
        this.$onSelectedChange = onSelectedChange;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = (Integer) obj2;
        // The body runs unless the Integer's low two bits equal 2 and the composer is skipping;
        // for example, 2 with skipping set jumps to skipToGroupEnd.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            final Function1 function1 = this.$onSelectedChange;
            final boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // The ArcTail wrapper is rebuilt only when composer.p returns true for the callback or
            // the slot still holds Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ArcTail(1, function1);
                composer.updateRememberedValue(remembered);
            }
            // TabIndicatorLambda is captured with this.$selected, so the indicator tracks the same
            // value that i4_2.b receives as its first argument.
            i4_2.b(this.$selected, (Function1) remembered, this.$modifier, false, ComposableLambdaKt.rememberComposableLambda(148979249, true, new TabIndicatorLambda(this.$selected), composer, 0), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
