package app.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.personaldata.screens.HeaderHeight
import com.jalvivo.obvibex.personaldata.screens.SectionSpacing
import x1.z2_2
import app.ui.modifier.g_2
import androidx.compose.foundation.layout.Spacer

@Composable
public fun app.personaldata.ui.PersonalDataSpacerItem() {
    // Spacer height is HeaderHeight plus SectionSpacing; changing either constant changes this
    // gap.
    val heightSize = HeaderHeight + SectionSpacing
    Spacer(z2_2.f(Modifier, heightSize))
}
