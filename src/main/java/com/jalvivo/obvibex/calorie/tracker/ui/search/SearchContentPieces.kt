package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.ui.search2.SearchFieldComponents
import com.jalvivo.workoutme.R

// The pieces CalorieSearchContent calls in this package (written from that caller).

/** The food search field: [onSearch] gets the query when the keyboard's search key is pressed. */
@Composable
fun SearchAddCustomFoodInput(
    query: String,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester?,
) = SearchFieldComponents.SearchField(
    value = query,
    onValueChange = onValueChange,
    placeholderText = stringResource(R.string.calorie_tracker_search_food),
    modifier = modifier,
    onTrailingClick = onSearch,
    visualTransformation = focusRequester ?: remember { FocusRequester() },
)

/** The discard-or-keep-editing sheet's content (its compiled form, calorie.search.ui.DiscardChangesSheet, drawn). */
@Composable
fun ColumnScope.DiscardChangesSheet(onDiscard: () -> Unit, onKeepEditing: () -> Unit) =
    calorie.search.ui.DiscardChangesSheet(onDiscard, onKeepEditing).invoke(this)
