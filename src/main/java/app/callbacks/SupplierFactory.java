/*
 * A zero-argument Kotlin callback whose result depends on kind: 0 yields a new ListState and any
 * other value yields 0.0.
 */
package app.callbacks;

import app.http.headers.ListState;

import kotlin.jvm.functions.Function0;

import sh.calvin.reorderable.Scroller;

public final class SupplierFactory implements Function0 {
    public final int kind;
    public SupplierFactory(int kind) {
        this.kind = kind;
    }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: return new ListState();
            default: {
                Scroller.a_2 scrollerDefault = Scroller.a_2.e;
                // The float literal is autoboxed to a Float.
                return 0.0F;
            }
        }
    }
}
