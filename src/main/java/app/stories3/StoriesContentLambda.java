/*
 * Composable callback that draws the machines stories screen with the captured padding.
 */
package app.stories3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class StoriesContentLambda implements Function2 {
    public final PaddingValues content;
    public final int type;

    public StoriesContentLambda(PaddingValues content, int i) {
        this.content = content;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 first means updateChangedFlags receives 7 for a stored 6 and 5 for a
        // stored 5.
        GymMachinesStoriesScreen.INSTANCE.showMachinesStories(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.type | 1));
        return Unit.INSTANCE;
    }
}
