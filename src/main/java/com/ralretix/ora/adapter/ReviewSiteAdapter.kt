/*
 * Shows review sites as clickable icons in a RecyclerView. Each row picks a drawable by matching
 * keywords in the site URL, sets the icon width from the site name, and opens the URL in
 * WebViewActivity when tapped. The adapter-level context is the one used to start that activity,
 * and the list is read by position without being changed here.
 */
package com.ralretix.ora.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.databinding.ReviewSiteItemBinding
import com.ralretix.ora.model.PropertyDetailsResponse

class ReviewSiteAdapter(
    private val context: Context,
    private val reviewSites: List<PropertyDetailsResponse.ReviewSite>
) : RecyclerView.Adapter<ReviewSiteAdapter.ReviewSiteViewHolder>() {

    inner class ReviewSiteViewHolder(private val binding: ReviewSiteItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reviewSite: PropertyDetailsResponse.ReviewSite) {
            binding.icon.setImageResource(getReviewIcon(reviewSite.url))
            val param = binding.icon.layoutParams as ConstraintLayout.LayoutParams
            // The width test is on the name and is case-sensitive, so "Yelp" with a capital letter
            // falls to the 100-pixel branch, while the icon choice matches the URL ignoring case.
            // Both branches reassign layoutParams, so a recycled view never keeps the other width.
            if (reviewSite.name.contains("yelp")) {
                param.width = 170 // Width in pixels
                    binding.icon.layoutParams = param
            }else {
                param.width = 100 // Width in pixels
                    binding.icon.layoutParams = param
            }
            // The tapped row's URL is passed to WebViewActivity under the "surveyWebURL" extra
            // key.
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(context, WebViewActivity::class.java)
                        .putExtra("surveyWebURL", reviewSite.url)
                )
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewSiteViewHolder {
        val binding = ReviewSiteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewSiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewSiteViewHolder, position: Int) {
        val reviewSite = reviewSites[position]
        holder.bind(reviewSite)
    }

    override fun getItemCount(): Int = reviewSites.size


    private fun getReviewIcon(url: String): Int {
        return when {
            url.contains("google", ignoreCase = true) -> R.drawable.google_icon
            url.contains("apartments.com", ignoreCase = true) -> R.drawable.apartment_com
            url.contains("facebook", ignoreCase = true) -> R.drawable.facebook_icon
            url.contains("yelp", ignoreCase = true) -> R.drawable.yelp_icon
            url.contains("apartmentratings", ignoreCase = true) -> R.drawable.apt_ratings
            url.contains("aptratings", ignoreCase = true) -> R.drawable.apt_ratings
            url.contains("apartmentguide", ignoreCase = true) -> R.drawable.apartment_guide_icon
            else -> R.drawable.reviews_default
        }
    }
}
