/*
 * Adapts IxleZaScreen to a composable lambda taking view state, composer and change flags.
 */
package scale.debug

import androidx.compose.runtime.Composer

internal class ViewStateContent() : Function3<IxleZaViewState, Composer, Int, Unit> {

    override fun invoke(
        viewState: IxleZaViewState,
        composer: Composer,
        i: Int,
    ) {
        // Only bits 1–3 of i are forwarded; e.g. i = 0x13 passes 0x2.
        IxleZaScreen(viewState, composer, i and 0xe)
    }
}
