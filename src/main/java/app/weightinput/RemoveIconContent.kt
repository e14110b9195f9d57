/*
 * Draws a round trash-can icon that removes an item when tapped. The modifier chain sizes and pads
 * it, adds a border, pads it again and clips it to a circle, then adds a click handler and
 * semantics before the image is drawn. Both handlers are cached in the composer's remembered slots
 * and rebuilt only when their inputs change.
 */
package app.weightinput

import accessibility.AccessibilityCallback
import actions.ItemActionCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.VisibilityScope
import clipping.Clips
import colors.AppColors
import com.jalvivo.workoutme.R
import layouts.Paddings
import layouts.Sizes
import pelvalor.PelvaLorItemProps
import painters.PainterLoader
import semantics.SemanticsModifiers
import shapes.RoundShapes
import app.theme.LocaleTheme
import widgets.Borders
import widgets.Clickables
import widgets.Images

class RemoveIconContent(
    val onRemove: (pelvaLorItemUuid: String) -> Unit,
    val state: PelvaLorItemProps
) : Function3<VisibilityScope, Composer, Int, Unit> {
    public override operator fun invoke(
        scope: VisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val modifier = Sizes.size(Paddings.padding(Modifier, 0.0f, 0.0f, 10, 0.0f, 11), 26)
        val borderColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).outlineColor
        val shape = RoundShapes.circle
        val clippedModifier = Clips.clip(Paddings.uniformPadding(Borders.border(1, borderColor, modifier, shape), 5), shape)
        val removeAction = onRemove
        val removeChanged = composer.changed(removeAction)
        val item = state
        // The click handler captures both onRemove and the item, so a change to either rebuilds
        // it; the non-short-circuit `or` makes both changed checks always run.
        val clickInvalid = removeChanged or composer.changedInstance(item)
        var clickAction = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that was never written, so the first composition always
        // creates the handler.
        if (clickInvalid || clickAction == empty) {
            clickAction = ItemActionCallback(2, removeAction, item)
            composer.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = Clickables.clickable(clippedModifier, false, null, null, clickAction as Function0<Unit>, 15)
        val itemChanged = composer.changedInstance(item)
        var semanticsAction = composer.rememberedValue()
        // The semantics callback captures only the item, so a new onRemove alone keeps the
        // remembered one.
        if (itemChanged || semanticsAction == empty) {
            semanticsAction = AccessibilityCallback(1, item)
            composer.updateRememberedValue(semanticsAction)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, semanticsAction as Function1<Any?, Unit>)
        Images.image(
            PainterLoader.painterResource(R.drawable.ic_trash_can, composer, 0), "Remove", semanticsModifier, null, null, 0.0f,
            null, composer, 56, 120
        )
    }
}
