package fasting.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * The fasting fragment's view job (written from its caller, the compiled form of a suspend lambda
 * whose last argument is the continuation slot, passed null): binds the ticker to the store with
 * [BindSwiperTimer] while the view is started.
 */
class FastingBindingJob(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FastingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BindSwiperTimer(lifecycleOwner, viewModel)
}
