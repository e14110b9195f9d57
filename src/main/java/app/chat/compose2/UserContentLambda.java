/*
 * Stores every argument of a ChatComposables.UserItem call, including a modifier and leading,
 * center and trailing content slots, and repeats that call with the Composer passed to invoke. The
 * fields are final and set once in the constructor, so each replay uses the same user, callback,
 * modifier and slots.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.ComposeFunction4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserContentLambda implements Function2 {
    public final User user;
    public final Function1 onUserClick;
    public final Modifier modifier;
    public final ComposeFunction4 leadingContent;
    public final ComposeFunction4 centerContent;
    public final ComposeFunction4 trailingContent;
    /**
     * Changed flags of the call being replayed; the lowest bit is set on each invoke.
     */
    public final int changed;

    public UserContentLambda(User user, Function1 onUserClick, Modifier modifier, ComposeFunction4 leadingContent, ComposeFunction4 centerContent, ComposeFunction4 trailingContent, int changed) {
        this.user = user;
        this.onUserClick = onUserClick;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // With changed 0 this passes 1 to updateChangedFlags; with changed 4 it passes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        ChatComposables.UserItem(this.user, this.onUserClick, this.modifier, this.leadingContent, this.centerContent, this.trailingContent, composer, flags);
        return Unit.INSTANCE;
    }
}
