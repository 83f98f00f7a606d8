/*
 * Models a search response parsed by Gson, where property matches and city matches each come with
 * a did-you-mean list of Properties items.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyTermClass {
    /**
     * Private and unused in this class, but Gson still fills it by reflection.
     */
    @SerializedName("success")
    @Expose
    private var success: Boolean? = null

    @SerializedName("prop_data")
    @Expose
    var properties: List<Properties> = ArrayList()

    @SerializedName("did_you_mean_props")
    @Expose
    var didYouMeanProps: List<Properties> = ArrayList()

    @SerializedName("city_data")
    @Expose
    var cityData: List<Properties> = ArrayList()

    @SerializedName("did_you_mean_cities")
    @Expose
    var didYouMeanCities: List<Properties> = ArrayList()

    @Expose
    @SerializedName("national_average")
    var nationalAverage: Float? = null
}
