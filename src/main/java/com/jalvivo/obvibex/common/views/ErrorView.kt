/*
 * Shows an error panel with an icon, title, description and reload button, inflated from a
 * binding. Setting errorType swaps the icon and texts: NETWORK gets the no-connection set and
 * every other type gets the server-issue set. Reload clicks are forwarded through
 * ReloadClickListener.
 */
package com.jalvivo.obvibex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import com.jalvivo.obvibex.domain.core.error.ErrorType

import databinding.ErrorViewBinding

import utils.unsafeLazy

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The default is stored without running the setter, so the inflated layout's own content shows
     * until errorType is first assigned.
     */
    var errorType: ErrorType = ErrorType.UNKNOWN
        set(value) {
            binding.run {
                when (value) {
                    ErrorType.NETWORK -> {
                        icon.setImageResource(R.drawable.ic_noconnection)
                        title.text = context.getString(R.string.network_title_no_connection)
                        description.text =
                            context.getString(R.string.network_description_no_connection)
                    }
                    else -> {
                        icon.setImageResource(R.drawable.ic_info)
                        title.text = context.getString(R.string.network_fail_server_issue)
                        description.text = context.getString(R.string.network_fail_description)
                    }
                }
            }
            field = value
        }

    private val binding by unsafeLazy { ErrorViewBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Reading binding here forces the lazy inflation during construction, so the layout is in
     * place before any other use.
     */
    val btnReload: AppCompatButton = binding.btnReload

    fun setOnReloadClickListener(block: () -> Unit) {
        btnReload.setOnClickListener(ReloadClickListener(block))
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
