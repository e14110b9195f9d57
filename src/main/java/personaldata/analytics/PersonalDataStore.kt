/*
 * Holds a PersonalDataDatabase reference and defines no other members.
 */
package personaldata.analytics

import com.jalvivo.obvibex.datapersonaldata.database.PersonalDataDatabase

internal class PersonalDataStore(val database: PersonalDataDatabase) {}
