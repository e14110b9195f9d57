package app.congrats.state;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dalnolor.screen.DalnoLorStoriesScreenKt;

import app.stories.state.DalnoLorStoriesViewState;

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsContentKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies share this class, selected by kind. Kind 0 renders CongratsContent, and
 * any other value renders DalnoLorStoriesScreen.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Object lambda;

    /**
     * The third argument is not stored. The last argument selects the branch.
     */
    public ContentLambda(Object content, Object first, int lambda, int modifier) {
        this.kind = modifier;
        this.content = content;
        this.lambda = first;
    }

    @Override
    public final Object invoke(Object l, Object first) {
        switch (this.kind) {
            case 0:
                final Composer c = (Composer) l;
                ((Integer) first).intValue();
                // Kind 0 needs content to be an State and lambda a Function0, or the casts
                // throw ClassCastException.
                CongratsContentKt.CongratsContent((State) this.content, (Function0) this.lambda, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                final Composer p0 = (Composer) l;
                ((Integer) first).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                // Other kinds need lambda to be a Modifier and content a
                // DalnoLorStoriesViewState.
                DalnoLorStoriesScreenKt.DalnoLorStoriesScreen(flags, p0, (Modifier) this.lambda, (DalnoLorStoriesViewState) this.content);
                return Unit.INSTANCE;
        }
    }
}
