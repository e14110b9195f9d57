/*
 * Compose callback that renders UserListComposables.userList again with a captured list of users,
 * a user, a selection callback, a dismiss callback and a modifier. The flags it passes come from a
 * fixed constant.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserListComposable implements Function2 {
    /**
     * The same List reference the constructor received is passed to userList. It is not copied
     * here, so changes made to it elsewhere show up on the next invocation.
     */
    public final List users;
    public final User user;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public UserListComposable(List list, User user, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.users = list;
        this.user = user;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes to RecomposeScopeImplKt.updateChangedFlags on every invocation, whatever the constructor received.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        // Arguments follow constructor order, with the composer and flags appended. The selection
        // and dismiss callbacks are forwarded as stored.
        UserListComposables.userList(this.users, this.user, this.onSelect, this.onDismiss, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
