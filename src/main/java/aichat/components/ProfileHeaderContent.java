/*
 * Composes a clickable box layout node built from two animated label states and three callbacks.
 * On each pass that is not skipped, it remembers a ConsentStateFunction keyed on both labels and a
 * DefaultScreenFlags instance. It chains these into a full-size clickable modifier that fires
 * onClick, then emits a node with a box measure policy. Inside that node it layers padding, shadow
 * and a theme border onto the caller's modifier. It then calls gf_2.a with that modifier, a
 * rounded shape of radius 12, the theme surface color and a remembered MenuLambda2 built from
 * onEdit and onDelete.
 */
package aichat.components;

import androidx.compose.material3.gf_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode$a;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import onboarding.eltalio.consent.ConsentStateFunction;

import app.ui.color.AppColors;
import app.theme.LocaleTheme;
import app.compose.scope.ComposerUpdater;
import app.util3.ChallengeDayDeps;
import app.util3.ClickableModifiersB;
import app.util3.ColorPalette;
import app.render.ScreenModifiers;
import app.render.WeightModifiers;
import interaction.ScreenFlags;
import interaction.DefaultScreenFlags;
import androidx.compose.ui.Alignment;
import layout.BoxLayout;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import shape.Dp;
import draw.ShadowModifiers;
import transition.AnimatedTransition;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileHeaderContent implements Function2 {
    public final State primaryLabel;
    public final State secondaryLabel;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float elevation;
    public final Function0 onEdit;
    public final Function0 onDelete;

    /**
     * Keeps the animated states as plain State; elevation is used later as a padding value, not as
     * a shadow.
     */
    public ProfileHeaderContent(AnimatedTransition.AnimatedState primaryLabel, AnimatedTransition.AnimatedState secondaryLabel, Function0 function0, Modifier modifier, float f, Function0 function02, Function0 function03) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onClick = function0;
        this.modifier = modifier;
        this.elevation = f;
        this.onEdit = function02;
        this.onDelete = function03;
    }

    @Override
    public final Object invoke(Object composerObj, Object changesObj) {
        Composer composer = (Composer) composerObj;
        int changes = ((Integer) changesObj).intValue();

        // This is the usual Compose skip test. When the low two changed bits equal 2 and the
        // composer can skip, the inputs are unchanged, so the whole group is skipped through
        // skipToGroupEnd.
        if (((changes & 3) != 2 || !composer.getSkipping())) {
            State primaryLabel = this.primaryLabel;
            boolean primaryChanged = composer.changed(primaryLabel);
            State secondaryLabel = this.secondaryLabel;
            boolean secondaryChanged = composer.changed(secondaryLabel);
            Object composerValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();

            // The ConsentStateFunction is rebuilt only on first composition, while the remembered
            // slot still holds Empty, or when either label State changed. Otherwise the stored
            // function is reused, so the modifier chain gets the same block.
            if (primaryChanged || secondaryChanged || composerValue == emptyValue) {
                composerValue = new ConsentStateFunction(1, primaryLabel, secondaryLabel);
                composer.updateRememberedValue(composerValue);
            }

            Function1 composerFunc = (Function1) composerValue;
            Modifier.Companion modifierInstance = Modifier.Companion;

            Modifier modifier = SizeModifiers.fill(ClickableModifiersB.withBlock(modifierInstance, composerFunc), 1.0F);
            Object composerValue2 = composer.rememberedValue();

            // This slot has no key, so DefaultScreenFlags is created only on the first pass, and
            // clickable gets the same ScreenFlags object on every recomposition.
            if (composerValue2 == emptyValue) {
                composerValue2 = new DefaultScreenFlags();
                composer.updateRememberedValue(composerValue2);
            }

            Function0 clickHandler = this.onClick;
            Modifier screenModifier = ScreenModifiers.clickable(modifier, (ScreenFlags) composerValue2, null, false, null, clickHandler, 28);

            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.boxAlignment, false);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);

            ComposeUiNode.Companion.getClass();
            LayoutNode$a constructor = ComposeUiNode.Companion.getConstructor();

            // This throws before any node work starts, so nothing below runs with a null
            // composer.getApplier().
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // Keep l() ahead of the w() branch and i() as the last call of this branch; the
            // Updater calls between them must stay inside that pair.
            composer.startReusableNode();

            // While inserting, a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Writes the box measure policy, the resolved composition locals, the key hash and the
            // materialized clickable modifier onto the node just created or reused.
            ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.setKeyHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.update(composer, androidx.compose.ui.node.g_2.a_2.k);
            ComposerUpdater.set(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

            float paddingVertical = (float) 8;
            // Styling starts from the caller's modifier, not the clickable chain, with padding
            // arguments 8, elevation, 16 and 8 in that order.
            Modifier paddingModifier = PaddingModifiers.padding(this.modifier, paddingVertical, this.elevation, 16, paddingVertical);

            float borderRadius = (float) 12;
            // The shadow color is the base color at 0.8 alpha, passed with 24, 12 and the
            // radius-12 rounded shape.
            long backgroundColor = ColorPalette.withAlpha(0.8F, ChallengeDayDeps.baseColor);
            Modifier backgroundModifier = ShadowModifiers.shadow(paddingModifier, 24, Dp.rounded(borderRadius), 0L, backgroundColor, 12);

            StaticProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            // The border and container colors both come from the AppColors that
            // LocaleTheme.colorsLocal provides, so they follow the current theme.
            long borderColor = ((AppColors) composer.consume(colorsLocal)).getBorderColor();
            Modifier finalModifierWithBorder = WeightModifiers.border(0.5F, borderColor, backgroundModifier, Dp.rounded((float) borderRadius));

            long containerColor = ((AppColors) composer.consume(colorsLocal)).getSurfaceColor();
            Function2 content = new MenuLambda2(0, this.onEdit, this.onDelete);
            // rememberComposableLambda under a fixed key keeps one lambda instance across
            // recompositions and gives it the latest MenuLambda2, so new onEdit and onDelete
            // values reach the content.
            Function2 contentColor = ComposableLambdaKt.rememberComposableLambda(431622347, true, content, composer, 0);
            gf_2.a(finalModifierWithBorder, Dp.rounded((float) borderRadius), containerColor, 0L, 0.0F, 0.0F, null, contentColor, composer, 12804096, 72);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
