package app.compose.draw

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

/**
 * The plural form of [id] for [count] in the screen's locale.
 */
@Composable
fun localizedPluralString(@PluralsRes id: Int, count: Int): String = pluralStringResource(id, count, count)
