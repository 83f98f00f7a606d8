/*
 * Turns an inflated screen layout into one object that holds a typed reference to each of its
 * identified views. The static table maps each view resource id to a slot number, the public
 * constructor has mapBindings fill an array of that many slots from the root view, and the private
 * constructor casts each slot and hands it to the superclass in that class's parameter order. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether a rebind
 * is pending, and executeBindings clears that state without writing to any view.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WhatIsOraScreenBindingImpl extends WhatIsOraScreenBinding {

    /**
     * Left null because this binding expands no included layouts, so mapBindings has nothing to
     * inflate beyond the root hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource id to slot index in the array mapBindings returns; slot 0 is never used
     * here because it holds the root view, so entries run from 1 to 93.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one id with one slot, and the private constructor must read the same slot
        // with a matching cast; giving a view a new slot means adding an entry here, a cast there,
        // and growing the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: top_bar goes to slot 1, which the constructor later casts to ConstraintLayout
        // as bindings[1].
        sViewsWithIds.put(com.ralretix.ora.R.id.top_bar, 1);
        sViewsWithIds.put(com.ralretix.ora.R.id.back_icon, 2);
        sViewsWithIds.put(com.ralretix.ora.R.id.back_label, 3);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_start, 4);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_end, 5);
        sViewsWithIds.put(com.ralretix.ora.R.id.scroller, 6);
        sViewsWithIds.put(com.ralretix.ora.R.id.ora_icon, 7);
        sViewsWithIds.put(com.ralretix.ora.R.id.heading, 8);
        sViewsWithIds.put(com.ralretix.ora.R.id.what_is_ora_description, 9);
        // player lands in slot 10, which is the only slot cast to VideoView, so the view with this
        // id must be a VideoView or the cast in the constructor throws.
        sViewsWithIds.put(com.ralretix.ora.R.id.player, 10);
        sViewsWithIds.put(com.ralretix.ora.R.id.volume_icon, 11);
        sViewsWithIds.put(com.ralretix.ora.R.id.play_pause, 12);
        sViewsWithIds.put(com.ralretix.ora.R.id.second_heading, 13);
        sViewsWithIds.put(com.ralretix.ora.R.id.how_app_work_description, 14);
        sViewsWithIds.put(com.ralretix.ora.R.id.list_icon, 15);
        sViewsWithIds.put(com.ralretix.ora.R.id.list_of_apartments, 16);
        sViewsWithIds.put(com.ralretix.ora.R.id.marker_icon, 17);
        sViewsWithIds.put(com.ralretix.ora.R.id.find_your_apartments, 18);
        sViewsWithIds.put(com.ralretix.ora.R.id.compare_icon, 19);
        sViewsWithIds.put(com.ralretix.ora.R.id.compare_ora_score, 20);
        sViewsWithIds.put(com.ralretix.ora.R.id.einstein_icon, 21);
        sViewsWithIds.put(com.ralretix.ora.R.id.einstein_analytics, 22);
        sViewsWithIds.put(com.ralretix.ora.R.id.contact_icon, 23);
        sViewsWithIds.put(com.ralretix.ora.R.id.contact_apartments, 24);
        sViewsWithIds.put(com.ralretix.ora.R.id.third_heading, 25);
        sViewsWithIds.put(com.ralretix.ora.R.id.examine_data, 26);
        sViewsWithIds.put(com.ralretix.ora.R.id.sub_heading, 27);
        // From here on most entries come in groups of three consecutive slots, a container, its
        // icon and its label, for example service_container 28, service_icon 29 and service_label
        // 30.
        sViewsWithIds.put(com.ralretix.ora.R.id.service_container, 28);
        sViewsWithIds.put(com.ralretix.ora.R.id.service_icon, 29);
        sViewsWithIds.put(com.ralretix.ora.R.id.service_label, 30);
        sViewsWithIds.put(com.ralretix.ora.R.id.pets_container, 31);
        sViewsWithIds.put(com.ralretix.ora.R.id.pets_icon, 32);
        sViewsWithIds.put(com.ralretix.ora.R.id.pets_label, 33);
        sViewsWithIds.put(com.ralretix.ora.R.id.communication_container, 34);
        sViewsWithIds.put(com.ralretix.ora.R.id.communication_icon, 35);
        sViewsWithIds.put(com.ralretix.ora.R.id.communication_label, 36);
        sViewsWithIds.put(com.ralretix.ora.R.id.pet_waste_container, 37);
        sViewsWithIds.put(com.ralretix.ora.R.id.pet_waste_icon, 38);
        sViewsWithIds.put(com.ralretix.ora.R.id.pet_waste_label, 39);
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_container, 40);
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_icon, 41);
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_label, 42);
        sViewsWithIds.put(com.ralretix.ora.R.id.packages_container, 43);
        sViewsWithIds.put(com.ralretix.ora.R.id.packages_icon, 44);
        sViewsWithIds.put(com.ralretix.ora.R.id.packages_label, 45);
        sViewsWithIds.put(com.ralretix.ora.R.id.security_container, 46);
        sViewsWithIds.put(com.ralretix.ora.R.id.security_icon, 47);
        sViewsWithIds.put(com.ralretix.ora.R.id.security_label, 48);
        sViewsWithIds.put(com.ralretix.ora.R.id.smoking_container, 49);
        sViewsWithIds.put(com.ralretix.ora.R.id.smoking_icon, 50);
        sViewsWithIds.put(com.ralretix.ora.R.id.smoking_label, 51);
        sViewsWithIds.put(com.ralretix.ora.R.id.financial_container, 52);
        sViewsWithIds.put(com.ralretix.ora.R.id.financial_icon, 53);
        sViewsWithIds.put(com.ralretix.ora.R.id.financial_label, 54);
        sViewsWithIds.put(com.ralretix.ora.R.id.trash_container, 55);
        sViewsWithIds.put(com.ralretix.ora.R.id.trash_icon, 56);
        sViewsWithIds.put(com.ralretix.ora.R.id.trash_label, 57);
        sViewsWithIds.put(com.ralretix.ora.R.id.condition_container, 58);
        sViewsWithIds.put(com.ralretix.ora.R.id.condition_icon, 59);
        sViewsWithIds.put(com.ralretix.ora.R.id.condition_label, 60);
        sViewsWithIds.put(com.ralretix.ora.R.id.internet_container, 61);
        sViewsWithIds.put(com.ralretix.ora.R.id.internet_icon, 62);
        sViewsWithIds.put(com.ralretix.ora.R.id.internet_label, 63);
        sViewsWithIds.put(com.ralretix.ora.R.id.amenities_container, 64);
        sViewsWithIds.put(com.ralretix.ora.R.id.amenities_icon, 65);
        sViewsWithIds.put(com.ralretix.ora.R.id.amenities_label, 66);
        sViewsWithIds.put(com.ralretix.ora.R.id.landscaping_container, 67);
        sViewsWithIds.put(com.ralretix.ora.R.id.landscaping_icon, 68);
        sViewsWithIds.put(com.ralretix.ora.R.id.landscaping_label, 69);
        sViewsWithIds.put(com.ralretix.ora.R.id.cleanliness_container, 70);
        sViewsWithIds.put(com.ralretix.ora.R.id.cleanliness_icon, 71);
        sViewsWithIds.put(com.ralretix.ora.R.id.cleanliness_label, 72);
        sViewsWithIds.put(com.ralretix.ora.R.id.move_in_container, 73);
        sViewsWithIds.put(com.ralretix.ora.R.id.move_in_icon, 74);
        sViewsWithIds.put(com.ralretix.ora.R.id.move_in_label, 75);
        sViewsWithIds.put(com.ralretix.ora.R.id.parking_container, 76);
        sViewsWithIds.put(com.ralretix.ora.R.id.parking_icon, 77);
        sViewsWithIds.put(com.ralretix.ora.R.id.parking_label, 78);
        sViewsWithIds.put(com.ralretix.ora.R.id.exterior_container, 79);
        sViewsWithIds.put(com.ralretix.ora.R.id.exterior_icon, 80);
        sViewsWithIds.put(com.ralretix.ora.R.id.exterior_label, 81);
        sViewsWithIds.put(com.ralretix.ora.R.id.speed_container, 82);
        sViewsWithIds.put(com.ralretix.ora.R.id.speed_icon, 83);
        sViewsWithIds.put(com.ralretix.ora.R.id.speed_label, 84);
        sViewsWithIds.put(com.ralretix.ora.R.id.interior_container, 85);
        sViewsWithIds.put(com.ralretix.ora.R.id.interior_icon, 86);
        sViewsWithIds.put(com.ralretix.ora.R.id.interior_label, 87);
        sViewsWithIds.put(com.ralretix.ora.R.id.noise_container, 88);
        sViewsWithIds.put(com.ralretix.ora.R.id.noise_icon, 89);
        sViewsWithIds.put(com.ralretix.ora.R.id.noise_label, 90);
        // The last entry uses slot 93, the highest index, which is why the array passed to
        // mapBindings has 94 slots.
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_cleanliness_container, 91);
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_cleanliness_icon, 92);
        sViewsWithIds.put(com.ralretix.ora.R.id.maintenance_cleanliness_label, 93);
    }

    /**
     * Delegates to the private constructor after mapBindings walks the root hierarchy and places
     * each view found in the table into its slot; 94 is the array length, covering slot 0 for the
     * root plus slots 1 to 93.
     */
    public WhatIsOraScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor's parameters, not slot order, so the first
     * view passed is bindings[64] (amenities_container) and the last is bindings[0], the root
     * ConstraintLayout; the 0 after root is the number of observable local fields, which matches
     * onFieldChange never reacting to a change.
     */
    private WhatIsOraScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.VideoView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root view is bound to whatIsOraMain, and its tag is cleared after mapping so the
        // layout tag used to locate views is no longer left on it.
        this.whatIsOraMain.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests finds the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock so they stay consistent with
        // hasPendingBindings and executeBindings, which may run on another thread.
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; with no variables to
                // track, one bit is enough to mean that everything needs binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not happen while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers so a concurrent invalidateAll or
        // executeBindings is seen in a consistent state.
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and the 0x1
            // set by invalidateAll return true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields to assign, so every variableId is accepted and the value is
     * discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is never changed, so the method reports success for any id and any
        // value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the lock so that clearing the flag cannot interleave with a concurrent
        // invalidateAll setting it.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again; no view property is written because nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
