package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState.Loaded.SolreDex

/**
 * One focus zone card: its title and image, checked while the zone is selected; a tap toggles it.
 */
@Composable
fun CheckBoxWithImageItem(
    item: Any?,
    state: MultiSelectState<SolreDex>,
) {
    val props = item as SolreDexPropsItem
    OnboardingSelectionCard(
        title = props.title,
        imageResId = props.image,
        modifier = Modifier.testTag("SolreDexCard%sTestTag".format(props.zone.name)),
        isSelected = state.selectedItems.contains(props.zone),
        onClick = { state.toggleItem(props.zone) },
    )
}
