/*
 * Captures the arguments of a UserListKt.UserList call plus its changed flags, and replays that
 * call with the supplied Composer whenever invoked.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListModifierLambda implements Function2 {
    public final List users;
    public final Modifier modifier;
    public final Function1 onUserClick;
    public final Function3 itemContent;
    /**
     * Changed flags from the captured call, OR-ed with 1 before each replay.
     */
    public final int changed;

    public ListModifierLambda(int changed, Modifier modifier, List list, Function1 function1, Function3 function3) {
        this.users = list;
        this.modifier = modifier;
        this.onUserClick = function1;
        this.itemContent = function3;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example changed 6 gives 6 | 1 = 7 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        // UserList takes flags and composer first, then modifier, users and the two callbacks, an
        // order unlike the constructor's.
        UserListKt.UserList(flags, composer, this.modifier, this.users, this.onUserClick, this.itemContent);
        return Unit.INSTANCE;
    }
}
