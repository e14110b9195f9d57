/*
 * Replays an AiCoachPage call with the state, action flow and padding it captured at construction.
 * Unlike the message recomposers, it keeps its changedFlags and feeds them, with bit 0 forced on,
 * into updateChangedFlags on each invoke.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import actions.ActionFlow;

public final class ContentRecomposer implements Function2 {
    public final PaddingValues data;
    public final AiCoachScreenProps state;
    public final int changedFlags;
    public final ActionFlow content;

    /**
     * All four values are stored unchanged. changedFlags is the only input that affects the flags
     * passed on.
     */
    public ContentRecomposer(AiCoachScreenProps state, ActionFlow content, PaddingValues data, int changedFlags) {
        this.state = state;
        this.content = content;
        this.data = data;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changedFlags is always set before RecomposeScopeImplKt.updateChangedFlags sees it, so 4 becomes 5 and 5
        // stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer comes from the first invoke argument and has to be a Composer.
        AiCoachPage.AiCoachPage(this.state, this.content, this.data, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
