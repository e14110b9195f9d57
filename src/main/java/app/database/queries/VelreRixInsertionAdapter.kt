/*
 * Inserts one VersionedPrograms row per entity, binding its key, revision, name, summary,
 * intensity and two image urls in column order.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.velrerix.VelreRixEntity

internal class VelreRixInsertionAdapter :
    EntityInsertAdapter<VelreRixEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `VersionedPrograms` (`program_key`,`program_revision`,`name`,`summary`,`intensity`,`image_url`,`icon_url`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VelreRixEntity) {
        statement.bindText(1, entity.programKey)
        statement.bindText(2, entity.programRevision)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.summary)
        // Intensity is optional: null becomes SQL NULL, and any other value is stored as a
        // floating-point number.
        val _tmpIntensity: Float? = entity.intensity
        if (_tmpIntensity == null) {
            statement.bindNull(5)
        } else {
            statement.bindFloat(5, _tmpIntensity)
        }
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.iconUrl)
    }
}
