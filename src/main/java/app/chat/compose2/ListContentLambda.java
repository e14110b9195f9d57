/*
 * Holds a user list, a click callback and an item-content function, and on each invoke hands them
 * with the given Composer to UserListKt.UserListContent, returning Unit.
 */
package app.chat.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function2 {
    public final List users;
    public final Function1 onUserClick;
    public final Function3 itemContent;

    public ListContentLambda(List list, Function1 function1, Function3 function3, int changed) {
        this.users = list;
        this.onUserClick = function1;
        this.itemContent = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1 alone.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        UserListKt.UserListContent(this.users, this.onUserClick, this.itemContent, composer, flags);
        return Unit.INSTANCE;
    }
}
