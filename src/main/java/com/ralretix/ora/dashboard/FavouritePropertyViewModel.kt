/*
 * Wraps the favourites DAO for the dashboard. Adding or removing a property is followed by a fresh
 * count query, and the result is stored in GlobalMethods.favoriteCount so other code can read the
 * updated number.
 */
package com.ralretix.ora.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.data.PropertiesDao
import com.ralretix.ora.model.Properties

class FavouritePropertyViewModel(
    private val favPropertiesDao: PropertiesDao,
) : ViewModel() {

    suspend fun addPropertyToFavourite(properties: Properties) {
        favPropertiesDao.insertFavProperties(properties)
        // The count is queried only after the insert call returns, so it reflects the write.
        GlobalMethods.favoriteCount = getFavouriteCount()
        println("add/remove property from favourite : added")
    }

    suspend fun removePropertyFromFavourite(jtaId: String) {
        favPropertiesDao.removePropertyFromFavourite(jtaId)
        GlobalMethods.favoriteCount = getFavouriteCount()
        println("add/remove property from favourite : remove")
    }

    suspend fun getAllFavouriteProperties(): LiveData<List<Properties>> {

        return favPropertiesDao.getAllFavouriteProperties()
    }


    suspend fun getFavouriteCount(): Int {
        return favPropertiesDao.getFavouriteCount()
    }

    suspend fun getAllFavouriteJtaIdsAsString(): String {
        val favouriteJtaIds = favPropertiesDao.getAllFavouriteJtaIds()
        // Favourite ids such as ["a1", "b2"] become "a1,b2".
        return favouriteJtaIds.joinToString(",")
    }

}
