/*
 * Supplies the held GlobalStateMachine's current state on demand; each invoke calls getState
 * again, so the value reflects call time, not construction time.
 */
package app.logging4;

import app.chat.factory.GlobalStateMachine;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final GlobalStateMachine this$0;

    public ValueSupplier(GlobalStateMachine globalStateMachine) {
        this.this$0 = globalStateMachine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.this$0.getState();
    }
}
