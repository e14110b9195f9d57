/*
 * Builds one column layout node for the challenge preview action area and passes the action text,
 * upper-cased for the current locales, and then the optional caption to xh_2.d inside it. invoke
 * is a Compose content lambda taking a Composer and change flags: it either skips the whole group
 * or creates or reuses the node, writes its measure policy, locals, key hash and modifier, makes
 * the text calls in order, and closes the node.
 */
package app.challenges.ui;

import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import app.health.util.Typography;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import locale.cache.LocaleCacheHolder;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.g2_2;

import app.compose.scope.x4_2;

public final class ChallengePreviewButtons implements Function2 {
    /**
     * May be null; a null caption takes the empty replace-group branch and only the action text is
     * passed on.
     */
    public final String $actionCaption;
    public final String $actionText;

    /**
     * The text comes first and the caption second; both are kept as given.
     */
    public ChallengePreviewButtons(String $actionText, String $actionCaption) {
        this.$actionText = $actionText;
        this.$actionCaption = $actionCaption;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = (Integer) p2;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping:
        // changed 2 with skipping true jumps to skipToGroupEnd, while changed 0, 1 or 3 always
        // rebuilds.
        if (((changed & 3) != 2 || !$composer.getSkipping())) {
            Modifier paddedModifier = g2_2.h(Modifier.Companion, 16, 0.0f, 2);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.i(2, Alignment.Companion.getCenterVertically()), Alignment.Companion.getCenterHorizontally(), $composer, 54);
            // Long.hashCode folds the long key into an int by XOR of its two halves, the int form
            // the key hash setter below receives.
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNode$a nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier ends the build in invalidApplier() before startReusableNode() is
            // reached, so no node is left open.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode() here is closed by endNode() at the end. Every emit in between belongs to this node, so
            // the pair must stay balanced on every path.
            $composer.startReusableNode();
            // While the composer is inserting new content the node is created from nodeFactory; on
            // recomposition the existing node is reused through useNode().
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // These five calls write the measure policy, locals, key hash and modifier into the
            // node, between startReusableNode() and the children.
            x4_2.c($composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            x4_2.c($composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            x4_2.a($composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            x4_2.b($composer, androidx.compose.ui.node.g_2.a_2.k);
            x4_2.c($composer, modifier, ComposeUiNode.Companion.getSetModifier());
            String str = this.$actionText;
            // The action text is upper-cased for the current locales before display. The caption is
            // shown exactly as it was passed in.
            String textHtml = StringKt.toUpperCase(str, LocaleList.Companion.getCurrent());
            StaticProvidableCompositionLocal compositionLocal = LocaleTheme.colorsLocal;
            // The caption below reads the same LocaleTheme.colorsLocal again, so both colors come
            // from one theme source.
            long textColor = ((AppColors) $composer.consume(compositionLocal)).getButtonTextColor();
            StaticProvidableCompositionLocal compositionLocal2 = LocaleTheme.typographyLocal;
            // The test tag lets UI tests find the action text by the name
            // challengePreviewActionButtonText.
            xh_2.d(textHtml, TestTagKt.testTag(Modifier.Companion, "challengePreviewActionButtonText"), textColor, 0L, null, 0L, null, new a5.g_2(3), 0L, 2, false, 1, 0, null, ((Typography) $composer.consume(compositionLocal2)).buttonLarge, $composer, 48, 24960, 109560);
            String textHtml2 = this.$actionCaption;
            // The two startReplaceGroup() keys give the caption and no-caption branches separate groups. Both
            // branches close with the same endReplaceGroup().
            if (textHtml2 != null) {
                $composer.startReplaceGroup(-527865454);
                // The caption color is the theme caption color passed with 0.8f to r3.c0_2.b,
                // rather than the button text color used above.
                long captionColor = r3.c0_2.b(0.8f, ((AppColors) $composer.consume(compositionLocal)).getCaptionColor());
                xh_2.d(textHtml2, TestTagKt.testTag(Modifier.Companion, "challengePreviewActionButtonCaption"), captionColor, 0L, null, 0L, null, new a5.g_2(3), 0L, 2, false, 1, 0, null, ((Typography) $composer.consume(compositionLocal2)).captionDefault, $composer, 48, 24960, 109560);
            } else {
                $composer.startReplaceGroup(-532509750);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
