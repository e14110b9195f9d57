/*
 * Packs three unrelated composable contents into one Function2 class: kind chooses the branch, and
 * payload carries that branch's single input, cast to the needed type only when invoke runs. Kind
 * 0 builds a full-width Box node by hand and shows payload's content under a caption-colored text
 * style. Kind 1 shows MenopauseNotice, and every other kind shows DatePicker. Kind 0 and the
 * default branch honor the skip flag, while kind 1 never skips.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.t3_2;

import androidx.compose.ui.Alignment;

import app.ui.color.AppColors;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.PaddingModifiers;

import app.health.notice.MenopauseNoticeKt;

import picker.DatePickerKt;
import picker.DatePickerState;

import app.compose.scope.ComposerUpdater;

import app.theme.LocaleTheme;

import app.health.util.Typography;

public final class SectionLambda implements Function2 {
    // Selects which content invoke() renders: 0 text section, 1 notice, otherwise date picker.
    public final int kind;
    public final Object payload;

    /**
     * The int argument is never read; this constructor always selects kind 1 and stores the
     * Modifier as payload.
     */
    public SectionLambda(Modifier modifier, int ignore) {
        this.kind = 1;
        this.payload = modifier;
    }

    /**
     * payload must be a ComposableLambda for kind 0, a Modifier for kind 1 and a DatePickerState
     * for any other kind; a mismatch throws ClassCastException on the first invoke, not here.
     */
    public SectionLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Skips only when changed & 3 is 2 and the composer allows skipping; e.g. changed
                // 10 gives 2 and may skip, while changed 0 gives 0 and always draws.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier base = androidx.compose.ui.Modifier.Companion;
                    Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                    Modifier padded = PaddingModifiers.padding(filled, 16, 0, 16, 12, 2);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and locals are taken before the node opens and written into it
                    // right after.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    // Throws NullPointerException if ComposeUiNode.Companion is null. Its value is not otherwise
                    // used.
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // If y() is null, ComposablesKt.invalidApplier() runs and, should it return, a NullPointerException
                    // stops this branch.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // createNode runs on first insertion and useNode on later passes; the endNode
                    // below closes this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer key = keyHash;
                    ComposerUpdater.setKeyHash(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.apply(composer, g_2.a_2.k);
                    ComposerUpdater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // captionColor and the theme's bodyMedium go into t3_2.a, and the result is
                    // provided as LocalTextStyle, so text inside payload's content picks it up.
                    long captionColor = ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getCaptionColor();
                    TextStyle style = t3_2.a(((Typography) composer.consume(LocaleTheme.typographyLocal)).bodyMedium, captionColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
                    ComposableLambda content = (ComposableLambda) payload;
                    CompositionLocalKt.CompositionLocalProvider(androidx.compose.material.TextKt.getLocalTextStyle().provides(style), content, composer, 8);
                    // Closes the only node this branch opened, which keeps the composer's node
                    // stack balanced.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Always passes RecomposeScopeImplKt.updateChangedFlags(7), whatever p2 holds. p2 is only cast-checked.
                MenopauseNoticeKt.MenopauseNotice((Modifier) payload, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The same skip rule as kind 0, written the other way round: DatePicker runs
                // unless changed & 3 is 2 and the composer is skipping, e.g. changed 1 always
                // draws.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    DatePickerKt.DatePicker((DatePickerState) payload, null, 0L, null, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
