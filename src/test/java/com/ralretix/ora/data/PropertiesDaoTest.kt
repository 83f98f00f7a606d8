/*
 * Checks the favourites table through the DAO of AppDatabase: inserts, a count, the full list, the
 * id list and a removal, all inside runBlocking because the DAO's calls are made from a coroutine.
 */
package com.ralretix.ora.data

import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.blockingValue
import com.ralretix.ora.model.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(OraTestRunner::class)
class PropertiesDaoTest {
    private fun property(jtaId: String, name: String) = Properties().apply {
        this.jtaId = jtaId
        this.name = name
        city = "Houston"
        state = "TX"
    }

    @Test
    fun favouritesAreStoredCountedListedAndRemoved() = runBlocking {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).propertiesDao()
        dao.insertFavProperties(property("J300", "Cedar"))
        dao.insertFavProperties(property("J100", "Aspen"))
        // Inserting J100 again replaces the earlier row, so the count stays at two and the stored
        // name becomes "Aspen Court".
        dao.insertFavProperties(property("J100", "Aspen Court"))

        assertEquals(2, dao.getFavouriteCount())
        val listed = dao.getAllFavouriteProperties().blockingValue()
        // The list comes back in jtaId order, J100 before J300, not in the order the rows were
        // inserted.
        assertEquals(listOf("J100", "J300"), listed.map { it.jtaId })
        assertEquals("Aspen Court", listed[0].name)

        dao.removePropertyFromFavourite("J300")
        assertEquals(listOf("J100"), dao.getAllFavouriteJtaIds())
    }
}
