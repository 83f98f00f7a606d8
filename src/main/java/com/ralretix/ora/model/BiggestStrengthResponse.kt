/*
 * Gson model for a property's id, type and trait categories; fields start empty, so keys missing
 * from the JSON leave empty values.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BiggestStrengthResponse {
    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("property_type")
    @Expose
    var propertyType: String = ""

    @SerializedName("traits")
    @Expose
    val traits: ArrayList<PropertyDetailsResponse.Category> = ArrayList()
}
