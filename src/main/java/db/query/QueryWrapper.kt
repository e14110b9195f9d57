/*
 * Abstract QueryHelper subtype that adds nothing beyond passing the driver to its constructor.
 */
package db.query

import database2.Database

abstract class QueryWrapper constructor(driver: Database) : QueryHelper(driver)
