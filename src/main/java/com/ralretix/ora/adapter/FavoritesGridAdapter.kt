/*
 * Shows favorite properties as RecyclerView cells, each with the property name and a remove button
 * whose click is handed to the onRemoveClick callback.
 */
package com.ralretix.ora.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralretix.ora.R
import com.ralretix.ora.model.Properties

/**
 * dataList is kept as the caller's own list, so updateFavoritesList clears and refills that same
 * list in place.
 */
class FavoritesGridAdapter(private val dataList: ArrayList<Properties>, private val onRemoveClick: (Properties) -> Unit) :
    RecyclerView.Adapter<FavoritesGridAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootLayout: ConstraintLayout? = null
        var propName: TextView? = null
        var remove: ImageView? = null

        init {
            rootLayout = itemView.findViewById(R.id.root_layout)
            propName = itemView.findViewById(R.id.prop_name)
            remove = itemView.findViewById(R.id.remove)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.favorite_grid_item, parent, false)
        return ViewHolder(view)
    }

    fun updateFavoritesList(favoriteList: ArrayList<Properties>) {
        dataList.clear()
        dataList.addAll(favoriteList)
        // Every row is rebound, since no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FavoritesGridAdapter.ViewHolder, position: Int) {
        val properties = dataList[position]


        holder.propName?.text = properties.propName

        // The click only reports the bound item; the adapter never removes it itself, so the
        // callback has to refresh the data, for example through updateFavoritesList, for the cell
        // to disappear.
        holder.remove?.setOnClickListener {
            onRemoveClick.invoke(properties)
        }

    }
}
