/*
 * Shares composable lambdas that are built once with the object, so callers reuse the same
 * instances. The spacer lambda runs with a LazyItemScope receiver, so it only fits inside a lazy
 * list item.
 */
package app.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

public object PersonalDataComposables {
    public val headerLambda: (@Composable () -> Unit) = {
        PaddedScaffoldContent()
    }
    public val footerLambda: (@Composable () -> Unit) = {
        SpacerItemContent()
    }
    public val spacerLambda: (@Composable LazyItemScope.() -> Unit) = {
        PersonalDataSpacerItem()
    }
}
