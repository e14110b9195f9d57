package app.navigation.back

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The stories' system back: while drawn, a back press runs [onBack]. */
@Composable
fun StoriesBackHandler(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
