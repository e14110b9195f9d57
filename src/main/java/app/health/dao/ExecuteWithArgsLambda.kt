package app.health.dao

/**
 * Executes [sql], binding each of [args] as a text parameter in iteration order.
 */
class ExecuteWithArgsLambda(val sql: String, val args: Set<String>) : (kc.b_2) -> Unit {
  override fun invoke(_connection: kc.b_2) {
    val statement: kc.d_2 = _connection.K1(sql)
    try {
      // Placeholders are 1-based and sql needs one per element. Being a Set, a duplicate id is
      // bound only once.
      var paramIndex = 1
      for (id in args) {
        statement.c2(paramIndex, id)
        paramIndex ++
      }
      statement.F1()
    } finally {
      statement.close()
    }
  }
}
