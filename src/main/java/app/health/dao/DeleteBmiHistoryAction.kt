package app.health.dao

/**
 * Deletes all logged BmiHistory entries.
 */
class DeleteBmiHistoryAction : (kc.b_2) -> Unit {
  override fun invoke(_connection: kc.b_2) {
    // No WHERE clause, so every row goes; an already empty table is fine.
    val _stmt: kc.d_2 = _connection.K1("DELETE FROM BmiHistory")
    try {
      _stmt.F1()
    } finally {
      _stmt.close()
    }
  }
}
