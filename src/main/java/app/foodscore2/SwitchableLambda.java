/*
 * A composable-content callback with two modes fixed by the constructor. The Loaded constructor
 * sets kind 0, which draws FoodScoreTopBar or skips the group. The (changed, Modifier, String)
 * constructor sets kind 1, which always draws WebViewScreen with the stored text and modifier.
 * first and second carry each mode's two arguments as Object.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;


import ui.webview.WebViewScreenKt;


public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first holds the String and second the Modifier, the reverse of the parameter order.
     * WebViewScreen then receives flags, composer, modifier and text, in that order.
     */
    public SwitchableLambda(int changed, Modifier modifier, String str) {
        this.kind = 1;
        this.first = str;
        this.second = modifier;
    }

    public SwitchableLambda(FoodScoreState2.Loaded state, CoroutineScope scope) {
        this.kind = 0;
        this.first = state;
        this.second = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    FoodScoreState2.Loaded state = (FoodScoreState2.Loaded) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Composer composer = (Composer) p1;
                    int flags = ((Integer) p2).intValue();
                    // Flags 2 or 6 make the second argument false. Then composer.skipToGroupEnd() runs and the
                    // top bar gets no call.
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        // The top bar gets changed flags 0 here, unlike the fixed 8 used in
                        // SwitchableContentLambda and ComposeStateLambda.
                        FoodScoreScreenKt.FoodScoreTopBar(state, scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    WebViewScreenKt.WebViewScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, text);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
