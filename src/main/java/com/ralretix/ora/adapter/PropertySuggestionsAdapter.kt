/*
 * Lists property search suggestions in a RecyclerView, each row an underlined "name, address"
 * title; tapping a row passes its Properties to onSuggestionClick.
 */
package com.ralretix.ora.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralretix.ora.R
import com.ralretix.ora.model.Properties

/**
 * dataList is the caller's own list and is cleared and refilled in place by updateSuggestions.
 */
class PropertySuggestionsAdapter(private val dataList: ArrayList<Properties>, private val onSuggestionClick: (Properties) -> Unit) :
    RecyclerView.Adapter<PropertySuggestionsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootLayout: ConstraintLayout? = null
        var mTitleView : TextView? = null

        init {
            rootLayout = itemView.findViewById(R.id.root_search_results)
            mTitleView = itemView.findViewById(R.id.result_search_title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.search_result_item, parent, false)
        return ViewHolder(view)
    }

    fun updateSuggestions(suggestionsList: ArrayList<Properties>) {
        dataList.clear()
        dataList.addAll(suggestionsList)
        // Every row is rebound after a refresh.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PropertySuggestionsAdapter.ViewHolder, position: Int) {
        val properties = dataList[position]

        // The underline bit is ORed in, so other paint flags survive and setting it again on a
        // recycled row changes nothing.
        holder.mTitleView?.paintFlags = holder.mTitleView!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // For example, propName "A" and address "B" give the title "A, B".
        val titleText = properties.propName + ", " + properties.address

        holder.mTitleView?.text = titleText
        // The whole row, not just the title text, takes the click.
        holder.rootLayout?.setOnClickListener {
            onSuggestionClick.invoke(properties)
        }

    }
}
