/*
 * Composable lambda that passes a remembered ScrollAction, in mode 0 over the args array, as the
 * first argument of f4_2.a. Invoking that action advances the index held in controller.
 */
package app.ui;

import androidx.compose.material.f4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

public final class ButtonContent implements Function2 {
    public final Object[] args;
    public final MutableIntState controller;

    public ButtonContent(Object[] args, MutableIntState controller) {
        this.args = args;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the changed flags matter. Value 2 means nothing changed, so the
        // body is skipped when the composer is also skipping.
        int bitmask = ((Integer) obj2) & 3;
        int stable = PreviewActivity.b;
        if (((bitmask != 2) || !composer.getSkipping())) {
            Object[] args = this.args;
            // The ScrollAction is built on first composition and rebuilt only when a different
            // args array instance arrives, so recompositions otherwise reuse the same callback.
            boolean changed = composer.changedInstance(args);
            Object localInt = composer.rememberedValue();
            if (changed || localInt == Composer.Companion.getEmpty()) {
                localInt = new ScrollAction(0, this.controller, args);
                composer.updateRememberedValue(localInt);
            }
            f4_2.a((Function0) localInt, null, null, 0L, 0L, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
