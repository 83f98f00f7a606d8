/*
 * Toggles whether a property is a favourite and reports the outcome through the shared boolean
 * reference. Adding goes through the activity's view model, then a toast, an "Added" event, the
 * global favourites list and a marker refresh. Removal does the same steps with "Removed". An add
 * is refused when the activity's own favourites list already holds 10 entries: at size 10 it shows
 * the limit message and sets false.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.model.Properties
import kotlin.jvm.internal.Ref

internal final class AddOrRemovePropertyFromFavouriteAction(
    @JvmField val property: Properties,
    @JvmField val activity: HomeActivity,
    @JvmField val actionFrom: String,
    @JvmField val returnStatus: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        if (!GlobalMethods.isFavourite(property.jtaId)) {
            // At most 10 favourite properties are allowed
            if (activity.favouritePropertiesList.size < 10) {
                activity.favouritePropertyViewModel.addPropertyToFavourite(property)
                val message: String =
                    activity.resources.getString(R.string.added_to_favourite)
                GlobalMethods.showToast(message, activity)
                activity.logAddRemoveFavoritePropertyEvent(
                    property,
                    "Added",
                    actionFrom
                )
                // The caller reads true after any completed add or remove.
                returnStatus.element = true
                GlobalMethods.favouritePropertiesList.add(property)
                activity.updateMarker(property)
                return
            }
            activity.showMaxFavouriteLimitReachedMessage()
            returnStatus.element = false
            return
        }
        // Reached only for a property already marked favourite; the !! throws if its jtaId is
        // null.
        activity.favouritePropertyViewModel
            .removePropertyFromFavourite(property.jtaId!!)
        val removedMessage: String =
            activity.resources.getString(R.string.removed_from_favourite)
        GlobalMethods.showToast(removedMessage, activity)
        activity.logAddRemoveFavoritePropertyEvent(property, "Removed", actionFrom)
        returnStatus.element = true
        GlobalMethods.favouritePropertiesList.remove(property)
        activity.updateMarker(property)
    }
}
