/*
 * Composes the recap top bar from a loaded recap state. On a first viewing it hides the title and
 * disables the bar. Its click goes to a remembered action built from the captured coroutine scope.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.ChatLabels;

import kotlinx.coroutines.CoroutineScope;

public final class ItemContent implements Function2 {
    public final CoroutineScope $scope;
    public final ChatLabels $theme;
    public final GardeLiaState.Loaded $uiState;

    public ItemContent(GardeLiaState.Loaded loaded, CoroutineScope coroutineScope, ChatLabels chatLabels) {
        this.$theme = chatLabels;
        this.$uiState = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // Same low-two-bit skip test: only i & 3 == 2 together with a skipping composer jumps to
        // the group end.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            GardeLiaState.Loaded loaded = this.$uiState;
            String str = loaded.recapTitleDate;
            boolean z = loaded.isFirstTimeSeen;
            // On a first viewing, isFirstTimeSeen is true, which gives a null title, selected true
            // and enabled false. Otherwise the date title shows, with selected false and enabled
            // true.
            if (z) {
                str = null;
            }
            CoroutineScope coroutineScope = this.$scope;
            // the click action is remembered and rebuilt only when scope or state change
            boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(loaded);
            Object rememberedValue = composer.rememberedValue();
            // The action is also rebuilt when the remembered slot still equals Composer.Companion.getEmpty().
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Storing the new action with updateRememberedValue means later passes reuse it
                // while scope and state stay the same.
                rememberedValue = new BandDailyRecapDeferredAction(0, coroutineScope, loaded);
                composer.updateRememberedValue(rememberedValue);
            }
            BandDailyRecapScreenKt.RecapTopBar(this.$theme, str, z, !z, (Function0) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
