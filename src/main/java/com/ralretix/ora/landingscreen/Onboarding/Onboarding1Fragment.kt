package com.ralretix.ora.landingscreen.Onboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.ralretix.ora.R

/**
 * Plays a looping bundled clip that starts muted, with a tap-to-pause toggle on the video and on
 * the play/pause icon.
 */
class Onboarding1Fragment : Fragment() {
    private var isMute = false
    private var player: VideoView? = null
    private var muteIcon: ImageView? = null
    private var playPause: ImageView? = null
    /**
     * Starts true because playback is started in onCreateView before any tap can arrive.
     */
    private var isPlaying = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_onboarding1, container, false)

        player = view.findViewById<VideoView>(R.id.player)
        muteIcon = view.findViewById<ImageView>(R.id.volume_icon)
        playPause = view.findViewById<ImageView>(R.id.play_pause)

        // Resource URI built from the raw resource id, so the package name here has to match the
        // app's package.
        val video = "android.resource://com.ralretix.ora/" + R.raw.ora_video
        player?.setVideoURI(Uri.parse(video))
        // Has to run before start so the view is laid out at its final size. The !! throws if the
        // layout has no player view.
        setDimension(player!!)
        player?.start()

        // Each prepare, including the one after onResume restarts playback, forces sound off and
        // rebinds the mute toggle to the new MediaPlayer.
        player?.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setVolume(0f, 0f)
            isMute = true
            isPlaying = true
            muteIcon?.let { mut ->
                mut.setOnClickListener {
                    if (isMute) {
                        mediaPlayer.setVolume(1f, 1f)
                        isMute = false
                        // change image to unmute
                        muteIcon?.let { icon ->
                            icon.setImageResource(R.drawable.ic_volume_on)
                        }
                    } else {
                        mediaPlayer.setVolume(0f, 0f)
                        isMute = true
                        // change image to mute
                        muteIcon?.let { icon ->
                            icon.setImageResource(R.drawable.ic_volume_off)
                        }
                    }
                }
            }
        }

        // Restarting from the completion callback gives an endless loop.
        player?.setOnCompletionListener {
            // replay the video when it ends
            player?.start()
        }

        playPause?.setOnClickListener {
            // check if the video is playing or not
            if (isPlaying) {
                // pause the video
                player?.pause()
                // show the play icon
                playPause?.visibility = View.VISIBLE
                isPlaying = false
            } else {
                // play the video
                player?.start()
                // hide the play icon
                playPause?.visibility = View.GONE
                isPlaying = true
            }
        }

        // Returning true consumes every touch, so only ACTION_DOWN toggles and the move and up
        // events do nothing.
        player?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // check if the video is playing or not
                if (isPlaying) {
                    // pause the video
                    player?.pause()
                    // show the play icon
                    playPause?.visibility = View.VISIBLE
                    isPlaying = false
                } else {
                    // play the video
                    player?.start()
                    // hide the play icon
                    playPause?.visibility = View.GONE
                    isPlaying = true
                }
            }
            true
        }

        return view
    }

    /**
     * Scales the view to cover the screen at a fixed height/width ratio, overflowing on one axis.
     * With a 1080x1920 screen the ratio is 1.777. Since 1.5 < 1.777, the height becomes 1920 and
     * the width 1280.
     */
    private fun setDimension(videoView: VideoView) {
        val videoProportion = getVideoProportion()
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        val screenProportion = screenHeight.toFloat() / screenWidth.toFloat()

        val lp = videoView.layoutParams

        if (videoProportion < screenProportion) {
            lp.height = screenHeight
            lp.width = (screenHeight / videoProportion).toInt()
        } else {
            lp.width = screenWidth
            lp.height = (screenWidth * videoProportion).toInt()
        }
        videoView.layoutParams = lp
    }

    private fun getVideoProportion(): Float {
        return 3f / 2f
    }

    /**
     * The icons are reset to match the muted state the prepared listener sets on the next prepare.
     * resume reopens the clip that onPause released, so start plays it once it is prepared.
     */
    override fun onResume() {
        super.onResume()
        if (player != null) {
            player?.resume()
            if (player != null) player?.start()
        }
        muteIcon?.setImageResource(R.drawable.ic_volume_off)
        playPause?.visibility = View.GONE
    }

    /**
     * stopPlayback releases the player, so onResume opens and prepares it again. The mute toggle
     * holds the released player until the next prepare binds it anew, so it is unbound here.
     */
    override fun onPause() {
        super.onPause()

        if (player != null) {
            if (player != null) player?.stopPlayback()
        }
        muteIcon?.setOnClickListener(null)
    }

    override fun onStop() {
        super.onStop()

        if (player != null) {
            if (player != null) player?.stopPlayback()
        }
    }

    fun playPause() {
        playPause?.performClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(): Onboarding1Fragment {
            return Onboarding1Fragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
