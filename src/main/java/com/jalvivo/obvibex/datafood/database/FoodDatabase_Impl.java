/*
 * Defines the SQLite schema of a food and recipe store, and the database class that opens, checks,
 * clears and observes it. a(configuration) builds a RoomOpenHelper around an anonymous delegate.
 * The delegate's methods create or drop seven tables, their indices and four views. On open it
 * enables foreign keys, starts invalidation tracking and notifies callbacks. It also compares the
 * live schema with the expected one, table by table and then view by view. d() empties every table
 * between superclass calls, then checkpoints and may vacuum. e() maps each view to the tables it
 * reads. The two DAO getters each build one shared instance on first use.
 */
package com.jalvivo.obvibex.datafood.database;

import android.content.Context;

import com.jalvivo.obvibex.datafood.database.dao.DishDao;
import com.jalvivo.obvibex.datafood.database.dao.DishDao_Impl;
import com.jalvivo.obvibex.datafood.database.dao.IngredientDao;
import com.jalvivo.obvibex.datafood.database.dao.IngredientDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Supplies the members FoodDatabase leaves open: the open helper factory a, the table-clearing d,
 * the tracker factory e and the two DAO getters. It shares the tracker and DAO state through the
 * superclass and the two volatile fields.
 */
public final class FoodDatabase_Impl extends FoodDatabase {

  /**
   * Null until getDishDao first runs. It is volatile so that a thread taking the unlocked fast
   * path in getDishDao sees a fully built instance, never a half-constructed one.
   */
  public volatile DishDao dishDao;
  /**
   * Same lazy, volatile pattern as dishDao, filled only by getIngredientDao.
   */
  public volatile IngredientDao ingredientDao;

  /**
   * Wraps the schema delegate and both hash strings in a RoomOpenHelper. It rejects a
   * configuration without a context, then hands a new y0.a0.a.c.b, holding the context, name and
   * helper, to configuration.a.a and returns its result.
   */
  @Override
  public y0.a0.a.c a(y0.x.a configuration) {
    // The 1 given to the Delegate constructor is the schema version the helper works with; the
    // overrides below are its callbacks.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(y0.a0.a.b _db) {
        // Every statement in this method goes through execSQL on the f field of y0.a0.a.f.a. This
        // cast throws ClassCastException if a different y0.a0.a.b implementation is passed.
        y0.a0.a.f.a db = (y0.a0.a.f.a) _db;
        // The composite key lets a dish sit in many categories and a category hold many dishes,
        // but each pair appears once. The CASCADE clauses delete or renumber link rows with their
        // parent, once foreign keys are on.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `CategoriesDishes` (`category_id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `dish_id`), FOREIGN KEY(`category_id`) REFERENCES `Categories`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`dish_id`) REFERENCES `Dishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index lists dish_id first, the reverse of the primary key. Lookups by dish_id
        // alone can therefore use an index as well as lookups by category_id.
        db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cd_index` ON `CategoriesDishes` (`dish_id`, `category_id`)");
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `insert_time_stamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only video_url, likes_count and liked_by_user may be NULL. These are the three Dishes
        // columns that g() declares with notNull false, and the two lists must stay in step.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `Dishes` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_preview_url` TEXT NOT NULL, `image_urls` TEXT NOT NULL, `video_url` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `tags` TEXT NOT NULL, `cooking_steps` TEXT NOT NULL, `approval_rate` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `cooking_time` INTEGER NOT NULL, `proteins` INTEGER NOT NULL, `fats` INTEGER NOT NULL, `carbohydrates` INTEGER NOT NULL, `insert_time_stamp` TEXT NOT NULL, `likes_count` INTEGER, `liked_by_user` INTEGER, PRIMARY KEY(`id`))");
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `IngredientCategory` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `insert_time_stamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // measure is part of the primary key, so one dish can hold the same ingredient several
        // times under different measures. For example, dish 7 and ingredient 3 can have rows for
        // both "grams" and "cups". This is why joins on dish and ingredient alone can return more
        // than one row.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `DishIngredientQuantity` (`dish_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `units` TEXT NOT NULL, `measure` TEXT NOT NULL, PRIMARY KEY(`dish_id`, `ingredient_id`, `measure`), FOREIGN KEY(`dish_id`) REFERENCES `Dishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`ingredient_id`) REFERENCES `Ingredients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.f.execSQL("CREATE INDEX IF NOT EXISTS `diq_ii_index` ON `DishIngredientQuantity` (`ingredient_id`)");
        // DishIngredientQuantity above already names Ingredients in its foreign key. SQLite checks
        // foreign keys when rows change, not when tables are created, so this creation order is
        // accepted.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `Ingredients` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `insert_time_stamp` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `IngredientCategory`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.f.execSQL("CREATE INDEX IF NOT EXISTS `i_ic_index` ON `Ingredients` (`category_id`)");
        // AUTOINCREMENT makes SQLite never reuse an id of a deleted row. The three foreign keys
        // remove a shopping entry when its dish, ingredient or ingredient category is deleted.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dish_id` INTEGER NOT NULL, `ingredient_category_id` INTEGER NOT NULL, `ingredient_id` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, FOREIGN KEY(`dish_id`) REFERENCES `Dishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`ingredient_id`) REFERENCES `Ingredients`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`ingredient_category_id`) REFERENCES `IngredientCategory`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.f.execSQL("CREATE INDEX IF NOT EXISTS `sl_di_index` ON `ShoppingList` (`dish_id`)");
        db.f.execSQL("CREATE INDEX IF NOT EXISTS `sl_ici_index` ON `ShoppingList` (`ingredient_category_id`)");
        db.f.execSQL("CREATE INDEX IF NOT EXISTS `sl_ii_index` ON `ShoppingList` (`ingredient_id`)");
        // This unique index stops the same dish, ingredient category and ingredient triple from
        // being listed twice. An insert that repeats a triple fails unless the DAO chooses a
        // conflict strategy.
        db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShoppingList_dish_id_ingredient_category_id_ingredient_id` ON `ShoppingList` (`dish_id`, `ingredient_category_id`, `ingredient_id`)");
        // Gives one row per dish that has shopping entries. The correlated subquery counts that
        // dish's entries with is_checked 0; for example, three entries with two unchecked give
        // unchecked_ingredients_count 2. time_stamp is not aggregated, so SQLite takes it from one
        // arbitrary row of the group. The text must match the ViewInfo string in g() character for
        // character.
        db.f.execSQL("CREATE VIEW `DishInfoUncheckedIngredientsCountView` AS SELECT Dishes.id AS dish_id, Dishes.name AS dish_name, Dishes.image_preview_url AS image_preview_url,\n    (SELECT COUNT(*) FROM ShoppingList WHERE ShoppingList.dish_id = Dishes.id AND ShoppingList.is_checked IS 0)\n    AS unchecked_ingredients_count, ShoppingList.time_stamp AS time_stamp\n    FROM Dishes\n    JOIN ShoppingList ON Dishes.id = ShoppingList.dish_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    GROUP BY ShoppingList.dish_id");
        // Gives one row per shopping entry and matching quantity row. The WHERE ties the quantity
        // row to the same dish as well as the same ingredient. An ingredient stored under two
        // measures for a dish therefore yields two rows for one shopping entry.
        db.f.execSQL("CREATE VIEW `DishIngredientsQuantityView` AS SELECT ShoppingList.dish_id AS dish_id, ShoppingList.ingredient_id AS ingredient_id, Ingredients.name\n    AS ingredient_name, DishIngredientQuantity.value AS ingredient_value, DishIngredientQuantity.units\n    AS ingredient_units, DishIngredientQuantity.measure AS ingredient_quantity_measure, ShoppingList.is_checked AS is_checked\n    FROM ShoppingList\n    JOIN Dishes ON Dishes.id = ShoppingList.dish_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    JOIN DishIngredientQuantity ON DishIngredientQuantity.ingredient_id = ShoppingList.ingredient_id\n    WHERE DishIngredientQuantity.dish_id = ShoppingList.dish_id");
        // Has the same join shape as the view above, but carries the ingredient category's id and
        // name in place of the dish id. Dishes is not joined here.
        db.f.execSQL("CREATE VIEW `IngredientsWithCategoryView` AS SELECT IngredientCategory.id AS category_id, IngredientCategory.name AS category_name,\n    Ingredients.id AS ingredient_id, Ingredients.name AS ingredient_name, DishIngredientQuantity.value\n    AS ingredient_value, DishIngredientQuantity.units AS ingredient_units, DishIngredientQuantity.measure\n    AS ingredient_quantity_measure, ShoppingList.is_checked AS is_checked\n    FROM ShoppingList\n    JOIN IngredientCategory ON IngredientCategory.id = ShoppingList.ingredient_category_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    JOIN DishIngredientQuantity ON DishIngredientQuantity.ingredient_id = ShoppingList.ingredient_id\n    WHERE DishIngredientQuantity.dish_id = ShoppingList.dish_id");
        // Reads only quantity rows, independent of ShoppingList. Each row gets its ingredient's
        // name and category. The inner joins drop quantity rows whose dish or ingredient is
        // missing.
        db.f.execSQL("CREATE VIEW `IngredientQuantityView` AS SELECT DishIngredientQuantity.dish_id AS dish_id, DishIngredientQuantity.ingredient_id AS ingredient_id,\n    Ingredients.name AS ingredient_name, DishIngredientQuantity.value AS ingredient_value,\n    DishIngredientQuantity.units AS ingredient_units, DishIngredientQuantity.measure AS ingredient_quantity_measure,\n    Ingredients.category_id AS category_id\n    FROM DishIngredientQuantity\n    JOIN Ingredients ON Ingredients.id = DishIngredientQuantity.ingredient_id\n    JOIN Dishes ON Dishes.id = DishIngredientQuantity.dish_id");
        // room_master_table holds the schema identity hash so that a later open can compare it.
        db.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row. The hash written here is the
        // same string passed as the identity hash to RoomOpenHelper below; changing one without
        // the other makes them disagree.
        db.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b8c29c81e16d9bdd60488d1a8506555')");
      }

      // Drops the seven tables and four views, each with IF EXISTS so missing objects are skipped.
      // It then walks mCallbacks without invoking them.
      @Override
      public void b(y0.a0.a.b _db) {
        // Same cast as in a(), needed to reach execSQL.
        y0.a0.a.f.a db = (y0.a0.a.f.a) _db;
        // Link and child tables are dropped in this listed order; the views are dropped after all
        // tables.
        db.f.execSQL("DROP TABLE IF EXISTS `CategoriesDishes`");
        db.f.execSQL("DROP TABLE IF EXISTS `Categories`");
        db.f.execSQL("DROP TABLE IF EXISTS `Dishes`");
        db.f.execSQL("DROP TABLE IF EXISTS `IngredientCategory`");
        db.f.execSQL("DROP TABLE IF EXISTS `DishIngredientQuantity`");
        db.f.execSQL("DROP TABLE IF EXISTS `Ingredients`");
        db.f.execSQL("DROP TABLE IF EXISTS `ShoppingList`");
        db.f.execSQL("DROP VIEW IF EXISTS `DishInfoUncheckedIngredientsCountView`");
        db.f.execSQL("DROP VIEW IF EXISTS `DishIngredientsQuantityView`");
        db.f.execSQL("DROP VIEW IF EXISTS `IngredientsWithCategoryView`");
        db.f.execSQL("DROP VIEW IF EXISTS `IngredientQuantityView`");
        // Only entries of mCallbacks are checked for null here; nothing else is called on them in this
        // step.
        if (FoodDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FoodDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // only null callback entries are rejected here
            if (FoodDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Runs no SQL. It only walks mCallbacks, throwing NullPointerException at the first null
      // entry.
      @Override
      public void c(y0.a0.a.b _db) {
        if (FoodDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FoodDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // only null callback entries are rejected here
            if (FoodDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Runs on each open of the database. The handle is stored in mDatabase before the tracker
      // and callbacks see it.
      @Override
      public void d(y0.a0.a.b _db) {
        // The superclass reads this shared field, so it is assigned before any callback's onOpen
        // runs.
        FoodDatabase_Impl.this.mDatabase = _db;
        ((y0.a0.a.f.a) _db).f.execSQL("PRAGMA foreign_keys = ON");
        // The database handle is passed to internalInitInvalidationTracker, so it runs only after
        // foreign keys are enabled.
        FoodDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FoodDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FoodDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A null entry in mCallbacks throws NullPointerException here. Entries before it have already
            // run by then.
            FoodDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // An empty override: this delegate step executes nothing.
      @Override
      public void e(y0.a0.a.b _db) {
      }

      // Calls DBUtil.dropFtsSyncTriggers on the database. No FTS table is declared in this schema;
      // the shadow table map in e() is empty.
      @Override
      public void f(y0.a0.a.b _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the live schema in a fixed order: the seven tables, then the four views. It returns
      // at the first mismatch with false and a message naming the table and entity class, followed
      // by the expected and found descriptions. For example, a Dishes table missing the fats
      // column fails at the Dishes check, before any later table is read. It returns true with a
      // null message only when all eleven match.
      @Override
      public i.b g(y0.a0.a.b _db) {
        // Maps are sized to the column count. In each Column the boolean is notNull, and the
        // integer after it is the position in the primary key: 0 means not part of it, and 1, 2, …
        // give the order in a composite key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCategoriesDishes = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsCategoriesDishes.put("category_id", new androidx.room.util.TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
        _columnsCategoriesDishes.put("dish_id", new androidx.room.util.TableInfo.Column("dish_id", "INTEGER", true, 2, null, 1));
        // This set expects both CASCADE foreign keys from the CREATE statement above. A table
        // created without them would not compare equal.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCategoriesDishes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysCategoriesDishes.add(new androidx.room.util.TableInfo.ForeignKey("Categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("id")));
        _foreignKeysCategoriesDishes.add(new androidx.room.util.TableInfo.ForeignKey("Dishes", "CASCADE", "CASCADE", Arrays.asList("dish_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCategoriesDishes = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesCategoriesDishes.add(new androidx.room.util.TableInfo.Index("cd_index", true, Arrays.asList("dish_id", "category_id")));
        final androidx.room.util.TableInfo _infoCategoriesDishes = new androidx.room.util.TableInfo("CategoriesDishes", _columnsCategoriesDishes, _foreignKeysCategoriesDishes, _indicesCategoriesDishes);
        // TableInfo.read reads the table's actual columns, foreign keys and indices from the
        // database. The equals call compares all three with the expected description.
        final androidx.room.util.TableInfo _existingCategoriesDishes = androidx.room.util.TableInfo.read(_db, "CategoriesDishes");
        if (!_infoCategoriesDishes.equals(_existingCategoriesDishes)) {
          // The message carries the table name, the mapped entity class and both descriptions, so
          // a mismatch can be traced to the exact column or index.
          return new i.b(false, "CategoriesDishes(com.jalvivo.obvibex.datafood.database.entities.joined.CategoriesDishesRelation).\n"
              + " Expected:\n" + _infoCategoriesDishes + "\n"
              + " Found:\n" + _existingCategoriesDishes);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCategories = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsCategories.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategories.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("insert_time_stamp", new androidx.room.util.TableInfo.Column("insert_time_stamp", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCategories = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCategories = new androidx.room.util.TableInfo("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final androidx.room.util.TableInfo _existingCategories = androidx.room.util.TableInfo.read(_db, "Categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new i.b(false, "Categories(com.jalvivo.obvibex.datafood.database.entities.category.CategoryEntity).\n"
              + " Expected:\n" + _infoCategories + "\n"
              + " Found:\n" + _existingCategories);
        }
        // Eighteen columns, matching the CREATE TABLE Dishes statement one for one.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDishes = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsDishes.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDishes.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDishes.put("image_preview_url", new androidx.room.util.TableInfo.Column("image_preview_url", "TEXT", true, 0, null, 1));
        _columnsDishes.put("image_urls", new androidx.room.util.TableInfo.Column("image_urls", "TEXT", true, 0, null, 1));
        // Declared with notNull false because video_url has no NOT NULL in the CREATE statement.
        // The same holds for likes_count and liked_by_user below.
        _columnsDishes.put("video_url", new androidx.room.util.TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsDishes.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDishes.put("difficulty", new androidx.room.util.TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsDishes.put("tags", new androidx.room.util.TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsDishes.put("cooking_steps", new androidx.room.util.TableInfo.Column("cooking_steps", "TEXT", true, 0, null, 1));
        _columnsDishes.put("approval_rate", new androidx.room.util.TableInfo.Column("approval_rate", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("calories", new androidx.room.util.TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("cooking_time", new androidx.room.util.TableInfo.Column("cooking_time", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("proteins", new androidx.room.util.TableInfo.Column("proteins", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("fats", new androidx.room.util.TableInfo.Column("fats", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("carbohydrates", new androidx.room.util.TableInfo.Column("carbohydrates", "INTEGER", true, 0, null, 1));
        _columnsDishes.put("insert_time_stamp", new androidx.room.util.TableInfo.Column("insert_time_stamp", "TEXT", true, 0, null, 1));
        _columnsDishes.put("likes_count", new androidx.room.util.TableInfo.Column("likes_count", "INTEGER", false, 0, null, 1));
        _columnsDishes.put("liked_by_user", new androidx.room.util.TableInfo.Column("liked_by_user", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDishes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDishes = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDishes = new androidx.room.util.TableInfo("Dishes", _columnsDishes, _foreignKeysDishes, _indicesDishes);
        final androidx.room.util.TableInfo _existingDishes = androidx.room.util.TableInfo.read(_db, "Dishes");
        if (!_infoDishes.equals(_existingDishes)) {
          return new i.b(false, "Dishes(com.jalvivo.obvibex.datafood.database.entities.dish.DishEntity).\n"
              + " Expected:\n" + _infoDishes + "\n"
              + " Found:\n" + _existingDishes);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsIngredientCategory = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsIngredientCategory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIngredientCategory.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIngredientCategory.put("insert_time_stamp", new androidx.room.util.TableInfo.Column("insert_time_stamp", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysIngredientCategory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesIngredientCategory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoIngredientCategory = new androidx.room.util.TableInfo("IngredientCategory", _columnsIngredientCategory, _foreignKeysIngredientCategory, _indicesIngredientCategory);
        final androidx.room.util.TableInfo _existingIngredientCategory = androidx.room.util.TableInfo.read(_db, "IngredientCategory");
        if (!_infoIngredientCategory.equals(_existingIngredientCategory)) {
          return new i.b(false, "IngredientCategory(com.jalvivo.obvibex.datafood.database.entities.ingredient.IngredientCategoryEntity).\n"
              + " Expected:\n" + _infoIngredientCategory + "\n"
              + " Found:\n" + _existingIngredientCategory);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDishIngredientQuantity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsDishIngredientQuantity.put("dish_id", new androidx.room.util.TableInfo.Column("dish_id", "INTEGER", true, 1, null, 1));
        _columnsDishIngredientQuantity.put("ingredient_id", new androidx.room.util.TableInfo.Column("ingredient_id", "INTEGER", true, 2, null, 1));
        _columnsDishIngredientQuantity.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsDishIngredientQuantity.put("units", new androidx.room.util.TableInfo.Column("units", "TEXT", true, 0, null, 1));
        // Primary key position 3 mirrors PRIMARY KEY(dish_id, ingredient_id, measure), so measure
        // is the third key column.
        _columnsDishIngredientQuantity.put("measure", new androidx.room.util.TableInfo.Column("measure", "TEXT", true, 3, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDishIngredientQuantity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        _foreignKeysDishIngredientQuantity.add(new androidx.room.util.TableInfo.ForeignKey("Dishes", "CASCADE", "CASCADE", Arrays.asList("dish_id"), Arrays.asList("id")));
        _foreignKeysDishIngredientQuantity.add(new androidx.room.util.TableInfo.ForeignKey("Ingredients", "CASCADE", "CASCADE", Arrays.asList("ingredient_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDishIngredientQuantity = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The non-unique index on ingredient_id is expected exactly as created. A missing index or
        // a different uniqueness flag fails the check.
        _indicesDishIngredientQuantity.add(new androidx.room.util.TableInfo.Index("diq_ii_index", false, Arrays.asList("ingredient_id")));
        final androidx.room.util.TableInfo _infoDishIngredientQuantity = new androidx.room.util.TableInfo("DishIngredientQuantity", _columnsDishIngredientQuantity, _foreignKeysDishIngredientQuantity, _indicesDishIngredientQuantity);
        final androidx.room.util.TableInfo _existingDishIngredientQuantity = androidx.room.util.TableInfo.read(_db, "DishIngredientQuantity");
        if (!_infoDishIngredientQuantity.equals(_existingDishIngredientQuantity)) {
          return new i.b(false, "DishIngredientQuantity(com.jalvivo.obvibex.datafood.database.entities.joined.DishIngredientQuantityEntity).\n"
              + " Expected:\n" + _infoDishIngredientQuantity + "\n"
              + " Found:\n" + _existingDishIngredientQuantity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsIngredients = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsIngredients.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIngredients.put("category_id", new androidx.room.util.TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsIngredients.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIngredients.put("insert_time_stamp", new androidx.room.util.TableInfo.Column("insert_time_stamp", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysIngredients = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysIngredients.add(new androidx.room.util.TableInfo.ForeignKey("IngredientCategory", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesIngredients = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesIngredients.add(new androidx.room.util.TableInfo.Index("i_ic_index", false, Arrays.asList("category_id")));
        final androidx.room.util.TableInfo _infoIngredients = new androidx.room.util.TableInfo("Ingredients", _columnsIngredients, _foreignKeysIngredients, _indicesIngredients);
        final androidx.room.util.TableInfo _existingIngredients = androidx.room.util.TableInfo.read(_db, "Ingredients");
        if (!_infoIngredients.equals(_existingIngredients)) {
          return new i.b(false, "Ingredients(com.jalvivo.obvibex.datafood.database.entities.ingredient.IngredientEntity).\n"
              + " Expected:\n" + _infoIngredients + "\n"
              + " Found:\n" + _existingIngredients);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShoppingList = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        // id carries primary key position 1. AUTOINCREMENT from the CREATE statement is not part
        // of this description.
        _columnsShoppingList.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingList.put("dish_id", new androidx.room.util.TableInfo.Column("dish_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("ingredient_category_id", new androidx.room.util.TableInfo.Column("ingredient_category_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("ingredient_id", new androidx.room.util.TableInfo.Column("ingredient_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("is_checked", new androidx.room.util.TableInfo.Column("is_checked", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("time_stamp", new androidx.room.util.TableInfo.Column("time_stamp", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(3);
        _foreignKeysShoppingList.add(new androidx.room.util.TableInfo.ForeignKey("Dishes", "CASCADE", "CASCADE", Arrays.asList("dish_id"), Arrays.asList("id")));
        _foreignKeysShoppingList.add(new androidx.room.util.TableInfo.ForeignKey("Ingredients", "CASCADE", "CASCADE", Arrays.asList("ingredient_id"), Arrays.asList("id")));
        _foreignKeysShoppingList.add(new androidx.room.util.TableInfo.ForeignKey("IngredientCategory", "CASCADE", "CASCADE", Arrays.asList("ingredient_category_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShoppingList = new HashSet<androidx.room.util.TableInfo.Index>(4);
        _indicesShoppingList.add(new androidx.room.util.TableInfo.Index("sl_di_index", false, Arrays.asList("dish_id")));
        _indicesShoppingList.add(new androidx.room.util.TableInfo.Index("sl_ici_index", false, Arrays.asList("ingredient_category_id")));
        _indicesShoppingList.add(new androidx.room.util.TableInfo.Index("sl_ii_index", false, Arrays.asList("ingredient_id")));
        // Only this fourth ShoppingList index is unique; the other three are plain single-column
        // indices.
        _indicesShoppingList.add(new androidx.room.util.TableInfo.Index("index_ShoppingList_dish_id_ingredient_category_id_ingredient_id", true, Arrays.asList("dish_id", "ingredient_category_id", "ingredient_id")));
        final androidx.room.util.TableInfo _infoShoppingList = new androidx.room.util.TableInfo("ShoppingList", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final androidx.room.util.TableInfo _existingShoppingList = androidx.room.util.TableInfo.read(_db, "ShoppingList");
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          return new i.b(false, "ShoppingList(com.jalvivo.obvibex.datafood.database.entities.shoppinglist.ShoppingListEntity).\n"
              + " Expected:\n" + _infoShoppingList + "\n"
              + " Found:\n" + _existingShoppingList);
        }
        // ViewInfo keeps the view's SQL text, so equality means the stored statement matches this
        // exact string. Editing the CREATE VIEW in the first delegate method without editing this
        // copy makes validation fail.
        final androidx.room.util.ViewInfo _infoDishInfoUncheckedIngredientsCountView = new androidx.room.util.ViewInfo("DishInfoUncheckedIngredientsCountView", "CREATE VIEW `DishInfoUncheckedIngredientsCountView` AS SELECT Dishes.id AS dish_id, Dishes.name AS dish_name, Dishes.image_preview_url AS image_preview_url,\n    (SELECT COUNT(*) FROM ShoppingList WHERE ShoppingList.dish_id = Dishes.id AND ShoppingList.is_checked IS 0)\n    AS unchecked_ingredients_count, ShoppingList.time_stamp AS time_stamp\n    FROM Dishes\n    JOIN ShoppingList ON Dishes.id = ShoppingList.dish_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    GROUP BY ShoppingList.dish_id");
        // ViewInfo.read fetches the stored SQL of the view named here from the database for the
        // comparison above.
        final androidx.room.util.ViewInfo _existingDishInfoUncheckedIngredientsCountView = androidx.room.util.ViewInfo.read(_db, "DishInfoUncheckedIngredientsCountView");
        if (!_infoDishInfoUncheckedIngredientsCountView.equals(_existingDishInfoUncheckedIngredientsCountView)) {
          return new i.b(false, "DishInfoUncheckedIngredientsCountView(com.jalvivo.obvibex.datafood.database.entities.shoppinglist.views.DishInfoUncheckedIngredientsCountView).\n"
              + " Expected:\n" + _infoDishInfoUncheckedIngredientsCountView + "\n"
              + " Found:\n" + _existingDishInfoUncheckedIngredientsCountView);
        }
        final androidx.room.util.ViewInfo _infoDishIngredientsQuantityView = new androidx.room.util.ViewInfo("DishIngredientsQuantityView", "CREATE VIEW `DishIngredientsQuantityView` AS SELECT ShoppingList.dish_id AS dish_id, ShoppingList.ingredient_id AS ingredient_id, Ingredients.name\n    AS ingredient_name, DishIngredientQuantity.value AS ingredient_value, DishIngredientQuantity.units\n    AS ingredient_units, DishIngredientQuantity.measure AS ingredient_quantity_measure, ShoppingList.is_checked AS is_checked\n    FROM ShoppingList\n    JOIN Dishes ON Dishes.id = ShoppingList.dish_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    JOIN DishIngredientQuantity ON DishIngredientQuantity.ingredient_id = ShoppingList.ingredient_id\n    WHERE DishIngredientQuantity.dish_id = ShoppingList.dish_id");
        final androidx.room.util.ViewInfo _existingDishIngredientsQuantityView = androidx.room.util.ViewInfo.read(_db, "DishIngredientsQuantityView");
        if (!_infoDishIngredientsQuantityView.equals(_existingDishIngredientsQuantityView)) {
          return new i.b(false, "DishIngredientsQuantityView(com.jalvivo.obvibex.datafood.database.entities.shoppinglist.views.DishIngredientsQuantityView).\n"
              + " Expected:\n" + _infoDishIngredientsQuantityView + "\n"
              + " Found:\n" + _existingDishIngredientsQuantityView);
        }
        final androidx.room.util.ViewInfo _infoIngredientsWithCategoryView = new androidx.room.util.ViewInfo("IngredientsWithCategoryView", "CREATE VIEW `IngredientsWithCategoryView` AS SELECT IngredientCategory.id AS category_id, IngredientCategory.name AS category_name,\n    Ingredients.id AS ingredient_id, Ingredients.name AS ingredient_name, DishIngredientQuantity.value\n    AS ingredient_value, DishIngredientQuantity.units AS ingredient_units, DishIngredientQuantity.measure\n    AS ingredient_quantity_measure, ShoppingList.is_checked AS is_checked\n    FROM ShoppingList\n    JOIN IngredientCategory ON IngredientCategory.id = ShoppingList.ingredient_category_id\n    JOIN Ingredients ON Ingredients.id = ShoppingList.ingredient_id\n    JOIN DishIngredientQuantity ON DishIngredientQuantity.ingredient_id = ShoppingList.ingredient_id\n    WHERE DishIngredientQuantity.dish_id = ShoppingList.dish_id");
        final androidx.room.util.ViewInfo _existingIngredientsWithCategoryView = androidx.room.util.ViewInfo.read(_db, "IngredientsWithCategoryView");
        if (!_infoIngredientsWithCategoryView.equals(_existingIngredientsWithCategoryView)) {
          return new i.b(false, "IngredientsWithCategoryView(com.jalvivo.obvibex.datafood.database.entities.shoppinglist.views.IngredientsWithCategoryView).\n"
              + " Expected:\n" + _infoIngredientsWithCategoryView + "\n"
              + " Found:\n" + _existingIngredientsWithCategoryView);
        }
        // The last of the four view checks, made only after every table and the other three views
        // have matched.
        final androidx.room.util.ViewInfo _infoIngredientQuantityView = new androidx.room.util.ViewInfo("IngredientQuantityView", "CREATE VIEW `IngredientQuantityView` AS SELECT DishIngredientQuantity.dish_id AS dish_id, DishIngredientQuantity.ingredient_id AS ingredient_id,\n    Ingredients.name AS ingredient_name, DishIngredientQuantity.value AS ingredient_value,\n    DishIngredientQuantity.units AS ingredient_units, DishIngredientQuantity.measure AS ingredient_quantity_measure,\n    Ingredients.category_id AS category_id\n    FROM DishIngredientQuantity\n    JOIN Ingredients ON Ingredients.id = DishIngredientQuantity.ingredient_id\n    JOIN Dishes ON Dishes.id = DishIngredientQuantity.dish_id");
        final androidx.room.util.ViewInfo _existingIngredientQuantityView = androidx.room.util.ViewInfo.read(_db, "IngredientQuantityView");
        if (!_infoIngredientQuantityView.equals(_existingIngredientQuantityView)) {
          return new i.b(false, "IngredientQuantityView(com.jalvivo.obvibex.datafood.database.entities.joined.views.IngredientQuantityView).\n"
              + " Expected:\n" + _infoIngredientQuantityView + "\n"
              + " Found:\n" + _existingIngredientQuantityView);
        }
        // Reached only when all eleven schema objects matched, so the flag is true and no message
        // is needed.
        return new i.b(true, null);
      }
    }, "1b8c29c81e16d9bdd60488d1a8506555", "71d896b065611c4c4f12d773b6c8ce91");
    // The configuration's b field is taken as the Android context and its c field as the database
    // name.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context stops opening here, before any helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final y0.a0.a.c.b _sqliteConfig = new y0.a0.a.c.b(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  /**
   * Empties all seven tables but leaves the schema in place. The superclass calls bracket the
   * deletes, and the finally block always runs the cleanup steps.
   */
  @Override
  public void d() {
    super.a();
    // The writable database is taken after super.a() and is reused for every statement below.
    final y0.a0.a.b _db = super.getOpenHelper().getWritableDatabase();
    // This constant is true, so the foreign_keys OFF and ON branches never run. Only the
    // defer_foreign_keys path is used.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        ((y0.a0.a.f.a) _db).f.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.c();
      // Deferring foreign key checks lets the deletes run in any order without failing midway:
      // checks run at commit, when every table is empty anyway. The deletes start with the
      // CategoriesDishes links, before their Categories and Dishes parents.
      if (_supportsDeferForeignKeys) {
        ((y0.a0.a.f.a) _db).f.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `CategoriesDishes`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `Categories`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `Dishes`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `IngredientCategory`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `DishIngredientQuantity`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `Ingredients`");
      ((y0.a0.a.f.a) _db).f.execSQL("DELETE FROM `ShoppingList`");
      // Reached only if every DELETE succeeded. An exception skips it and goes straight to the
      // finally block.
      super.i();
    } finally {
      // Runs whether or not the deletes threw, so the bracket opened by super.c() is always
      // closed.
      super.f();
      if (!_supportsDeferForeignKeys) {
        ((y0.a0.a.f.a) _db).f.execSQL("PRAGMA foreign_keys = TRUE");
      }
      ((y0.a0.a.f.a)_db).b("PRAGMA wal_checkpoint(FULL)").close();
      // The wal_checkpoint(FULL) query before this line copies the write-ahead log into the main
      // file; its cursor is closed at once because only the side effect matters. VACUUM then
      // rebuilds the file to reclaim the freed pages, but only when e() on the database returns
      // false.
      if (!((y0.a0.a.f.a) _db).e()) {
        ((y0.a0.a.f.a) _db).f.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds a new tracker over the seven tables. It also gives, for each view, the set of tables
   * the view reads, so that a change to any of those tables also reports the view as changed.
   */
  @Override
  public InvalidationTracker e() {
    // Empty because no table in this schema has shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // View names are used as lowercase keys. Each set lists every table in that view's FROM and
    // JOIN clauses. For DishInfoUncheckedIngredientsCountView this includes ShoppingList, which
    // its subquery also reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tables0 = new HashSet<String>(3);
    _tables0.add("ShoppingList");
    _tables0.add("Dishes");
    _tables0.add("Ingredients");
    // For example, a write to Ingredients marks this view and the three others that join
    // Ingredients as changed.
    _viewTables.put("dishinfouncheckedingredientscountview", _tables0);
    HashSet<String> _tables1 = new HashSet<String>(4);
    _tables1.add("ShoppingList");
    _tables1.add("Dishes");
    _tables1.add("Ingredients");
    _tables1.add("DishIngredientQuantity");
    _viewTables.put("dishingredientsquantityview", _tables1);
    HashSet<String> _tables2 = new HashSet<String>(4);
    _tables2.add("ShoppingList");
    _tables2.add("IngredientCategory");
    _tables2.add("Ingredients");
    _tables2.add("DishIngredientQuantity");
    _viewTables.put("ingredientswithcategoryview", _tables2);
    HashSet<String> _tables3 = new HashSet<String>(3);
    _tables3.add("DishIngredientQuantity");
    _tables3.add("Ingredients");
    _tables3.add("Dishes");
    // IngredientQuantityView reads no ShoppingList, so shopping list changes do not mark it as
    // changed.
    _viewTables.put("ingredientquantityview", _tables3);
    // The tracker observes only the tables named here. A new table must be added both to this list
    // and to each view set that reads it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoriesDishes","Categories","Dishes","IngredientCategory","DishIngredientQuantity","Ingredients","ShoppingList");
  }

  /**
   * Double-checked locking: the volatile read skips the lock once an instance exists. The first
   * callers synchronize on this database object.
   */
  @Override
  public DishDao getDishDao() {
    if (dishDao != null) {
      return dishDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO while this
        // one waited. Without the check, two instances could be built.
        if(dishDao == null) {
          dishDao = new DishDao_Impl(this);
        }
        return dishDao;
      }
    }
  }

  /**
   * Same lazy pattern as getDishDao. It shares the same lock, so the two getters never build at
   * the same time.
   */
  @Override
  public IngredientDao getIngredientDao() {
    if (ingredientDao != null) {
      return ingredientDao;
    } else {
      synchronized(this) {
        // This second null check inside the lock keeps exactly one IngredientDao_Impl per database
        // object.
        if(ingredientDao == null) {
          ingredientDao = new IngredientDao_Impl(this);
        }
        return ingredientDao;
      }
    }
  }
}
