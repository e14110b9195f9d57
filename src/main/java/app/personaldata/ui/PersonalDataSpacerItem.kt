/*
 * Spacer for lazy list items that reserves the height of a header plus one section gap.
 */
package app.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.personaldata.screens.HeaderHeight
import com.jalvivo.obvibex.personaldata.screens.SectionSpacing
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer

@Composable
public fun LazyItemScope.PersonalDataSpacerItem() {
    // The two values are added as plain numbers and only then wrapped in Dp, so both must be
    // numeric dp amounts. For example, 56 and 16 give a 72.dp spacer.
    val heightSize = HeaderHeight + SectionSpacing
    Spacer(Modifier.height(Dp(heightSize)))
}
