/*
 * Single callback reporting the tapped View together with its position index.
 */
package com.ralretix.ora.interfaces

import android.view.View

interface TopTenItemClickListener{
    fun onClick(view: View,position: Int)
}
