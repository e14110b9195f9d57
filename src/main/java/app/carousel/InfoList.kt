package app.carousel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.showInfoList

/**
 * The welcome page in the form the stories contents call it (written from its callers): the first commit's info
 * list page (showInfoList: the header image, the title, the subtitle and the card of [items]) inside [modifier].
 */
@Composable
fun InfoList(
    modifier: Modifier,
    @DrawableRes headerImageRes: Int,
    title: String,
    subtitle: String,
    items: List<WelcomePageInfoItem>,
) {
    Box(modifier = modifier) {
        showInfoList(items, headerImageRes, title, subtitle, PaddingValues(0.dp))
    }
}
