/*
 * Runs the owner's onClick and then reports the event as handled by returning true; if onClick
 * throws, no value is returned.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {

    public InvokeCallback(ClickHandlerNode owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.onClick.invoke();
        return Boolean.TRUE;
    }

    public final ClickHandlerNode owner;
}
