/*
 * Queues commands under a shared lock and runs them in FIFO order on the thread whose execute call
 * found nothing running. A later caller that finds a drain in progress only enqueues and returns,
 * and the draining thread runs its command. The running flag is cleared only once the queue is
 * seen empty, under the same lock as the enqueue, so no command is left stranded.
 */
package app.executor

import app.threading.TaskExecutor

/**
 * Runs queued commands one after another on the thread that started draining the queue.
 */
class SerialExecutor : TaskExecutor {
    val lock = Any()
    val taskQueue = ArrayDeque<Runnable>()
    var running: Boolean = false

    override fun execute(command: Runnable) {
        synchronized(lock) {
            taskQueue.addLast(command)
            if (running) return
            running = true
        }

        val executionTask = {
            do {
                val task = synchronized(lock) { taskQueue.removeFirstOrNull() }
                try {
                    task?.run()
                } catch (e: Throwable) {
                    // A throwing task ends the drain, and commands still queued wait for the next
                    // execute call.
                    synchronized(lock) { running = false }
                    throw e
                }

                val empty = synchronized(lock) {
                    val isEmpty = taskQueue.isEmpty()
                    running = !isEmpty
                    isEmpty
                }
            } while (!empty)
        }

        executionTask()
    }
}
