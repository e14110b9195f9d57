/*
 * Renders the denied-removal sheet's body as ActiveSubscriptionModal. The action callback is
 * remembered in the Composer and rebuilt only when the sheet instance changes, and the body is
 * skipped when Compose reports nothing changed.
 */
package app.personaldata.di;

import androidx.compose.runtime.Composer;

import app.player.ui.ActionFunction;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataDeniedBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeniedSheetContent implements Function2 {

    public final RemovePersonalDataDeniedBottomSheet $this_ActiveSubscriptionSheetContent;

    public DeniedSheetContent(RemovePersonalDataDeniedBottomSheet $receiver) {
        this.$this_ActiveSubscriptionSheetContent = $receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body runs unless both low bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 while skipping jumps to the group end, and changed 0 always renders.
        if (((changed & 3) != 2) || !$composer.getSkipping()) {
            RemovePersonalDataDeniedBottomSheet sheet = this.$this_ActiveSubscriptionSheetContent;
            boolean invalid = $composer.changedInstance(sheet);
            // This read and the update below use the Composer's remembered slot, so they stay in
            // this order within the group.
            Object onAction = $composer.rememberedValue();
            // Recreate the remembered callback when the sheet changed or nothing is remembered yet
            if (invalid || onAction == Composer.Companion.getEmpty()) {
                onAction = new ActionFunction(4, sheet);
                $composer.updateRememberedValue(onAction);
            }
            // Flags of 0 are passed, so the modal gets no changed information from this caller.
            ActiveSubscriptionModalKt.ActiveSubscriptionModal((Function0) onAction, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
