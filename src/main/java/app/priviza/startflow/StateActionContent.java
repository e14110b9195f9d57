/*
 * Captures a chat topic, a click callback and a modifier so that a later invoke with a Composer
 * calls StartFlowViewsKt.renderButton with them. The incoming int is discarded, and Unit is
 * returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import chatmodel.ChatTopic;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateActionContent implements Function2 {

    public final ChatTopic topic;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * The trailing int is not stored and has no effect on rendering.
     */
    public StateActionContent(ChatTopic topic, Function0 onClick, Modifier modifier, int i) {
        this.topic = topic;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The topic, callback and modifier are passed in the order they were captured. The flags
        // come from RecomposeScopeImplKt.updateChangedFlags(1).
        StartFlowViewsKt.renderButton(this.topic, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
