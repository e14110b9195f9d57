/*
 * Maps an untyped argument to a result chosen by id. Id 0 reads GlobalState into a Boolean, id 1
 * maps a text layout result, and any other id returns a SleepData's year.
 */
package app.chat.state2

import androidx.compose.ui.text.TextLayoutResult
import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import io.intercom.android.sdk.survey.block.BlockViewKt
import profilesync.LoadState

// One class serving three functions, chosen by id.
class SleepFieldSelector(
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val globalState = arg as GlobalState
            val userState = globalState.userState
            val healthMetricsState = globalState.healthMetricsState
            val userProperties = userState.userPropertiesState
            // Id 0 is true only for an active user with loaded properties, loaded feature flags,
            // and a Supported steps tracker whose data is Loaded. The cast to Supported runs only
            // after the is check on the same property has passed.
            userProperties is LoadState.Loaded && userProperties.value.isActive &&
                globalState.featureFlagsState is FeatureFlagsState.Loaded &&
                healthMetricsState.localMetricsState.stepsMetricsState is StepTrackerState2.Supported &&
                (healthMetricsState.localMetricsState.stepsMetricsState as StepTrackerState2.Supported)
                    .dataState is DataState2.Loaded
        }
        // id 1 casts its argument to TextLayoutResult and forwards it to BlockViewKt.e. An argument of the
        // wrong type throws.
        1 -> BlockViewKt.e(arg as TextLayoutResult)
        else -> {
            // Every id other than 0 and 1, negatives included, lands here and expects SleepData;
            // any other argument type throws ClassCastException.
            val data = arg as SleepData
            data.year
        }
    }
}
