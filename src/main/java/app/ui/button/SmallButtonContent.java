/*
 * Composable body of a small button, run as a Function2 of Composer and change flags. It reads the
 * content color, container color and border from the ButtonSmallType, using the disabled variants
 * when enabled is false. The surface gets a fixed size of 32 when there is no text and wraps its
 * content otherwise. It then renders a Surface that receives onClick, and whose content is a
 * TextWithIconsContent built from the label, the two painters and the chosen content color.
 */
package app.ui.button;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.render.ChatTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import async.subscriptions.ComposableLambdas;

import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType;

import graphics.Dp;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

import modifiers.ClickableModifier;

import painter.Painter;

import screen.ScreenFlags;

public final class SmallButtonContent implements Function2 {
    public final boolean enabled;
    public final ButtonSmallType type;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    public final ScreenFlags shape;
    public final Painter contentColorScheme;
    public final Painter iconColorScheme;

    public SmallButtonContent(boolean enabled, ButtonSmallType type, Function0 onClick, Modifier modifier, String text, ScreenFlags shape, Painter contentColorScheme, Painter iconColorScheme) {
        this.enabled = enabled;
        this.type = type;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.shape = shape;
        this.contentColorScheme = contentColorScheme;
        this.iconColorScheme = iconColorScheme;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int i = (Integer) p1;
        // The body runs only when c.B(...) returns true; otherwise only c.skipToGroupEnd() is called.
        if ((((i & 3) != 2) || !c.getSkipping())) {
            ButtonSmallType buttonType = type;
            long contentColor;
            if (enabled) {
                // Each enabled/disabled branch passes its own constant to c.q, and both share the
                // c.endReplaceGroup() that follows. Keep that pairing in all three blocks.
                c.startReplaceGroup(-1630636018);
                contentColor = buttonType.getContentColor(c, 0);
            } else {
                c.startReplaceGroup(-1630635274);
                contentColor = buttonType.getDisabledContentColor(c, 0);
            }
            c.endReplaceGroup();

            Modifier.Companion b = Modifier.Companion;
            String label = text;
            // Only a null text selects fixedSize(b, 32); any non-null text takes the wrap-content
            // branch. The caller's modifier is then combined with this one and given a 32 minimum
            // through defaultMinSize.
            Modifier modifier2 = label == null ? SizeModifiers.fixedSize(b, 32) : SizeModifiers.wrapContentSize(b, null, 3);
            Modifier newModifier =
                    SizeModifiers.defaultMinSize(
                            modifier.t(modifier2), 32, 0f, 2);
            Object o = c.rememberedValue();
            // A new NorteTixAction is built only when c.rememberedValue() yields Composer.Companion.getEmpty();
            // otherwise the stored object is reused.
            if (o == Composer.Companion.getEmpty()) {
                o = new NorteTixAction();
                c.updateRememberedValue(o);
            }
            // Because the NorteTixAction is remembered, the same Function1 instance goes to
            // ClickableModifier.of on every recomposition, so the modifier chain does not change
            // from call to call.
            Modifier clickMod = ClickableModifier.of(newModifier, false, (Function1) o);
            // The surface shape is always Dp.defaultShape; the shape field is passed to
            // SurfaceKt.b as a separate, later argument.
            Shape surfaceShape = Dp.defaultShape;

            long containerColor;
            if (enabled) {
                c.startReplaceGroup(-1630618512);
                containerColor = buttonType.getContainerColor(c, 0);
            } else {
                c.startReplaceGroup(-1630617704);
                containerColor = buttonType.getDisabledContainerColor(c, 0);
            }
            c.endReplaceGroup();

            float f = 0;

            ChatTheme border;
            if (enabled) {
                c.startReplaceGroup(-1630613432);
                border = buttonType.getBorder(c, 0);
            } else {
                c.startReplaceGroup(-1630612880);
                border = buttonType.getDisabledBorder(c, 0);
            }
            c.endReplaceGroup();

            // contentColorScheme goes into the leading-painter slot and iconColorScheme into the
            // trailing one, matching TextWithIconsContent's constructor order; contentColor
            // becomes the tint for the text and both icons.
            ComposableLambda content = ComposableLambdas.composableLambda(964732919, new TextWithIconsContent(label, contentColorScheme, contentColor, iconColorScheme), c);

            SurfaceKt.b(onClick, clickMod, enabled, surfaceShape, containerColor, 0L, f, f, border, shape, content, c, 14155776, 32);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
