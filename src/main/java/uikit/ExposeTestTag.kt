package uikit

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Exposes the test tags of this node and its children as view resource ids (as UI tests find them). */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.exposeTestTag(): Modifier = semantics { testTagsAsResourceId = true }
