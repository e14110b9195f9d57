/*
 * Shared button content values; the text variant renders the start label.
 */
package app.welrerio.ui

import androidx.compose.material3.sc_2
import androidx.compose.runtime.Composable
import layout.ChannelHeaderScope

val primaryButtonContent = sc_2(1)


val textButtonContent: @Composable ChannelHeaderScope.() -> Unit = { StartButtonContent() }
