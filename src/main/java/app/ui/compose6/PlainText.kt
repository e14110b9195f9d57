package app.ui.compose6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.render.composeBody

/**
 * material3's [Text] with every parameter but the text at its default, in a form Java can call: the
 * library's compiled `Text` has a mangled JVM name (its `Color`/`TextUnit` parameters), which the
 * first commit's `ComposableLambda2` called under a minified name.
 */
fun plainText(text: String, composer: Composer, changed: Int) = composer.composeBody { Text(text) }
