/*
 * A one-argument callback whose selector picks one of four actions on a captured object. The
 * actions are setting a boolean state to true, deleting step data points for one source over a
 * SQLite connection, adding a feature-flag signal adapter to a state builder, and passing a media
 * gallery preview result on to a wrapped callback.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.dao.StepsDataPointDaoImpl
import app.factories6.FeatureFlagsSignalAdapter
import app.factories6.SelmeLiaFeature
import mediagallery.MediaGalleryPreviewResult
import app.miberio.dsl.InStateBuilderBlock

class MultiActionCallback(
    private val selector: Int,
    private val captured: Any,
) : (Any?) -> Unit {

    // Only the source is kept; the DAO is not needed for the delete
    constructor(dao: StepsDataPointDaoImpl, source: HealthDataPointSource) : this(1, source)


    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val state = captured as MutableState<Boolean>
                state.value = true
            }
            1 -> {
                val source = captured as HealthDataPointSource
                val db = value as SQLiteConnection
                val query = "DELETE FROM StepsDataPoint WHERE source = ?"
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                val statement = db.prepare(query)
                try {
                    val sourceString = StepsDataPointDaoImpl.sourceToString(source)
                    // Parameter indexes start at 1, which matches the single ? placeholder.
                    statement.bindText(1, sourceString)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val selmeLia = captured as SelmeLiaFeature
                val builder = value as InStateBuilderBlock
                builder.addUnordered(FeatureFlagsSignalAdapter(selmeLia))
            }
            else -> {
                // Every selector other than 0, 1 or 2 ends up here.
                val baseCallback = captured as (MediaGalleryPreviewResult) -> Unit
                baseCallback(value as MediaGalleryPreviewResult)
            }
        }
    }
}
