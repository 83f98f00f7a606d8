/*
 * Logs a favourite add or remove event with property details. It uses the cached apartment type
 * when one is present; otherwise it fetches the type from the server, caches it and logs it.
 */
package com.ralretix.ora.dashboard

import android.os.Bundle
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.Utils

internal suspend fun HomeActivity.logAddRemoveFavoritePropertyEvent(
    property: Properties,
    from: String,
    faveAction: String
) {
    fun log(propertyType: String?) {
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            // "N/A" scores log as 0; other scores are parsed as floats and truncated, so "7.8"
            // logs 7.
            val scoreInt = if (property.score == "N/A") 0 else property.score!!.toFloat().toInt()
            putString(
                "is_location_enabled",
                Utils.isLocationEnabledAndPermitted(this@logAddRemoveFavoritePropertyEvent).toString()
            )
            putString("from", from)
            putString("fave_action", faveAction)
            putString("website_available", property.website.isNullOrEmpty().not().toString())
            putString("mobile_available", property.phone.isNullOrEmpty().not().toString())
            putInt("ora_score", scoreInt)
            putString("prop_JTA", property.jtaId)
            // Empty types and the literal "null" are logged as "Not Available".
            putString(
                "apartment_type",
                if (propertyType.isNullOrEmpty() || propertyType == "null") "Not Available" else propertyType
            )
        }
        eventTrackingManager.trackClickedItem("prop_fave", bundle)
    }

    val type = GlobalMethods.getApartmentType(property.jtaId)
    // A stored type of "null", in any letter case, counts as missing, so the network lookup runs.
    if (type.isNullOrEmpty().not() && !type.equals("null", ignoreCase = true)) {
        log(type)
    } else {
        val url = "https://api.example/api/property/${property.jtaId}/traits/top?limit=0"
        (viewModel.getBiggestStrength(url))?.let {
            GlobalMethods.saveApartmentType(property.jtaId, it.propertyType)
            log(it.propertyType)
        } ?: run {
            log("Not Available")
        }
    }
}
