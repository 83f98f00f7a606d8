/*
 * Shows properties as expandable cards in a RecyclerView, each with a score bar, address, map link
 * and favourite toggle. onBindViewHolder resets every recycled holder and fills it from one
 * Properties item. Tapping the expand icon calls toggleExpandableLayout, which starts
 * fetchPropertyDetails. That fetch loads the top and bottom trait data inside the lifecycle
 * owner's scope, binds it through bindDataToViews if the holder still shows the same item, stores
 * it on the item and logs an analytics event. The expanded flag and the fetched results live on
 * each Properties object, and one adapter-wide isLoading flag allows one fetch at a time.
 */
package com.ralretix.ora.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.Repository
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.ItemClicked
import com.ralretix.ora.interfaces.TopTenItemClickListener
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A null list counts as empty. from is compared with "top_ranking" to label analytics events, and
 * any other value is labelled as favourites. lifecycleOwner scopes the detail fetches, and
 * itemClickedListener receives map taps and favourite taps.
 */
@SuppressLint("UseCompatLoadingForColorStateLists")
class TopTenPropertyAdapter(
    var topPropertiesList: List<Properties>?,
    var context: Context,
    var from: String,
    var lifecycleOwner: LifecycleOwner,
    private val itemClickedListener: ItemClicked
) :
    RecyclerView.Adapter<TopTenPropertyAdapter.ToptenHolder>() {

    private var topTenItemClickListener: TopTenItemClickListener? = null

    private var isLoading = false

    /**
     * One tracker per adapter, shared by the help dialog event and the expand event.
     */
    private val eventTrackingManager = EventTrackingManager(context)
    /**
     * Every view that a previous item may have changed is reset first, because holders are
     * recycled. Without this, a row could show another property's strengths, loader or threshold
     * message. Only then is the item's own state applied, including the expanded card when the
     * item is flagged as expanded.
     */
    override fun onBindViewHolder(holder: ToptenHolder, position: Int) {
        val properties = topPropertiesList!![position]

        holder.apply {
            expandedMediumCard.visibility = View.GONE
            strengthSection.visibility = View.GONE
            weaknessSection.visibility = View.GONE
            loadingFailedStrength.visibility = View.GONE
            loadingFailedWeakness.visibility = View.GONE
            strengthLoader.visibility = View.GONE
            weaknessLoader.visibility = View.GONE
            do_not_meet_threshold_strength.visibility = View.GONE
            do_not_meet_threshold_weakness.visibility = View.GONE
            do_not_meet_threshold_both.visibility = View.GONE
            strengthAndWeaknessContainer.visibility = View.VISIBLE


            //initial text for some view in the expanded mode that should be changed when the viewholder is binded
            firstStrength.text = ""
            secondStrength.text = ""
            thirdStrength.text = ""
            firstStrengthProgress.progress = 0
            secondStrengthProgress.progress = 0
            thirdStrengthProgress.progress = 0

            firstWeakness.text = ""
            secondWeakness.text = ""
            thirdWeakness.text = ""
            firstWeaknessProgress.progress = 0
            secondWeaknessProgress.progress = 0
            thirdWeaknessProgress.progress = 0

            // The collapsed icon is the default; the expanded branch further down swaps it back
            // when needed.
            expandIcon.setImageResource(R.drawable.expand_icon)
            propertyName.text = properties.propName
            propertyAddress.text = properties.address
            propertyCityZip.text =
                "${properties.city} ${properties.state} ${properties.zip}"
            viewOnMap.paintFlags = viewOnMap.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Any score other than the exact string "N/A" must be non-null and parse as a float.
            // It is truncated to an int, so "72.6" becomes 72, which falls in 60..79 and takes the
            // good color. 0..39 is low and 40..59 is mid. Any value outside 0..79, such as 85,
            // takes the best color.
            if (!properties.score.equals("N/A")) {
                val newScore = properties.score!!.toFloat().toInt()
                if (newScore in 0..39) {
                    itemOraScore.text = newScore.toString()
                    itemProgressBar.progress = newScore
                    itemProgressBar.progressTintList =
                        ContextCompat.getColorStateList(context, R.color.low_score_color)
                } else if (newScore in 40..59) {
                    itemOraScore.text = newScore.toString()
                    itemProgressBar.progress = newScore
                    itemProgressBar.progressTintList =
                        ContextCompat.getColorStateList(context, R.color.mid_score_color)
                } else if (newScore in 60..79) {
                    itemOraScore.text = newScore.toString()
                    itemProgressBar.progress = newScore
                    itemProgressBar.progressTintList =
                        ContextCompat.getColorStateList(context, R.color.good_score_color)
                } else {
                    itemOraScore.text = newScore.toString()
                    itemProgressBar.progress = newScore
                    itemProgressBar.progressTintList =
                        ContextCompat.getColorStateList(context, R.color.best_score_color)
                }

            } else {
                // N/A shows an empty bar in its own color instead of a number.
                itemOraScore.text = "N/A"
                itemProgressBar.progress = 0
                itemProgressBar.progressTintList =
                    ContextCompat.getColorStateList(context, R.color.na_color)
            }

            // The position and the from tag go to the listener with the item, so it knows which
            // screen the tap came from.
            viewOnMap.setOnClickListener {
                itemClickedListener.onClick(position, from, properties)
            }

            // The tag mirrors the drawn state, "1" for filled and "0" for empty. This lets the
            // click handler flip the icon without asking GlobalMethods again.
            if (GlobalMethods.isFavourite(properties.jtaId)) {
                favIcon.setImageResource(R.drawable.favourite_filled)
                favIcon.tag = "1"
            } else {
                favIcon.setImageResource(R.drawable.favourite_unfilled)
                favIcon.tag = "0"
            }

            // The icon and tag flip only when the listener returns true; when it returns false,
            // the current state stays shown.
            favIcon.setOnClickListener {
                if (itemClickedListener.onClickFavouriteIcon(properties, from)) {
                    val isFavTag: Boolean = favIcon.tag == "1"
                    favIcon.setImageResource(if (isFavTag) R.drawable.favourite_unfilled else R.drawable.favourite_filled)
                    favIcon.tag = if (isFavTag) "0" else "1"
                }
            }



            // A row that was expanded before it scrolled away is restored here. Stored results are
            // bound only when both halves exist. A row whose fetch is still running, or which has
            // no stored results, shows the open card with its sections still hidden by the reset
            // above.
            if(properties.isExpanded){
                expandedMediumCard.visibility = View.VISIBLE
                expandIcon.setImageResource(R.drawable.ic_collapse)
                if(properties.topPerformer!=null && properties.bottomPerformer!=null){
                    bindDataToViews(properties.topPerformer,properties.bottomPerformer)
                }
            }


            expandIcon.setOnClickListener {
                toggleExpandableLayout(properties)
            }

            einsteinDetailQuestionMark.setOnClickListener {
                showEinsteinDataInfo()
            }

            // Returning true consumes every touch, so these seek bars only display values and
            // can't be dragged.
            firstStrengthProgress.setOnTouchListener { _, _ -> true }
            secondStrengthProgress.setOnTouchListener { _, _ -> true }
            thirdStrengthProgress.setOnTouchListener { _, _ -> true }

            firstWeaknessProgress.setOnTouchListener { _, _ -> true }
            secondWeaknessProgress.setOnTouchListener { _, _ -> true }
            thirdWeaknessProgress.setOnTouchListener { _, _ -> true }

        }
    }

    /**
     * The dialog can't be cancelled, not even by an outside touch, so the close button is the only
     * way out. The help event is logged as soon as the dialog opens.
     */
    private fun showEinsteinDataInfo(){
        val builder = AlertDialog.Builder(context)
        builder.setView(R.layout.alert_dialog_layout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        dialog.show()
        // The dialog takes three quarters of the screen width, for example 810 px on a 1080 px
        // wide screen, and the height of its content. The custom view is inflated only when the
        // dialog is shown, so the close button lookup comes after show().
        val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val closeButton = dialog.findViewById<ImageView>(R.id.close_pop_up)
        closeButton!!.setOnClickListener {
            dialog.dismiss()
        }
        val eventData = Bundle()
        eventData.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
        // "top_ranking" is reported as the rank view and every other value as favourites; the
        // expand event uses the same mapping.
        eventData.putString(
            "from",
            if (from == "top_ranking") "Rank View" else "My Favorites"
        )
        eventTrackingManager.trackClickedItem("einstein_help", eventData)
    }

    /**
     * A null list reports zero rows, so onBindViewHolder's non-null assertion is reached only
     * while a list is set.
     */
    override fun getItemCount(): Int {
        return if (topPropertiesList != null)
            topPropertiesList!!.size
        else
            0
    }

    /**
     * Replaces the whole list and redraws every row. The expanded flag and the fetched results
     * travel with the Properties objects. They carry over only for items that appear as the same
     * objects in the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged(updatedList: List<Properties>?) {
        topPropertiesList = updatedList
        notifyDataSetChanged()
    }

    fun setClickListener(itemClickListener: TopTenItemClickListener?) {
        topTenItemClickListener = itemClickListener
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself. The parent is still
     * passed so the layout params of the root view are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToptenHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.top_ten_item, parent, false)
        return ToptenHolder(view)
    }

    /**
     * Inner, so it can read the adapter's context, from, lifecycleOwner, list and shared isLoading
     * flag. All views are looked up once in init, so binding a recycled holder does no lookups.
     * The strength and weakness halves mirror each other view for view.
     */
    inner class ToptenHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var topItemParent: ConstraintLayout
        var propertyName: TextView
        var propertyAddress: TextView
        var propertyCityZip: TextView
        var viewOnMap: TextView
        var itemOraScore: TextView
        var itemProgressBar: ProgressBar
        var favIcon: ImageView
        var expandedMediumCard: ConstraintLayout
        var expandIcon: ImageView
        var einsteinDetailQuestionMark: ImageView
        var nationalAverageBar: View
        var nationalAverageLabel: TextView
        var topPerformerBar: View
        var topPerformerLabel: TextView
        var nationalAverageBarWeakness: View
        var nationalAverageLabelWeakness: TextView
        var bottomPerformerBar: View
        var bottomPerformerLabel: TextView
        var firstStrengthProgress: SeekBar
        var secondStrengthProgress: SeekBar
        var thirdStrengthProgress: SeekBar
        var firstWeaknessProgress: SeekBar
        var secondWeaknessProgress: SeekBar
        var thirdWeaknessProgress: SeekBar
        /**
         * These guidelines place the national average and performer average markers in the two
         * charts. updateGuidelinePosition moves them once data arrives.
         */
        var nationalAverageStrengthGuideline: Guideline
        var topPerformerGuideline: Guideline
        var nationalAverageWeaknessGuideline: Guideline
        var bottomPerformerGuideline: Guideline
        var strengthSection: ConstraintLayout
        var weaknessSection: ConstraintLayout
        var loadingFailedStrength: TextView
        var loadingFailedWeakness: TextView
        var strengthLoader: ProgressBar
        var weaknessLoader: ProgressBar
        var firstStrength: TextView
        var secondStrength: TextView
        var thirdStrength: TextView
        var firstWeakness: TextView
        var secondWeakness: TextView
        var thirdWeakness: TextView
        /**
         * Messages shown when a trait list comes back empty: one for each half, plus a combined
         * one that replaces the whole strength and weakness container.
         */
        var do_not_meet_threshold_strength: View
        var do_not_meet_threshold_weakness: View
        var do_not_meet_threshold_both: View
        var strengthAndWeaknessContainer: ConstraintLayout
        var topStrengthsHeading: TextView
        var topWeaknessHeading: TextView

        init {
            topItemParent = itemView.findViewById(R.id.top_item_parent)
            propertyName = itemView.findViewById(R.id.title)
            propertyAddress = itemView.findViewById(R.id.address)
            propertyCityZip = itemView.findViewById(R.id.city)
            viewOnMap = itemView.findViewById(R.id.view_on_map)
            itemOraScore = itemView.findViewById(R.id.score)
            itemProgressBar = itemView.findViewById(R.id.item_progress_bar)
            favIcon = itemView.findViewById(R.id.fav_icon)
            expandedMediumCard = itemView.findViewById(R.id.expanded_medium_card)
            expandIcon = itemView.findViewById(R.id.expand_icon)
            einsteinDetailQuestionMark = itemView.findViewById(R.id.ora_question_mark)
            nationalAverageBar = itemView.findViewById(R.id.national_average_bar_strength)
            nationalAverageLabel = itemView.findViewById(R.id.national_average_label)
            topPerformerBar = itemView.findViewById(R.id.top_performer_bar_strength)
            topPerformerLabel = itemView.findViewById(R.id.top_performer_label)
            nationalAverageBarWeakness = itemView.findViewById(R.id.national_average_bar_weakness)
            nationalAverageLabelWeakness =
                itemView.findViewById(R.id.national_average_label_weakness)
            bottomPerformerBar = itemView.findViewById(R.id.bottom_performer_bar_weakness)
            bottomPerformerLabel = itemView.findViewById(R.id.bottom_performer_label)
            firstStrengthProgress = itemView.findViewById(R.id.first_strength_progress)
            secondStrengthProgress = itemView.findViewById(R.id.second_strength_progress)
            thirdStrengthProgress = itemView.findViewById(R.id.third_strength_progress)
            firstWeaknessProgress = itemView.findViewById(R.id.first_weakness_progress)
            secondWeaknessProgress = itemView.findViewById(R.id.second_weakness_progress)
            thirdWeaknessProgress = itemView.findViewById(R.id.third_weakness_progress)


            //Guideline
            nationalAverageStrengthGuideline =
                itemView.findViewById(R.id.national_average_strength_guideline)
            topPerformerGuideline = itemView.findViewById(R.id.top_performer_guideline)
            nationalAverageWeaknessGuideline =
                itemView.findViewById(R.id.national_average_weakness_guideline)
            bottomPerformerGuideline = itemView.findViewById(R.id.bottom_performer_guideline)

            strengthSection = itemView.findViewById(R.id.strength_section)
            weaknessSection = itemView.findViewById(R.id.weakness_section)
            loadingFailedStrength = itemView.findViewById(R.id.loading_failed_strength)
            loadingFailedWeakness = itemView.findViewById(R.id.loading_failed_weakness)
            strengthLoader = itemView.findViewById(R.id.top_performer_progress)
            weaknessLoader = itemView.findViewById(R.id.bottom_weakness_progress)
            firstStrength = itemView.findViewById(R.id.first_strength)
            secondStrength = itemView.findViewById(R.id.second_strength)
            thirdStrength = itemView.findViewById(R.id.third_strength)
            firstWeakness = itemView.findViewById(R.id.first_weakness)
            secondWeakness = itemView.findViewById(R.id.second_weakness)
            thirdWeakness = itemView.findViewById(R.id.third_weakness)
            do_not_meet_threshold_strength = itemView.findViewById(R.id.do_not_meet_threshold_strength)
            do_not_meet_threshold_weakness = itemView.findViewById(R.id.do_not_meet_threshold_weakness)
            do_not_meet_threshold_both = itemView.findViewById(R.id.do_not_meet_threshold_both)
            strengthAndWeaknessContainer = itemView.findViewById(R.id.strength_and_weakness_container)

            topStrengthsHeading = itemView.findViewById(R.id.top_strengths_heading)
            topWeaknessHeading = itemView.findViewById(R.id.top_weakness_heading)

        }

        override fun onClick(v: View) {
        }
        /**
         * Expanding flags the item, starts a fetch and shows the card with its loaders at once.
         * Collapsing only clears the flag and hides the card. Each expand fetches again, even when
         * results are already stored. Collapsing during a fetch doesn't stop it, so its results
         * are still stored on the item.
         */
        fun toggleExpandableLayout(properties: Properties) {
            // The expanded state lives on the item alone, since holders are recycled.
            if (!properties.isExpanded) {
                if(!isLoading){
                    // onBindViewHolder restores the expanded card from the item.
                    properties.isExpanded = true
                    fetchPropertyDetails(properties.jtaId!!,properties)
                    // isLoading belongs to the adapter, not the holder, so while any row is
                    // fetching, every other row's expand tap shows the wait toast instead of
                    // starting a second fetch. The fetch clears it when its results arrive.
                    isLoading = true
                    expandedMediumCard.visibility = View.VISIBLE
                    expandIcon.setImageResource(R.drawable.ic_collapse)
                }
                else{
                    // The tapped row stays collapsed; the user must tap again once the running
                    // fetch has finished.
                    Toast.makeText(context,"Please wait..",Toast.LENGTH_SHORT).show()
                }

            } else {
                properties.isExpanded = false
                expandedMediumCard.visibility = View.GONE
                expandIcon.setImageResource(R.drawable.expand_icon)
            }
        }

        /**
         * Called once both requests of an expand have returned. An "N/A" score is sent as 0 and
         * any other score is truncated, so "72.6" goes out as 72. A missing or empty type, or the
         * literal string "null", goes out as "Not Available". The raw type, not that replacement
         * text, is then saved for the property through GlobalMethods.
         */
        internal fun logPropertyExpandedEvent(property: Properties, propertyType:String?) {

            val eventData = Bundle()
            eventData.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            eventData.putString(
                "from",
                if (from == "top_ranking") "Rank View" else "My Favorites"
            )
            eventData.putString("is_fave",if(GlobalMethods.isFavourite(property.jtaId))"true" else "false")
            eventData.putString("website_available",(!property.website.isNullOrEmpty()).toString())
            eventData.putString("mobile_available",(!property.phone.isNullOrEmpty()).toString())
            val score = if(property.score == "N/A") 0 else property.score!!.toFloat().toInt()
            eventData.putInt("ora_score",score)
            eventData.putString("prop_JTA",property.jtaId)
            eventData.putString("apartment_type",if(propertyType.isNullOrEmpty() || propertyType == "null") "Not Available" else propertyType)


            eventTrackingManager.trackClickedItem("property_details_medium",eventData)

            GlobalMethods.saveApartmentType(property.jtaId,propertyType)

        }

        private fun fetchPropertyDetails(jtaId: String,properties: Properties) {
            // Clears the combined threshold message that an earlier item may have left on this
            // holder; otherwise the whole container would stay hidden.
            showHideDoNotMeetThresholdLayout(false)
            // INVISIBLE rather than GONE keeps each section's space while its loader shows, so the
            // card doesn't jump when data arrives.
            strengthSection.visibility = View.INVISIBLE
            strengthLoader.visibility = View.VISIBLE

            weaknessSection.visibility = View.INVISIBLE
            weaknessLoader.visibility = View.VISIBLE

            do_not_meet_threshold_strength.visibility = View.GONE
            do_not_meet_threshold_weakness.visibility = View.GONE
            do_not_meet_threshold_both.visibility = View.GONE

            // The headings go back to their default text because bindDataToViews rewrites them
            // with the counts from the previous result.
            topStrengthsHeading.text = context.getString(R.string.top_strength)
            topWeaknessHeading.text = context.getString(R.string.bottom_weakness)

            try {
                // The coroutine belongs to the lifecycle owner's scope, so it ends with that
                // owner. Both requests are started before either is awaited. Waiting for both
                // means the views are bound once, with both halves together. A null result for
                // either half shows that half as failed.
                lifecycleOwner.lifecycleScope.launch {
                    // Construct the URLs for top and bottom performers
                    val topPerformerUrl =
                        "https://api.property-scores.example/api/property/" + jtaId + "/traits/top"
                    val bottomPerformerUrl =
                        "https://api.property-scores.example/api/property/" + jtaId + "/traits/bottom"

                    val topPerformerDeferred = async {
                        Repository.getPropertyDetails(topPerformerUrl)
                    }
                    val bottomPerformerDeferred = async {
                        Repository.getPropertyDetails(bottomPerformerUrl)
                    }

                    val topPerformerData = topPerformerDeferred.await()
                    val bottomPerformerData = bottomPerformerDeferred.await()
                    // Cleared as soon as both requests return, whatever they returned, so another
                    // row can start expanding.
                    isLoading = false

                    // The views are bound only while this holder still shows the property; either
                    // way the results are stored on the item, so a later rebind of this row reads
                    // them instead of fetching again.
                    if (topPropertiesList?.getOrNull(bindingAdapterPosition) == properties) bindDataToViews(topPerformerData,bottomPerformerData)

                    properties.topPerformer = topPerformerData
                    properties.bottomPerformer = bottomPerformerData
                    // The apartment type that is logged and saved comes only from the top-half
                    // response, and it is null when that half returned nothing.
                    logPropertyExpandedEvent(properties,topPerformerData?.propertyType)

                }
            } catch (e: Exception) {
                Log.e("Error", "Error : Failed to load")
            }
        }

        /**
         * Fills each half separately from its response. A null response shows that half's failure
         * text. Otherwise the section is shown and up to three rows are filled. With two entries
         * the third row is hidden; with one, the second and third are hidden; with none, the
         * section stays hidden behind its threshold message. Values are truncated to ints and
         * passed through GlobalMethods.mapScaleValue before they reach the bars and the
         * guidelines.
         */
        fun bindDataToViews(topPerformerData:PropertyDetailsResponse?,bottomPerformerData:PropertyDetailsResponse?){
            if(topPerformerData != null){
                showHideFailedToLoadLargeViewTopStrengthData(false)
                if(topPerformerData.performersList.isNotEmpty()){

                    firstStrength.text = topPerformerData.performersList[0].name
                    firstStrengthProgress.progress = GlobalMethods.mapScaleValue(topPerformerData.performersList[0].value.toInt())
                    if(topPerformerData.performersList.size > 1){
                        // The heading counts every entry and uses the plural above one: three
                        // entries give "Top 3 Strengths", one gives "Top 1 Strength".
                        topStrengthsHeading.text = "Top ${topPerformerData.performersList.size} Strengths"
                    }
                    else{
                        topStrengthsHeading.text = "Top ${topPerformerData.performersList.size} Strength"
                    }

                }
                else{
                    strengthSection.visibility = View.INVISIBLE
                    do_not_meet_threshold_strength.visibility = View.VISIBLE
                    do_not_meet_threshold_strength.findViewById<TextView>(R.id.factors_not_meet_body).text = context.getString(R.string.factor_do_not_meet_body_strength)

                }
                // With an empty list, these rows keep whatever visibility they had, since the
                // section that holds them is already hidden.
                if(topPerformerData.performersList.size > 1){
                    secondStrength.visibility = View.VISIBLE
                    secondStrengthProgress.visibility = View.VISIBLE
                    secondStrength.text = topPerformerData.performersList[1].name
                    secondStrengthProgress.progress = GlobalMethods.mapScaleValue(topPerformerData.performersList[1].value.toInt())
                }
                else if(topPerformerData.performersList.isNotEmpty()){
                    secondStrength.visibility = View.GONE
                    secondStrengthProgress.visibility = View.GONE
                }

                if(topPerformerData.performersList.size > 2){
                    thirdStrength.visibility = View.VISIBLE
                    thirdStrengthProgress.visibility = View.VISIBLE
                    thirdStrength.text = topPerformerData.performersList[2].name
                    thirdStrengthProgress.progress = GlobalMethods.mapScaleValue(topPerformerData.performersList[2].value.toInt())
                }
                else if(topPerformerData.performersList.isNotEmpty()){
                    thirdStrength.visibility = View.GONE
                    thirdStrengthProgress.visibility = View.GONE
                }
                // The markers move for any non-null response, even one with an empty list, so its
                // averages are always applied.
                updateGuidelinePosition(nationalAverageStrengthGuideline, GlobalMethods.getGuidelinePercent(GlobalMethods.mapScaleValue(topPerformerData.performanceMetrics.nationalAvg.toInt())))
                updateGuidelinePosition(topPerformerGuideline, GlobalMethods.getGuidelinePercent(GlobalMethods.mapScaleValue(topPerformerData.performanceMetrics.performerAvg.toInt())))

            }
            else{
                showHideFailedToLoadLargeViewTopStrengthData(true)
            }
            if(bottomPerformerData != null){
                showHideFailedToLoadLargeViewBottomWeaknessData(false)
                if(bottomPerformerData.performersList.isNotEmpty()){
                    firstWeakness.text = bottomPerformerData.performersList[0].name
                    firstWeaknessProgress.progress = GlobalMethods.mapScaleValue(bottomPerformerData.performersList[0].value.toInt())
                    // Same pluralisation as the strengths: two entries give "Bottom 2 Weaknesses",
                    // one gives "Bottom 1 Weakness".
                    if(bottomPerformerData.performersList.size > 1){
                        topWeaknessHeading.text = "Bottom ${bottomPerformerData.performersList.size} Weaknesses"
                    }
                    else{
                        topWeaknessHeading.text = "Bottom ${bottomPerformerData.performersList.size} Weakness"
                    }

                }
                else{
                    weaknessSection.visibility = View.INVISIBLE
                    do_not_meet_threshold_weakness.visibility = View.VISIBLE
                    do_not_meet_threshold_weakness.findViewById<TextView>(R.id.factors_not_meet_body).text = context.getString(R.string.factor_do_not_meet_body_weakness)
                }
                if(bottomPerformerData.performersList.size > 1){
                    secondWeakness.visibility = View.VISIBLE
                    secondWeaknessProgress.visibility = View.VISIBLE
                    secondWeakness.text = bottomPerformerData.performersList[1].name
                    secondWeaknessProgress.progress = GlobalMethods.mapScaleValue(bottomPerformerData.performersList[1].value.toInt())
                }
                else if(bottomPerformerData.performersList.isNotEmpty()){
                    secondWeakness.visibility = View.GONE
                    secondWeaknessProgress.visibility = View.GONE
                }

                if(bottomPerformerData.performersList.size > 2){
                    thirdWeakness.visibility = View.VISIBLE
                    thirdWeaknessProgress.visibility = View.VISIBLE
                    thirdWeakness.text = bottomPerformerData.performersList[2].name
                    thirdWeaknessProgress.progress = GlobalMethods.mapScaleValue(bottomPerformerData.performersList[2].value.toInt())
                }
                else if(bottomPerformerData.performersList.isNotEmpty()){
                    thirdWeakness.visibility = View.GONE
                    thirdWeaknessProgress.visibility = View.GONE
                }

                updateGuidelinePosition(nationalAverageWeaknessGuideline, GlobalMethods.getGuidelinePercent(GlobalMethods.mapScaleValue(bottomPerformerData.performanceMetrics.nationalAvg.toInt())))
                updateGuidelinePosition(bottomPerformerGuideline, GlobalMethods.getGuidelinePercent(GlobalMethods.mapScaleValue(bottomPerformerData.performanceMetrics.performerAvg.toInt())))

                // The combined message replaces the container only when both responses arrived and
                // both lists are empty. If the top half failed, the bottom half's own empty
                // message stays as it is.
                if(topPerformerData != null && topPerformerData.performersList.isEmpty() && bottomPerformerData.performersList.isEmpty()){
                    showHideDoNotMeetThresholdLayout(true)
                }

            }
            else{
                showHideFailedToLoadLargeViewBottomWeaknessData(true)
            }

        }

        /**
         * Clones the parent's current constraints, changes only this guideline's percent and
         * applies them back, so all other constraints are kept. The guideline must be a direct
         * child of a ConstraintLayout. percent is a fraction of the parent's size, so 0.5 puts it
         * halfway.
         */
        fun updateGuidelinePosition(guideline: Guideline, percent: Float) {
            val parent = guideline.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            constraintSet.setGuidelinePercent(guideline.id, percent)
            constraintSet.applyTo(parent)
        }

        /**
         * The success branch leaves the threshold message alone, so bindDataToViews can show it
         * afterwards for an empty list. The failure branch hides it, so a failed half shows only
         * the failure text.
         */
        private fun showHideFailedToLoadLargeViewTopStrengthData(isFailed: Boolean) {

                if (isFailed) {
                    strengthSection.visibility = View.INVISIBLE
                    loadingFailedStrength.visibility = View.VISIBLE
                    strengthLoader.visibility = View.GONE
                    do_not_meet_threshold_strength.visibility = View.GONE
                } else {
                    strengthSection.visibility = View.VISIBLE
                    loadingFailedStrength.visibility = View.GONE
                    strengthLoader.visibility = View.GONE
                }

        }
        /**
         * Mirrors the strength version for the weakness half, including leaving the threshold
         * message alone on success.
         */
        private fun showHideFailedToLoadLargeViewBottomWeaknessData(isFailed: Boolean) {
            if (isFailed) {
                weaknessSection.visibility = View.INVISIBLE
                loadingFailedWeakness.visibility = View.VISIBLE
                weaknessLoader.visibility = View.GONE
                do_not_meet_threshold_weakness.visibility = View.GONE
            } else {
                weaknessSection.visibility = View.VISIBLE
                loadingFailedWeakness.visibility = View.GONE
                weaknessLoader.visibility = View.GONE
            }

        }

        /**
         * Showing the combined message hides the whole strength and weakness container. Hiding it
         * restores the container, which a new fetch relies on when this holder last showed the
         * combined message.
         */
        private fun showHideDoNotMeetThresholdLayout(shouldShow: Boolean) {
            if (shouldShow) {
                strengthAndWeaknessContainer.visibility = View.GONE
                do_not_meet_threshold_both.visibility = View.VISIBLE
                do_not_meet_threshold_both.findViewById<TextView>(R.id.factors_not_meet_title).text = context.getString(R.string.factor_do_not_meet_title_both)
                do_not_meet_threshold_both.findViewById<TextView>(R.id.factors_not_meet_body).text = context.getString(R.string.factor_do_not_meet_both_message)

            } else {
                strengthAndWeaknessContainer.visibility = View.VISIBLE
                do_not_meet_threshold_both.visibility = View.GONE
            }
        }



    }
}
