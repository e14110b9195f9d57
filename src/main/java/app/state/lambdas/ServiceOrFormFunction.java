/*
 * For kind 0, returns the endpoint from the config settings of a ComposeBlockComposables. For any
 * other value, reads field e from the target's A, passes it to b on the session's r, and returns
 * Boolean.TRUE.
 */
package app.state.lambdas;

import app.ui.interop.a3_2;
import app.ui.interop.b3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceOrFormFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceOrFormFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeBlockComposables composeBlockComposables = (ComposeBlockComposables) this.target;
                return composeBlockComposables.config.getSettings().getEndpoint();
            default:
                q2.j_2 node = (q2.j_2) this.target;
                // The session's b is cast to b3_2 below, so it must hold that type or the call
                // throws.
                a3_2 session = node.t.w;
                int i = node.A.e;
                ((b3_2) session.b).r.b(i);
                Unit unit = Unit.INSTANCE;
                return Boolean.TRUE;
        }
    }
}
