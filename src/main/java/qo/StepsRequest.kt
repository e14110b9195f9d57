package qo

/** One day's steps to save: [day] as the stats name it, [steps] its count. */
data class StepsRequest(val day: Long, val steps: Float)
