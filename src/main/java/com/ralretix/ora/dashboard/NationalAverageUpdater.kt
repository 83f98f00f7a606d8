/*
 * Shows a received national average on the home screen and stores it on the activity, skipping
 * averages below 1.
 */
package com.ralretix.ora.dashboard

internal class NationalAverageUpdater(private val activity: HomeActivity) : (Float) -> Unit {
    override fun invoke(average: Float) {
        average.toInt().let {
            // Truncation turns 0.6 into 0, so that average is skipped.
            if (it > 0) {
                try {
                    activity.binding.nationalAverageValue.setText(average.toString())
                    activity.nationalAverage = average
                } catch (e: Exception) {
                    println("Error : ${e.message}")
                }
            }
        }
    }
}
