/*
 * Runs queued tasks on one background thread: start begins a main-looper loop that moves all
 * queued runnables to the executor every 10 seconds, while schedule only enqueues, so tasks wait
 * until start is called.
 */
package telemetry.scheduling

import android.os.Handler
import android.os.Looper
import app.storage.Startable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class TelemetryStarter : Startable {
	private val started = AtomicBoolean(false)
	private val runner = ThreadPoolQueueRunner()

	override fun start() {
		// getAndSet ensures that repeated start calls launch the loop only once.
		if (!started.getAndSet(true)) {
			runner.run()
		}
	}

	fun schedule(runnable: Runnable) {
		runner.queue.add(runnable)
	}

	private class ThreadPoolQueueRunner : Runnable {
		val queue = ConcurrentLinkedQueue<Runnable>()
		private val handler = Handler(Looper.getMainLooper())
		/**
		 * Zero core threads and a maximum of one mean tasks run one at a time, and the idle thread
		 * exits after 30 seconds.
		 */
		private val executor = ThreadPoolExecutor(
			0,
			1,
			30,
			TimeUnit.SECONDS,
			LinkedBlockingQueue()
		)

		override fun run() {
			while (queue.isNotEmpty()) {
				val runnable = queue.poll()
				executor.execute(runnable)
			}
			handler.postDelayed(this, TimeUnit.SECONDS.toMillis(10))
		}
	}
}
