/*
 * Reads at most one BusinessUserProperties row into an entity and returns null when the table is
 * empty. Columns are read by fixed positions that match the SELECT list. The status text is
 * converted by BusinessAccountTypeMapper, and the statement is closed on every path.
 */
package user.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.user.database.entities.BusinessAccountType
import app.database.entities2.BusinessUserPropertiesEntity
import user.database.mapper.BusinessAccountTypeMapper

internal class QueryBusinessUserProperties : Function1<SQLiteConnection, BusinessUserPropertiesEntity?> {
  override fun invoke(_connection: SQLiteConnection): BusinessUserPropertiesEntity? {
    val _stmtSql: String =
        "SELECT `BusinessUserProperties`.`id` AS `id`, `BusinessUserProperties`.`company_name` AS `company_name`, `BusinessUserProperties`.`status` AS `status`, `BusinessUserProperties`.`company_id` AS `company_id` FROM BusinessUserProperties LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      // These are 0-based positions in the SELECT list; reordering the columns there means
      // changing these indices too.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCompanyName: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfCompanyId: Int = 3
      // step returns false when the query finds no row, and that case gives the null result.
      val _result: BusinessUserPropertiesEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCompanyName: String
        _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
        val _tmpStatus: BusinessAccountType
        _tmpStatus = BusinessAccountTypeMapper.fromKey(_stmt.getText(_columnIndexOfStatus))
        // A NULL company_id stays null instead of being read as 0 by getLong.
        val _tmpCompanyId: Int?
        if (_stmt.isNull(_columnIndexOfCompanyId)) {
          _tmpCompanyId = null
        } else {
          // The value is read as a Long and narrowed to Int, so a value outside the Int range
          // wraps.
          _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId).toInt()
        }
        _result = BusinessUserPropertiesEntity(_tmpId, _tmpCompanyName, _tmpStatus, _tmpCompanyId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
