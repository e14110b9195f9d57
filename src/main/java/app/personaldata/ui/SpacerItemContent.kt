/*
 * Item content for the lazy list that shows the personal-data disclaimer with 8 dp of top padding.
 * PersonalDataListContent places it right after the bands item.
 */
package app.personaldata.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.personaldata.ui2.PersonalDataDisclaimer

internal val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    PersonalDataDisclaimer(modifier = Modifier.padding(top = 8.dp))
}
