/*
 * Starts the Facebook and AppsFlyer SDKs when the process starts and records at most one launch
 * event per process. onCreate configures Facebook first. Then, once per install, it reads the Play
 * install referrer and logs a Facebook install event only when the referrer names a Meta-family
 * source. It registers an AppsFlyer conversion listener and starts the SDK. Whichever arrives
 * first, the conversion-success callback or the start-error callback, builds a UserProperty,
 * stores it in GlobalMethods and sends FIRST_OPEN or app_open through EventTrackingManager.
 */
package com.ralretix.ora

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.model.UserProperty
import com.ralretix.ora.utility.Utils

class OraApplication : Application() {

    /**
     * Set by whichever AppsFlyer callback runs first; both callbacks check it, so only one of
     * logInstallEventWithAppsFlyer and logInstallEventWithoutAppsFlyer runs per process.
     */
    private var isLogInstallEventCalled = false

    override fun onCreate() {
        super.onCreate()

        // Facebook settings are applied before the referrer check below, because that check may
        // log through AppEventsLogger.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        val sharedPreferences = getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)
        // The flag is written as soon as the referrer lookup starts, not when its callback
        // finishes, so the lookup runs at most once per install even if the connection fails or
        // the source is not Facebook.
        if(!sharedPreferences.getBoolean("isFacebookEventLogged", false)) {
            logEventToFacebook()
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFacebookEventLogged", true)
            editor.apply()
        }

        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                // Only the first successful delivery logs an event, and once it has run the error
                // path below is blocked too.
                if(!isLogInstallEventCalled) {
                    isLogInstallEventCalled = true
                    logInstallEventWithAppsFlyer(conversionData)
                }
            }
            override fun onConversionDataFail(errorMessage: String) { }
            override fun onAppOpenAttribution(conversionData: Map<String, String>) { }
            override fun onAttributionFailure(errorMessage: String) { }
        }
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0);
        // init runs before start, and both calls receive the same key resource.
        AppsFlyerLib.getInstance().init(resources.getString(R.string.AppsFlyer_SDK_Dev_key), conversionListener, this)


        AppsFlyerLib.getInstance()
            .start(this,
                    resources.getString(R.string.AppsFlyer_SDK_Dev_key),
                    object : AppsFlyerRequestListener {
                        override fun onSuccess() { }
                        // A failed start falls back to logging without attribution data, but only
                        // if the conversion callback has not already logged.
                        override fun onError(i: Int, s: String) {
                            if(!isLogInstallEventCalled) {
                                isLogInstallEventCalled = true
                                logInstallEventWithoutAppsFlyer()
                            }
                        }
                    })

        AppsFlyerLib.getInstance()
            .setDebugLog(false)
    }

    /**
     * Reads the persisted first-launch flag, which is true when it was never written. It fills a
     * UserProperty from device data and the attribution map, then sends FIRST_OPEN on the first
     * launch or app_open otherwise. It expects af_status to be a String, and also media_source and
     * campaign when the install is non-organic.
     */
    private fun logInstallEventWithAppsFlyer(conversionData: Map<String, Any>) {

        val sharedPreferences = getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)
        val isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
        // This is published before the event is sent, so other code reading GlobalMethods sees the
        // same value that chose the event.
        GlobalMethods.IS_FIRST_LAUNCH = isFirstLaunch

        val deviceId: String = GlobalMethods.getDeviceId(this)!!
        val osName = "Android"
        val osVersion = "Android " + Build.VERSION.RELEASE
        val currentVersion = "6.7"
        val favoriteCount = ""
        // Both fields default to the af_status value itself: with af_status "Organic", mediaSource
        // and campaign are both "Organic".
        var mediaSource:String = conversionData["af_status"] as String
        var campaign: String = conversionData["af_status"] as String

        // The comparison ignores case, so "non-organic" also switches both fields to the
        // media_source and campaign entries.
        if((conversionData["af_status"] as String).equals("Non-organic", true)) {
            mediaSource = conversionData["media_source"] as String
            campaign = conversionData["campaign"] as String
        }

        val userProperty = UserProperty(deviceId, osName, osVersion, currentVersion, favoriteCount, mediaSource, campaign)
        GlobalMethods.userProperty = userProperty

        val eventTrackingManager = EventTrackingManager(this)
        if(isFirstLaunch) {

            val eventParams = Bundle()
            eventParams.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            eventTrackingManager.trackClickedItem("FIRST_OPEN", eventParams)
            println("event llofged id : First open")

            // The flag is cleared only after FIRST_OPEN is sent, so every later launch takes the
            // app_open branch.
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()

            GlobalMethods.IS_EVENT_LOGGED = true
        }
        else {
            GlobalMethods.IS_EVENT_LOGGED = true
            val eventParams = Bundle()
            eventParams.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            // Only app_open carries is_location_enabled; FIRST_OPEN sends just the timestamp.
            eventParams.putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this).toString());
            eventTrackingManager.trackClickedItem("app_open", eventParams)
            println("event llofged id : App open")

        }
    }

    /**
     * Same flow as logInstallEventWithAppsFlyer, used when the AppsFlyer start fails, with media
     * source and campaign fixed to "not available".
     */
    private fun logInstallEventWithoutAppsFlyer() {

        val sharedPreferences = getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)
        val isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
        GlobalMethods.IS_FIRST_LAUNCH = isFirstLaunch

        val deviceId: String = GlobalMethods.getDeviceId(this)!!
        val osName = "Android"
        val osVersion = "Android " + Build.VERSION.RELEASE
        val currentVersion = "6.7"
        val favoriteCount = ""
        val mediaSource = "not available"
        val campaign = "not available"

        val userProperty = UserProperty(deviceId, osName, osVersion, currentVersion, favoriteCount, mediaSource, campaign)
        GlobalMethods.userProperty = userProperty
        val eventTrackingManager = EventTrackingManager(this)

        if(isFirstLaunch) {

            val eventParams = Bundle()
            eventParams.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            eventTrackingManager.trackClickedItem("FIRST_OPEN", eventParams)
            println("event llofged id : First open")

            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()

            GlobalMethods.IS_EVENT_LOGGED = true
        }
        else {
            GlobalMethods.IS_EVENT_LOGGED = true

            val eventParams = Bundle()
            eventParams.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            eventParams.putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this).toString());
            eventTrackingManager.trackClickedItem("app_open", eventParams)
            println("event llofged id : App open")
        }
    }

    /**
     * Reads the Play install referrer asynchronously and, if it names a Meta-family source, logs
     * MOBILE_APP_INSTALL through a new AppEventsLogger; non-OK response codes log nothing.
     */
    private fun logEventToFacebook() {
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        // Connection established
                        try {
                            val response = referrerClient.installReferrer
                            // The referrer is lowercased and each check also ignores case, so a
                            // referrer containing "utm_source=Instagram" matches the "instagram"
                            // test.
                            val mediaSource = response.installReferrer.lowercase()

                            if(mediaSource.equals("Meta ads", true)
                                    || mediaSource.contains("meta", true)
                                    || mediaSource.contains("facebook", true)
                                    || mediaSource.contains("instagram", true)
                                    || mediaSource.contains("messenger", true)) {

                                val logger = AppEventsLogger.newLogger(this@OraApplication)
                                val param = Bundle()
                                param.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
                                logger.logEvent("MOBILE_APP_INSTALL", param)
                                println("Log event to facebook -> install referrer media source is : $mediaSource")
                            }
                            else println("Log event to facebook -> install referrer media source is : not from facebook")
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The connection is closed after every response code, including failures.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

}
