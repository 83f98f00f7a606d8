/*
 * Keeps the views of a property details screen in step with a HomeViewModel: the constructor fills
 * 89 view slots once, and later binding passes copy fields of the view model's infoProp into five
 * text views and into the visibility of the call and browser icons. Changes enter through
 * setProperty, invalidateAll and onFieldChange, which hears changes from the InfoProperty
 * registered as local field 0. Each of these sets bits in the shared mDirtyFlags under a lock, and
 * a rebind follows. executeBindings then takes and clears those bits, computes only the values
 * whose bits are set and writes only the matching views. Most of the looked-up views are only
 * handed to the parent class and are never written here.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretix.ora.BR;
import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeActivity;
import com.ralretix.ora.dashboard.HomeViewModel;

public class LargeViewPropertyDetailsBindingImpl extends LargeViewPropertyDetailsBinding {

    /**
     * Null because no layout is bound as an include through this table; the three threshold views
     * are instead found by id and wrapped with FactorNotMeetThresholdLayoutBinding.bind in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 10 to 88 are
        // assigned here and the constructor reads them back by these exact numbers, so any
        // renumbering must be matched in its casts. Slots 0 to 9 do not appear here, so
        // mapBindings finds those views without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.do_not_meet_threshold_strength, 10);
        sViewsWithIds.put(R.id.do_not_meet_threshold_weakness, 11);
        sViewsWithIds.put(R.id.do_not_meet_threshold_both, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_icon, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.add_remove_favourite, 16);
        sViewsWithIds.put(R.id.scroller, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.vertical_guideline, 20);
        sViewsWithIds.put(R.id.action_buttons_layout, 21);
        sViewsWithIds.put(R.id.ora_layout, 22);
        sViewsWithIds.put(R.id.ora_score_container, 23);
        sViewsWithIds.put(R.id.ora_score_label, 24);
        sViewsWithIds.put(R.id.ora_question_mark, 25);
        sViewsWithIds.put(R.id.trend, 26);
        sViewsWithIds.put(R.id.divider_1, 27);
        sViewsWithIds.put(R.id.strength_layout, 28);
        sViewsWithIds.put(R.id.strength_image, 29);
        sViewsWithIds.put(R.id.strength_na, 30);
        sViewsWithIds.put(R.id.strength_name, 31);
        sViewsWithIds.put(R.id.biggest_strength_heading, 32);
        sViewsWithIds.put(R.id.divider_2, 33);
        sViewsWithIds.put(R.id.progress_layout, 34);
        sViewsWithIds.put(R.id.progress_bar_nat_avg, 35);
        sViewsWithIds.put(R.id.secondary_progress, 36);
        sViewsWithIds.put(R.id.national_av_line, 37);
        sViewsWithIds.put(R.id.nat_avg_label, 38);
        sViewsWithIds.put(R.id.what_resident_saying_text, 39);
        sViewsWithIds.put(R.id.satisfaction_factor_mark, 40);
        sViewsWithIds.put(R.id.important_factor, 41);
        sViewsWithIds.put(R.id.divider1, 42);
        sViewsWithIds.put(R.id.top_strengths_heading, 43);
        sViewsWithIds.put(R.id.strength_section, 44);
        sViewsWithIds.put(R.id.strength_divider_guideline, 45);
        sViewsWithIds.put(R.id.national_average_strength_guideline, 46);
        sViewsWithIds.put(R.id.top_performer_guideline, 47);
        sViewsWithIds.put(R.id.first_strength, 48);
        sViewsWithIds.put(R.id.first_strength_progress, 49);
        sViewsWithIds.put(R.id.national_average_bar_strength, 50);
        sViewsWithIds.put(R.id.national_average_label, 51);
        sViewsWithIds.put(R.id.top_performer_bar_strength, 52);
        sViewsWithIds.put(R.id.top_performer_label, 53);
        sViewsWithIds.put(R.id.second_strength, 54);
        sViewsWithIds.put(R.id.second_strength_progress, 55);
        sViewsWithIds.put(R.id.third_strength, 56);
        sViewsWithIds.put(R.id.third_strength_progress, 57);
        sViewsWithIds.put(R.id.top_performer_progress, 58);
        sViewsWithIds.put(R.id.loading_failed_strength, 59);
        sViewsWithIds.put(R.id.divider2, 60);
        sViewsWithIds.put(R.id.top_weakness_heading, 61);
        sViewsWithIds.put(R.id.weakness_section, 62);
        sViewsWithIds.put(R.id.weakness_divider_guideline, 63);
        sViewsWithIds.put(R.id.national_average_weakness_guideline, 64);
        sViewsWithIds.put(R.id.bottom_performer_guideline, 65);
        sViewsWithIds.put(R.id.national_average_bar_weakness, 66);
        sViewsWithIds.put(R.id.national_average_label_weakness, 67);
        sViewsWithIds.put(R.id.bottom_performer_bar_weakness, 68);
        sViewsWithIds.put(R.id.bottom_performer_label, 69);
        sViewsWithIds.put(R.id.first_weakness, 70);
        sViewsWithIds.put(R.id.first_weakness_progress, 71);
        sViewsWithIds.put(R.id.second_weakness, 72);
        sViewsWithIds.put(R.id.second_weakness_progress, 73);
        sViewsWithIds.put(R.id.third_weakness, 74);
        sViewsWithIds.put(R.id.third_weakness_progress, 75);
        sViewsWithIds.put(R.id.bottom_weakness_progress, 76);
        sViewsWithIds.put(R.id.loading_failed_weakness, 77);
        sViewsWithIds.put(R.id.reviews_container, 78);
        sViewsWithIds.put(R.id.guideline_start_review, 79);
        sViewsWithIds.put(R.id.guideline_end_review, 80);
        sViewsWithIds.put(R.id.reviews, 81);
        sViewsWithIds.put(R.id.view_review_sites_text, 82);
        sViewsWithIds.put(R.id.loading_failed_review, 83);
        sViewsWithIds.put(R.id.review_sites_list, 84);
        sViewsWithIds.put(R.id.guideline_start_location, 85);
        sViewsWithIds.put(R.id.guideline_end_location, 86);
        sViewsWithIds.put(R.id.location_text, 87);
        sViewsWithIds.put(R.id.miniMap, 88);
    }

    public LargeViewPropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 89 slots, indexes 0
        // to 88, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    private LargeViewPropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // that executeBindings uses for infoProp. The casts must follow the parent constructor's
        // parameter order, and each threshold slot becomes its own binding only when a view was
        // found there; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ProgressBar) bindings[76]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[60]
            , (bindings[12] != null) ? com.ralretix.ora.databinding.FactorNotMeetThresholdLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[10] != null) ? com.ralretix.ora.databinding.FactorNotMeetThresholdLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[11] != null) ? com.ralretix.ora.databinding.FactorNotMeetThresholdLayoutBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[48]
            , (android.widget.SeekBar) bindings[49]
            , (android.widget.TextView) bindings[70]
            , (android.widget.SeekBar) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[87]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[88]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.TextView) bindings[72]
            , (android.widget.SeekBar) bindings[73]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.SeekBar) bindings[57]
            , (android.widget.TextView) bindings[74]
            , (android.widget.SeekBar) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ProgressBar) bindings[58]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[39]
            );
        // Resets the tags of these ten views to null. This can only run after the super call,
        // which assigns the fields used here.
        this.browserIcon.setTag(null);
        this.callIcon.setTag(null);
        this.infoScreenParent.setTag(null);
        this.oraNationalAvg.setTag(null);
        this.oraPropertyAddress.setTag(null);
        this.oraPropertyCity.setTag(null);
        this.oraPropertyName.setTag(null);
        this.oraScore.setTag(null);
        this.strengthAndWeaknessContainer.setTag(null);
        this.strengthWeaknessLayout.setTag(null);
        // Stores this binding on the root view so that it can later be fetched from that view.
        setRootTag(root);
        // The dirty field starts with every bit set, and this call replaces that with 0x1000, so
        // the first pass fills every bound view even before setProperty runs. With no view model,
        // the combined city line and the national average still get values built from nulls.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it, because that bit is in every mask executeBindings
     * tests; it refreshes all bound views on its own, so any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings; the locked read sees bits that
     * other threads set under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by id. A value of the wrong class for a known id fails
     * the cast with ClassCastException rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.home and BR.property are the generated variable ids for home and property; any other id
        // reports false so the caller knows it was not accepted.
        if (BR.home == variableId) {
            setHome((HomeActivity) variable);
        }
        else if (BR.property == variableId) {
            setProperty((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mHome, so setting it changes no view.
     */
    public void setHome(@Nullable HomeActivity Home) {
        this.mHome = Home;
    }
    /**
     * Bit 0x4 is in every mask executeBindings tests, so a new view model refreshes every bound
     * view and moves the listener to its infoProp.
     */
    public void setProperty(@Nullable HomeViewModel Property) {
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its property variable changed; requestRebind then
        // schedules the pass that reads the new value.
        notifyPropertyChanged(BR.property);
        super.requestRebind();
    }

    /**
     * Local id 0 is the infoProp registered in executeBindings, and a true result tells the base
     * class to schedule a rebind. No other local id is registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertyInfoProp((com.ralretix.ora.model.InfoProperty) object, fieldId);
        }
        return false;
    }
    /**
     * Field bits run from 0x8 for propName to 0x800 for nationalAverage. An unrecognised field id
     * leaves the flags untouched and returns false, so no rebind follows.
     */
    private boolean onChangePropertyInfoProp(com.ralretix.ora.model.InfoProperty PropertyInfoProp, int fieldId) {
        // Field id BR._all means "all properties changed", which sets bit 0x1, present in every mask, so
        // every view is refreshed. Each other recognised field id sets one bit that only its own
        // views test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.propName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.zip) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.website) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.score) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.nationalAverage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before any work. A change that arrives
     * during this pass therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProperty once, so the whole pass works from one view model even if setProperty
        // runs meanwhile.
        com.ralretix.ora.dashboard.HomeViewModel property = mProperty;
        // These defaults never reach a view. Each view is written only under the same mask that
        // computed its value, and every such mask lies inside the outer 0x1ffd guard, so a write
        // always follows a fresh computation.
        int myStringUtilsIsNullOrEmptyPropertyInfoPropPhoneViewGONEViewVISIBLE = 0;
        int myStringUtilsIsNullOrEmptyPropertyInfoPropWebsiteViewGONEViewVISIBLE = 0;
        java.lang.String propertyInfoPropWebsite = null;
        java.lang.String propertyInfoPropScore = null;
        java.lang.String propertyInfoPropPropName = null;
        java.lang.String propertyInfoPropPhone = null;
        java.lang.String propertyInfoPropCityJavaLangString = null;
        com.ralretix.ora.model.InfoProperty propertyInfoProp = null;
        java.lang.String propertyInfoPropCityJavaLangStringPropertyInfoPropState = null;
        java.lang.String propertyInfoPropState = null;
        java.lang.String propertyInfoPropCityJavaLangStringPropertyInfoPropStateJavaLangStringPropertyInfoPropZip = null;
        java.lang.String propertyInfoPropZip = null;
        java.lang.String propertyInfoPropCity = null;
        boolean myStringUtilsIsNullOrEmptyPropertyInfoPropWebsite = false;
        boolean myStringUtilsIsNullOrEmptyPropertyInfoPropPhone = false;
        java.lang.String stringPropertyInfoPropNationalAverage = null;
        java.lang.String propertyInfoPropAddress = null;

        // 0x1ffd covers every bit except 0x2, so the infoProp is fetched and re-registered
        // whenever any bound view may need refreshing.
        if ((dirtyFlags & 0x1ffdL) != 0) {



                // With a null view model, propertyInfoProp stays null and each later read falls
                // back to null or zero.
                if (property != null) {
                    // read property.infoProp
                    propertyInfoProp = property.getInfoProp();
                }
                // Points the listener for local field 0 at the current infoProp, so later edits to
                // that object arrive through onFieldChange. This runs on every pass because
                // setProperty may have swapped the view model.
                updateRegistration(0, propertyInfoProp);


                // 0x10e5 is 0x1, 0x4, 0x20, 0x40, 0x80 and 0x1000: a change to city, state or zip,
                // to the whole object, to the view model, or a call to invalidateAll rebuilds the
                // combined line.
                if ((dirtyFlags & 0x10e5L) != 0) {

                        // Java concatenation turns a null part into the text null. City Austin,
                        // state TX and zip 78701 give Austin TX 78701, while a missing infoProp
                        // gives null null null.
                        if (propertyInfoProp != null) {
                            // read property.infoProp.city
                            propertyInfoPropCity = propertyInfoProp.getCity();
                            // read property.infoProp.zip
                            propertyInfoPropZip = propertyInfoProp.getZip();
                            // read property.infoProp.state
                            propertyInfoPropState = propertyInfoProp.getState();
                        }


                        // read (property.infoProp.city) + (" ")
                        propertyInfoPropCityJavaLangString = (propertyInfoPropCity) + (" ");


                        // read ((property.infoProp.city) + (" ")) + (property.infoProp.state)
                        propertyInfoPropCityJavaLangStringPropertyInfoPropState = (propertyInfoPropCityJavaLangString) + (propertyInfoPropState);


                        // read (((property.infoProp.city) + (" ")) + (property.infoProp.state)) + (" ")
                        propertyInfoPropCityJavaLangStringPropertyInfoPropStateJavaLangStringPropertyInfoPropZip = (propertyInfoPropCityJavaLangStringPropertyInfoPropState) + (" ");


                        // read ((((property.infoProp.city) + (" ")) + (property.infoProp.state)) + (" ")) + (property.infoProp.zip)
                        propertyInfoPropCityJavaLangStringPropertyInfoPropStateJavaLangStringPropertyInfoPropZip = propertyInfoPropCityJavaLangStringPropertyInfoPropStateJavaLangStringPropertyInfoPropZip + propertyInfoPropZip;
                }
                // 0x1205 adds the website bit 0x200 to the shared bits 0x1, 0x4 and 0x1000; a null
                // or missing infoProp leaves the website null before it is tested.
                if ((dirtyFlags & 0x1205L) != 0) {


                        if (propertyInfoProp != null) {
                            // read property.infoProp.website
                            propertyInfoPropWebsite = propertyInfoProp.getWebsite();
                        }


                        // read MyStringUtils.isNullOrEmpty(property.infoProp.website)
                        myStringUtilsIsNullOrEmptyPropertyInfoPropWebsite = com.ralretix.ora.utility.MyStringUtils.isNullOrEmpty(propertyInfoPropWebsite);
                    if((dirtyFlags & 0x1205L) != 0) {
                        if(myStringUtilsIsNullOrEmptyPropertyInfoPropWebsite) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read MyStringUtils.isNullOrEmpty(property.infoProp.website) ? View.GONE : View.VISIBLE
                        myStringUtilsIsNullOrEmptyPropertyInfoPropWebsiteViewGONEViewVISIBLE = ((myStringUtilsIsNullOrEmptyPropertyInfoPropWebsite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1805 pairs the nationalAverage bit 0x800 with the shared bits; because of the
                // unboxing, this text never shows the word null.
                if ((dirtyFlags & 0x1805L) != 0) {


                        // read String.valueOf(property.infoProp.nationalAverage), a missing value counting as zero
                        stringPropertyInfoPropNationalAverage = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(propertyInfoProp != null ? propertyInfoProp.getNationalAverage() : null));
                }
                // 0x1405 guards the score bit 0x400; the score string is used as returned, so a
                // null score or a missing infoProp sets null text.
                if ((dirtyFlags & 0x1405L) != 0) {


                        if (propertyInfoProp != null) {
                            // read property.infoProp.score
                            propertyInfoPropScore = propertyInfoProp.getScore();
                        }
                }
                // 0x1015 guards the address bit 0x10; the address goes to its view unchanged.
                if ((dirtyFlags & 0x1015L) != 0) {


                        if (propertyInfoProp != null) {
                            // read property.infoProp.address
                            propertyInfoPropAddress = propertyInfoProp.getAddress();
                        }
                }
                // 0x100d guards the propName bit 0x8; the name goes to its view unchanged.
                if ((dirtyFlags & 0x100dL) != 0) {


                        if (propertyInfoProp != null) {
                            // read property.infoProp.propName
                            propertyInfoPropPropName = propertyInfoProp.getPropName();
                        }
                }
                // 0x1105 guards the phone bit 0x100; the call icon is hidden exactly as the
                // browser icon is, but it tests the phone string instead.
                if ((dirtyFlags & 0x1105L) != 0) {


                        if (propertyInfoProp != null) {
                            // read property.infoProp.phone
                            propertyInfoPropPhone = propertyInfoProp.getPhone();
                        }


                        // read MyStringUtils.isNullOrEmpty(property.infoProp.phone)
                        myStringUtilsIsNullOrEmptyPropertyInfoPropPhone = com.ralretix.ora.utility.MyStringUtils.isNullOrEmpty(propertyInfoPropPhone);
                    if((dirtyFlags & 0x1105L) != 0) {
                        if(myStringUtilsIsNullOrEmptyPropertyInfoPropPhone) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read MyStringUtils.isNullOrEmpty(property.infoProp.phone) ? View.GONE : View.VISIBLE
                        myStringUtilsIsNullOrEmptyPropertyInfoPropPhoneViewGONEViewVISIBLE = ((myStringUtilsIsNullOrEmptyPropertyInfoPropPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Apply phase: each view is written only when its mask overlaps the snapshot, using the
        // value computed under that same mask above.
        if ((dirtyFlags & 0x1205L) != 0) {

            this.browserIcon.setVisibility(myStringUtilsIsNullOrEmptyPropertyInfoPropWebsiteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1105L) != 0) {

            this.callIcon.setVisibility(myStringUtilsIsNullOrEmptyPropertyInfoPropPhoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1805L) != 0) {

            // Shows the unboxed national average as text, for example 0 when the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraNationalAvg, stringPropertyInfoPropNationalAverage);
        }
        if ((dirtyFlags & 0x1015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraPropertyAddress, propertyInfoPropAddress);
        }
        // Receives the line built from city, state and zip under mask 0x10e5.
        if ((dirtyFlags & 0x10e5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraPropertyCity, propertyInfoPropCityJavaLangStringPropertyInfoPropStateJavaLangStringPropertyInfoPropZip);
        }
        if ((dirtyFlags & 0x100dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraPropertyName, propertyInfoPropPropName);
        }
        if ((dirtyFlags & 0x1405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraScore, propertyInfoPropScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
