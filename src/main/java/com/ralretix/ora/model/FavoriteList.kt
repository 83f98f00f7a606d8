/*
 * Wraps the list of strings that Gson reads from the jta_list key.
 */
package com.ralretix.ora.model

import com.google.gson.annotations.SerializedName

data class FavoriteList (
    @SerializedName("jta_list")
    val jtaList: List<String>
)
