/*
 * A composable lambda that places an AnchoredPopup at the packed offset stored in offsetState,
 * with a ConditionalAction built from visibleState and content from DateTimeSheetContent. The
 * action sits in the composer's remembered slot, so one instance is shared across recompositions
 * of this group.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import app.ui.screens2.DateTimeState;
import async.subscriptions.ComposableLambdas;
import fitnesslevel.summary.DateTimeSheetContent;
import geometry3.PackedOffset;
import popup.AnchoredPopupKt;
import sleep.dashboard.ConditionalAction;

public final class MockDataContent implements Function2 {
    public final MutableState offsetState;
    public final MutableState visibleState;
    public final DateTimeState dateTimeState;

    public MockDataContent(MutableState mutableState, MutableState mutableState2, DateTimeState dateTimeState) {
        this.offsetState = mutableState;
        this.visibleState = mutableState2;
        this.dateTimeState = dateTimeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipping requires both a low-two-bit value of 2 and a composer that allows it; any other
        // value, such as 0 or 3, emits the popup again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            // A new ConditionalAction is built only when the read value is Composer.Companion.getEmpty();
            // otherwise the returned object is passed on unchanged.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ConditionalAction(1, this.visibleState);
                composer.updateRememberedValue(remembered);
            }
            // offsetState is read on every recomposition, so a new offset takes effect on the next
            // pass. The content lambda is passed through rememberLambda with a fixed key.
            AnchoredPopupKt.AnchoredPopup(null, (Function0) remembered, ((PackedOffset) this.offsetState.getValue()).packedValue, ComposableLambdas.rememberLambda(2111066665, new DateTimeSheetContent(this.dateTimeState), composer), composer, 3120, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
