/*
 * Reads every VersionedPrograms row into a VelreRixEntity, returning an empty list for an empty
 * table. Columns are read by position in SELECT order, so changing the selected columns means
 * changing indices 0 to 6 with them. The statement is closed in the finally block.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.velrerix.VelreRixEntity

class LoadVersionedProgramsQuery : Function1<SQLiteConnection, ArrayList<VelreRixEntity>>
    {
    override operator fun invoke(_connection: SQLiteConnection): ArrayList<VelreRixEntity>  {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `VersionedPrograms`.`program_key` AS `program_key`, `VersionedPrograms`.`program_revision` AS `program_revision`, `VersionedPrograms`.`name` AS `name`, `VersionedPrograms`.`summary` AS `summary`, `VersionedPrograms`.`intensity` AS `intensity`, `VersionedPrograms`.`image_url` AS `image_url`, `VersionedPrograms`.`icon_url` AS `icon_url` FROM VersionedPrograms")
        try {
            val _result: kotlin.collections.ArrayList<VelreRixEntity>  = kotlin.collections.ArrayList<VelreRixEntity>()
            while (_stmt.step()) {
                val _item: VelreRixEntity
                val _tmpKey: kotlin.String
                _tmpKey = _stmt.getText(0)
                val _tmpProgramRevision: kotlin.String
                _tmpProgramRevision = _stmt.getText(1)
                val _tmpName: kotlin.String
                _tmpName = _stmt.getText(2)
                val _tmpSummary: kotlin.String
                _tmpSummary = _stmt.getText(3)
                val _tmpIntensity: kotlin.Float?
                if (_stmt.isNull(4)) {
                  _tmpIntensity = null
                } else  {
                  _tmpIntensity = _stmt.getDouble(4).toFloat()
                }
                val _tmpImageUrl: kotlin.String
                _tmpImageUrl = _stmt.getText(5)
                val _tmpIconUrl: kotlin.String
                _tmpIconUrl = _stmt.getText(6)
                _item = VelreRixEntity(_tmpKey,_tmpProgramRevision,_tmpName,_tmpSummary,_tmpIntensity,_tmpImageUrl,_tmpIconUrl)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
