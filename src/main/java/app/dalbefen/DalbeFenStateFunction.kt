/*
 * Turns the global app state into the health notice screen's view state. WorkoutDalbeFenProvider
 * picks the notice types from user properties, caltaTix and fendaDex state, and each type becomes
 * one DalbeFenProps. Only SensitiveBackOrKnees can carry a suggested collection, which is looked
 * up among the loaded collections. The click handlers wrap dispatches to the action dispatcher
 * held in deps.
 */
package app.dalbefen

import app.chat.factory.GlobalState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.WorkoutAction
import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import devicesettings.resolveLocale
import format.NumberFormatter
import profilesync.LoadState

/**
 * DalbeFenFactory passes this to the store as its mapper, and it keeps no state beyond deps.
 */
internal class DalbeFenStateFunction(
    private val deps: DalbeFenDependencies,
) : Function1<GlobalState, DalbeFenViewState> {
    override fun invoke(state: GlobalState): DalbeFenViewState {
        val profileLoadState = state.userState.userPropertiesState
        val caltaTixState = state.trainingsState.caltaTixState
        val fendaDexState = state.resolveFendaDexState()
        val collectionsState = state.trainingsState.collectionsState
        val localeSettingsState = state.deviceSettingsState.localeSettingsState
        // The locale is used only to format the workout count of the suggested collection.
        val locale = localeSettingsState.resolveLocale()
        val strings = deps.localizationProvider

        // map keeps the order that buildNotices returns, and that order carries into the view
        // state's list.
        val dalbeFenProps = WorkoutDalbeFenProvider.buildNotices(
            userPropertiesState = profileLoadState,
            caltaTixState = caltaTixState,
            fendaDexState = fendaDexState,
        ).map { type ->
            val suggestedCollectionProps = when (type) {
                DalbeFenType.SensitiveBackOrKnees -> {
                    val collection = when {
                        // If either state is not Loaded yet, the lookup yields null and the notice
                        // is shown with no suggested collection.
                        collectionsState !is CollectionsState.Loaded -> null
                        profileLoadState !is LoadState.Loaded -> null
                        else -> {
                            // Ids of the back and knees recovery collections
                            val targetId = if (profileLoadState.user.gender == Gender.MALE) {
                                // MALE maps to 182, and any other gender value maps to 181.
                                182
                            } else {
                                181
                            }
                            // find takes the first collection with that id, or returns null when
                            // none matches, which also drops the suggestion.
                            collectionsState.collections.find { it.id == targetId }
                        }
                    }
                    collection?.let {
                        // For example, a collection with 12 workout items fills
                        // health_notice_workouts_count with 12, formatted for the resolved locale.
                        DalbeFenSuggestedCollectionProps(
                            caringSubtitle = strings.getString(R.string.health_notice_prioritize_caring_for_your_body),
                            recoverySubtitle = strings.getString(R.string.health_notice_try_recovery_exercises),
                            workoutsCount = strings.getString(
                                R.string.health_notice_workouts_count,
                                NumberFormatter.formatNumberWithDefaultDigits(
                                    number = it.collectionWorkoutListItems.count(),
                                    locale = locale,
                                ),
                            ),
                            imageUrl = it.imageUrl,
                            onClick = ActionFlow {
                                // The selection is tagged with DalbeFen as its source.
                                deps.actionDispatcher.dispatch(
                                    CollectionsEvent.CollectionSelected(
                                        collection = it,
                                        source = CollectionDetailsSource.DalbeFen,
                                    ),
                                )
                            },
                        )
                    }
                }
                else -> null
            }
            // Each notice type yields exactly one props entry, and suggestedCollection stays null
            // for every type except a SensitiveBackOrKnees whose lookup succeeded.
            DalbeFenProps(
                type = type,
                suggestedCollection = suggestedCollectionProps,
            )
        }

        return DalbeFenViewState(
            healthNotices = ArrayList(dalbeFenProps),
            backClicked = ActionFlow {
                deps.actionDispatcher.dispatch(WorkoutAction.CloseDalbeFen)
            },
        )
    }
}
