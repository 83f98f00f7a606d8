/*
 * Contact form payload that Gson writes under snake_case keys. Each constructor argument defaults
 * to an empty string and is copied into a read-only field, so the form cannot change once built.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsFormData(
    apartmentName: String = "",
    address: String = "",
    feedback: String = "",
    email: String = ""
) {
    @SerializedName("apartment_name")
    @Expose
    val apartmentName: String = apartmentName

    @SerializedName("address")
    @Expose
    val address: String = address

    @SerializedName("feedback")
    @Expose
    val feedback: String = feedback

    @SerializedName("email")
    @Expose
    val email: String = email
}
