/*
 * Draws the smart scale top app bar, choosing its actions from the onboarding flow: a back icon in
 * default scan mode and a Skip text action in QR code mode, each null otherwise. Click handlers
 * are remembered in the composition and recreated only when the state or scope instance changes.
 * The whole body is skipped when the caller reports no change and the composer allows skipping.
 */
package app.lanveto

import androidx.compose.runtime.Composer
import app.R
import app.appbar.TitledTopAppBar
import app.compat.StringResolver
import app.compose.draw.StringResources
import app.compose4.PainterResources
import app.scale.ScanMode
import app.theme.LocaleTheme
import app.ui.color.LongValues
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import app.util3.ColorPalette
import kotlinx.coroutines.CoroutineScope

internal class SmartScaleScreenContent(
  private val state: LanveToViewState,
  private val scope: CoroutineScope,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    // The low two bits of changed equal 2 when nothing changed; only then, with the composer
    // skipping, is the body skipped.
    if ((changed and 3 != 2 || !composer.skipping)) {
      val isDefaultMode = state.onboardingFlow == ScanMode.DefaultMode
      val empty = androidx.compose.runtime.Composer.Empty
      val backAction: NavAction.IconAction? = if (isDefaultMode) {
        // Both outcomes open a keyed replace group, the null one empty, so switching scan mode
        // replaces these slots instead of misreading the back action's remembered value.
        composer.startReplaceGroup(-1415852827)
        // Non-short-circuit or keeps both changedInstance comparisons recorded every time; the
        // back effect is recreated when either instance changes or nothing is remembered yet.
        val changedArgs = composer.changedInstance(scope) or composer.changedInstance(state)
        var action = composer.rememberedValue()
        if (changedArgs || action == empty) {
          action = BackClickedEffect(0, state, scope)
          composer.updateRememberedValue(value = action)
        }
        val onClick = action as () -> Unit
        val backIcon = PainterResources.painter(
          id = R.drawable.ic_back,
          composer = composer,
          changed = 0,
        )
        val backTitle: String = StringResolver.resolve(
          id = R.string.a11y_back,
          formatArgs = arrayOf(),
          composer = composer,
        )
        val iconAction: NavAction.IconAction = NavAction.IconAction(
          icon = backIcon,
          contentDescription = backTitle,
          onClick = onClick,
          screenTitle = true,
          text = null,
          visibility = null,
          textColor = null,
        )
        composer.endReplaceGroup()
        iconAction
      } else {
        composer.startReplaceGroup(-1415680499)
        composer.endReplaceGroup()
        null
      }
      val smartScale: String = StringResources.string(
        id = R.string.smart_scale_title,
        formatArgs = arrayOf(),
        composer = composer,
      )
      // The Skip action appears only for QR code onboarding, independently of the back action test
      // above.
      val skipAction: NavAction.TextAction? = if (state.onboardingFlow is ScanMode.QrCodeMode) {
        composer.startReplaceGroup(-1415451222)
        val skipTitle: String = StringResources.string(
          id = R.string.scale_onboarding_skip,
          formatArgs = arrayOf(),
          composer = composer,
        )
        // The Skip text color comes from the current theme's actionText color, read from the
        // composition local.
        val skipColor: Long = (composer.consume(LocaleTheme.colorsLocal) as AppColors).actionText
        val textColor = ColorPalette(color = skipColor)
        val changedArgs = composer.changedInstance(scope) or composer.changedInstance(state)
        var action2 = composer.rememberedValue()
        if (changedArgs || action2 == empty) {
          action2 = SkipClickedEffect(0, state, scope)
          composer.updateRememberedValue(value = action2)
        }
        val onClick = action2 as () -> Unit
        val textAction: NavAction.TextAction = NavAction.TextAction(
          text = skipTitle,
          textColor = textColor,
          onClick = onClick,
        )
        composer.endReplaceGroup()
        textAction
      } else {
        // Empty group with its own key keeps the group structure distinct when the flow leaves QR
        // code mode.
        composer.startReplaceGroup(-1415037683)
        composer.endReplaceGroup()
        null
      }
      // The bar is always visible; backAction and skipAction may each be null, depending on the
      // onboarding flow.
      TitledTopAppBar(
        null,
        smartScale,
        0L,
        0,
        backAction,
        skipAction,
        null,
        0L,
        VisibilityMode.AlwaysVisible,
        composer,
        32768,
        205,
      )
    } else {
      // Skipping keeps the previous composition's slots, including the remembered back and skip
      // effects.
      composer.skipToGroupEnd()
    }
  }
}
