/*
 * A composable lambda that renders either the scale screen content or the period tracker top bar,
 * chosen by which constructor built it. The scale variant just calls LanveToContent with its view
 * state and UI effect. The period tracker variant picks one of two top bars by whether the state
 * has a main title, and remembers its click actions in the composition so they are rebuilt only
 * when the state or scope instance changes. In both bars the calendar action is supplied only when
 * the calendar is enabled and the state is Loaded.
 */
package app.lanveto

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import app.appbar.TitledTopAppBar
import app.appbar.topBar
import app.calendar.CalendarClickAction
import app.compat.StringResolver
import app.compose.draw.StringResources
import app.compose4.PainterResources
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import app.prilafen.LoadCycleDataAction
import app.prilafen.LoadPeriodDataAction
import app.theme.LocaleTheme
import app.ui.color.LongValues
import redux.UiEffect
import app.ui.components3.NavAction
import app.ui.modifier.SizeModifiers
import app.util3.ColorPalette
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

internal class DalnoLorScreenContent : (Composer, Int) -> Unit {

  // 0 renders the scale screen content, 1 renders the period tracker top bar.
  private val kind: Int
  /**
   * state and element are stored untyped and cast back in invoke according to kind.
   */
  private val state: Any
  private val element: Any

  /**
   * Period tracker variant; element holds the coroutine scope that the remembered click actions
   * run in.
   */
  constructor(state: DalnoLorViewState, scope: CoroutineScope) {
    kind = 1
    this.state = state
    element = scope
  }

  /**
   * Scale variant; element holds the UI effect passed on to LanveToContent.
   */
  constructor(state: LanveToViewState, uiEffect: UiEffect, changed: Int) {
    kind = 0
    this.state = state
    element = uiEffect
  }

  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      // This branch does no skip check of its own, so LanveToContent is called every time invoke
      // runs.
      0 -> LanveToContent(
        viewState = state as LanveToViewState,
        uiEffect = element as UiEffect,
      )
      else -> {
        val state = this.state as DalnoLorViewState
        val scope = element as CoroutineScope
        // The low two bits of changed equal 2 when the caller reports no parameter change; only
        // then, and only while the composer is skipping, is the body skipped. For example changed
        // = 6 gives 6 and 3 = 2 and may skip, while changed = 1 gives 1 and always runs the body.
        if ((changed and 3 != 2 || !composer.skipping)) {
          val hasMainTitle = state.hasMainTitle()
          // Empty marks a slot holding nothing remembered yet, as on the first composition.
          val empty = androidx.compose.runtime.Composer.Empty
          if (hasMainTitle) {
            // Each branch opens its own replace group with a distinct key, so when hasMainTitle
            // flips the composer replaces the slots rather than reading the other layout's
            // remembered values.
            composer.startReplaceGroup(-1291202447)
            val weight: Float = 1.0f
            val modifier: Modifier = SizeModifiers.weight(
              modifier = Modifier,
              weight = weight,
            )
            val title: String = StringResources.string(
              id = R.string.period_tracker_screen_title,
              formatArgs = arrayOf(),
              composer = composer,
            )
            val backgroundColor: Long = ColorPalette.Background.packedValue
            val filledCalendarPainter = PainterResources.painter(
              id = R.drawable.ic_wall_calendar,
              composer = composer,
              changed = 0,
            )
            // Non-short-circuit or makes both changedInstance calls run every time, keeping both
            // stored comparison values current; a new state or scope object forces a fresh
            // LoadPeriodDataAction, otherwise the remembered one is reused and onClick stays
            // stable.
            val changedArgs = composer.changedInstance(scope) or composer.changedInstance(state)
            var action = composer.rememberedValue()
            if (changedArgs || action == empty) {
              action = LoadPeriodDataAction(
                state = state,
                scope = scope,
              )
              composer.updateRememberedValue(value = action)
            }
            // In this branch the calendar icon runs LoadPeriodDataAction, whereas the alternative
            // branch wires it to CalendarClickAction.
            val onClick = action as () -> Unit
            val calendarAction = NavAction.IconAction(
              icon = filledCalendarPainter,
              contentDescription = "Calendar",
              onClick = onClick,
            )
            // The calendar action is passed only for an enabled calendar on a Loaded state;
            // otherwise null goes in its place.
            topBar(
              title,
              modifier,
              if (state.isCalendarEnabled() && state is DalnoLorViewState.Loaded) calendarAction else null,
              backgroundColor,
              null,
              composer,
              3632,
              16,
            )
            composer.endReplaceGroup()
          } else {
            // Alternative layout: a back-style icon running LoadCycleDataAction plus an optional
            // calendar action, with the background taken from the theme's app bar color instead of
            // the fixed Background palette color.
            composer.startReplaceGroup(-1290414954)
            val periodTract: String = StringResources.string(
              id = R.string.period_tracker_screen_alternative_title,
              formatArgs = arrayOf(),
              composer = composer,
            )
            val backArgsChanged = composer.changedInstance(scope) or composer.changedInstance(state)
            // Each rememberedValue call reads the next slot in this group, so the back action and
            // the calendar action below must keep this order or each would receive the other's
            // remembered value.
            var action4 = composer.rememberedValue()
            if (backArgsChanged || action4 == empty) {
              action4 = LoadCycleDataAction(
                state = state,
                scope = scope,
              )
              composer.updateRememberedValue(value = action4)
            }
            val onClick2 = action4 as () -> Unit
            val icon = PainterResources.painter(
              id = R.drawable.ic_back,
              composer = composer,
              changed = 0,
            )
            val contentDescription4: String = StringResolver.resolve(
              id = R.string.a11y_back,
              formatArgs = arrayOf(),
              composer = composer,
            )
            // The back icon is flagged as the screen title action and its content description is
            // localized, unlike the hard-coded Calendar description.
            val onClick4: NavAction.IconAction = NavAction.IconAction(
              icon = icon,
              contentDescription = contentDescription4,
              onClick = onClick2,
              screenTitle = true,
              text = null,
              visibility = null,
              textColor = null,
            )
            val filledCalendarPainter = PainterResources.painter(
              id = R.drawable.ic_wall_calendar,
              composer = composer,
              changed = 0,
            )
            val calendarArgsChanged = composer.changedInstance(scope) or composer.changedInstance(state)
            var action5 = composer.rememberedValue()
            // Same rebuild rule as the back action: recreated only when the scope or state
            // instance changes or nothing is remembered yet.
            if (calendarArgsChanged || action5 == empty) {
              action5 = CalendarClickAction(1, scope, state)
              composer.updateRememberedValue(value = action5)
            }
            val onClick3 = action5 as () -> Unit
            val calendarAction = NavAction.IconAction(
              icon = filledCalendarPainter,
              contentDescription = "Calendar",
              onClick = onClick3,
            )
            TitledTopAppBar(
              null,
              periodTract,
              0L,
              0,
              onClick4,
              if (state.isCalendarEnabled() && state is DalnoLorViewState.Loaded) calendarAction else null,
              null,
              (composer.consume(LocaleTheme.colorsLocal) as AppColors).appBarBackground,
              null,
              composer,
              294912,
              333,
            )
            composer.endReplaceGroup()
          }
        } else {
          // Skipping leaves the slots from the previous composition in place, so the bar and its
          // remembered actions are kept as they were.
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
