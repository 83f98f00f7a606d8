/*
 * Suspends while the activity's view model fetches property details from the top-performer URL,
 * and passes back its nullable result.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.model.PropertyDetailsResponse

internal final class TopPerformerDetailsFetch(
    @JvmField val activity: HomeActivity,
    @JvmField val topPerformerUrl: String
) {
    suspend operator fun invoke(): PropertyDetailsResponse? {
        return activity.viewModel.getPropertyDetails(topPerformerUrl)
    }
}
