/*
 * Updates the VersionedPrograms row matched by the entity's program key and revision together,
 * overwriting every column with the entity's values.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.velrerix.VelreRixEntity

internal class VelreRixUpdateAdapter :
    EntityDeleteOrUpdateAdapter<VelreRixEntity>() {
    override fun createQuery(): String =
        "UPDATE `VersionedPrograms` SET `program_key` = ?,`program_revision` = ?,`name` = ?,`summary` = ?,`intensity` = ?,`image_url` = ?,`icon_url` = ? WHERE `program_key` = ? AND `program_revision` = ?"

    override fun bind(statement: SQLiteStatement, entity: VelreRixEntity) {
        statement.bindText(1, entity.programKey)
        statement.bindText(2, entity.programRevision)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.summary)
        // A null intensity writes SQL NULL, so an update can clear a stored intensity.
        val _tmpIntensity: Float? = entity.intensity
        if (_tmpIntensity == null) {
            statement.bindNull(5)
        } else {
            statement.bindFloat(5, _tmpIntensity)
        }
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.iconUrl)
        // Placeholders 8 and 9 are the WHERE pair; they repeat placeholders 1 and 2, so a matched
        // row keeps its key and revision.
        statement.bindText(8, entity.programKey)
        statement.bindText(9, entity.programRevision)
    }
}
