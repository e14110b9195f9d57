/*
 * Acts as one callable whose number chooses the job. With 0, invoke deletes the
 * HeartRateVariability rows whose time lies between first and second on the SQLiteConnection it
 * receives. Otherwise it treats first as the item list, second as a click handler and p1 as a
 * LazyListScope, and registers one lazy item per list element. first and second must hold the
 * types that the chosen branch casts them to.
 */
package app.health.dao

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.ui.chat2.LazyRowItemContent
import app.ui.chat2.LazyRowItems
import app.ui.chat2.LazyRowKeys
import java.time.OffsetDateTime

// number selects the behaviour: 0 deletes a time range, otherwise fills a LazyRow with the given items.
public class HeartRateVariabilityDeleter(
  private val number: Int,
  private val first: Any?,
  private val second: Any?,
): Function1<Any?, Any?> {
  /**
   * Binds the two formatted bounds to parameters 1 and 2, then runs the DELETE with a single step;
   * BETWEEN also matches rows equal to either bound.
   */
  private fun deleteBetween(connection: SQLiteConnection, start: OffsetDateTime, end: OffsetDateTime) {
  val _stmt: SQLiteStatement = connection.prepare("DELETE FROM HeartRateVariability WHERE time BETWEEN ? AND ?")
  try {
    var _argIndex: Int = 1
    val _tmp: String?
    _tmp = formatOffsetDateTime(start)
    // A null formatted value is bound as SQL NULL, and a comparison with NULL is never true, so no
    // row would be deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp)
    }
    _argIndex = 2
    val _tmp_1: String?
    _tmp_1 = formatOffsetDateTime(end)
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp_1)
    }
    _stmt.step()
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? = when(number) {
    0 -> {
      val start = first as OffsetDateTime
      val end = second as OffsetDateTime
      deleteBetween(p1 as SQLiteConnection, start, end)
    }
    else -> {
      val items = first as List<*>
      val onItemClick = second as Function1<*, *>
      val scope = p1 as LazyListScope
      // One row cell per list item.
      scope.items(
        items.size,
        null,
        LazyRowItems(LazyRowKeys, items),
        composableLambdaInstance(-632812321, true, LazyRowItemContent(items, onItemClick)) as (@Composable LazyItemScope.(Int) -> Unit),
      )
      // Returns Unit so that both branches of the when yield a value for the Any? result.
      Unit
    }
  }
}
