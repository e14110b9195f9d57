/*
 * Function object that hands each PPScaleSendState and the owner to SendStateCoroutine, launched
 * on BleSendManager.scheduler's main dispatcher, returning without waiting.
 */
package app.blesend

import app.scale.ScaleSendOwner
import com.norveto.ppscale.vo.PPScaleSendState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScaleSendStateHandler(private val owner: ScaleSendOwner) : (PPScaleSendState) -> Unit {
    override fun invoke(pPScaleSendState: PPScaleSendState) {
        BleSendManager.scheduler.launch(Dispatchers.Main) {
            SendStateCoroutine(owner, pPScaleSendState)
        }
    }
}
