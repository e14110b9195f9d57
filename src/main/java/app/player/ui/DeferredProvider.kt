/*
 * Runs one of two deferred actions chosen by kind: kind 0 calls the owner as a callback with false
 * and returns Unit, and any other kind builds a SimpleViewModelProviderFactory from the owner
 * fragment's viewModelProvider.
 */
package app.player.ui

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment
import common.viewmodel.SimpleViewModelProviderFactory

class DeferredProvider(
    private val kind: Int,
    private val owner: Any
) : () -> Any {

    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val subscribe = this.owner as (Boolean) -> Unit
                subscribe(false)
                kotlin.Unit
            }

            else -> {
                val vm = this.owner as FastingPlansFragment
                SimpleViewModelProviderFactory(vm.viewModelProvider)
            }
        }
    }
}
