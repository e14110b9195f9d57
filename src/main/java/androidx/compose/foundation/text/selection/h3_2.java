/*
 * Two-argument callback that reads the manager's d() pair and forwards it to g0_2.a. Along with
 * the pair it passes the action store, the context, a false flag, the manager's x field, and a
 * k3_2 menu builder bound to the same manager and context.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;

import store.dispatch.ActionStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;

public final class h3_2 implements Function2 {
    public final f3_2 a;

    public h3_2(f3_2 manager) {
        this.a = manager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ActionStore actionStore = (ActionStore) obj;
        Context context = (Context) obj2;
        f3_2 manager = this.a;
        // A null pair becomes two null arguments rather than an error.
        Pair pair = manager.d();
        g0_2.a(actionStore, context, false, pair != null ? (AnnotatedString) pair.getFirst() : null,
                pair != null ? (androidx.compose.ui.text.r3_2) pair.getSecond() : null, manager.x, new k3_2(manager, context));
        return Unit.INSTANCE;
    }
}
