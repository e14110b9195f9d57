/*
 * Decorates the weight text field by emitting a layout node that centers its content vertically at
 * the start. Inside it, a localized hint appears when the item's text is empty, and innerTextField
 * is then passed to j9_2.a. When the composer can skip and the checked bits of dirty equal 18, the
 * whole body is skipped with skipToGroupEnd.
 */
package app.weightinput

import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Alignment
import androidx.compose.material.j9_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import colors.AppColors
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import pelvalor.PelvaLorItemProps
import resources.StringResourceLoader
import runtime.NodeUpdater
import androidx.compose.runtime.Updater
import app.theme.LocaleTheme
import typography.AppTypography

class WeightHintDecorator(
    val state: PelvaLorItemProps
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    public override operator fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // If the relevant bits of changed are unset, the composer is asked whether innerTextField
        // changed, and the answer is merged into dirty. Dirty then gates skipping and is passed
        // down.
        val dirty =
        if ((changed and 0b0110) == 0) {
            changed or (if (composer.changedInstance(innerTextField)) 0b0100 else 0b0010)
        } else { changed }
        if (((dirty and 0x13) != 18 || !composer.skipping))
        {
            // Layout node that hosts the hint and the inner text field
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
            val compoundKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            // Emitting a node needs an applier, and invalidApplier is called when none is present.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built with the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals, key hash and modifier are all set on the
            // node before any child is emitted.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.update(composer, ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // The hint is shown only while the field is empty
            if (state.nonNullableInitialValueText.length == 0) {
                // Each branch uses its own group key, so toggling between empty and filled text
                // replaces the hint's group instead of mixing slots.
                composer.startReplaceGroup(2034100157)
                val hint = StringResourceLoader.stringResource(
                    R.string.calorie_tracker_new_summary_screen_leave_edit_weight_zero_hint,
                    arrayOf<Any>(),
                    composer
                )
                val hintStyle = (composer.consume(LocaleTheme.typographyLocal) as AppTypography).hintStyle
                Text(
                    hint, null, (composer.consume(LocaleTheme.colorsLocal) as AppColors).hintTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 0, 0, 131066
                )
            } else {
                composer.startReplaceGroup(2022196157)
            }
            composer.endReplaceGroup()
            // Only the bits of dirty masked by 0xe are passed on with innerTextField.
            j9_2.a(innerTextField, composer, dirty and 0xe)
            // This closes the node opened by startReusableNode, so the hint and the inner field
            // are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
