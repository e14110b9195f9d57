/*
 * Function2 that captures every argument of ContentComposables.ListContent, including two
 * changed-flag words, and on invoke calls it again with the Composer it is given. Only the first
 * flag word is adjusted before the call. The list, callbacks, modifier, enabled flag and header
 * pass through unchanged.
 */
package app.ui.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentComposable implements Function2 {
    /**
     * Held by reference, not copied. If a caller mutates this list after construction, a later
     * invoke passes the mutated contents.
     */
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Function3 content;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function2 header;
    /**
     * changedFlags and changedFlags2 are kept apart because ListContent takes them as two separate
     * int parameters after the composer.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ListContentComposable(List items, Function1 onItemClick, Modifier modifier,
            Function3 content, boolean enabled, Function0 onDismiss, Function2 header,
            int changedFlags, int changedFlags2) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.header = header;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the low bit of the captured flags before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 and 7
        // stays 7. changedFlags2 is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposables.ListContent(items, onItemClick, modifier, content, enabled, onDismiss,
                header, composer, updatedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
