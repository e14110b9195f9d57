/*
 * Supplies the current chat User from the AppContainer singleton, falling back to its fallback
 * user when no current user is set.
 */
package app.chat.user;

import io.getstream.chat.android.models.User;

import app.ui.typing.AppContainer;

import kotlin.jvm.functions.Function0;

import users.CurrentUserHolder;

public final class CurrentUserProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CurrentUserHolder currentUserHolder = AppContainer.userHolder;
        User user = AppContainer.Companion.instance().getCurrentUser();
        // Only a null current user triggers the fallback, and whatever the fallback returns is
        // passed through unchecked.
        if (user == null) {
            user = AppContainer.Companion.instance().getFallbackUser();
        }
        User user2 = user;
        return user2;
    }
}
