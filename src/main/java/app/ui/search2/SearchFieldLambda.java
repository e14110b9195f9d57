/*
 * Recomposes SearchFieldComposable as a restart lambda, using the exact arguments and changed
 * masks captured at the original call.
 */
package app.ui.search2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chat.ChatListState;

/**
 * All fields are final and set once, so each restart sees the same text, callbacks, style and
 * colour that the original composition received.
 */
public final class SearchFieldLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final String hint;
    public final Modifier modifier;
    public final Function1 onClear;
    public final ChatListState style;
    public final long textColor;
    public final int $changed;
    public final int $changed1;

    public SearchFieldLambda(String str, Function1 function1, String str2, Modifier modifier, Function1 function12, ChatListState chatListState, long j, int i, int i2) {
        this.text = str;
        this.onTextChange = function1;
        this.hint = str2;
        this.onClear = function12;
        this.style = chatListState;
        this.textColor = j;
        this.$changed = i;
        this.$changed1 = i2;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting bit 0 forces the restarted call to recompose, and updateChangedFlags adjusts the
        // stored mask for use in this restart; $changed1 is forwarded as captured, and the changed
        // argument given to invoke is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        SearchFieldComponents.SearchFieldComposable(text, onTextChange, hint, modifier, onClear, style, textColor, composer, changed, $changed1);
        return Unit.INSTANCE;
    }
}
