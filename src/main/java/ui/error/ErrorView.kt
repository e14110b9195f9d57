/*
 * Shows an error screen with an icon, a title and a subtitle chosen by errorType, plus a reload
 * button. Clicks on the button run a block supplied by the caller.
 */
package ui.error

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlin.lazy

class ErrorView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Although the binding is lazy, the next line reads it while the view is being constructed, so
     * the layout is built right away.
     */
    private val binding by lazy(ErrorLayoutFactory(context, this))
    private val reloadButton = binding.btnReload

    val btnReload: AppCompatButton get() = reloadButton

    /**
     * The initial value is stored without running the setter, so the views show the layout's own
     * content until errorType is first assigned.
     */
    var errorType: ErrorType = ErrorType.UNKNOWN
        set(value) {
            with(binding) {
                // Any value other than NETWORK, UNKNOWN included, gets the generic error icon and
                // text.
                when (value) {
                    ErrorType.NETWORK -> {
                        icon.setImageResource(R.drawable.ic_no_network)
                        subtitle.text = context.getString(R.string.error_internet_description)
                        title.text = context.getString(R.string.error_no_internet_title)
                    }
                    else -> {
                        icon.setImageResource(R.drawable.ic_error)
                        subtitle.text = context.getString(R.string.error_unknown_description)
                        title.text = context.getString(R.string.error_unknown_title)
                    }
                }
            }
            field = value
        }

    fun setOnReloadClickListener(block: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the most recently given block
        // runs.
        btnReload.setOnClickListener(ReloadClickListener(block))
    }

    private class ReloadClickListener(
        private val block: () -> Unit
    ) : OnClickListener {

        override fun onClick(view: View) {
            block()
        }
    }
}
