/*
 * Calls navigate on the stored controller with the stored action each time it runs and returns
 * Unit; the action is handed over, not invoked here.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final ComposeBlockComposables controller;
    public final Function0 action;

    public NavigateAction(ComposeBlockComposables composeBlockComposables, Function0 action) {
        this.controller = composeBlockComposables;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.controller.navigate(this.action);
        return Unit.INSTANCE;
    }
}
