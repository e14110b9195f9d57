/*
 * Query over the records table that keeps its SQL text, label, file name and an identifier, and
 * prints as fileName:label, e.g. json.sq:selectRecords.
 */
package db.query

import database2.Database
import picker.PickerLambda

class SelectRecordsQuery<RowType : Any>(
    queryKeys: Array<String>,
    private val driver: Database,
    mapper: PickerLambda,
) : Query2<RowType>(mapper) {

    val identifier = -2109402814
    val fileName = "json.sq"
    val label = "selectRecords"
    val query = "SELECT * FROM records"

    override fun toString(): String = "$fileName:$label"
}
