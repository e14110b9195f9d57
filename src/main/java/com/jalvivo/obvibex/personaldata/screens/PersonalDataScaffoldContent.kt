/*
 * Renders the loaded personal data as a full-size lazy column, one PersonalDataItem per entry, all
 * sharing the caller's scope; the background is drawn inside the scaffold padding because padding
 * is applied first.
 */
package com.jalvivo.obvibex.personaldata.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.theme.colorsLocal as LocalColors

@Composable
internal fun PersonalDataScaffoldContent(
    currentState: PersonalDataViewState,
    scope: CoroutineScope,
    paddingValues: PaddingValues,
) = LazyColumn(
    modifier = Modifier
        .padding(paddingValues)
        .background(LocalColors.current.background)
        .fillMaxSize()
        .navigationBarsPadding()
) {
    // This cast runs on every composition, so rendering any state other than LoadedState throws
    // ClassCastException.
    val list = (currentState as PersonalDataViewState.LoadedState).list
    // An empty list composes no rows.
    items(list) { item ->
        PersonalDataItem(item, scope)
    }
}
