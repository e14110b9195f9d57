/*
 * Sets three chat UI flags through ChatFlagSetters in one call: panel visible to true, input
 * enabled to true and list expanded to false. The values are fixed, so invoking it twice gives the
 * same result as invoking it once.
 */
package ai.companion.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetFlagsAction implements Function0 {
    public final MutableState panelVisible;
    public final MutableState inputEnabled;
    public final MutableState listExpanded;

    public ResetFlagsAction(MutableState panelVisible, MutableState inputEnabled, MutableState listExpanded) {
        this.panelVisible = panelVisible;
        this.inputEnabled = inputEnabled;
        this.listExpanded = listExpanded;
    }

    @Override
    public final Object invoke() {
        ChatFlagSetters.setPanelVisible(this.panelVisible, true);
        ChatFlagSetters.setInputEnabled(this.inputEnabled, true);
        ChatFlagSetters.setListExpanded(this.listExpanded, false);
        return Unit.INSTANCE;
    }
}
