/*
 * Binds search results to rows that each hold one title TextView, and forwards taps to an
 * ItemClicked listener. A result without a name is treated as a location and shown as city and
 * state. Named results are titled according to the isProperty and isAddress flags, with isProperty
 * checked first, and only the plain-name case is underlined.
 */
package com.ralretix.ora.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralretix.ora.R
import com.ralretix.ora.interfaces.ItemClicked
import com.ralretix.ora.model.Properties

class SearchResultAdapter(
    private val dataList: List<Properties>,
    private val itemClickedListener: ItemClicked,
    val isAddress: Boolean,
    val isProperty: Boolean
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    class ViewHolder(itemView: View, itemClickedListener: ItemClicked) : RecyclerView.ViewHolder(itemView) {
        var rootLayout: ConstraintLayout? = itemView.findViewById(R.id.root_search_results)
        var mTitleView: TextView? = itemView.findViewById(R.id.result_search_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_result_item, parent, false)
        return ViewHolder(v, itemClickedListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item: Properties = dataList[position]
        holder.mTitleView?.paintFlags = holder.mTitleView!!.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        // For city "Austin" and state "TX" the title reads "Austin, TX", and the tap reports true
        // as the third argument, while named results report false.
        if (item.name == null){
            val address = item.city+", "+ item.state
            holder.mTitleView?.text = address

            holder.rootLayout?.setOnClickListener{
                itemClickedListener.onClick(position, item,true)
            }
        }else{
        if (isProperty) {
            // The property name leads here, for example "Oak Park, 12 Main St", whereas the
            // address branch reverses the order.
            val titleText = item.propName +", "+ item.address
            holder.mTitleView?.text = titleText
        } else if (isAddress) {
            val titleText = item.address + ", " + item.propName
            holder.mTitleView?.text = titleText
        } else {
            // Only these titles are underlined; the flag is cleared for the others above, since
            // views are recycled.
            holder.mTitleView?.paintFlags = holder.mTitleView!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.mTitleView?.text = item.name
        }
        // Set item click
        holder.rootLayout?.setOnClickListener{
            // The position is captured when the row is bound, so the listener reports the index at
            // bind time rather than looking it up on tap.
            itemClickedListener.onClick(position, item,false)
        }
    }}
}
