/*
 * Supplies the value built by BlurSupport.create with false.
 */
package app.blur.effect;

import kotlin.jvm.functions.Function0;

public final class DefaultFlagProvider implements Function0 {

    @Override
    public final Object invoke() {
        return BlurSupport.create(false);
    }
}
