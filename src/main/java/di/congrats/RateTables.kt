package di.congrats

/**
 * Rows are weight bands and columns are the five age bands. Each row needs exactly five entries,
 * or lookups by ageIndex fail.
 */
object RateTables {

    /**
     * These per-week values are divided by 7 for a daily rate, so a zero entry would give an
     * infinite day count.
     */
    val femaleRates = arrayOf(
        //1. Up to 60 kg
        arrayOf(.2, .5, .6, .6, .8),
        //2: Up to 70 kg
        arrayOf(.5, .6, .7, .7, .8),
        //3: Up to 80 kg
        arrayOf(.6, .7, .7, .6, .8),
        //4: Up to 90 kg
        arrayOf(.6, .8, .7, .7, .6),
        //5: Up to 100 kg
        arrayOf(.5, .8, .7, .8, .6),
        //6: > 100 kg
        arrayOf(.6, .8, .8, .6, .8)
    )
    val maleRates = arrayOf(
        //1. 0 - 70 kg
        arrayOf(.2, .5, .4, .3, .2),
        //2: 71 - 80 kg
        arrayOf(.5, .6, .6, .5, .6),
        //3: 81 - 90 kg
        arrayOf(.6, .8, .8, .8, .6),
        //4: 91 - 100 kg
        arrayOf(.7, .7, .8, .8, .7),
        //5: 101 - 110 kg
        arrayOf(.5, .7, .8, .9, .9),
        //6: >= 111 kg
        arrayOf(.6, .8, 1.1, .8, .8)
    )
}
