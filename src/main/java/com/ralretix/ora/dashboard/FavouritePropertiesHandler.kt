/*
 * Receives the favourite properties list, sorts it by score with the highest first, and stores it
 * globally and in the home activity. It then refreshes the screen, and on later deliveries sends
 * the ids to the server.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.model.Properties

internal class FavouritePropertiesHandler(private val activity: HomeActivity) :
    (List<Properties>?) -> Unit {
    override fun invoke(list: List<Properties>?) {
        // A null list is ignored entirely, while an empty one still updates state.
        list?.let {
            GlobalMethods.setFavouritePropertiesList(it.sortedByDescending { props ->
                GlobalMethods.convertScore(props?.score)
            })
            activity.favouritePropertiesList.clear()
            activity.favouritePropertiesList.addAll(it.sortedByDescending { props ->
                GlobalMethods.convertScore(props?.score)
            })

            if (it.isEmpty()) {
                // map show list icon disable
                activity.enableDisableMapListIcon(false)
            } else {
                activity.enableDisableMapListIcon(true)
            }

            activity.updateFavoriteList()

            // Only when launched with the map_favorite_list extra, and only once per activity via
            // isFavoriteShown, do the favourites open and the national average get requested.
            if (activity.intent != null && activity.intent.hasExtra("map_favorite_list") && !activity.isFavoriteShown) {
                activity.isFavoriteShown = true
                activity.showFavouritePropertiesList()
                activity.logMyFavouritesShownEvent("Tutorial")

                activity.viewModel.getNationalAverage(NationalAverageUpdater(activity))
            }

            // The first delivery only sets the flag; after that each change sends the non-null jta
            // ids.
            if (!activity.isFavoritesLoaded)
                activity.isFavoritesLoaded = true
            else
                activity.sendFavoriteListToServer(it.mapNotNull { p -> p?.jtaId })
        }
    }
}
