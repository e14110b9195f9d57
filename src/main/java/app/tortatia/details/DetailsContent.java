/*
 * Restart lambda that calls ChallengePreviewContent again with the captured loaded state,
 * modifier, labels, padding and tablet flag when Compose recomposes this scope. The flags argument
 * it receives is unboxed but not used; the stored flags drive the call instead.
 */
package app.tortatia.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.modifier.ChatLabels;

public final class DetailsContent implements Function2 {

    public final LoadedState first;
    public final Modifier second;
    public final ChatLabels scrollState;
    public final PaddingValues paddingProvider;
    public final boolean third;
    public final int fifth;

    public DetailsContent(LoadedState loadedState, Modifier contentModifier, ChatLabels scrollState, PaddingValues provider, boolean isTablet, int i) {
        this.first = loadedState;
        this.second = contentModifier;
        this.scrollState = scrollState;
        this.paddingProvider = provider;
        this.third = isTablet;
        this.fifth = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // OR-ing 1 sets the lowest bit, which Compose treats as a forced recomposition, before
        // updateChangedFlags adjusts the stored flags. For example, stored flags 6 become 7 before
        // the adjustment.
        int changed = RecomposeScopeImplKt.updateChangedFlags(fifth | 1);
        TortaTiaDetailsScreenKt.ChallengePreviewContent(first, second, scrollState, paddingProvider, third, composer, changed);
        return Unit.INSTANCE;
    }
}
