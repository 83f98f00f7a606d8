/*
 * Observable property record for data binding. Each field is a @Bindable property whose setter
 * stores the value and then calls notifyPropertyChanged with its BR id, so bound views refresh.
 * Constructor arguments seed the initial values, which raise no notifications; only assignments
 * made after construction do. averageScore is not a constructor parameter and starts as null.
 * nationalScore arrives as a non-null Float but is kept in a nullable field.
 */
package com.ralretix.ora.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ralretix.ora.BR

class InfoProperty(
    title: String?,
    address: String?,
    score: String?,
    nationalScore:Float,
    city: String?,
    zip:String?,
    state:String?,
    propertyDetails:String?,
    website:String?,
    phone:String?,
    email:String?,
    propName: String?,
    msa: String?,
    companyName: String?,
    jtaId :String?,
    jtcId :String?
) :
    BaseObservable() {
    /**
     * Set only after construction; views bound to it show null until something assigns it.
     */
    @get:Bindable
    var averageScore: String? = null
        set(value) {
            // The value is stored before notifying because listeners re-read it through the
            // getter, so the reverse order would show the old value.
            field = value
            notifyPropertyChanged(BR.averageScore)
        }
    /**
     * Declared nullable even though the constructor requires a value, so it can later be cleared
     * to null.
     */
    @get:Bindable
    var nationalAverage: Float? = nationalScore
        set(value) {
            field = value
            notifyPropertyChanged(BR.nationalAverage)
        }

    /**
     * Each setter must pass the BR id that matches its own property, or the wrong binding
     * refreshes. An assignment equal to the current value still notifies, because no equality
     * check is made.
     */
    @get:Bindable
    var title: String? = title
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }
    @get:Bindable
    var address: String? = address
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }
    @get:Bindable
    var score: String? = score
        set(value) {
            field = value
            notifyPropertyChanged(BR.score)
        }
    @get:Bindable
    var propertyDetails: String? = propertyDetails
        set(value) {
            field = value
            notifyPropertyChanged(BR.propertyDetails)
        }
    @get:Bindable
    var website: String? = website
        set(value) {
            field = value
            notifyPropertyChanged(BR.website)
        }
    @get:Bindable
    var phone: String? = phone
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    @get:Bindable
    var email: String? = email
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }
    @get:Bindable
    var propName: String? = propName
        set(value) {
            field = value
            notifyPropertyChanged(BR.propName)
        }
    @get:Bindable
    var city: String? = city
        set(value) {
            field = value
            notifyPropertyChanged(BR.city)
        }
    @get:Bindable
    var zip: String? = zip
        set(value) {
            field = value
            notifyPropertyChanged(BR.zip)
        }
    @get:Bindable
    var state: String? = state
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }
    @get:Bindable
    var msa: String? = msa
        set(value) {
            field = value
            notifyPropertyChanged(BR.msa)
        }
    @get:Bindable
    var companyName: String? = companyName
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyName)
        }
    @get:Bindable
    var jtaId: String? = jtaId
        set(value) {
            field = value
            notifyPropertyChanged(BR.jtaId)
        }
    @get:Bindable
    var jtcId: String? = jtcId
        set(value) {
            field = value
            notifyPropertyChanged(BR.jtcId)
        }

}
