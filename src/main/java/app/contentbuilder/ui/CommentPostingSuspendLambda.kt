package app.contentbuilder.ui

import androidx.compose.runtime.ProduceStateScope
import app.playback.CommentItemProps
import kotlinx.coroutines.delay

// Switches the posting state off two seconds after posting has finished.
internal fun commentPostingProducer(
    props: CommentItemProps,
): suspend ProduceStateScope<Boolean>.() -> Unit = {
    value = if (props.isPosting || !value) {
        props.isPosting
    } else {
        // Reached only when posting is over but value is still true. For example, value stays true
        // for 2000 ms, then becomes false.
        delay(2000L)
        false
    }
}
