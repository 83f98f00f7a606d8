/*
 * Top-level Gson response holding a success flag and the property payload; each is null when its
 * key is absent.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropClass {
    @SerializedName("prop_data")
    @Expose
    var propData: PropData? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
