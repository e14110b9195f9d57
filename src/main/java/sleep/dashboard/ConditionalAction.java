/*
 * Runs one of several no-argument actions chosen by the kind given at construction, acting on the
 * stored target, whose expected type depends on that kind.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.ws.RealWebSocket;

import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalAction(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = target;
        // kinds 0 and 1 clear a flag state; any other kind delegates to the web socket
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this returns whatever the static call on the web
                // socket returns rather than Unit; a target of the wrong type for its kind throws
                // ClassCastException.
                return RealWebSocket.b((RealWebSocket) obj);
        }
    }
}
