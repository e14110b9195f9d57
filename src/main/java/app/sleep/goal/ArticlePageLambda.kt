/*
 * A Compose lambda serving two screens, chosen by which constructor ran. The duration constructor
 * stores a Duration, Locale, callback and Modifier that invoke forwards to
 * SleepGoalScreen.SleepGoalContent. The IntState constructor stores a page index, article state
 * and two callbacks used to draw a titled top bar. The four generic fields hold different types
 * per kind, so invoke casts them back according to kind.
 */
package app.sleep.goal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import guidance.ArticleViewState
import guidance.DebouncedAction
import guidance.ThrottledAction
import com.jalvivo.workoutme.R
import androidx.compose.runtime.updateChangedFlags
import app.util3.ColorPalette
import java.time.Duration
import java.util.Locale
import painters.PainterResources
import palette.AppColors
import app.compose.draw.NumberFormatter
import app.compose.draw.StringResources
import strings.StringResolver
import app.theme.LocaleTheme
import app.appbar.TopAppBarKt

/** Kind 0 recomposes the sleep goal content, kind 1 is the article pager top bar. */
class ArticlePageLambda : Function2<Any?, Any?, Any?> {

    /**
     * Set to 0 by the duration constructor and to 1 by the IntState constructor; invoke treats
     * every value other than 0 as kind 1.
     */
    @JvmField val kind: Int
    /**
     * Holds the Duration for kind 0 and the IntState page index for kind 1.
     */
    @JvmField val pageState: Any?
    @JvmField val article: Any?
    @JvmField val onBack: Function<*>
    /**
     * Holds the Modifier for kind 0 and the close callback for kind 1. The field names fit only
     * kind 1; for kind 0, article carries the Locale and onBack the duration callback.
     */
    @JvmField val onClose: Any?

    constructor(duration: Duration, locale: Locale, onDurationUpdated: Function1<*, *>, modifier: Modifier, changed: Int) {
        // The changed argument is not kept, and invoke passes updateChangedFlags(1) instead.
        kind = 0
        pageState = duration
        article = locale
        onBack = onDurationUpdated
        onClose = modifier
    }

    /**
     * No changed flags are stored here; kind 1 reads them from invoke's second argument.
     */
    constructor(pageState: IntState, article: ArticleViewState, onBack: Function0<*>, onClose: Function0<*>) {
        kind = 1
        this.pageState = pageState
        this.article = article
        this.onBack = onBack
        this.onClose = onClose
    }

    /**
     * For kind 0, changedArg is ignored; for kind 1, it must be an Int or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                SleepGoalScreen.SleepGoalContent(
                    pageState as Duration,
                    article as Locale,
                    onBack as (Duration) -> Unit,
                    onClose as Modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            else -> {
                // All fields are cast before any drawing, so a field of the wrong type throws
                // before the composer is touched.
                val page = pageState as IntState
                val viewState = article as ArticleViewState
                val back = onBack as Function0<*>
                val close = onClose as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The second argument to B is false only when the low two bits of changed are
                // exactly 2; for example, 6 gives 6 and 3 = 2, which is false, while 7 gives 3,
                // which is true.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    // The page number is 1-based: intValue 0 with five loaded pages shows page 1
                    // of 5. The cast to ArticleViewState.Loaded throws for any other article
                    // state.
                    val title = StringResources.stringResource(
                        R.string.article_page_number,
                        arrayOf<Any?>(
                            NumberFormatter.format(page.intValue + 1, composer, 3),
                            NumberFormatter.format((viewState as ArticleViewState.Loaded).pagesProps.size, composer, 3),
                        ),
                        composer,
                    )
                    val contentColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).A1
                    // Back and close each sit in their own outer replace group (-1211475533 and
                    // -1211139183) around the same inner key, so their remembered states are kept
                    // in different groups.
                    composer.startReplaceGroup(-1211475533)
                    composer.startReplaceGroup(-106310258)
                    // A new mutableStateOf(null) is created only when H() returns Composer.Empty.
                    // Otherwise the earlier state is reused, so DebouncedAction keeps that state
                    // across invocations.
                    var backState = composer.rememberedValue()
                    // The same policy and the same Composer.Empty reference are used for both the
                    // back state and the close state.
                    val policy = structuralEqualityPolicy<Any?>()
                    val empty = Composer.Empty
                    if (backState === empty) {
                        backState = mutableStateOf<Any?>(null, policy)
                        composer.updateRememberedValue(backState)
                    }
                    // Back presses go through DebouncedAction and close presses through
                    // ThrottledAction, each bound to its own remembered state.
                    val backClick = DebouncedAction(back, backState as MutableState<*>)
                    // The inner group ends before the NavAction is built and the outer one after
                    // it; start and end calls must stay paired or the group structure breaks.
                    composer.endReplaceGroup()
                    val navigation = NavAction.IconAction(
                        PainterResources.painterResource(R.drawable.ic_back, composer, 0),
                        StringResolver.string(R.string.a11y_back, arrayOf<Any>(), composer),
                        backClick, true, null, null, null,
                    )
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1211139183)
                    composer.startReplaceGroup(-106310258)
                    var closeState = composer.rememberedValue()
                    if (closeState === empty) {
                        closeState = mutableStateOf<Any?>(null, policy)
                        composer.updateRememberedValue(closeState)
                    }
                    val closeClick = ThrottledAction(close, closeState as MutableState<*>)
                    composer.endReplaceGroup()
                    val action = NavAction.IconAction(
                        PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                        StringResolver.string(R.string.a11y_close, arrayOf<Any>(), composer),
                        closeClick, true, null, null, null,
                    )
                    composer.endReplaceGroup()
                    // Back is the navigation action and close is the trailing action, shown with
                    // VisibilityMode.AlwaysVisible and ColorPalette.barColor.
                    TopAppBarKt.TitledTopAppBar(
                        null, title, contentColor, 0, navigation, action, null,
                        ColorPalette.barColor, VisibilityMode.AlwaysVisible, composer, 12877824, 73,
                    )
                } else {
                    // Runs when B returns false, so no strings, painters or remembered states are
                    // read in that pass.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both kinds return Unit; their effect is only on the composer.
        return Unit
    }
}
