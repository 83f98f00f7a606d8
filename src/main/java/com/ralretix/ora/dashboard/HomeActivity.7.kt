package com.ralretix.ora.dashboard

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.map.CustomClusterRenderer
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties

@Suppress("NAME_SHADOWING")
class HomeActivity: AppCompatActivity(), OnMapReadyCallback,
  GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener,
  LastLocationListener, GoogleMap.OnCameraIdleListener {
 
  private var renderer: CustomClusterRenderer? = null
  internal lateinit var viewModel: HomeViewModel
  internal lateinit var binding : ActivityHomeBinding
  private var clusterManager: ClusterManager<MapClusterItem>? = null
 
  private var highlightedMarker: Marker? = null
  private var selectedMarker: MapClusterItem? = null
 
  /*Handle Map Touches Starts*/
  override fun onMapClick(latLng: LatLng) {
    // A map tap closes every open overlay and then restores the icon of any selected marker.
    if (binding.aboutOraPopUp.visibility == View.VISIBLE) {
      binding.aboutOraPopUp.visibility = View.GONE
    }
    if (binding.popUpRoot.visibility == View.VISIBLE) {
      popUpVisibility(false)
    }
    // Both bindings are force-unwrapped, so these list views must exist in the layout.
    binding.viewAllPropsId!!.viewAllPropsRoot.visibility = View.GONE
    binding.viewAllFavouritePropsId!!.viewAllPropsRoot.visibility = View.GONE
    refreshMarkerIcon()
  }
  /*Handle Map Touches Ends*/
 
  /*
    * If Any marker is selected we have to replace its icon with previous one.
    * */
  private fun refreshMarkerIcon() {
    replaceMarker()
  }
 
  /*
  * Replace Large Icon with Small Icon
  * */
  private fun replaceMarker() {
    showHideInfoScreen(View.GONE)
    // The chosen item is put back to its plain icon; when the renderer has no marker for it, it is
    // re-added to the cluster manager and the separate highlight marker is removed.
    selectedMarker?.let { marker ->
      if (renderer?.getMarker(marker) == null) {
        clusterManager?.addItem(marker)
        highlightedMarker?.remove()
      }
      // A null property or score becomes the text "null", which is not "N/A" or "DD" and then
      // fails the float parse.
      val score: String = marker.property?.score.toString()
      val isFavourite: Boolean = GlobalMethods.isFavourite(marker.property?.jtaId)
      val descriptor: BitmapDescriptor
      descriptor = if (isFavourite) {
        if (score == "N/A") {
          fromResource(R.drawable.ic_heart_black)
        } else if (score == "DD") {
          fromResource(R.drawable.ic_heart_black)
        } else {
          // Scores outside "N/A" and "DD" are parsed as numbers here, so any other non-numeric
          // text throws NumberFormatException.
          val scoree: Float = score.toFloat()
          // The bands leave gaps: 79.5 or 59.5 fall past every range and get the red icon, as do
          // values above 100 or below 40.
          if (scoree in 80.0..100.0) {
            fromResource(R.drawable.ic_heart_lime)
          } else if (scoree in 60.0..79.0) {
            fromResource(R.drawable.ic_heart_green)
          } else if (scoree in 40.0..59.0) {
            fromResource(R.drawable.ic_heart_orange)
          } else {
            fromResource(R.drawable.ic_heart_red)
          }
        }
      } else {
        if (score == "N/A") {
          fromResource(R.drawable.black_marker)
        } else if (score == "DD") {
          fromResource(R.drawable.black_marker)
        } else {
          val scoree: Float = score.toFloat()
          if (scoree in 80.0..100.0) {
            fromResource(R.drawable.lime_marker)
          } else if (scoree in 60.0..79.0) {
            fromResource(R.drawable.green_marker)
          } else if (scoree in 40.0..59.0) {
            fromResource(R.drawable.orange_marker)
          } else {
            fromResource(R.drawable.red_marker)
          }
        }
      }
      renderer?.getMarker(marker)?.setIcon(descriptor)
      // Both IDs are force-unwrapped, so an item without a property or jtaId throws here after its
      // icon has already been set.
      GlobalMethods.markersMap[marker.property!!.jtaId!!] = marker
      clusterManager?.cluster()
    }
    // Cleared even when nothing was selected, so a second call does nothing.
    selectedMarker = null
  }
 
  internal fun updateMarker(property: Properties) {
    // Only items already stored in markersMap get a new icon; an unknown jtaId does nothing.
    val currentMarker = GlobalMethods.markersMap[property.jtaId]
    if (currentMarker != null) {
      // The score and favourite state come from the stored item, not from the passed-in property.
      val score: String = currentMarker.property?.score.toString()
      val isFavourite: Boolean = GlobalMethods.isFavourite(currentMarker.property?.jtaId)
      val descriptor: BitmapDescriptor =
        if (isFavourite) {
          if (score == "N/A") {
            fromResource(R.drawable.ic_heart_black)
          } else if (score == "DD") {
            fromResource(R.drawable.ic_heart_black)
          } else {
            val scoree: Float = score.toFloat()
            if (scoree in 80.0..100.0) {
              fromResource(R.drawable.ic_heart_lime)
            } else if (scoree in 60.0..79.0) {
              fromResource(R.drawable.ic_heart_green)
            } else if (scoree in 40.0..59.0) {
              fromResource(R.drawable.ic_heart_orange)
            } else {
              fromResource(R.drawable.ic_heart_red)
            }
          }
        } else {
          if (score == "N/A") {
            fromResource(R.drawable.black_marker)
          } else if (score == "DD") {
            fromResource(R.drawable.black_marker)
          } else {
            val scoree: Float = score.toFloat()
            if (scoree in 80.0..100.0) {
              fromResource(R.drawable.lime_marker)
            } else if (scoree in 60.0..79.0) {
              fromResource(R.drawable.green_marker)
            } else if (scoree in 40.0..59.0) {
              fromResource(R.drawable.orange_marker)
            } else {
              fromResource(R.drawable.red_marker)
            }
          }
        }
 
      // No icon is set while the item sits inside a cluster and has no marker of its own; the
      // enclosing cluster is refreshed below instead.
      if (renderer?.getMarker(currentMarker) != null) {
        try {
          renderer?.getMarker(currentMarker)?.setIcon(descriptor)
        } catch (e: java.lang.Exception) {
          Log.e("Exception2", "error : " + e.message)
        }
      }
 
      // The cluster icon is rebuilt so its favourite styling follows the change just made.
      val cluster = GlobalMethods.getCluster(currentMarker)
      if (cluster != null) {
        updateClusterIcon(cluster)
      }
    }
  }
 
  //    Update Cluster Icon
  @SuppressLint("UseCompatLoadingForDrawables")
  private fun updateClusterIcon(cluster: Cluster<MapClusterItem>?) {
    val textView = TextView(this@HomeActivity)
    // Any favourite in the cluster switches the whole icon to the favourite style and background.
    val isFavourite = GlobalMethods.isClusterContainsFavourite(cluster)
    var bgDrawable: Drawable
    if (isFavourite) {
      textView.setTextAppearance(
        this@HomeActivity,
        R.style.fave_amu_ClusterIcon_TextAppearance_loc
      )
      bgDrawable = ContextCompat.getDrawable(this@HomeActivity, R.drawable.fave_cluster)!!
    } else {
      textView.setTextAppearance(this@HomeActivity, R.style.amu_ClusterIcon_TextAppearance_loc)
      bgDrawable = ContextCompat.getDrawable(this@HomeActivity, R.drawable.cluster_icon)!!
    }
    val clSize = cluster?.size
    val clusterText = if (clSize != null) "" + clSize else ""
    val clClusterText = clusterText
    // Favourite backgrounds grow only for 3-digit and longer counts, for example 158x197 for 100
    // to 999 items; non-favourite backgrounds are always 157x157.
    if (isFavourite) {
      if (clClusterText.length == 3) {
        bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 158, 197)
      } else if (clClusterText.length > 3) {
        bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 181, 225)
      }
    } else {
      bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 157, 157)
    }
    textView.id = com.google.maps.android.R.id.amu_text
    textView.gravity = Gravity.CENTER
    textView.layoutParams =
      LayoutParams(bgDrawable.intrinsicWidth - 3, bgDrawable.intrinsicHeight - 30)
    // The cluster is force-unwrapped here, although the lines above accept null.
    val clusterSize = cluster!!.size
    if (isFavourite) {
      if (clClusterText.length > 3) {
        textView.layoutParams =
          LayoutParams(bgDrawable.intrinsicWidth + 1, bgDrawable.intrinsicHeight - 40)
      }
    }
 
    // Large and extra-large screens get their own text bounds
    val screenLayout: Int = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // On large and extra-large screens the default bounds above are replaced, and counts under 10
    // get their own width.
    if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      textView.layoutParams =
        LayoutParams(bgDrawable.intrinsicWidth - 4, bgDrawable.intrinsicHeight - 20)
      if (clusterSize < 10) {
        textView.layoutParams =
          LayoutParams(bgDrawable.intrinsicWidth - 2, bgDrawable.intrinsicHeight - 20)
      } else {
        if (isFavourite) {
          if (clClusterText.length > 3) {
            textView.layoutParams =
              LayoutParams(bgDrawable.intrinsicWidth + 1, bgDrawable.intrinsicHeight - 30)
          }
        }
      }
    }
    // The generator keeps the content view and background, so both are set before makeIcon renders
    // the count.
    renderer?.getMClusterIconGenerator()?.setContentView(textView)
    renderer?.getMClusterIconGenerator()
      ?.setBackground(bgDrawable)
    val clusterIcon = renderer?.getMClusterIconGenerator()?.makeIcon(clusterText)
 
    // Only a cluster that currently has a marker on the map is updated; otherwise the built icon
    // is dropped.
    if (renderer?.getMarker(cluster) != null) {
      try {
        renderer?.getMarker(cluster)
          ?.setIcon(BitmapDescriptorFactory.fromBitmap(clusterIcon))
 
      } catch (e: java.lang.Exception) {
        Log.e("Exception2", "error : " + e.message)
      }
    }
  }
 
  override fun onCameraMoveStarted(reason: Int) {
    // Only user gestures bring up the search-area control; camera moves made by the app do not.
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
      searchAreaVisibility()
    }
  }
 
 
  private fun observeSearchError() {
    viewModel.searchListError.observe(this) { errorMsg ->
      if (errorMsg.isNotEmpty()) {
      }
    }
  }
}
