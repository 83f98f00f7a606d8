/*
 * Sends each tracked event to both Firebase Analytics and AppsFlyer. On construction the init
 * block copies the shared GlobalMethods.userProperty fields, if that object is set, onto Firebase
 * user properties. trackClickedItem then refreshes the favourite count, logs the event to
 * Firebase, and forwards the same name and bundle to AppsFlyer as a flat map with the
 * user-property object attached as JSON.
 */
package com.ralretix.ora.events

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.ralretix.ora.GlobalMethods

class EventTrackingManager(var context: Context?) {
    /**
     * Context must be non-null here: the !! throws during construction otherwise. This initialiser
     * runs before init, which relies on analytics being set.
     */
    private var analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context!!)

    init {
        // Set user properties
        GlobalMethods.userProperty?.apply {
            analytics!!.setUserProperty(TrackingEvents.DEVICE_ID, deviceId)
            analytics!!.setUserProperty(TrackingEvents.PLATFORM, platform)
            analytics!!.setUserProperty(TrackingEvents.OPERATING_SYSTEM, operatingSystem)
            analytics!!.setUserProperty(TrackingEvents.APP_VERSION, appVersion)
            analytics!!.setUserProperty(TrackingEvents.REFERRER, referrer)
            analytics!!.setUserProperty(TrackingEvents.CAMPAIGN, campaign)
        }
    }

    fun trackClickedItem(eventType: String, bundle: Bundle?) {
        // Update user property and log event in Firebase
        analytics?.setUserProperty(
            TrackingEvents.FAVORITE_COUNT,
            GlobalMethods.favoriteCount.toString()
        )
        analytics?.logEvent(eventType, bundle)

        // Log event to AppsFlyer
        logEventToAppsFlyer(eventType, bundle)
    }

    // Method to log event to AppsFlyer
    private fun logEventToAppsFlyer(eventType: String, bundle: Bundle?) {
        val eventValues = HashMap<String, Any?>()

        // Add bundle as event value while converting bundle to map
        if (bundle != null) {
            // Each bundle key becomes one map key with its value unchanged, so a null bundle
            // yields a map holding at most the userProperty entry.
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                eventValues[key] = value
            }
        }

        GlobalMethods.userProperty?.let {
            val userPropertyJson = Gson().toJson(GlobalMethods.userProperty)
            eventValues["userProperty"] = userPropertyJson
        }

        AppsFlyerLib.getInstance().logEvent(context, eventType, eventValues)
    }
}
