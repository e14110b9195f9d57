package app.stories5

import androidx.compose.runtime.Composable

object StoriesLambdas {
    /**
     * Because it is kept in an object, every caller reuses this same lambda instance.
     */
    val storiesLambda = @Composable {
        StoriesEquipmentContent()
    }
}
