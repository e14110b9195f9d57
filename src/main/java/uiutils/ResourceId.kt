package uiutils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Tags a list item with its [index], exposed as the view's resource id (as UI tests find rows). */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withResourceId(index: Int): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(index.toString())
