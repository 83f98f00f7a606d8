/*
 * Room DAO for properties_table, looked up by jta_id. Writes, the count and the id list suspend,
 * while the full list comes as LiveData that Room refreshes when the table changes.
 */
package com.ralretix.ora.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralretix.ora.model.Properties

@Dao
interface PropertiesDao {
    /**
     * A row that conflicts with an existing one replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavProperties(properties: Properties)

    @Query("DELETE FROM properties_table WHERE jta_id =:jtaId")
    suspend fun removePropertyFromFavourite(jtaId: String)

    @Query("SELECT * FROM properties_table ORDER BY jta_id ASC")
    fun getAllFavouriteProperties(): LiveData<List<Properties>>

    @Query("SELECT COUNT(jta_id) FROM properties_table")
    suspend fun getFavouriteCount(): Int


    @Query("SELECT jta_id FROM properties_table")
    suspend fun getAllFavouriteJtaIds(): List<String>

}
