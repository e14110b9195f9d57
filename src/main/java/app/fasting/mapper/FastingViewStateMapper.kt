package app.fasting.mapper

import devicesettings.LocaleSettingsState
import com.jalvivo.obvibex.domainfastingmodel.FastingPlanLabel
import com.jalvivo.obvibex.domainfastingmodel.FastingType
import app.fasting.plans.FastingPlanProps
import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLabelProps
import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLocalizationMapper
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.activity.FastingAction
import app.activity.FastingState
import app.activity.FastingTimerState as FastingStatus
import com.jalvivo.obvibex.reduxcore.fasting.isAfterLast
import com.jalvivo.workoutme.R
import java.util.Locale

internal class FastingViewStateMapper(
    private val fastingTypeMapper: PlanLocalizationMapper,
    private val currentFastViewStateMapper: CurrentFastViewStateMapper,
    private val actionDispatcher: ActionDispatcher,
) {

    fun mapToViewState(
        globalState: GlobalState
    ): FastingViewState {
        val fastingState = globalState.fastingState
        // Without a loaded focus state the tab layout is unknown, so every fasting state renders
        // Empty until it loads.
        val stateRendererState = resolveFendaDexState(globalState) as? FocusLoadState.LoadedFocusState
            ?: return FastingViewState.Empty
        val tabs = stateRendererState.mode

        return if (fastingState is FastingState.Available) {
            when (fastingState.status) {
                // Initial status renders Empty; every other status goes to the current-fast
                // mapper.
                FastingStatus.Initial -> FastingViewState.Empty
                else -> currentFastViewStateMapper.mapToViewState(
                    fastingPhase = fastingState.phase,
                    fastDuration = fastingState.fastDuration,
                    eatDuration = fastingState.eatDuration,
                    fendaDexState = stateRendererState,
                    currentLocale = (globalState.deviceSettingsState.localeSettings as? LocaleSettingsState.CustomLocale)?.locale
                        ?: Locale.getDefault()
                )
            }
        } else if (fastingState is FastingState.Onboarding) {
            FastingViewState.OnboardingViewState(
                currentStep = fastingState.step,
                onViewed = ActionFlow {
                    actionDispatcher.dispatch(FastingAction.FastingOnboardingScreenViewed)
                },
                onContinueClicked = ActionFlow { step ->
                    actionDispatcher.dispatch(FastingAction.MoveToNextOnboardingStep(step))
                },
                onSkipClicked = ActionFlow { step ->
                    actionDispatcher.dispatch(FastingAction.SkipOnboarding(step))
                },
                onBackClicked = ActionFlow { step ->
                    actionDispatcher.dispatch(FastingAction.MoveToPreviousOnboardingStep(step))
                },
                isNavigationVisible = tabs.defaultTab != BottomTabItem.FASTING ||
                    fastingState.step.isAfterLast()
            )
        } else if (fastingState is FastingState.ChooseFastingType) {
            FastingViewState.Plans(
                plans = FastingType.entries.map { fastingType ->
                    val fastingId = fastingType.id

                    // This when is exhaustive, so a new FastingType entry will not compile until
                    // it gets an icon here.
                    val fastingIcon = when (fastingType) {
                        FastingType.FIRST -> R.drawable.ic_fasting_plan_13_to_11
                        FastingType.SECOND -> R.drawable.ic_fasting_plan_16_to_8
                        FastingType.THIRD -> R.drawable.ic_fasting_plan_18_to_6
                        FastingType.FOURTH -> R.drawable.ic_fasting_plan_20_to_4
                        FastingType.FIFTH -> R.drawable.ic_fasting_plan_14_to_10
                        FastingType.SIXTH -> R.drawable.ic_fasting_plan_15_to_9
                        FastingType.SEVENTH -> R.drawable.ic_fasting_plan_17_to_7
                        FastingType.EIGHTH -> R.drawable.ic_fasting_plan_19_to_5
                    }

                    // Arguments go fast hours first, then eat hours, and must match the
                    // placeholder order in the format string.
                    val fastingTitle = fastingTypeMapper.localizationProvider.getString(
                        R.string.fasting_plan_title_format,
                        fastingType.fastHours,
                        fastingType.eatHours
                    )

                    val label = when (fastingType.label) {
                        FastingPlanLabel.BEGINNER_FRIENDLY -> PlanLabelProps(
                            R.string.fasting_plans_label_friendly,
                            PlanLabelProps.LabelColor.Beginner
                        )

                        FastingPlanLabel.MOST_POPULAR -> PlanLabelProps(
                            R.string.fasting_plans_label_most_popular,
                            PlanLabelProps.LabelColor.Popular
                        )

                        // A plan with no label gets no badge.
                        null -> null
                    }

                    FastingPlanProps(
                        id = fastingId,
                        iconRes = fastingIcon,
                        title = fastingTitle,
                        labelProps = label,
                        fastTimeText = fastingTypeMapper.localizationProvider.getString(
                            R.string.fasting_plans_n_hour_fast,
                            fastingType.fastHours
                        ),
                        eatTimeText = fastingTypeMapper.localizationProvider.getString(
                            R.string.fasting_plans_n_hour_eating_window,
                            fastingType.eatHours
                        ),
                    )
                },
                isNavigationVisible = !tabs.containsTab(BottomTabItem.FASTING),
                isSearchVisible = tabs.containsTab(BottomTabItem.FASTING)
            )
        } else {
            // Any other fasting state also renders Empty.
            FastingViewState.Empty
        }
    }
}
