package syvotra

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.measurement.ui.ContentState

/**
 * The weight screen's content for a loaded state, in the form PersonalDataContentLambda's third kind calls it
 * (nothing builds that kind). Written from that call alone: it shows the state's title; the weight step itself is
 * NorteTixAction, over the view model.
 */
object SyvoTraScreen {
    @JvmStatic
    @Composable
    fun screenContent(loaded: ContentState.Loaded) {
        Text(text = loaded.titleText)
    }
}
