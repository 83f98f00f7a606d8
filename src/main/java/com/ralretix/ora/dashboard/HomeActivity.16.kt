package com.ralretix.ora.dashboard

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.button.MaterialButton
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.Utils

class HomeActivity :
    AppCompatActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener,
    LastLocationListener,
    GoogleMap.OnCameraIdleListener {

    lateinit var eventTrackingManager: EventTrackingManager
    val favouritePropertiesList = ArrayList<Properties>()

    private var isMute = false
    private var isPlaying = false
    private var isComingToFavouriteFromBack = false

    private lateinit var binding: ActivityHomeBinding

    private fun showErrorSuccessPopup(title: String, message: String, goBack: Boolean) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.alert_dialog_layout)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        // The dialog is shown before setLayout and before the findViewById calls. The view set
        // through setView is only inflated on show, so the lookups would return null before that
        // point.
        dialog.show()

        // Set the width of the dialog
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% of screen width
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

        val titleTextView = dialog.findViewById<TextView>(R.id.title)
        val messageView = dialog.findViewById<TextView>(R.id.message)
        titleTextView?.text = title
        messageView?.text = message
        // With goBack set, closing the popup also runs the activity's back handling. This allows
        // an error popup to leave the current screen.
        dialog.findViewById<ImageView>(R.id.close_pop_up)!!.setOnClickListener {
            dialog.dismiss()
            if (goBack) {
                handleBackPress()
            }
        }
    }

    private fun stopVideoPlayback() {
        binding.whatIsOraLayout.player.stopPlayback()
    }

    private fun setupVideoPlayer() {
        // The URI names the raw resource by its integer id under this package, so the video is
        // read from the APK rather than from a file.
        val videoUri = "android.resource://com.ralretix.ora/${R.raw.ora_video}"
        binding.whatIsOraLayout.player.setVideoURI(Uri.parse(videoUri))
        binding.whatIsOraLayout.player.start()
    }

    private fun setUpVideoPlayerListeners() {
        // The volume toggle is wired here rather than up front because setVolume needs the
        // prepared MediaPlayer. Until the video is prepared, tapping the icon does nothing.
        binding.whatIsOraLayout.player.setOnPreparedListener { player ->
            // Set mute on video prepared
            player.setVolume(0f, 0f)
            isMute = true
            isPlaying = true
            binding.whatIsOraLayout.volumeIcon.setOnClickListener {
                if (isMute) {
                    player.setVolume(1f, 1f)
                    isMute = false
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                } else {
                    player.setVolume(0f, 0f)
                    isMute = true
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                }
            }
        }
        // When the video completes it starts again from the beginning, so it loops. The isPlaying
        // flag is left unchanged.
        binding.whatIsOraLayout.player.setOnCompletionListener { player ->
            //Restart Video
            binding.whatIsOraLayout.player.start()
        }
        binding.whatIsOraLayout.playPause.setOnClickListener {
            if (isPlaying) {
                binding.whatIsOraLayout.player.pause()
                binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
                isPlaying = false
            } else {
                binding.whatIsOraLayout.player.start()
                binding.whatIsOraLayout.playPause.visibility = View.GONE
                isPlaying = true
            }
        }

        // Tapping the video toggles playback on ACTION_DOWN only. Returning true for every event
        // stops the VideoView's default touch handling, so its own media controller never shows.
        binding.whatIsOraLayout.player.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // This branch must mirror the playPause click handler. Both flip the same
                // isPlaying flag, so the overlay visibility and the player state stay in step
                // whichever control the user taps.
                if (isPlaying) {
                    binding.whatIsOraLayout.player.pause()
                    binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
                    isPlaying = false
                } else {
                    binding.whatIsOraLayout.player.start()
                    binding.whatIsOraLayout.playPause.visibility = View.GONE
                    isPlaying = true
                }
            }
            true // Consume the touch event
        }
    }

    private fun showAboutOraPopup(from: String, fromLargeView: Boolean = false) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.about_ora_popup_layout)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        dialog.show()

        // Set the width of the dialog
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% of screen width
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

        val closePopUpButton = dialog.findViewById<ImageView>(R.id.close_pop_up)
        val learnMoreButton = dialog.findViewById<MaterialButton>(R.id.learn_more_btn)
        closePopUpButton!!.setOnClickListener {
            dialog.dismiss()
        }

        // Opens the "what is Ora" card with its scroll at the top and the play/pause overlay
        // hidden. The video is then restarted from its resource URI.
        learnMoreButton!!.setOnClickListener {
            dialog.dismiss()
            showCard(binding.whatIsOraCard.id)
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            // The larger elevation is applied only when the popup was opened from the large view.
            // Otherwise the card keeps its current elevation.
            if (fromLargeView) {
                binding.whatIsOraCard.cardElevation = toPx(18)
            }
            logWhatIsOraOpenEvent(from)
        }
    }

    /**
     * Every icon and label is first reset to the non-selected colour, then only the one at
     * position is tinted red. Positions: 0 explore map, 1 favourites, 2 what is Ora, 3 more. Any
     * other value leaves all four deselected.
     */
    private fun updateBottomBarIconsColor(position: Int) {
        // deselect all.
        ImageViewCompat.setImageTintList(
            binding.bottomNav.exploreMap,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.exploreMapLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.favorite,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.favoritesLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.whatIsOra,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.whatIsOraLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.moreIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.moreLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))

        when (position) {
            0 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.exploreMap,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.exploreMapLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            1 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.favorite,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.favoritesLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            2 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.whatIsOra,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.whatIsOraLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            3 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.moreIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.moreLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }
        }
    }

    private fun logMapFavoriteListEvent(favouritePropertiesList: ArrayList<Properties>) {
        logMapThisListLoadedEvent(favouritePropertiesList)
    }

    /**
     * The open event is skipped once when isComingToFavouriteFromBack is set. That skip also
     * clears the flag, so the next call logs as usual.
     */
    fun logMyFavouritesShownEvent(from: String) {
        if (!isComingToFavouriteFromBack) {
            // Logging Events.
            val data = Bundle()
            data.putString(
                "event_timestamp",
                GlobalMethods.getCurrentDateAndTime()
            )
            // The location state is sent as the string "true" or "false", because every value in
            // this bundle is put as a String.
            data.putString(
                "is_location_enabled",
                Utils.isLocationEnabledAndPermitted(this).toString()
            )
            data.putString(
                "from",
                from
            )

            eventTrackingManager.trackClickedItem(
                "fave_list_open",
                data
            )
        }else{
            isComingToFavouriteFromBack = false
        }
    }
}
