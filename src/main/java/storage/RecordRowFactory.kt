/*
 * Builds a Records row from its id, key and record columns.
 */
package storage

internal class RecordRowFactory : (Long, String, String) -> Records {

	override fun invoke(_id: Long, key: String, record: String): Records = Records(_id, key, record)

}
