package ui.session

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Runs [action] with the value that [block] creates for a new session. The session is bound to
 * the job of a fresh coroutine scope, in which both [block] and [action] run.
 *
 * When a new session starts, the previous session's [SessionMutex.Session.job] is cancelled and
 * awaited before [action] runs.
 *
 * When [action] completes or fails, [sessionRef] is cleared if it still holds this session.
 *
 * @param block creates the session value in the new scope
 * @param sessionRef keeps the current [SessionMutex.Session] instance or
 * null, when no session is active
 * @param action operation to run with the session value
 */
internal suspend fun <T, R> withSessionCancellingPrevious(
  block: CoroutineScope.() -> T,
  sessionRef: AtomicReference<SessionMutex.Session<T>?>,
  action: suspend (T) -> R,
): R = coroutineScope {
  // Bind the new session to the job of this scope
  val session = SessionMutex.Session(coroutineContext.job, block())

  // Cancel previous session and wait for it to finish
  sessionRef.getAndSet(session)?.job?.cancelAndJoin()

  // The previous session's job has completed before this point, so its action has stopped before
  // this one starts; finally runs on failure or cancellation too.
  try {
    // Run action
    action(session.value)
  } finally {
    // Clear the current session if it is still ours.
    while (true) {
      val current = sessionRef.get()
      // Compared by identity, so a newer session stored by a later call is left in place.
      if (current === session) {
        if (sessionRef.compareAndSet(session, null)) {
          break
        }
        // CAS failed so try again from the top.
      } else {
        break // session was replaced by a newer session
      }
    }
  }
}
