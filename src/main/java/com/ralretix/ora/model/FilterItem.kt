package com.ralretix.ora.model

/**
 * One filter choice: the label shown and the value sent to the server.
 */
data class FilterItem(
    val label: String,
    val value: String
)
