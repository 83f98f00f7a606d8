/*
 * Tests HomeViewModel's search against OraApiServer: a term fills searchData with matching
 * properties and cities, and a failed request sets searchListError. setUp points ora.api.url at
 * the server and resets searchData to null, so waiting for a non-null value sees only this test's
 * result.
 */
package com.ralretix.ora.dashboard

import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.waitFor
import java.net.ServerSocket
import orastub.OraApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(OraTestRunner::class)
class HomeViewModelTest {
    private val viewModel = HomeViewModel()

    @Before
    fun setUp() {
        System.setProperty("ora.api.url", OraApiServer.start())
        viewModel.searchData.value = null
    }

    @After
    fun tearDown() {
        System.clearProperty("ora.api.url")
    }

    @Test
    fun searchGivesThePropertiesAndCitiesMatchingTheTerm() {
        viewModel.fetchSearchData("park")
        waitFor { viewModel.searchData.value != null }

        val result = viewModel.searchData.value!!
        assertEquals(listOf("Energy Corridor Flats", "Mueller Park Apartments"), result.properties.map { it.name })
        // "park" matches two property names and no city, so cityData is empty rather than null.
        assertEquals(emptyList<String>(), result.cityData.map { it.city })
    }

    @Test
    fun failedSearchReportsNoResults() {
        // A port taken from ServerSocket(0) and closed straight away refuses the connection. The
        // request then fails, and the view model reports "No Results Found".
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("ora.api.url", "http://localhost:$closedPort/")
        viewModel.fetchSearchData("park")

        waitFor { viewModel.searchListError.value != null }
        assertEquals("No Results Found", viewModel.searchListError.value)
    }
}
