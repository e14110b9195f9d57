/*
 * Returns the AppContainer instance from AppContainer.Companion.getInstance() on every call, so
 * callers get whatever instance exists when they call it.
 */
package app.chat.attachments;

import app.ui.typing.AppContainer;

import session.CurrentUserHolder;

import kotlin.jvm.functions.Function0;

public final class CurrentSessionProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CurrentUserHolder userHolder = AppContainer.userHolder;
        return AppContainer.Companion.getInstance();
    }
}
