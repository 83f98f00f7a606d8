package com.ralretix.ora.utility

object MyStringUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /**
     * The whole part of a score; "N/A", empty or other text counts as 0.
     */
    @JvmStatic
    fun getIntValue(value: String?): Int? = value?.toFloatOrNull()?.toInt() ?: 0
}
