/*
 * Groups records of one BaseRecord type under an optional label.
 */
package app.records

import health.records.BaseRecord

public class RecordBatch<T : BaseRecord>(val label: String?, val records: ArrayList<T>)
