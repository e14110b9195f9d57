/*
 * No-op callback that always returns Unit and keeps no state.
 */
package app.streamchat.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultAction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
