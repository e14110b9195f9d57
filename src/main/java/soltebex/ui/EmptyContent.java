/*
 * Composable content that draws SolteBexStubItem, passing a fixed changed-flags value and using
 * the incoming mask only for its Integer cast.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public EmptyContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SolteBexStubItemKtKt.SolteBexStubItem(composer, changed);
        return Unit.INSTANCE;
    }
}
