/*
 * Keeps two prebuilt composable lambdas as static fields, one drawing BackIconContent and one the
 * 20 dp SpacerItem gap.
 */
package guidance

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sleep.ui2.BackIconContent

object ArticleComposables {
    @JvmField
    val PlaceholderLambda: ComposableLambda = composableLambdaInstance(559481805, false, BackIconContent(1))

    @JvmField
    val SpacerLambda: ComposableLambda = composableLambdaInstance(1930080287, false, SpacerItem)

}
