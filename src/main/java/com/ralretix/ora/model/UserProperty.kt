/*
 * Groups one user's device, platform and install-source details, each held as a String.
 */
package com.ralretix.ora.model

data class UserProperty (
    var deviceId: String,
    var platform: String,
    var operatingSystem: String,
    var appVersion: String,
    var favoriteCount: String,
    var referrer: String,
    var campaign: String

)
