/*
 * Holds fixed integer-to-integer lookup tables and, for most of them, an inverse that is built
 * once when the object is first used. invert reverses each table's entries into a LinkedHashMap,
 * so forward and reverse lookups come from the same source data. Most tables map each number to
 * itself, while codeTable, codeTableExtended and identitySetP map keys to different numbers.
 * Object properties initialize from top to bottom, so each inverse must stay below the table it
 * reads; otherwise invert would receive a null reference and throw during initialization.
 * lookupCode reads codeTable and returns 0 for any key the table lacks.
 */
package tables

object IntCodeTables {

    // Builds a map from each value back to its key.
    fun invert(map: Map<Int, Int>): LinkedHashMap<Int,Int> =
        map.entries.associateTo(LinkedHashMap()){it.value to it.key}

    val identitySetA = mapOf(
        5 to 5,
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        6 to 6
    )
    /**
     * invert walks entries in declaration order, and later entries overwrite earlier ones, so if
     * two keys shared a value the last key would win; here every value is distinct, so the inverse
     * holds the same six pairs, starting with 5 to 5.
     */
    val identitySetAInverse = invert(identitySetA)
    val identitySetB = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4
    )
    val identitySetBInverse = invert(identitySetB)
    /**
     * Keys run sparsely from 0 to 83 and values cover 1 to 61 with no repeats, so the inverse
     * loses nothing; for example, key 0 gives 58 and key 25 gives 60, while keys such as 1 or 3
     * are absent.
     */
    val codeTable = mapOf(
        0 to 58,
        2 to 1,
        4 to 2,
        5 to 3,
        8 to 4,
        9 to 5,
        10 to 6,
        11 to 7,
        13 to 8,
        14 to 9,
        16 to 10,
        25 to 60,
        26 to 11,
        27 to 12,
        28 to 13,
        29 to 14,
        31 to 15,
        32 to 16,
        33 to 17,
        34 to 18,
        35 to 19,
        36 to 20,
        37 to 21,
        38 to 22,
        39 to 23,
        44 to 24,
        46 to 25,
        47 to 26,
        48 to 27,
        50 to 28,
        51 to 29,
        52 to 30,
        53 to 31,
        54 to 61,
        55 to 32,
        56 to 33,
        57 to 34,
        58 to 35,
        59 to 36,
        60 to 37,
        61 to 38,
        62 to 39,
        63 to 40,
        64 to 41,
        65 to 42,
        66 to 43,
        68 to 44,
        69 to 59,
        70 to 45,
        71 to 46,
        72 to 47,
        73 to 48,
        74 to 49,
        75 to 50,
        76 to 51,
        78 to 52,
        79 to 53,
        80 to 54,
        81 to 55,
        82 to 56,
        83 to 57
    )
    /**
     * Maps codes back to keys, so 58 gives 0 and 1 gives 2.
     */
    val codeTableInverse = invert(codeTable)
    val identitySetC = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4
    )
    val identitySetCInverse = invert(identitySetC)
    val identitySetD = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5
    )
    val identitySetDInverse = invert(identitySetD)
    val identitySetE = mapOf(
        1 to 1,
        2 to 2,
        3 to 3
    )
    val identitySetEInverse = invert(identitySetE)
    val identitySetF = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        7 to 7,
        8 to 8,
        9 to 9,
        10 to 10
    )
    val identitySetFInverse = invert(identitySetF)
    val identitySetG = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4
    )
    val identitySetGInverse = invert(identitySetG)
    /**
     * Unlike most sets here, this one includes 0 as a key and places it last, so its inverse also
     * lists 0 last.
     */
    val identitySetH = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        0 to 0
    )
    val identitySetHInverse = invert(identitySetH)
    val identitySetI = mapOf(
        1 to 1,
        2 to 2,
        3 to 3
    )
    val identitySetIInverse = invert(identitySetI)
    val identitySetJ = mapOf(
        1 to 1,
        2 to 2
    )
    val identitySetJInverse = invert(identitySetJ)
    val identitySetK = mapOf(
        1 to 1,
        2 to 2,
        3 to 3
    )
    val identitySetKInverse = invert(identitySetK)
    val identitySetL = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6
    )
    val identitySetLInverse = invert(identitySetL)
    val identitySetM = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4
    )
    val identitySetMInverse = invert(identitySetM)
    val identitySetN = mapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5
    )
    val identitySetNInverse = invert(identitySetN)
    val identitySetO = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        7 to 7
    )
    val identitySetOInverse = invert(identitySetO)
    /**
     * Every key from 1 to 67 is present, each with a distinct value; for example, 4 gives 1 and 24
     * gives 62.
     */
    val codeTableExtended = mapOf(
        1 to 26,
        2 to 27,
        3 to 28,
        4 to 1,
        5 to 29,
        6 to 2,
        7 to 3,
        8 to 4,
        9 to 30,
        10 to 31,
        11 to 32,
        12 to 33,
        13 to 5,
        14 to 6,
        15 to 7,
        16 to 8,
        17 to 34,
        18 to 9,
        19 to 10,
        20 to 11,
        21 to 12,
        22 to 13,
        23 to 35,
        24 to 62,
        25 to 36,
        26 to 37,
        27 to 38,
        28 to 39,
        29 to 40,
        30 to 41,
        31 to 42,
        32 to 43,
        33 to 44,
        34 to 45,
        35 to 46,
        36 to 47,
        37 to 48,
        38 to 64,
        39 to 67,
        40 to 14,
        41 to 49,
        42 to 50,
        43 to 51,
        44 to 66,
        45 to 15,
        46 to 16,
        47 to 17,
        48 to 52,
        49 to 53,
        50 to 54,
        51 to 55,
        52 to 18,
        53 to 19,
        54 to 20,
        55 to 57,
        56 to 58,
        57 to 59,
        58 to 56,
        59 to 60,
        60 to 21,
        61 to 61,
        62 to 22,
        63 to 23,
        64 to 24,
        65 to 63,
        66 to 25,
        67 to 65
    )
    /**
     * Reverses codeTableExtended, so 62 gives 24 and 1 gives 4.
     */
    val codeTableExtendedInverse = invert(codeTableExtended)
    /**
     * Not an identity map despite the name: most keys shift up by one, as 2 gives 3 and 5 gives 6,
     * while 1 stays 1.
     */
    val identitySetP = mapOf(
        2 to 3,
        1 to 1,
        4 to 5,
        3 to 4,
        5 to 6
    )
    /**
     * Gives 3 to 2, 6 to 5 and 1 to 1, in the order the pairs appear above.
     */
    val identitySetPInverse = invert(identitySetP)
    val identitySetQ = mapOf(
        1 to 1,
        2 to 2,
        3 to 3
    )
    val identitySetR = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        7 to 7,
        8 to 8,
        9 to 9,
        10 to 10,
        11 to 11,
        12 to 12,
        13 to 13,
        14 to 14
    )
    init { invert(identitySetR) }
    val identitySetS = mapOf(
        2 to 2,
        7 to 7,
        6 to 6,
        9 to 9,
        10 to 10,
        11 to 11,
        3 to 3,
        8 to 8,
        4 to 4,
        1 to 1,
        12 to 12,
        5 to 5
    )
    val identitySetT = mapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        7 to 7,
        8 to 8
    )
    val identitySetTInverse = invert(identitySetT)
    init { invert(identitySetS) }
    /**
     * Declared after identitySetQ, which is enough for it to see the finished table even though
     * other properties sit between them.
     */
    val identitySetQInverse = invert(identitySetQ)

    /**
     * Returns 0 when the key is missing; since 0 is never a value in codeTable, a 0 result always
     * means no entry, so lookupCode(3) is 0 while lookupCode(2) is 1.
     */
    fun lookupCode(i:Int):Int = codeTable[i] ?: 0
}
