package app.sleep.goal

import androidx.compose.runtime.Composer
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import painters.PainterResources
import palette.AppColors
import app.compose.draw.StringResources
import strings.StringResolver
import app.theme.LocaleTheme
import app.appbar.TopAppBarKt

/** Kind 0 is the sleep goal top bar, any other kind a titled top bar with a given navigation action. */
class SleepGoalLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val viewState = second as SleepGoalViewState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // (changed and 3) != 2 is false only when bit 1 is set and bit 0 is clear. In that
                // case composer.skipToGroupEnd() runs and no bar is drawn.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources.stringResource(R.string.sleep_goal_title, arrayOf<Any>(), composer)
                    // A new LaunchOnClickLambda is built and passed to composer.C when either J
                    // call returns true or H() gives Composer.Empty. Otherwise the earlier lambda
                    // is reused along with the scope and viewState it captured.
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(viewState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = LaunchOnClickLambda(scope, viewState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    TopAppBarKt.TitledTopAppBar(
                        null, title, 0L, 0,
                        NavAction.IconAction(
                            PainterResources.painterResource(R.drawable.ic_back, composer, 0),
                            StringResolver.string(R.string.a11y_back, arrayOf<Any>(), composer),
                            onClick, true, null, null, null,
                        ),
                        null, null, 0L, null, composer, 32768, 493,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // first must be a String and second a NavAction.IconAction, or these casts throw
                // ClassCastException.
                val title = first as String
                val navigation = second as NavAction.IconAction
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    // Unlike kind 0, this bar takes its color from AppColors.N0() and uses
                    // VisibilityMode.AlwaysVisible.
                    TopAppBarKt.TitledTopAppBar(
                        null, title, 0L, 0, navigation, null, null,
                        (composer.consume(LocaleTheme.colorsLocal) as AppColors).N0,
                        VisibilityMode.AlwaysVisible, composer, 32768, 109,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
