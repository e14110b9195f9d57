/*
 * Looks up the AppContainer instance on each call and returns its clientState field, so the result
 * is the field's value at call time, not at construction.
 */
package app.chat.attachments;

import app.ui.typing.AppContainer;

import session.CurrentUserHolder;

import kotlin.jvm.functions.Function0;

public final class CurrentSessionStateProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CurrentUserHolder userHolder = AppContainer.userHolder;
        return AppContainer.Companion.getInstance().clientState;
    }
}
