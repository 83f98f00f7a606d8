/*
 * Title and subtitle text that Data carries for its filters.
 */
package com.ralretix.ora.model

data class FilterLabels(
    val title: String,
    val sub_title: String
)
