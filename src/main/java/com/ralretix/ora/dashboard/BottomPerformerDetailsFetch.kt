/*
 * Suspends while the activity's view model fetches property details from the bottom-performer URL,
 * and passes back its nullable result.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.model.PropertyDetailsResponse

internal final class BottomPerformerDetailsFetch(
    @JvmField val activity: HomeActivity,
    @JvmField val bottomPerformerUrl: String
) {
    suspend operator fun invoke(): PropertyDetailsResponse? {
        return activity.viewModel.getPropertyDetails(bottomPerformerUrl)
    }
}
