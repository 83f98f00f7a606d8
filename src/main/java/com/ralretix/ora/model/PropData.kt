package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PropData {
    /**
     * This defaults to 0 when the key is missing.
     */
    @SerializedName("national_average")
    @Expose
    var nationalAverage = 0f

    /**
     * The key is in upper case, so renaming it breaks parsing.
     */
    @SerializedName("PROPERTIES")
    @Expose
    var properties: MutableList<Properties> = ArrayList()
}
