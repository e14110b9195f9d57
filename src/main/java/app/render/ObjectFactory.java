/*
 * Creates a new PortionChangeListener on every call.
 */
package app.render;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new PortionChangeListener();
    }
}
