/*
 * Holds one stored composable lambda that wraps each a_2 value in v1_2 and hands it to
 * e1_2.f.current.
 */
package app.chat.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.reactions2.a_2
import ty1.e1_2
import ty1.v1_2

internal object PollMessageContentLambdas {
    val OptionsLambda: @Composable (RowScope.(a_2) -> Unit) = {
        e1_2.f.current.c0(this, v1_2(it))
    }
}
