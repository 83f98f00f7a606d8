/*
 * When fired, runs the activity's advanced query on the typed text with the clicked card view and
 * current city and state.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.model.Properties
import java.util.TimerTask

final class AddressSearchQueryTask(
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
