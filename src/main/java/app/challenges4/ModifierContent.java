/*
 * Composable restart lambda that draws ChallengeScreensKt.challengesList again with a captured
 * loaded state, modifier, padding and chat labels. Each invoke passes these values unchanged with
 * the given Composer and returns Unit.INSTANCE.
 */
package app.challenges4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ChatLabels;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.PaddingValues2;

public final class ModifierContent
        implements Function2 {


    /**
     * The field named modifier holds the loaded screen state and goes first to challengesList,
     * while modifier2 is the real Compose Modifier.
     */
    public final ScreenState.LoadedState modifier;

    public final Modifier modifier2;

    public final PaddingValues2 paddingValues;

    public final ChatLabels labels;

    public ModifierContent(ScreenState.LoadedState modifier,
                           Modifier modifier2, PaddingValues2 paddingValues,
                           ChatLabels labels, int flags) {
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.paddingValues = paddingValues;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj_1, Object obj_2) {
        Composer composer = (Composer) obj_1;
        int changed = (int) obj_2;
        // The change flags from the second argument are ignored; the call gets
        // updateChangedFlags(1). The constructor's flags argument is likewise dropped.
        ChallengeScreensKt.challengesList(modifier, modifier2, paddingValues, labels, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
