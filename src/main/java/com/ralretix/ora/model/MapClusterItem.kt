/*
 * Wraps a Properties record as a maps-utils ClusterItem. Its position is fixed at construction,
 * and the title falls back to an empty string.
 */
package com.ralretix.ora.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MapClusterItem(private val properties: Properties) : ClusterItem {
    private val mPosition: LatLng
    var selected = false
    var nationalAverage = 0f

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String? {
        val title = properties.name
        if (title == null) {
            return ""
        }
        return title
    }

    override fun getSnippet(): String? {
        return ""
    }

    fun nationalAverage(nationalAverage: Float) {
        this.nationalAverage = nationalAverage
    }

    val property: Properties
        get() = properties

    /**
     * Throws NullPointerException if either coordinate is null, so only records that have both can
     * be wrapped.
     */
    init {
        mPosition = LatLng(
            properties.latitude!!, properties.longitude!!
        )
    }


}
