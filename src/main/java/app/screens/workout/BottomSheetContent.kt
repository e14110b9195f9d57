/*
 * Draws AbortWorkoutContent with navigation-bar padding, as a composable lambda whose Composer
 * arrives as p2 and whose changed flags arrive as p3. On a pass that is not skipped, it remembers
 * three objects built from the constructor's scope, callbacks and expanded state. It hands the
 * first to y0_2.d and the other two to the content as its click and dismiss callbacks. Each
 * rememberedValue call reads the next composer slot, so the three remember steps must keep this
 * order and must all run on every pass that is not skipped.
 */
package app.screens.workout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions3.AbortWorkoutActions
import app.ui.buttons2.AbortWorkoutContent
import kotlinx.coroutines.CoroutineScope
import app.compose.scope.y0_2
import androidx.compose.foundation.layout.navigationBarsPadding

class BottomSheetContent(
    private val scope: CoroutineScope,
    private val callbacks: AbortWorkoutActions,
    private val expanded: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, changed = 16 gives 16 and 17 = 16, which may skip, while changed
        // = 17 gives 17 and always runs.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            // Each callback is remembered and rebuilt only when scope or callbacks change
            val effectKeysChanged = composer.changed(scope) or composer.changed(callbacks)
            var effect = composer.rememberedValue()
            // On the first composition the slot holds Composer.Empty, so the object is created
            // even though no key changed.
            if (effectKeysChanged || effect === Composer.Empty) {
                effect = LaunchEffectCollector(scope, callbacks, null)
                composer.updateRememberedValue(effect)
            }
            // Unit goes along with the remembered effect. Because that object is only rebuilt when
            // scope or callbacks change, recompositions keep the same instance.
            y0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)

            val clickKeysChanged = composer.changed(scope) or composer.changed(callbacks)
            var onClick = composer.rememberedValue()
            if (clickKeysChanged || onClick === Composer.Empty) {
                // expanded is captured here but is not one of the keys, so only a new scope or
                // callbacks replaces this object.
                onClick = CaloriesDependencies(scope, callbacks, expanded)
                composer.updateRememberedValue(onClick)
            }

            val dismissKeysChanged = composer.changed(scope) or composer.changed(callbacks)
            var onDismiss = composer.rememberedValue()
            if (dismissKeysChanged || onDismiss === Composer.Empty) {
                onDismiss = CancelDowngradeLambda(scope, callbacks, expanded)
                composer.updateRememberedValue(onDismiss)
            }

            AbortWorkoutContent(
                0,
                composer,
                Modifier.navigationBarsPadding(),
                onClick as Function0<Unit>,
                onDismiss as Function0<Unit>,
            )
        } else {
            // Tells the composer to keep everything this group emitted last time, without running
            // the body.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
