/*
 * Groups filter options into four FilterItem lists and one FilterLabels.
 */
package com.ralretix.ora.model

data class Data(
    val apartment_types: List<FilterItem>,
    val category_criteria: List<FilterItem>,
    val most_frequent: List<FilterItem>,
    val other_factors: List<FilterItem>,
    val filter_labels: FilterLabels
)
