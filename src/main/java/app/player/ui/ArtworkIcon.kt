package app.player.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.render.composeBody

/**
 * material3's [Icon] (painter and content description, the modifier and tint at their defaults) in a
 * form Java can call: the library's compiled `Icon` has a mangled JVM name (its `Color` tint), which
 * the first commit's `ArtworkLabelComposable` called under a minified name.
 */
fun artworkIcon(painter: Painter, contentDescription: String?, composer: Composer, changed: Int) =
    composer.composeBody { Icon(painter, contentDescription) }
