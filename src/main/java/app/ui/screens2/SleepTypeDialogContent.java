/*
 * Composer callback that calls AppDialogKt.AppDialog unless Compose may skip. It remembers a
 * ResetFlagAction on flagB as the dismiss handler and reads a PackedOffset from flag for the third
 * argument. It supplies content through ComposableLambdas.composableLambda wrapping a
 * SleepTypeDialogContentLambda over the DateTimeState.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.longvideo.player.SleepTypeDialogContentLambda;
import async.subscriptions.ComposableLambdas;
import dialog.AppDialogKt;
import geometry3.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SleepTypeDialogContent implements Function2 {
    public final MutableState flag;
    public final MutableState flagB;
    public final DateTimeState content;

    public SleepTypeDialogContent(MutableState flag, MutableState flagB, DateTimeState content) {
        this.flag = flag;
        this.flagB = flagB;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // $changed 6 while skipping reaches skipToGroupEnd, while $changed 1 composes.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            // The dismiss action is remembered so recompositions reuse the same instance
            Object value = $composer.rememberedValue();
            // The action is created only while the stored value equals Composer.Companion.getEmpty(), so it keeps
            // the flagB captured at first creation.
            if (value == Composer.Companion.getEmpty()) {
                value = new ResetFlagAction(flagB);
                $composer.updateRememberedValue(value);
            }
            // Invoking this handler sets flagB to false, as ResetFlagAction does on each call.
            Function0 dismissAction = (Function0) value;
            // flag is read during composition, so a new value in that MutableState recomposes this
            // scope; it must hold a PackedOffset or the cast throws.
            AppDialogKt.AppDialog(
                    null,
                    dismissAction,
                    ((PackedOffset) flag.getValue()).value,
                    ComposableLambdas.composableLambda(1245976682, new SleepTypeDialogContentLambda(1, this.content), $composer),
                    $composer,
                    3120,
                    1
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
