package app.challenges.components

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blur.effect.ActionHandler
import app.blur.effect.ActionModifiers
import app.blur.effect.ActionModifiersB
import app.compose.scope.ComposerUpdater
import app.imageloader.ImageModel
import app.modifiers.ModifierBlock
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import app.compose.scope.x4_2
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

/**
 * Lays out three nodes in scope: a full-width outer node carrying actions, an inner node centered
 * in it, and an overlay node at top start with ActionHandler attached.
 */
class BoxWithConstraintsContent(
    val actions: ActionModifiers,
    val model: ImageModel,
    val backgroundColor: Long
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        flags: Int
    ) {
        // Bits worth 2 and 4 are filled in only when flags carries neither; otherwise they are
        // kept as passed.
        var dirty = flags
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear, e.g.
        // dirty 0b10010.
        if (((dirty and 0x13) != 18 || !composer.skipping)) {
            val maxHeight = scope.h()
            // For maxHeight 400, 0.4875 × 400 = 195, so both arguments to d are equal; only the
            // overlay's z2_2.s call uses the result.
            val rowHeight = kotlin.ranges.f_2.d(Dp(0.4875f * maxHeight), Dp(195f)).value

            // Only two heights are possible, 270 or 250, chosen by the sign of e on maxHeight and
            // 320.
            val imageHeight = if (Dp(maxHeight).compareTo(Dp(320f)) > 0) {
                270f
            } else {
                250f
            }
            val companion = Modifier
            val fullWidth = companion.fillMaxSize(1.0f)
            val actionsModifier = ActionModifiersB.attach(fullWidth, actions)
            val topStart = Alignment.TopStart

            // Outer box layout node
            val measurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(actionsModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
            val applyNode = androidx.compose.ui.node.g_2.a_2.k
            Updater<ComposeUiNode>(composer).reconcile(applyNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)

            val fullSize = companion.fillMaxSize(1.0f)
            var layerBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // When H() returns Composer.Empty, a new ModifierBlock(1) is built and passed to C();
            // otherwise the returned block is reused.
            if (layerBlock === empty) {
                layerBlock = ModifierBlock(1)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val imageModifier = fullSize.graphicsLayer(layerBlock as Function1<Any?, Unit>)
            val color = backgroundColor
            // Each content wrapper gets its own fixed integer key; the four keys in this method
            // are all distinct.
            val firstStateContent = rememberComposableLambda(-803208511, ColoredBoxContent(color), composer)
            val secondStateContent = rememberComposableLambda(565270475, ColoredBoxContentB(color), composer)
            val imageModel = model
            val contentScale = ContentScale.Crop
            val boxScope: BoxScope = scope
            // Both me.w_2.a calls share model, contentScale and the trailing integers, differing
            // only in modifier and content wrappers.
            me.w_2.a(
                imageModel,
                imageModifier,
                firstStateContent,
                secondStateContent,
                null,
                null,
                contentScale,
                composer,
                1597872,
                48,
                63400
            )

            // Centered inner box layout node
            val center = Alignment.TopEnd
            // The inner node gets imageHeight (270 or 250) through z2_2.s and 200 through z2_2.f,
            // aligned to center.
            val centered = with(BoxScopeInstance) { companion.align(center) }.width(Dp(imageHeight))
            val innerHeight = 200f
            val innerModifier = centered.height(Dp(innerHeight)).clipToBounds()
            val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val innerKeyHash = composer.compoundKeyHash.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materializeModifier(innerModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
            // This takes the place of the x4_2.a and x4_2.b pair that the outer node uses, with
            // the same setKeyHash and applyNode.
            ComposerUpdater.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode)
            Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
            me.w_2.a(
                imageModel,
                companion.fillMaxSize(1.0f),
                rememberComposableLambda(320327483, ColoredBoxContentC(color), composer),
                rememberComposableLambda(1952572101, ColoredBoxContentD(color), composer),
                null,
                null,
                contentScale,
                composer,
                1597872,
                48,
                63400
            )
            // startReusableNode() was called for the outer and inner nodes; both endNode() calls come before the
            // overlay, leaving three of each.
            composer.endNode()
            composer.endNode()

            // Overlay box layout node
            val overlayBase = ((with(boxScope) { companion.align(topStart) }.width(Dp(rowHeight))).height(Dp(innerHeight))).clipToBounds()
            var overlayBlock = composer.rememberedValue()
            if (overlayBlock === empty) {
                overlayBlock = OverlayModifierBlock()
                composer.updateRememberedValue(overlayBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val overlayModifier = ActionHandler.attach(overlayBase, actions, overlayBlock as Function1<Any?, Unit>)
            val overlayPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val overlayKeyHash = composer.compoundKeyHash.hashCode()
            val overlayLocalMap = composer.currentCompositionLocalMap
            val overlayMaterialized = composer.materializeModifier(overlayModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(overlayPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(overlayLocalMap, setLocalMap)
            ComposerUpdater.updateKeyHash(overlayKeyHash, composer, setKeyHash, composer, applyNode)
            Updater<ComposeUiNode>(composer).set(overlayMaterialized, setModifier)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
