/*
 * Loads the search filters from a fixed endpoint through the activity's view model. On success the
 * response is saved on the activity and bound into the filters screen. A null response switches
 * that screen to its failure state instead, so no filters are saved or bound.
 */
package com.ralretix.ora.dashboard

import android.view.View
import com.ralretix.ora.model.SearchFiltersResponse

internal final class SearchFiltersLoader(
    @JvmField val activity: HomeActivity
) {
    suspend operator fun invoke() {
        val filters: SearchFiltersResponse? =
            activity.viewModel
                .getSearchFilters("https://filters.service.example/api/ora/filters")
        if (filters != null) {
            activity.searchFiltersSaved = filters
            activity.bindFiltersData(filters)
        } else {
            // The progress bar, list and apply button are hidden and the failure message is
            // shown.
            activity.binding.filtersScreenLayout.progressBar.setVisibility(View.GONE)
            activity.binding.filtersScreenLayout.scroller.setVisibility(View.GONE)
            activity.binding.filtersScreenLayout.applyFilters.setVisibility(View.GONE)
            activity.binding.filtersScreenLayout.loadingFailedFilters.setVisibility(View.VISIBLE)
        }
    }
}
