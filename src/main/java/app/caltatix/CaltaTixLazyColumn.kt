/*
 * Builds the workout preview screen as a fixed sequence of lazy list items from one loaded state.
 * Sections are added in order: the image, the workout info, the optional place toggle, the start
 * block, the optional notice card and promo banner, the equipment block, and then the plan and
 * exercise block. Each optional section appears only when its part of the state is non-null,
 * non-empty or visible. The list state is passed only to the image item, and the two Int values
 * are passed to the promo banner and equipment items.
 */
package app.caltatix

import nortetix.screens.StartButtonState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dalbefen.renderDalbeFenCard

fun LazyListScope.CaltaTixLazyColumn(
    state: PreviewState.Loaded,
    listState: LazyListState,
    itemspan: Int,
    layoutInfo: Int
) {
    // Keyed by the image URL so the image item keeps its identity when items before or after it
    // appear or disappear; keys must be unique across the whole list.
    item(
        key = state.imageUrl,
        contentType = "image",
        content = {
            InvokeContinuation(state, listState)
        }
    )

    item(
        contentType = "workout_info",
        content = {
            WorkoutItemContent(
                state
            )
        }
    )

    // The toggle needs both a non-null toggle and an available start button, so a non-null toggle
    // stays hidden in any other start state.
    if (state.placeToggle != null && state.workoutStart is StartButtonState.Available) {
        item(
            content = {
                PlaceToggleBlock(
                    placeToggle = state.placeToggle
                )
            }
        )
    }

    item(
        content = {
            WorkoutStartBlock(
                workoutStart       = state.workoutStart,
                soundSettings      = state.soundSettings
                )
        }
    )

    if (state.dalbeFen != null) {
        // The spacer sits in the same item as the card, so the 24dp gap comes and goes with the
        // card.
        item {
            renderDalbeFenCard(
                notice = state.dalbeFen.notice,
                onClick = state.dalbeFen.clicked,
                modifier = Modifier.padding(
                    horizontal = 20.dp
                )
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }
    }

    if (state.ixvoTro != null) {
        item(
            content = {
                CaltaTixPromoBannerItem(
                    state = state,
                    layoutInfo = layoutInfo,
                    layoutSettings = itemspan
                )
            }
        )
    }

    // The equipment block is skipped entirely when the list is empty, so the two framing items at
    // either end are never shown around zero rows.
    val tabSelectionActions = state.equipment
    if (tabSelectionActions.isNotEmpty()) {
        item(
            content = CaltaTixComposables.lambdaFirst
        )

        // A new key instance is created each time this list content is built.
        val equipmentKey = ActivityData()
        items(
            items = tabSelectionActions,
            key = equipmentKey,
            itemContent = { equipment ->
                EquipmentItemContent(equipment, itemspan, layoutInfo)
            }
        )

        item(
            content = CaltaTixComposables.lambdaSecond
        )
    }

    val exerciseSelectionProps = state.workoutPlan
    // Everything below depends on this flag; when it is false, neither the header nor any exercise
    // rows are added, whatever the exercise list holds.
    if (exerciseSelectionProps.isVisible) {
        item(
            content = CaltaTixComposables.lambdaThird
        )

        if (exerciseSelectionProps.preferences != null) {
            item(
                content = {
                    PreviewHeaderItem(
                        state = state
                    )
                }
            )
        }

        val urlNavigationActions = state.exercises
        // Exercise rows have no key, so Compose identifies them by position; the rows still render
        // when preferences is null and only the header is missing.
        if (urlNavigationActions.isNotEmpty()) {
            items(
                items = urlNavigationActions,
                itemContent = { exercise ->
                    ExerciseItemContent(exercise)
                }
            )
        }
    }
}
