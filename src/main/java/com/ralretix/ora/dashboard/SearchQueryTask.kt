/*
 * When the timer fires, runs the activity's plain query handling for the typed text.
 */
package com.ralretix.ora.dashboard

import java.util.TimerTask

final class SearchQueryTask(
    @JvmField val activity: HomeActivity,
    @JvmField val newText: String
) : TimerTask() {
    override fun run() {
        activity.handleQueryRequest(newText)
    }
}
