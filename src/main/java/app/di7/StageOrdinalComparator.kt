/*
 * Orders firmware stage UI models by their stage enum's ordinal, so sorting follows declaration
 * order.
 */
package app.di7

import app.band.state.FirmwareStage as FirmwareUpdatingStageUiModel
import java.util.Comparator

class StageOrdinalComparator<T : FirmwareUpdatingStageUiModel> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.stage.ordinal, b.stage.ordinal)
}
