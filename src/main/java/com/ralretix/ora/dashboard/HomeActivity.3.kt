package com.ralretix.ora.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import kotlinx.coroutines.launch

/**
 * Home screen with a clustered property map, a favourites list, deep-link handling and permission
 * checks.
 */
class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, LastLocationListener,
    GoogleMap.OnCameraIdleListener {

    private lateinit var binding: ActivityHomeBinding
    private var clusterManager: ClusterManager<MapClusterItem>? = null
    private lateinit var favouritePropertyViewModel: FavouritePropertyViewModel
    private var favouritesAdapter: TopTenPropertyAdapter? = null
    private var selectedMarker: MapClusterItem? = null
    private lateinit var viewModel: HomeViewModel
    private var propertyList: MutableList<Properties>? = mutableListOf()
    private val permissionsToRequest = mutableListOf<String>()
    private var handler: Handler? = null
    private val favouritePropertiesList = arrayListOf<Properties>()

    // Shows only the linked property on the map and opens its info screen.
    private fun handleDeeplinkData(jtaIdFromLink: String, propNameFromLink: String) {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val propertyPreFetchResult = viewModel.searchPropertyWithName(propNameFromLink)
            if (propertyPreFetchResult != null) {
                if (propertyPreFetchResult.properties.isNotEmpty()) {
                    // The name search can return several properties. Only the first whose jtaId
                    // equals the link's id is used, and a name hit with no id match counts as "not
                    // found".
                    val property = propertyPreFetchResult.properties.find {
                        it.jtaId == jtaIdFromLink
                    }
                    if (property != null) {
                        selectedMarker = MapClusterItem(property)
                        // Existing items and the list are cleared so that the map shows only the
                        // linked property.
                        clusterManager?.clearItems()
                        propertyList?.clear()
                        propertyList?.add(property)
                        // A copy is passed, so later changes to propertyList do not reach the
                        // cluster setup.
                        setUpCluster(propertyList!!.toMutableList())
                        // The info screen is hidden first so it only reappears after the up-arrow
                        // click has expanded it.
                        showHideInfoScreen(View.GONE)
                        // The 600 ms delay lets the single-item cluster render before the info
                        // screen is expanded. Handler() binds to the main looper because
                        // lifecycleScope runs this block there.
                        Handler().postDelayed({
                            binding.infoScreenId.upArrow.performClick()
                            showHideInfoScreen(View.VISIBLE)
                        }, 600)
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                } else {
                    binding.alertIncludeView.descAlertTv.text = "No Properties found"
                    binding.alertCardView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                binding.alertIncludeView.descAlertTv.text = "No Properties found"
                binding.alertCardView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            // This runs in every branch. On success the spinner therefore disappears before the
            // delayed info-screen callback fires.
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun observeFavouriteProperties() {
        lifecycleScope.launch {
            val data = favouritePropertyViewModel.getAllFavouriteProperties()
            data.observe(this@HomeActivity) { favourites ->
                favouritePropertiesList.clear()
                favourites?.let { favouritePropertiesList.addAll(it) }
                updateFavoriteList()
            }
        }
    }

    internal fun updateFavoriteList() {
        // The adapter and empty-state views are only refreshed while the favourites card is on
        // screen. A hidden card keeps its old state until this runs again while it is visible.
        if (binding.favouriteListCard.visibility == View.VISIBLE) {
            favouritesAdapter?.notifyDataSetChanged()
            if (favouritePropertiesList.isEmpty()) {
                binding.favouriteListLayout.noFavourite.visibility = View.VISIBLE
                binding.favouriteListLayout.favouritesRecyclerview.visibility = View.GONE
            } else {
                binding.favouriteListLayout.noFavourite.visibility = View.GONE
                binding.favouriteListLayout.favouritesRecyclerview.visibility = View.VISIBLE
            }
        }

    }

    internal fun sendFavoriteListToServer(jtaIdList: List<String>) {
        val favoriteList = FavoriteList(jtaIdList)
        val deviceId = GlobalMethods.getDeviceId(this)

        // The result is only logged, and a failed send is not retried here.
        viewModel.sendFavoriteListToServer(deviceId!!, favoriteList).observe(this) { isSent ->
            if (isSent) {
                println("data sent successfully")
            } else {
                println("failed to send")
            }
        }
    }

    /**
     * Adds each location or notification permission that is not yet granted to
     * permissionsToRequest. Nothing is requested here.
     */
    private fun checkRequiredPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is not requested
        // below that.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }
}
