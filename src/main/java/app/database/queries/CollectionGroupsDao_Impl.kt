package app.database.queries

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.collections.model.CollectionEntity
import app.collections.model.GroupEntity
import app.collections.model.GroupWithCollections

public class CollectionGroupsDaoImpl(
  public val database: RoomDatabase,
) : ProgramSyncTask() {
  /**
   * INSERT OR REPLACE: a row that clashes on a unique key is replaced, not rejected. Bind
   * positions 1 to 3 follow the column list in createQuery.
   */
  public val __insertAdapterOfGroupEntity: EntityInsertAdapter<GroupEntity> = object : EntityInsertAdapter<GroupEntity>() {
    public override fun bind(statement: SQLiteStatement, entity: GroupEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindLong(3, entity.weight.toLong())
    }

    public override fun createQuery(): String = "INSERT OR REPLACE INTO `TrainingsGroup` (`groupId`,`title`,`weight`) VALUES (?,?,?)"
  }

  public val __insertAdapterOfCollectionEntity: EntityInsertAdapter<CollectionEntity> = object : EntityInsertAdapter<CollectionEntity>() {
    public override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
      statement.bindLong(1, entity.collectionId.toLong())
      statement.bindText(2, entity.groupId)
      // Bind positions 1 to 3 follow the column list in createQuery, so both must change together.
      statement.bindLong(3, entity.order.toLong())
    }

    public override fun createQuery(): String = "INSERT OR REPLACE INTO `TrainingsGroupCollection` (`collectionId`,`parentGroupId`,`order`) VALUES (?,?,?)"
  }

  public override suspend fun deleteAll() {
    // Writable (isReadOnly false) and run inside a transaction.
    performSuspending(this.database, false, true, TrainingsGroupClearer())
  }

  public override suspend fun deleteAllCollections() {
    performSuspending(this.database, false, true, DeleteTrainingsGroupCollections())
  }

  public override suspend fun loadLocalExercises(): List<GroupWithCollections> {
    // Read-only but inside a transaction, so the load sees one consistent state of the tables.
    return performSuspending(this.database, true, true, LoadTrainingGroupsQuery(this))
  }

  public override suspend fun saveExercises(groups: List<GroupEntity>): Unit = performSuspending(this.database, false, true, SaveWorkoutsAction(this, groups))

  public override suspend fun saveCollections(collections: List<CollectionEntity>): Unit = performSuspending(this.database, false, true, SaveTrainingGroups(this, collections))

  public override suspend fun putGroups(remote: ArrayList<GroupEntity>, local: ArrayList<CollectionEntity>) {
    // The inherited putGroups runs in one transaction, so all its writes commit together or none
    // do.
    performInTransactionSuspending(this.database) {
      super@CollectionGroupsDaoImpl.putGroups(remote, local)
    }
  }

  public fun fillCollectionsMap(
    __connection: SQLiteConnection,
    parameter0: ArrayMap<String, MutableList<CollectionEntity>>,
  ) {
    // An empty map would give an empty IN list, so no statement is prepared.
    if (parameter0.isEmpty()) {
      return
    }
    // Large key sets are split into chunks that fit the bind argument limit.
    if (parameter0.size > 999) {
      recursiveFetchArrayMap(parameter0, true, LoadGroupWorkoutsAction(this@CollectionGroupsDaoImpl, __connection))
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `collectionId`,`parentGroupId`,`order` FROM `TrainingsGroupCollection` WHERE `parentGroupId` IN (")
    val _inputSize: Int = parameter0.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    var _argIndex: Int = 1
    // One placeholder per key, bound in the map's iteration order starting at 1.
    for (_item: String in parameter0.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex += 1
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentGroupId")
      // Without the key column no row can be matched to a list. The finally still closes the
      // statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose parent key is not in the map are skipped.
        val _tmpRelation: MutableList<CollectionEntity>? = parameter0[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpCollectionId: Int = _stmt.getLong(0).toInt()
          val _tmpGroupId: String = _stmt.getText(1)
          val _tmpOrder: Int = _stmt.getLong(2).toInt()
          // The constructor takes id, order, then group id, not the column order of the SELECT.
          _tmpRelation.add(CollectionEntity(_tmpCollectionId, _tmpOrder, _tmpGroupId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    @JvmStatic
    public fun emptyList(): List<Nothing> = kotlin.collections.emptyList()
  }
}
