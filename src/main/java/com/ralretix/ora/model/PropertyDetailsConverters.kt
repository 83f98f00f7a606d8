/*
 * Room type converters that store a PropertyDetailsResponse column as a Gson JSON string and parse
 * it back.
 */
package com.ralretix.ora.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PropertyDetailsConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromPropertyDetailsResponse(value: PropertyDetailsResponse?): String? {
        // Gson writes a null response as the text null, not as an SQL null.
        return gson.toJson(value)
    }

    @TypeConverter
    fun toPropertyDetailsResponse(value: String?): PropertyDetailsResponse? {
        val type = object : TypeToken<PropertyDetailsResponse>() {}.type
        return gson.fromJson(value, type)
    }
}
