/*
 * Draws the map's marker icons: a cluster becomes a bitmap of its item count on a background
 * chosen by whether it holds a favourite, and a single item gets a pin or heart coloured by its
 * score. The clustering library calls onBeforeClusterRendered and onBeforeClusterItemRendered
 * before adding a marker, and each writes the chosen icon into the MarkerOptions it is given.
 * Every cluster icon is drawn by one shared IconGenerator, whose content view and background are
 * replaced on each call before makeIcon runs. Favourite checks, drawable resizing and cluster
 * bookkeeping are handed to GlobalMethods.
 */
package com.ralretix.ora.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.model.MapClusterItem

class CustomClusterRenderer(
  private val mContext: Context,
  map: GoogleMap?,
  clusterManager: ClusterManager<MapClusterItem>?
) : DefaultClusterRenderer<MapClusterItem>(
  mContext, map, clusterManager
) {
  /**
   * Shared by all clusters, so each render must set both the content view and the background
   * before makeIcon, or it would draw with the previous cluster's settings.
   */
  var mClusterIconGenerator: IconGenerator = IconGenerator(mContext.applicationContext)

  override fun onBeforeClusterRendered(
    cluster: Cluster<MapClusterItem>,
    markerOptions: MarkerOptions
  ) {
    // Any exception is printed and swallowed, so a failure before the icon is set leaves the
    // marker options without this icon.
    try {
      val clusterIcon = TextView(mContext)

      var isFav = false

      // The favourite test picks both the text style and the background, and isFav later selects
      // which size table is used.
      var drawable = if (GlobalMethods.isClusterContainsFavourite(cluster)) {
        clusterIcon.setTextAppearance(mContext, R.style.fave_amu_ClusterIcon_TextAppearance_loc)
        val d = ContextCompat.getDrawable(mContext, R.drawable.fave_cluster)!!
        isFav = true
        d
      } else {
        clusterIcon.setTextAppearance(mContext, R.style.amu_ClusterIcon_TextAppearance_loc)
        ContextCompat.getDrawable(mContext, R.drawable.cluster_icon)!!
      }

      val clustersCount = cluster?.size
      var formattedNumber = ""
      if (clustersCount != null) {
        // Both branches give the plain count, so a cluster of 120 yields "120" and its length of 3
        // picks the size below.
        formattedNumber = when {
          clustersCount > 9 -> "$clustersCount"
          else -> "$clustersCount"
        }
      }

      // larger backgrounds for longer numbers
      if(isFav){
        // For a favourite, 3 digits resize to 158 by 197 and 4 or more to 181 by 225, while 1 or 2
        // digits keep the drawable's own size.
        if (formattedNumber.length == 3) {
          drawable = GlobalMethods.resizeDrawable(mContext, drawable, 145 + 13, 171 + 26)
        } else if (formattedNumber.length > 3) {
          drawable = GlobalMethods.resizeDrawable(mContext, drawable, 158 + 23, 184 + 41)
        }
      }else{
        // Without a favourite, the background is always square: 167 for 3 or more digits, 133 for
        // 1 or 2.
        if (formattedNumber.length > 2) {
          drawable = GlobalMethods.resizeDrawable(mContext, drawable, 141 + 26, 141 + 26)
        }
        if (formattedNumber.length <= 2) {
          drawable = GlobalMethods.resizeDrawable(mContext, drawable, 100 + 33, 100 + 33)
        }
      }

      // IconGenerator looks up this id in its content view to find the TextView that makeIcon
      // writes the count into.
      clusterIcon.id = com.google.maps.android.R.id.amu_text

      clusterIcon.gravity = Gravity.CENTER

      // The text area is slightly narrower and much shorter than the background; a drawable
      // reporting 133 by 133 gives 130 by 103.
      clusterIcon.layoutParams = FrameLayout.LayoutParams(
        drawable.intrinsicWidth - 3,
        drawable.intrinsicHeight - 30
      )

      val clusterSize = cluster!!.size
      if (isFav && formattedNumber.length > 3) {
        clusterIcon.layoutParams = FrameLayout.LayoutParams(
          drawable.intrinsicWidth + 1,
          drawable.intrinsicHeight - 40
        )
      }

      // Large and extra-large screens replace every earlier text size, including the favourite
      // case above. A count under 10 gets width minus 2 and height minus 20; a favourite with 4 or
      // more digits gets width plus 1 and height minus 30; all others get minus 4 and minus 20.
      if (mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
        Configuration.SCREENLAYOUT_SIZE_LARGE
      ) {
        clusterIcon.layoutParams = FrameLayout.LayoutParams(
          drawable.intrinsicWidth - 4,
          drawable.intrinsicHeight - 20
        )
        if(clusterSize < 10){
          clusterIcon.layoutParams = FrameLayout.LayoutParams(
              drawable.intrinsicWidth - 2,
              drawable.intrinsicHeight - 20
          )
        }else{
          if (isFav && formattedNumber.length > 3) {
            clusterIcon.layoutParams = FrameLayout.LayoutParams(
                drawable.intrinsicWidth + 1,
                drawable.intrinsicHeight - 30
            )
          }
        }

      } else if (mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
        Configuration.SCREENLAYOUT_SIZE_XLARGE
      ) {
        clusterIcon.layoutParams = FrameLayout.LayoutParams(
          drawable.intrinsicWidth - 4,
          drawable.intrinsicHeight - 20
        )
        if (clusterSize < 10) {
          clusterIcon.layoutParams = FrameLayout.LayoutParams(
              drawable.intrinsicWidth - 2,
              drawable.intrinsicHeight - 20
          )
        }else{
          if (isFav && formattedNumber.length > 3) {
            clusterIcon.layoutParams = FrameLayout.LayoutParams(
                drawable.intrinsicWidth + 1,
                drawable.intrinsicHeight - 30
            )
          }
        }
      }
      // The content view must be set before makeIcon, which measures the view within the
      // background to draw the bitmap.
      mClusterIconGenerator.setContentView(clusterIcon)
      mClusterIconGenerator.setBackground(drawable)
      val icon: Bitmap = mClusterIconGenerator.makeIcon(formattedNumber)

      // Runs only after the icon is built, so a cluster whose icon failed is not recorded.
      GlobalMethods.updateClustersMap(cluster)

      markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(icon))

      shouldRenderAsCluster(cluster)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Chooses the icon for one item: a selected item gets a hue 240 default marker, and otherwise
   * favourites get hearts and other items pins, coloured by score.
   */
  override fun onBeforeClusterItemRendered(
    item: MapClusterItem,
    markerOptions: MarkerOptions
  ) {
    // set color
    var markerIcon: BitmapDescriptor? = null
    if (item != null) {
      if (item.selected) {
        markerIcon = BitmapDescriptorFactory.defaultMarker(240f)
      } else {
        // set scores color to the markers
        val score = item.property.score.toString()
        val isFav = GlobalMethods.isFavourite(item.property.jtaId)
        if (isFav) {
          if (score != "null") {
            // "N/A" and "DD" take the black icon; other values are parsed as numbers, so a score
            // of 85 gives lime, 65 green, 45 orange and 20 red.
            markerIcon = when (score) {
              "N/A" -> {
                BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
              }
              "DD" -> {
                BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
              }
              else -> {
                if (score.toFloat() in 80.0..100.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_lime)
                } else if (score.toFloat() in 60.0..79.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_green)
                } else if (score.toFloat() in 40.0..59.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_orange)
                } else {
                  BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_red)
                }
              }
            }
          } else {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
          }
        } else {
          if (score != "null") {
            markerIcon = when (score) {
              "N/A" -> {
                BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
              }
              "DD" -> {
                BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
              }
              else -> {
                if (score.toFloat() in 80.0..100.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.lime_marker)
                } else if (score.toFloat() in 60.0..79.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.green_marker)
                } else if (score.toFloat() in 40.0..59.0) {
                  BitmapDescriptorFactory.fromResource(R.drawable.orange_marker)
                } else {
                  BitmapDescriptorFactory.fromResource(R.drawable.red_marker)
                }
              }
            }
          } else {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
          }
        }
      }
    }

    // Sets the icon and copies the item's snippet to the marker's info text.
    if (item != null) markerOptions?.icon(markerIcon)?.snippet(item.snippet)
  }
}
