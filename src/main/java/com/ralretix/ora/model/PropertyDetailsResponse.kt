/*
 * Models a property's details payload that Gson fills from JSON, mapping each snake_case key onto
 * a field through @SerializedName. The class has a no-argument constructor, so any key missing
 * from the JSON leaves that field's default: empty strings, empty lists or zero metrics.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyDetailsResponse {
    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("property_type")
    var propertyType: String = ""

    /**
     * The JSON key "traits" fills this list, and each entry is a name with a numeric value.
     */
    @Expose
    @SerializedName("traits")
    var performersList: ArrayList<Category> = ArrayList()

    /**
     * Gson sets val fields by reflection, so this field and reviewSites still take the parsed
     * values.
     */
    @Expose
    @SerializedName("performance_metrics")
    val performanceMetrics: PerformanceMetrics = PerformanceMetrics(0.0,0.0)

    @Expose
    @SerializedName("review_sites")
    val reviewSites: ArrayList<ReviewSite> = ArrayList()

    class Category {

        @Expose
        @SerializedName("name")
        val name: String = ""

        @Expose
        @SerializedName("value")
        var value: Double = 0.0
    }

    data class PerformanceMetrics(
        @Expose
        @SerializedName("performer_avg")
        val performerAvg: Double,
        @Expose
        @SerializedName("national_avg")
        val nationalAvg: Double
    )

    class ReviewSite {


        @Expose
        @SerializedName("name")
        val name: String = ""

        @Expose
        @SerializedName("rating")
        var rating: Double = 0.0

        @Expose
        @SerializedName("url")
        val url: String = ""
    }
}
