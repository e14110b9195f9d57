package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.j1_2;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.tooling.PreviewActivity;

import com.google.android.gms.measurement.internal.q2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.compose.scope.ComposeLocals;
import app.compose.scope.ComposerUpdater;
import app.compose.scope.IntCallback;

import layout.BandDebugScreenHolder;
import layout.BoxLayout;
import layout.PaddingModifiers;
import ui.session.Alignment;

/**
 * Box content that renders the preview for the args entry at the counter's index, padded using the
 * row scope.
 */
public final class ColumnItem implements Function3 {
    public final String subtitle;
    public final String title;
    public final Object[] args;
    public final IntCallback controller;

    public ColumnItem(String subtitle, String title, Object[] args, IntCallback controller) {
        this.subtitle = subtitle;
        this.title = title;
        this.args = args;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BandDebugScreenHolder rowScope = (BandDebugScreenHolder) obj;
        Composer composer = (Composer) obj2;
        int bitmask = (Integer) obj3;
        int stable = PreviewActivity.b;
        // If bits 1 and 2 of the flags are both clear, they are filled in: 4 when p(rowScope) is
        // true, else 2.
        int mask = 6;
        if ((bitmask & 6) == 0) {
            if (composer.p(rowScope)) {
                mask = 4;
            } else {
                mask = 2;
            }
            bitmask |= mask;
        }
        // 0x13 selects bits 0, 1 and 4. The second input is false only for 18, meaning bits 1 and
        // 4 set and bit 0 clear.
        if (composer.B(bitmask & 1, (bitmask & 0x13) != 18)) {
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.a_2.b, rowScope);
            j1_2 measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.defaultAlignment, false);
            // The Long hash is folded to an int for setKeyHash below.
            int hashCode = Long.hashCode(composer.f());
            ComposeLocals locals = composer.g();
            Modifier nodeModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            androidx.compose.ui.node.g_2.o.getClass();
            LayoutNode$a constructor = androidx.compose.ui.node.g_2.a_2.b_6;
            // When y() is null, q2_2.a() runs and the method then throws NullPointerException, so
            // nothing below runs.
            if (composer.y() == null) {
                q2_2.a();
                throw null;
            }
            // emit the box layout node and set its properties
            composer.l();
            if (composer.w()) {
                composer.L(constructor);
            } else {
                composer.h();
            }
            // Node properties are set after the node branch and before the child content is
            // emitted.
            ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4);
            ComposerUpdater.set(composer, locals, androidx.compose.ui.node.g_2.a_2.f_4);
            ComposerUpdater.setKeyHash(composer, hashCode, androidx.compose.ui.node.g_2.a_2.j);
            ComposerUpdater.apply(composer, androidx.compose.ui.node.g_2.a_2.k);
            ComposerUpdater.set(composer, nodeModifier, androidx.compose.ui.node.g_2.a_2.d_5);
            String subtitle = this.subtitle;
            String title = this.title;
            Object[] args = this.args;
            // The index must lie within args. Empty args, or an index set out of range elsewhere,
            // throws ArrayIndexOutOfBoundsException.
            int tab = this.controller.getIntValue();
            Object arg = args[tab];
            PreviewInvoker.invokeComposable(subtitle, title, composer, new Object[]{arg});
            // Called only on the branch that called l(), after the content.
            composer.i();
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
