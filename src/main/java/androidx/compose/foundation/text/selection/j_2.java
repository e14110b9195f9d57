/*
 * Content lambda that provides the stored view configuration through the local view config
 * composition local. Inside that scope it renders a remembered b_2 composable built from the long,
 * the flag, the modifier and the state.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import platform.CompositionLocals;
import platform.ViewConfig;
import state.LocalProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {
    public final ViewConfig a;
    public final long b;
    public final boolean c;
    public final Modifier d;
    public final x_2 e;

    public j_2(ViewConfig config, long j2, boolean z, Modifier modifier, x_2 state) {
        this.a = config;
        this.b = j2;
        this.c = z;
        this.d = modifier;
        this.e = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer is skipping; in every other case the local is provided again.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            LocalProviders.provide(CompositionLocals.localViewConfig.provide(this.a),
                    ComposableLambdaKt.rememberComposableLambda(1260045569, true, new b_2(this.b, this.c, this.d, this.e), composer, 0), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
