/*
 * Composes one settings-style row directly against the Compose runtime. It opens a layout node
 * with a start-aligned, vertically centred row policy. Inside it opens a second node, a 32-size
 * clipped box holding the tinted icon, then adds a spacer, the title text, the chevron and a
 * closing spacer. Colours and typography are read from composition locals, and the two ints supply
 * the string and drawable resource ids. Each startReusableNode is matched by an endNode, so the
 * box closes before the title and the row closes last.
 */
package app.home.ui;

import androidx.compose.material.fd_2;
import androidx.compose.material.l4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.g_2$a_2$a;

import checks.Preconditions;

import app.ui.color.AppColors;


import app.compose.scope.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;

import draw.ClipModifiers;

import app.heartrate.ui.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layouts.FadeModifier;
import layouts.LoadingIndicator;
import layouts.PaddingModifiers;
import layouts.SizeModifiers;


import app.render.BackgroundModifiers;

import shapes.RoundedShapes;


import app.theme.LocaleTheme;

// Row with an icon in a rounded box, a title and a trailing chevron.
public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * String resource id for the title, resolved with stringResource.
     */
    public final int $first;
    /**
     * Drawable resource id for the leading icon, resolved with painterResource.
     */
    public final int $second;

    public ScreenContentLambda(int n, int n2) {
        this.$first = n;
        this.$second = n2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int n = num;
        // The Integer is the changed mask. If its low two bits equal 2 and the composer can skip,
        // the whole body is skipped. For example, n = 2 while skipping leads to skipToGroupEnd,
        // but n = 3, or any value while not skipping, composes the row.
        if (((n & 3) != 2 || !composer.getSkipping())) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            // Both nodes record the compound key hash folded from long to int.
            int n2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The row's own modifier is the empty one; all padding and sizing sits on the inner
            // box.
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // The same node constructor and setter functions are reused for the row and the box.
            kotlin.jvm.functions.Function0 layoutNode$a = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null y() stops here. If ComposablesKt.invalidApplier() returns, throw null raises NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new node is created. On later passes the existing node is
            // reused, and the setters below update it only where values changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode$a);
            } else {
                composer.useNode();
            }
            // Setter calls must follow node creation and come before any child is emitted, so the
            // measure policy, locals, key hash and modifier land on this row node.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, composeLocals, setLocals);
            Integer n3 = n2;
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.setHash(composer, n3, setHash);
            g_2$a_2$a applyHash = androidx.compose.ui.node.g_2.a_2.k;
            ComposerUpdater.apply(composer, applyHash);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, modifier3, setModifier);
            float padding = 7;
            // Padding of 7 goes on three sides and 0 on the fourth, following
            // PaddingModifiers.padding's argument order. The size is then set to 32 and the shape
            // clipped with a radius of 6, so the rectangle background drawn next appears rounded.
            Modifier modifier6 = ClipModifiers.clip(
                    SizeModifiers.size(PaddingModifiers.padding(emptyModifier, padding, padding, 0.0f, padding, 4), 32),
                    RoundedShapes.rounded(6));
            ProvidableCompositionLocal localColors = LocaleTheme.localColors;
            Modifier modifier7 = BackgroundModifiers.background(modifier6,
                    ((AppColors) composer.consume(localColors)).getIconBackgroundColor(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The box centres its single child, the icon, in the 32-size area.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The box needs its own hash, locals and materialized modifier, because it is a
            // separate node from the row.
            int n4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composer, modifier7);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode$a);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, composeLocals2, setLocals);
            // This one helper writes the compound key hash and applies the same update that the
            // row did in two separate calls.
            NodeUpdates.applyNodeUpdate(n4, composer, setHash, composer, applyHash);
            ComposerUpdater.set(composer, modifier8, setModifier);
            // The icon gets no modifier and takes its tint from the theme's icon tint.
            l4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$second, composer, 0), null, null,
                    ((AppColors) composer.consume(localColors)).getIconTint(), composer, 56, 4);
            // Closing the box here keeps the spacer, title and chevron as children of the row
            // rather than the box.
            composer.endNode();
            // A 7-size element separates the icon box from the title.
            LoadingIndicator.draw(composer, SizeModifiers.size(emptyModifier, padding));
            Object[] objectArray = new Object[0];
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.$first, objectArray, composer, 0);
            // The title style is field f of the typography object from
            // LocaleTheme.localTypography.
            TextStyle textStyle = ((f70.c_2) composer.consume(LocaleTheme.localTypography)).f;
            long l = ((AppColors) composer.consume(localColors)).getTextColor();
            // Weight must be positive.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The title takes the text colour and the FadeModifier built with weight 1.0, so it
            // fills the space left between the icon and the chevron.
            fd_2.b(string, new FadeModifier(true, 1.0f), l, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            // The chevron is sized 15 and tinted with the theme's chevron tint.
            Modifier modifier2 = SizeModifiers.size(emptyModifier, 15);
            l4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.jalvivo.workoutme.R.drawable.ic_chevron, composer, 0), null, modifier2,
                    ((AppColors) composer.consume(localColors)).getChevronTint(), composer, 440, 0);
            // A trailing 7-size element follows the chevron before the row node is closed.
            LoadingIndicator.draw(composer, SizeModifiers.size(emptyModifier, padding));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
