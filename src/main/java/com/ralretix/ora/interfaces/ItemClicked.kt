/*
 * Receives property taps through a favourite-icon callback returning a Boolean, plus two onClick
 * overloads told apart by their parameter types.
 */
package com.ralretix.ora.interfaces

import com.ralretix.ora.model.Properties

interface ItemClicked {
    fun onClickFavouriteIcon(property: Properties,from: String):Boolean
    fun onClick(position: Int,from: String,property: Properties)
    fun onClick(position: Int,property: Properties,isCityData:Boolean)
}
