/*
 * When fired, runs the activity's advanced query on the typed text with the current city and
 * state; it throws if no card view is recorded as clicked.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.model.Properties
import java.util.TimerTask

final class PropertyNameSearchQueryTask(
    @JvmField val activity: HomeActivity,
    @JvmField val newText: String
) : TimerTask() {
    override fun run() {
        activity.handleAdvancedQueryRequest(
            newText,
            activity.propertyNameCardViewClicked!!,
            Properties(activity.city, activity.state)
        )
    }
}
