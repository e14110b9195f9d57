/*
 * Holds the fixed, parameterless pieces of the locale debug list as shared composable lambdas.
 * LocaleDebugPanel passes these same instances to item() on every build instead of creating new
 * ones.
 */
package app.debugpanel.locale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocaleTheme

object LocaleScreenSingletons {
    /**
     * The header is a full-width column 100 dp tall with 8 dp padding. It centers a line of 48 sp
     * text above the greeting, with a 6 dp gap between them.
     */
    val greetingItem: @Composable LazyItemScope.() -> Unit = {
        // Greeting at top
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "\uFE0F\uD83C\uDF0D",
                fontSize = 48.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Hello, World!",
                style = LocaleTheme.typographyLocal.current.bodyLarge
            )
        }
    }
    /**
     * The two spacers differ only in height, 40 dp here and 16 dp below. LocaleDebugPanel places
     * the large one before the title row and the small one before the selector.
     */
    val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(40.dp))
    }
    val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        LocaleOverrideCard()
    }
}
