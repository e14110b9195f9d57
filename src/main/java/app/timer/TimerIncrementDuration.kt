package app.timer

import java.time.Duration

/** The time one workout timer tick adds: one second (PlaybackReducer: "a 10 s get-ready and a 1 s tick"). */
fun timerIncrementDuration(): Duration = Duration.ofSeconds(1)
