/*
 * No-argument callback that passes true to ChatFlagSetters.setListExpanded for the captured state
 * on each call, whatever the current value, so repeated calls leave it true.
 */
package ai.companion.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class HideFlagAction implements Function0 {
    public final MutableState visibleFlag;

    public HideFlagAction(MutableState visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke() {
        ChatFlagSetters.setListExpanded(this.visibleFlag, true);
        return Unit.INSTANCE;
    }
}
