/*
 * Single callback that hands an Android Location to whoever implements it.
 */
package com.ralretix.ora.interfaces

import android.location.Location

interface LastLocationListener {
    fun getLocation(location: Location)
}
