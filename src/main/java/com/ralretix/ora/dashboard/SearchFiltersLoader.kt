package com.ralretix.ora.dashboard

import com.ralretix.ora.model.SearchFiltersResponse

internal final class SearchFiltersLoader(
    @JvmField val activity: HomeActivity
) {
    suspend operator fun invoke() {
        val it: SearchFiltersResponse? =
            activity.viewModel
                .getSearchFilters("https://filters.service.example/api/ora/filters")
        // A null response means loading failed.
        if (it != null) {
            // Saved before binding so the saved filters match what is shown.
            activity.searchFiltersSaved = it
            activity.bindFiltersData(it)
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE: the progress bar, list and apply button are
            // hidden and the failure message is shown.
            activity.binding.filtersScreenLayout.progressBar.setVisibility(8)
            activity.binding.filtersScreenLayout.scroller.setVisibility(8)
            activity.binding.filtersScreenLayout.applyFilters.setVisibility(8)
            activity.binding.filtersScreenLayout.loadingFailedFilters.setVisibility(0)
        }
    }
}
