package com.ralretix.ora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to a contact-us, feedback or missing-apartment submission; 200 means it was taken.
 */
class ContactUsFormResponse {
    /**
     * Stays 0 when the reply has no status, which never counts as accepted.
     */
    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""
}
