package com.ralretix.ora.model

/**
 * The search filters reply; the lists and labels are under "data".
 */
data class SearchFiltersResponse(
    val data: Data
)
