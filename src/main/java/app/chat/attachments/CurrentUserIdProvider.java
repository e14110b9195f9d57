/*
 * Returns the current user's id or null by asking the AppContainer instance for getCurrentUser and
 * then getStoredUser. Nothing is cached between calls.
 */
package app.chat.attachments;

import io.getstream.chat.android.models.User;

import app.ui.typing.AppContainer;

import session.CurrentUserHolder;

import kotlin.jvm.functions.Function0;

public final class CurrentUserIdProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CurrentUserHolder userHolder = AppContainer.userHolder;
        AppContainer containerProvider = AppContainer.Companion.getInstance();
        User user = containerProvider.getCurrentUser();
        // A null user and a user with a null id both lead to the fallback. When the stored user is
        // also null or has no id, null is returned.
        String id = user != null ? user.getId() : null;
        // Falls back to the second user source when the first gives no id.
        if (id == null && (user = containerProvider.getStoredUser()) != null) {
            id = user.getId();
        }
        return id;
    }
}
