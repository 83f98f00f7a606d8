package com.ralretix.ora.dashboard

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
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
        // Off a Dalvik VM, Retrofit runs its callbacks on OkHttp's thread (on a device: the main
        // thread), where LiveData would refuse the values.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        viewModel.searchData.value = null
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        System.clearProperty("ora.api.url")
    }

    @Test
    fun searchGivesThePropertiesAndCitiesMatchingTheTerm() {
        viewModel.fetchSearchData("park")
        waitFor { viewModel.searchData.value != null }

        val result = viewModel.searchData.value!!
        assertEquals(listOf("Energy Corridor Flats", "Mueller Park Apartments"), result.properties.map { it.name })
        assertEquals(emptyList<String>(), result.cityData.map { it.city })
    }

    @Test
    fun failedSearchReportsNoResults() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("ora.api.url", "http://localhost:$closedPort/")
        viewModel.fetchSearchData("park")

        waitFor { viewModel.searchListError.value != null }
        assertEquals("No Results Found", viewModel.searchListError.value)
    }
}
