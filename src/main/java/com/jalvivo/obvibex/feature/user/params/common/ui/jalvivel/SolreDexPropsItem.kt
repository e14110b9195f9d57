/*
 * Holds one selectable zone with its display title and the drawable resource id of its image.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState.Loaded.SolreDex

data class SolreDexPropsItem(
    val zone: SolreDex,
    val title: String,
    @DrawableRes val image: Int
)
