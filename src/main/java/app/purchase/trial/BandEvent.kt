/*
 * Builds a full-screen loading overlay directly against the Composer. An outer box fills its
 * parent and is painted with the theme's overlay background. Inside it sits a 56 dp box, centered
 * and painted with the loader background in the loader shape. That box holds a 24 dp
 * CircularProgressIndicator in the progress color with stroke 3, then a second centered 24 dp
 * element from ib_2.a in the progress accent color. Both boxes follow the same node steps, and the
 * two endNode calls close them innermost first.
 */
package app.purchase.trial

import androidx.compose.ui.Alignment
import androidx.compose.material3.ib_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope
import app.ui.color.LongValues
import app.ui.theme.ColorLocals
import app.render.BackgroundModifiers
import composeruntime.NodeUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import nodeupdate.NodeKeyUpdate
import shapes.Shapes
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier

class BandEvent : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    // Full-size overlay box holding a centered box with two progress indicators.
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxSize(1.0f)
        val colorsLocal = ColorLocals.colorsLocal
        // Every color read casts the consumed local to AppColors, so a provider of any other type
        // fails here with ClassCastException.
        val modifier1 = BackgroundModifiers.background(
            modifier,
            (composer.consume(colorsLocal) as AppColors).overlayBackground(),
            RectangleShape
        )
        val boxAlignment = Alignment.TopStart
        // TopStart only places children that carry no align modifier; every child below aligns
        // itself to the center instead.
        val measurePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier2 = composer.materializeModifier(modifier1)
        val nodeFactory = ComposeUiNode.Constructor
        // Without an applier no node can be emitted, so composition stops with an exception before
        // the node is started.
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new ComposeUiNode is built from the constructor; on recomposition
        // the node already in the slot table is reused and only changed properties are written
        // below.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set writes only while inserting or when the value differs from the remembered
        // one, so an unchanged policy, locals, key hash or modifier costs nothing on
        // recomposition.
        Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.k
        NodeUpdater.runUpdate(composer, nodeUpdate)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(modifier2, setModifier)

        val modifier3 = BackgroundModifiers.background(
            Modifier.size(Dp(56f)),
            (composer.consume(colorsLocal) as AppColors).loaderBackground(),
            Shapes.loaderShape
        )
        val boxScope = BoxScopeInstance.instance
        val center = Alignment.Center
        // align is resolved against the outer box, so the 56 dp loader sits in the middle of the
        // full-size overlay, not at its top start.
        val modifier4 = boxScope.align(modifier3, center)
        val measurePolicy1 = maybeCachedBoxMeasurePolicy(boxAlignment, false)
        val keyHash1 = composer.compoundKeyHash.hashCode()
        val localMap1 = composer.currentCompositionLocalMap
        val modifier5 = composer.materializeModifier(modifier4)
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy1, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap1, setLocalMap)
        NodeKeyUpdate.update(keyHash1, composer, setKeyHash, composer, nodeUpdate)
        Updater<ComposeUiNode>(composer).set(modifier5, setModifier)

        val indicatorSize = 24f
        val modifier6 = boxScope.align(Modifier.size(Dp(indicatorSize)), center)
        val progressColor = (composer.consume(colorsLocal) as AppColors).progressColor()
        val strokeWidth = 3f
        CircularProgressIndicator(modifier6, progressColor, strokeWidth, 0L, composer, 0, 3078)
        val modifier7 = boxScope.align(Modifier.size(Dp(indicatorSize)), center)
        ib_2.a(strokeWidth, 0.0f, 0, 384, 56, (composer.consume(colorsLocal) as AppColors).progressAccent(), 0L, composer, modifier7)
        // Closes the inner 56 dp box first, then the outer overlay; the order must mirror the two
        // startReusableNode calls or the node tree becomes unbalanced.
        composer.endNode()
        composer.endNode()
    }
}
