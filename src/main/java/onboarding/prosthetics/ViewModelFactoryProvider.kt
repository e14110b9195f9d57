/*
 * Produces, per kind, what a fragment needs to reach its view model. Kind 1 builds a
 * SimpleViewModelProviderFactory and resolves the WeightRecordsStore itself. Kind 0 and any other
 * kind return only the factory over that fragment's viewModelProvider.
 */
package onboarding.prosthetics

import androidx.lifecycle.ViewModelProvider
import app.scales.weightrecords.WeightRecordsStore
import base.BaseFragment
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightRecordsDebugFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.prostheticstype.EltaLioProstheticsTypeFragment
import com.jalvivo.obvibex.streamchat.screens.b2b.FensaRiaFragment
import common.viewmodel.SimpleViewModelProviderFactory
import kotlin.jvm.functions.Function0

// Builds the view model factory (or view model) for the fragment picked by kind.
internal class ViewModelFactoryProvider(
    val owner: BaseFragment,
    val kind: Int,
) : Function0<Any> {

    /**
     * Each branch casts owner to the fragment its kind expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> SimpleViewModelProviderFactory((owner as EltaLioProstheticsTypeFragment).viewModelProvider)
        1 -> {
            val fragment = owner as WeightRecordsDebugFragment
            val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
            ViewModelProvider(fragment, factory).get(WeightRecordsStore::class.java)
        }
        else -> SimpleViewModelProviderFactory((owner as FensaRiaFragment).viewModelProvider)
    }
}
