/*
 * Composable body of the (composer, flags) shape that shows
 * BandSearchComposablesKt.showSearchHeader with a confirm callback and a dismiss callback. The
 * dismiss callback is a ScopeLaunchFlagAction of kind 0, which runs onDismiss and then sets the
 * captured flag to true. It is cached in the composer's remembered slot across recompositions.
 */
package app.intercom.closures;

import androidx.compose.runtime.Composer;

import app.band.search.BandSearchComposablesKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IdentityContentLambda implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final MutableState flag;

    public IdentityContentLambda(Function0 onConfirm, Function0 onDismiss, MutableState flag) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;

        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, flags 2 may skip, while flags 0 or 1 always render.
        if (!((flags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Function0 onDismissLocal = this.onDismiss;
            boolean changed = composer.p(onDismissLocal);
            Object existing = composer.rememberedValue();

            // remembered callback is rebuilt when the dismiss action changes or nothing is stored yet
            if (changed || existing == Composer.Companion.getEmpty()) {
                existing = new ScopeLaunchFlagAction(0, onDismissLocal, this.flag);
                composer.updateRememberedValue(existing);
            }

            Function0 dismissSource = (Function0) existing;
            // The confirm callback goes in unwrapped, and the changed value 0 is fixed.
            BandSearchComposablesKt.showSearchHeader(this.onConfirm, dismissSource, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
