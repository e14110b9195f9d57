/*
 * A composable lambda that shows an AnchoredPopup at the packed offset held in offsetState. It
 * passes an action built from visibleState and content built from the date-time state and value.
 * The action is stored in the composer's remembered slot, so later recompositions reuse the same
 * object instead of building a new one.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import app.ui.screens2.DateTimeState;
import async.subscriptions.ComposableLambdas;
import geometry3.PackedOffset;
import popup.AnchoredPopupKt;
import scale.debug2.ScaleMeasurementsComposableLambda;

public final class HelpCenterContent implements Function2 {
    public final MutableState offsetState;
    public final MutableState visibleState;
    public final DateTimeState dateTimeState;
    public final LocalDateTime dateTime;

    public HelpCenterContent(MutableState mutableState, MutableState mutableState2, DateTimeState dateTimeState, LocalDateTime localDateTime) {
        this.offsetState = mutableState;
        this.visibleState = mutableState2;
        this.dateTimeState = dateTimeState;
        this.dateTime = localDateTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body is skipped only when the low two bits of the changed int equal 2 and the
        // composer can skip; otherwise the popup is emitted again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            // A new action bound to visibleState is built only when the read value is
            // Composer.Companion.getEmpty(); otherwise the returned object is used as is.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new io.intercom.android.sdk.helpcenter.articles.x_2(1, this.visibleState);
                composer.updateRememberedValue(remembered);
            }
            // The offset is read from state on each recomposition, so updating offsetState moves
            // the popup. The content is wrapped by ComposableLambdas.rememberLambda under a fixed
            // key, and 3120 and 1 are passed as the flag arguments.
            AnchoredPopupKt.AnchoredPopup(null, (Function0) remembered, ((PackedOffset) this.offsetState.getValue()).packedValue, ComposableLambdas.rememberLambda(-401273230, new ScaleMeasurementsComposableLambda(1, this.dateTimeState, this.dateTime), composer), composer, 3120, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
