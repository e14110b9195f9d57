/*
 * Binds one user to a click callback so that a no-argument action can later report that user.
 */
package app.chat.compose2;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserCallbackAction implements Function0 {
    public final Function1 onUserClick;
    public final User user;

    public UserCallbackAction(Function1 onUserClick, User user) {
        this.onUserClick = onUserClick;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onUserClick;
        User user = this.user;
        // The callback's own return value is discarded; the action always returns Unit.
        function1.invoke(user);
        return Unit.INSTANCE;
    }
}
