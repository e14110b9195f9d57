/*
 * Emits one layout node holding the popup content on each composition unless the composer can
 * skip. The semantics block, the size callback and the measure policy live in remembered slots
 * that are read in a fixed order across recompositions. The size callback sends each measured size
 * back to popupLayout, and the alpha follows popupLayout.canCalculatePosition as read at
 * composition time. The content comes from the composition state and is emitted inside the node.
 */
package app.popup

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.semantics
import androidx.compose.material.j9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import app.ui.units.IntSizeValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier

/**
 * Lays out the current popup content, reports its size to the popup layout and keeps it
 * invisible until the popup position can be calculated.
 */
class PopupContentHost(
    @JvmField val popupLayout: AppServices,
    val composition: MutableState<(Composer, Int) -> Unit>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When this is false, composer.skipToGroupEnd() runs instead of emitting content. Its first part
        // is false only when the low two bits of changed equal 2.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Composer.Empty marks a remembered slot that has not been written yet; each
            // rememberedValue call reads the next slot, so the three reads below must keep this
            // order.
            val empty = Composer.Empty
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = ResetStateAction
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val backHandledModifier =
                Modifier.semantics(false, semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>)
            // A new popupLayout instance replaces the cached PopupSizeUpdater, so size reports
            // never go to an earlier layout.
            val popupLayoutChanged = composer.changedInstance(popupLayout)
            var sizeCallback = composer.rememberedValue()
            if (popupLayoutChanged || sizeCallback === empty) {
                sizeCallback = PopupSizeUpdater(popupLayout)
                composer.updateRememberedValue(sizeCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val positionedModifier =
                backHandledModifier.onSizeChanged(sizeCallback as Function1<IntSizeValue, Unit>)
            // At alpha 0 the content is still measured and still reports its size, so the position
            // can become calculable while nothing is visible.
            val rawModifier = positionedModifier.alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)

            val content = composition.value
            var measurePolicy = composer.rememberedValue()
            if (measurePolicy === empty) {
                // This policy is cached once and, unlike the size callback, is never replaced on
                // recomposition.
                measurePolicy = ActivityData.instance
                composer.updateRememberedValue(measurePolicy)
            }
            val layoutMeasurePolicy = measurePolicy as MeasurePolicy
            val compositeHash = composer.compoundKeyHash.hashCode()
            val composerCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(rawModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()

            // While inserting, a new node is built with ComposeUiNode.Constructor; otherwise the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            // Updater.set writes a value to the node when inserting or when it differs from the
            // last value set, so unchanged settings cost nothing on recomposition.
            Updater<ComposeUiNode>(composer).set(layoutMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(composerCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(composer, ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            j9_2.a(content, composer, 0)
            // This closes the node opened by startReusableNode, so the content emitted just above
            // becomes its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
