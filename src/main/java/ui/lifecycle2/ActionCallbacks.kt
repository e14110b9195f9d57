package ui.lifecycle2

import androidx.compose.runtime.Composer

/** A callback kept for its composer (written from the home gym page content's compiled form): the callback itself. */
object ActionCallbacks {
    fun wrap(callback: () -> Unit, composer: Composer, changed: Int): () -> Unit = callback
}
