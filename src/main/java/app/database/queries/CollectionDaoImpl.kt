/*
 * Reads and writes the Collections, WorkoutPreviews and PageFilters tables and their tag and
 * attribute child tables on a Room database. Each insert method passes its list to one
 * EntityInsertAdapter. In each adapter, an abstract inner base binds the entity's fields in column
 * order and an anonymous subclass supplies the INSERT OR REPLACE text. Deletes and inserts each
 * run as their own writing call, while sync wraps the inherited sync in one transaction. The load
 * helpers fill LongSparseArray maps from parent id to child list, using one IN query per batch of
 * keys. loadWorkoutPreviews also calls the preview tag and attribute loaders before it builds each
 * preview.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters2.StringListConverter
import app.converters2.TrainingTypeMapper
import app.database.entities.CollectionAttributeEntity
import app.database.entities.CollectionEntity
import app.database.entities.CollectionIdWithWorkoutPreviewsView
import app.database.entities.CollectionTagEntity
import app.database.entities.CollectionWithWorkoutPreviews
import app.database.entities.PageFilterEntity
import app.database.entities.PageFilterTagEntity
import app.database.entities.CaltaTixAttributeEntity
import app.database.entities.CaltaTixEntity
import app.database.entities.CaltaTixTagEntity
import app.training.data.CollectionsData
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * Every query runs against the RoomDatabase passed in, and sync logic is inherited from
 * TrainingDataSyncer. The adapter fields are built once per DAO and reused for every insert call.
 */
@Suppress("UNCHECKED_CAST")
class CollectionDaoImpl(
    private val __db: RoomDatabase
) : TrainingDataSyncer() {
    internal val converters: StringListConverter = StringListConverter()

    /**
     * Writes one Collections row per entity. With INSERT OR REPLACE, a row whose key already
     * exists is replaced instead of raising a conflict error.
     */
    internal val __insertAdapterOfCollectionEntity: EntityInsertAdapter<CollectionEntity> =
            object : EntityInsertAdapter<CollectionEntity>() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Collections` (`id`,`position`,`title`,`display_on_list`,`image_url`,`preview_item_info_attributes`) VALUES (?,?,?,?,?,?)"

        // Parameter numbers follow the column list in createQuery: id, position, title, display
        // flag, image URL, preview attributes. Changing the order on one side only puts values in
        // the wrong columns.
        protected override fun bind(statement: SQLiteStatement, entity: CollectionEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.position.toLong())
            statement.bindText(3, entity.title)
            // The boolean is stored as the integer 1 or 0.
            statement.bindLong(4, if (entity.displayOnList) 1L else 0L)
            statement.bindText(5, entity.imageUrl)
            // The preview attributes are stored as their Gson JSON text, built by a new Gson
            // instance for each entity.
            val _tmpPreviewItemInfoAttributes: String = Gson().toJson(entity.previewItemInfoAttributes)
            statement.bindText(6, _tmpPreviewItemInfoAttributes)
        }
    }

    /**
     * Supplies only the SQL for collection tags; the binding comes from TagInsertAdapter.
     * nullif(?, 0) turns a bound id of 0 into NULL, so an unsaved entity with id 0 does not write
     * the literal key 0, and SQLite picks a new key if id is an INTEGER PRIMARY KEY.
     */
    internal val __tagInsertAdapter: EntityInsertAdapter<CollectionTagEntity> =
            object : TagInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CollectionTags` (`id`,`collection_id`,`tag`) VALUES (nullif(?, 0),?,?)"
    }

    /**
     * Uses the same nullif rule for id as the collection tag adapter; binding comes from
     * CollectionAttributeInsertAdapter.
     */
    internal val __collectionAttributeInsertAdapter:
            EntityInsertAdapter<CollectionAttributeEntity> =
            object : CollectionAttributeInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CollectionAttributes` (`id`,`collection_id`,`kind`,`value`) VALUES (nullif(?, 0),?,?,?)"
    }

    /**
     * Preview ids are bound as given, without nullif, so an entity with id 0 is stored under key
     * 0.
     */
    internal val __caltaTixInsertAdapter: EntityInsertAdapter<CaltaTixEntity> =
            object : CaltaTixInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WorkoutPreviews` (`id`,`kind`,`title`,`image_url`) VALUES (?,?,?,?)"
    }

    /**
     * Applies the nullif rule to preview tag ids; the preview link goes in workout_preview_id.
     */
    internal val __caltaTixTagInsertAdapter: EntityInsertAdapter<CaltaTixTagEntity> =
            object : CaltaTixTagInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CaltaTixTags` (`id`,`workout_preview_id`,`tag`) VALUES (nullif(?, 0),?,?)"
    }

    /**
     * Applies the nullif rule to preview attribute ids; kind and value are stored as text.
     */
    internal val __caltaTixAttributeInsertAdapter:
            EntityInsertAdapter<CaltaTixAttributeEntity> =
            object : CaltaTixAttributeInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CaltaTixAttributes` (`id`,`workout_preview_id`,`kind`,`value`) VALUES (nullif(?, 0),?,?,?)"
    }

    /**
     * Page filter ids are bound as given, like preview ids.
     */
    internal val __pageFilterInsertAdapter: EntityInsertAdapter<PageFilterEntity> =
            object : PageFilterInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `PageFilters` (`id`,`title`) VALUES (?,?)"
    }

    /**
     * Applies the nullif rule to page filter tag ids, linked through page_filter_id.
     */
    internal val __pageFilterTagInsertAdapter: EntityInsertAdapter<PageFilterTagEntity> =
            object : PageFilterTagInsertAdapter() {
        protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `PageFilterTags` (`id`,`page_filter_id`,`tag`) VALUES (nullif(?, 0),?,?)"
    }

    /**
     * Passes a DELETE with no arguments to ExecuteWithIntArgs. The flags mark a writing call
     * (read-only false) that runs inside a transaction (true).
     */
    public override suspend fun deleteCollections(): Unit {
        performSuspending(__db, false, true, ExecuteWithIntArgs("DELETE FROM Collections", emptyList()))
    }

    /**
     * Follows the same pattern as deleteCollections, for the WorkoutPreviews table.
     */
    public override suspend fun deleteWorkoutPreviews(): Unit {
        performSuspending(__db, false, true, ExecuteWithIntArgs("DELETE FROM WorkoutPreviews", emptyList()))
    }

    /**
     * Follows the same pattern, for the PageFilters table.
     */
    public override suspend fun deletePageFilters(): Unit {
        performSuspending(__db, false, true, ExecuteWithIntArgs("DELETE FROM PageFilters", emptyList()))
    }

    /**
     * Runs as a read-only call inside a transaction, so every query that CollectionsLoader makes
     * on the connection shares one transaction.
     */
    public override suspend fun getCollections(): List<CollectionWithWorkoutPreviews> =
            performSuspending(__db, true, true, CollectionsLoader(this))

    /**
     * An empty list writes no rows. If any row fails, the exception ends the call and the
     * transaction it runs in.
     */
    public override suspend fun insertCollectionAttributes(list: List<CollectionAttributeEntity>): Unit {
        performSuspending(__db, false, true) { __collectionAttributeInsertAdapter.insert(it, list) }
    }

    /**
     * Existing ids are replaced because of INSERT OR REPLACE, so inserting the same list twice
     * leaves one row per id.
     */
    public override suspend fun insertCollections(list: ArrayList<CollectionEntity>): Unit {
        performSuspending(__db, false, true) { __insertAdapterOfCollectionEntity.insert(it, list) }
    }

    /**
     * Tags with id 0 get a new key; other ids replace matching rows.
     */
    public override suspend fun insertCollectionTags(list: ArrayList<CollectionTagEntity>): Unit {
        performSuspending(__db, false, true) { __tagInsertAdapter.insert(it, list) }
    }

    /**
     * The kind of each preview is written as TrainingTypeMapper.toValue text by
     * CaltaTixInsertAdapter.
     */
    public override suspend fun insertWorkoutPreviews(list: ArrayList<CaltaTixEntity>): Unit {
        performSuspending(__db, false, true) { __caltaTixInsertAdapter.insert(it, list) }
    }

    /**
     * Each tag keeps its link to a preview through caltaTixId.
     */
    public override suspend fun insertCaltaTixTags(list: ArrayList<CaltaTixTagEntity>): Unit {
        performSuspending(__db, false, true) { __caltaTixTagInsertAdapter.insert(it, list) }
    }

    /**
     * Page filters are written by id and title only.
     */
    public override suspend fun insertPageFilters(list: ArrayList<PageFilterEntity>): Unit {
        performSuspending(__db, false, true) { __pageFilterInsertAdapter.insert(it, list) }
    }

    /**
     * Attributes with id 0 get a new key through nullif.
     */
    public override suspend fun insertCaltaTixAttributes(list: List<CaltaTixAttributeEntity>): Unit {
        performSuspending(__db, false, true) { __caltaTixAttributeInsertAdapter.insert(it, list) }
    }

    /**
     * Each page filter tag is linked to its page filter through pageFilterId.
     */
    public override suspend fun insertPageFilterTags(list: ArrayList<PageFilterTagEntity>): Unit {
        performSuspending(__db, false, true) { __pageFilterTagInsertAdapter.insert(it, list) }
    }

    /**
     * The inherited sync runs inside one Room transaction, so an exception thrown from it rolls
     * back every write made in that transaction.
     */
    public override suspend fun sync(collections: CollectionsData): Unit {
        performInTransactionSuspending(__db) {
            super.sync(collections)
        }
    }

    /**
     * Fills each list in _map, keyed by collection id, with that collection's CollectionAttributes
     * rows. Rows are only added to lists already in the map, so the caller must create a list for
     * each key first. Example: keys 3 and 7 give the query IN (?,?), with 3 bound at index 1 and 7
     * at index 2. A row with collection_id 7 then goes into the list stored for key 7.
     */
    fun loadCollectionAttributes(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<CollectionAttributeEntity>>) {
        // With no keys, no statement is prepared and the map is left unchanged.
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are split into chunks to stay under SQLite's bound parameter limit.
        if (_map.size() > 999) {
            // Each chunk comes back into this method, so every part passes the same empty and size
            // checks.
            recursiveFetchLongSparseArray(_map, true) {
                loadCollectionAttributes(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
                "SELECT `id`,`collection_id`,`kind`,`value` FROM `CollectionAttributes` WHERE `collection_id` IN (")
        val _inputSize: Int = _map.size()
        // Adds one ? per key, separated by commas, so the loop below must bind exactly _inputSize
        // values, starting at index 1.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _inputSize) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Every way out of this block, including the early return, passes through finally, which
        // closes the statement.
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "collection_id")
            // If the result has no collection_id column, every list stays as the caller passed it.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed positions match the column order in the SELECT above.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCollectionId: Int = 1
            val _columnIndexOfKind: Int = 2
            val _columnIndexOfValue: Int = 3
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Rows whose key has no list in the map are skipped.
                val _tmpRelation: MutableList<CollectionAttributeEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Int
                    // Stored integers are narrowed to Int, so a value outside the Int range keeps
                    // only its low 32 bits.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCollectionId: Int
                    _tmpCollectionId = _stmt.getLong(_columnIndexOfCollectionId).toInt()
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    _tmpRelation.add(CollectionAttributeEntity(
                        id = _tmpId,
                        collectionId = _tmpCollectionId,
                        kind = _tmpKind,
                        value = _tmpValue
                    ))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills each list in _map, keyed by collection id, with views from
     * CollectionIdWithWorkoutPreviewsView. Each view carries one preview together with that
     * preview's tags and attributes. The query is stepped twice: once to collect preview ids, and
     * once to build the views after the child rows are loaded.
     */
    fun loadWorkoutPreviews(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<CollectionIdWithWorkoutPreviewsView>>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are handled in chunks, as in loadCollectionAttributes.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) {
                loadWorkoutPreviews(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
                "SELECT `collection_id`,`id`,`kind`,`title`,`image_url` FROM `CollectionIdWithWorkoutPreviewsView` WHERE `collection_id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _inputSize) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "collection_id")
            // If collection_id is missing from the result, no child loads run and the lists stay
            // unchanged.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfCollectionId: Int = 0
            val _columnIndexOfCaltaTixId: Int
            _columnIndexOfCaltaTixId = 1
            val _columnIndexOfKind: Int
            _columnIndexOfKind = 2
            val _columnIndexOfTitle: Int
            _columnIndexOfTitle = 3
            val _columnIndexOfImageUrl: Int
            _columnIndexOfImageUrl = 4
            // These two maps are keyed by preview id, not collection id. They gather tags and
            // attributes for every preview the query returns.
            val _collectionPull: LongSparseArray<MutableList<CaltaTixTagEntity>> =
                    LongSparseArray<MutableList<CaltaTixTagEntity>>()
            val _longPull: LongSparseArray<MutableList<CaltaTixAttributeEntity>> =
                    LongSparseArray<MutableList<CaltaTixAttributeEntity>>()
            // First pass collects the preview ids so their tags and attributes can be loaded up front.
            while (_stmt.step()) {
                // A preview that appears under several collections gets only one list. Every view
                // of that preview therefore shares the same tag list and attribute list objects.
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfCaltaTixId)
                if (!_collectionPull.containsKey(_tmpKey)) {
                    _collectionPull.put(_tmpKey, mutableListOf<CaltaTixTagEntity>())
                }
                val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfCaltaTixId)
                if (!_longPull.containsKey(_tmpKey_1)) {
                    _longPull.put(_tmpKey_1, mutableListOf<CaltaTixAttributeEntity>())
                }
            }
            // Resetting rewinds the query but keeps its bound keys, so the second loop reads the
            // same rows again.
            _stmt.reset()
            // Both child loads finish before any view is built, so each list is full when it is
            // attached.
            loadCaltaTixTags(_connection, _collectionPull)
            loadCaltaTixAttributes(_connection, _longPull)
            while (_stmt.step()) {
                val _tmpKey_2: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<CollectionIdWithWorkoutPreviewsView>? = _map[_tmpKey_2]
                if (_tmpRelation != null) {
                    val _tmpCollectionId: Int
                    _tmpCollectionId = _stmt.getLong(_columnIndexOfCollectionId).toInt()
                    val _tmpCaltaTixId: Int
                    _tmpCaltaTixId = _stmt.getLong(_columnIndexOfCaltaTixId).toInt()
                    val _tmpKind: TrainingTypeEntity
                    val _tmpKind_1: String
                    _tmpKind_1 = _stmt.getText(_columnIndexOfKind)
                    // Converts the stored text key to a TrainingTypeEntity; the insert side writes
                    // it with TrainingTypeMapper.toValue.
                    _tmpKind = TrainingTypeMapper.fromKey(_tmpKind_1)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpCaltaTixEntity: CaltaTixEntity
                    _tmpCaltaTixEntity = CaltaTixEntity(
                            id = _tmpCaltaTixId,
                            kind = _tmpKind,
                            title = _tmpTitle,
                            imageUrl = _tmpImageUrl)
                    // checkNotNull cannot fail here, because the first pass added a list for the
                    // preview id of every row this loop reads.
                    val _tmpTagsRelation: List<CaltaTixTagEntity> =
                            checkNotNull(_collectionPull[_stmt.getLong(_columnIndexOfCaltaTixId)])
                    val _tmpValueAttributesRelation: List<CaltaTixAttributeEntity> =
                            checkNotNull(_longPull[_stmt.getLong(_columnIndexOfCaltaTixId)])
                    _tmpRelation.add(CollectionIdWithWorkoutPreviewsView(
                        caltaTixEntity = _tmpCaltaTixEntity,
                        tags = _tmpTagsRelation,
                        attributes = _tmpValueAttributesRelation,
                        collectionId = _tmpCollectionId
                    ))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Uses the same batching, binding and lookup as loadCollectionAttributes, but reads
     * CollectionTags rows, grouped by collection id.
     */
    fun loadCollectionTags(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<CollectionTagEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Splits more than 999 keys into chunks, each handled by a recursive call.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) {
                loadCollectionTags(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
                "SELECT `id`,`collection_id`,`tag` FROM `CollectionTags` WHERE `collection_id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _inputSize) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "collection_id")
            // Leaves the lists untouched if collection_id is missing from the result.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCollectionId: Int = 1
            val _columnIndexOfTag: Int = 2
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<CollectionTagEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCollectionId: Int
                    _tmpCollectionId = _stmt.getLong(_columnIndexOfCollectionId).toInt()
                    val _tmpTag: Int
                    // The tag is stored as an integer and narrowed to Int like the ids.
                    _tmpTag = _stmt.getLong(_columnIndexOfTag).toInt()
                    _tmpRelation.add(CollectionTagEntity(
                        id = _tmpId,
                        collectionId = _tmpCollectionId,
                        tag = _tmpTag
                    ))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills lists keyed by preview id with CaltaTixAttributes rows. loadWorkoutPreviews calls it
     * with one empty list per preview it found.
     */
    fun loadCaltaTixAttributes(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<CaltaTixAttributeEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Splits more than 999 preview ids into chunks, each handled by a recursive call.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) {
                loadCaltaTixAttributes(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
                "SELECT `id`,`workout_preview_id`,`kind`,`value` FROM `CaltaTixAttributes` WHERE `workout_preview_id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _inputSize) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "workout_preview_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCaltaTixId: Int = 1
            val _columnIndexOfKind: Int = 2
            val _columnIndexOfValue: Int = 3
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Rows for preview ids that are not in the map are skipped.
                val _tmpRelation: MutableList<CaltaTixAttributeEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCaltaTixId: Int
                    _tmpCaltaTixId = _stmt.getLong(_columnIndexOfCaltaTixId).toInt()
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    _tmpRelation.add(CaltaTixAttributeEntity(
                        id = _tmpId,
                        caltaTixId = _tmpCaltaTixId,
                        kind = _tmpKind,
                        value = _tmpValue
                    ))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills lists keyed by preview id with CaltaTixTags rows. loadWorkoutPreviews calls it before
     * the views that share these lists are built.
     */
    fun loadCaltaTixTags(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<CaltaTixTagEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Splits more than 999 preview ids into chunks, each handled by a recursive call.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) {
                loadCaltaTixTags(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
                "SELECT `id`,`workout_preview_id`,`tag` FROM `CaltaTixTags` WHERE `workout_preview_id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _inputSize) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "workout_preview_id")
            // If the result has no workout_preview_id column, every preview's tag list stays
            // empty.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCaltaTixId: Int = 1
            val _columnIndexOfTag: Int = 2
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<CaltaTixTagEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCaltaTixId: Int
                    _tmpCaltaTixId = _stmt.getLong(_columnIndexOfCaltaTixId).toInt()
                    val _tmpTag: Int
                    // Tags come back as integers narrowed to Int.
                    _tmpTag = _stmt.getLong(_columnIndexOfTag).toInt()
                    _tmpRelation.add(CaltaTixTagEntity(
                        id = _tmpId,
                        caltaTixId = _tmpCaltaTixId,
                        tag = _tmpTag
                    ))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * List<Nothing> is a subtype of every List<T>, so this one empty list can be returned for any
     * element type.
     */
    object EmptyListHolder {
        fun getEmptyList(): List<Nothing> {
            return emptyList()
        }
    }

    /**
     * This base is abstract, so each concrete adapter must supply the INSERT text. Its
     * placeholders must follow the order id, collection id, tag.
     */
    private abstract inner class TagInsertAdapter : EntityInsertAdapter<CollectionTagEntity>() {
        protected override fun bind(statement: SQLiteStatement, entity: CollectionTagEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.collectionId.toLong())
            statement.bindLong(3, entity.tag.toLong())
        }
    }

    /**
     * Binds id, collection id, kind and value, in the column order of the CollectionAttributes
     * insert.
     */
    private abstract inner class CollectionAttributeInsertAdapter :
            EntityInsertAdapter<CollectionAttributeEntity>() {
        protected override fun bind(statement: SQLiteStatement,
                entity: CollectionAttributeEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.collectionId.toLong())
            statement.bindText(3, entity.kind)
            statement.bindText(4, entity.value)
        }
    }

    /**
     * Writes the preview's kind as the text from TrainingTypeMapper.toValue. loadWorkoutPreviews
     * turns that text back into a kind with fromKey.
     */
    private abstract inner class CaltaTixInsertAdapter : EntityInsertAdapter<CaltaTixEntity>() {
        protected override fun bind(statement: SQLiteStatement, entity: CaltaTixEntity) {
            statement.bindLong(1, entity.id.toLong())
            val _tmp: String = TrainingTypeMapper.toValue(entity.kind)
            statement.bindText(2, _tmp)
            statement.bindText(3, entity.title)
            statement.bindText(4, entity.imageUrl)
        }
    }

    /**
     * Binds id, preview id and the integer tag, matching the CaltaTixTags column list.
     */
    private abstract inner class CaltaTixTagInsertAdapter : EntityInsertAdapter<CaltaTixTagEntity>() {
        protected override fun bind(statement: SQLiteStatement, entity: CaltaTixTagEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.caltaTixId.toLong())
            statement.bindLong(3, entity.tag.toLong())
        }
    }

    /**
     * Binds id, preview id, kind and value, matching the CaltaTixAttributes column list.
     */
    private abstract inner class CaltaTixAttributeInsertAdapter :
            EntityInsertAdapter<CaltaTixAttributeEntity>() {
        protected override fun bind(statement: SQLiteStatement,
                entity: CaltaTixAttributeEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.caltaTixId.toLong())
            statement.bindText(3, entity.kind)
            statement.bindText(4, entity.value)
        }
    }

    /**
     * Binds id and title, which are the only two PageFilters columns written.
     */
    private abstract inner class PageFilterInsertAdapter : EntityInsertAdapter<PageFilterEntity>() {
        protected override fun bind(statement: SQLiteStatement, entity: PageFilterEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
        }
    }

    /**
     * Binds id, page filter id and the integer tag, matching the PageFilterTags column list.
     */
    private abstract inner class PageFilterTagInsertAdapter : EntityInsertAdapter<PageFilterTagEntity>() {
        protected override fun bind(statement: SQLiteStatement, entity: PageFilterTagEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.pageFilterId.toLong())
            statement.bindLong(3, entity.tag.toLong())
        }
    }

    companion object {
        /** The string-list converter is made by this DAO itself; none has to be supplied. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
