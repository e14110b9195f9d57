package functions

import androidx.compose.runtime.Composable

/**
 * A composable taking four arguments (written from its one implementer, the stories' page content, which draws a
 * page of an AnimatedContent: its scope, the view state, and the composer and change flags of its compiled form).
 */
interface ComposeFunction4<in P1, in P2, in P3, in P4, out R> {
    @Composable
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
