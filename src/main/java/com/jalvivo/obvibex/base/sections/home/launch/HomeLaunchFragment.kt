/*
 * Fragment that starts its view model's coroutines when the view is created and times each resumed
 * period until the next pause. If a period exceeds 500 ms, it sends a slow_app_launch warning
 * event through the injected sink.
 */
package com.jalvivo.obvibex.base.sections.home.launch

import analytics.events2.AppEvent
import analytics.events2.EventSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import di.factories3.ActivityFactory
import di.factories3.StreamChatPushViewModel
import app.injection2.Injectable
import javax.inject.Inject

class HomeLaunchFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ActivityFactory
    @Inject
    lateinit var appEventsLogger: EventSink

    /**
     * Created lazily on first access in onCreateView with the injected factory, so injection has
     * to happen before the view is created.
     */
    private val viewModel by viewModels<StreamChatPushViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Set in every onResume; onPause always follows an onResume, so the initial 0 is not what
     * onPause subtracts.
     */
    private var resumeTimeMillis: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //launch coroutines
        viewModel.launchCoroutine()
        
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Logs a warning when the screen stayed resumed for more than 500 ms
    override fun onPause() {
        super.onPause()
        val pauseTimeMillis = System.currentTimeMillis()
        // Example: resumed at 1000 and paused at 1700 gives 700, which is over the limit and is
        // sent as actual_render_time_ms 700.
        val renderTimeMillis = pauseTimeMillis - resumeTimeMillis

        if (renderTimeMillis > 500L) {
            // A pause at exactly 500 ms does not log, because the check is strictly greater.
            appEventsLogger.log(
                AppEvent.ClientEvent(
                    eventName = "slow_app_launch",
                    logLevel = AppEventLogLevel.WARNING,
                    timestampMillis = System.currentTimeMillis(),
                    customParams = mapOf(
                        "screen" to AppEvent.EventValue.StringValue("HomeLaunchFragment"),
                        "issue" to AppEvent.EventValue.StringValue("Startup screen took too long"),
                        "threshold_ms" to AppEvent.EventValue.LongValue(500L),
                        "actual_render_time_ms" to AppEvent.EventValue.LongValue(renderTimeMillis)
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }
}
