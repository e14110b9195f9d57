package app.statistics.cards

import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The statistics screen's callbacks as references to the view model's methods, in the form StatisticsScreenContent
 * builds and remembers them (arity, the view model, its class, the method's name and signature, flags).
 */

/** Log weight: [FitnessStatisticsViewModel.logWeightClicked]. */
class StatisticsAddWeightAction(
    arity: Int,
    private val viewModel: FitnessStatisticsViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.logWeightClicked()
}

/** The band entry: [FitnessStatisticsViewModel.openBandClicked]. */
class ConnectBandAction(
    arity: Int,
    private val viewModel: FitnessStatisticsViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.openBandClicked()
}

/** Back: [FitnessStatisticsViewModel.backClicked]. */
class StatisticsBackAction(
    arity: Int,
    private val viewModel: FitnessStatisticsViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.backClicked()
}

/** The weight history: [FitnessStatisticsViewModel.onWeightHistoryClick]. */
class AddWeightTapAction(
    arity: Int,
    private val viewModel: FitnessStatisticsViewModel,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags), () -> Any? {
    override fun invoke() = viewModel.onWeightHistoryClick()
}
