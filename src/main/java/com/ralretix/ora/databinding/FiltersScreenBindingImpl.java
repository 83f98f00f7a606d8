/*
 * Builds the view bindings for the filters screen layout: a static table gives each view id an
 * index in a 40-slot array, the public constructor fills that array from the root view, and each
 * slot, cast to its widget type, is handed to the superclass. The two variables, an activity and a
 * view model, arrive through setVariable or their setters and are only stored. mDirtyFlags is the
 * only mutable state here: invalidateAll makes it nonzero and executeBindings clears it, and every
 * access to it after construction is guarded by this object's lock.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretix.ora.BR;
import com.ralretix.ora.R;

public class FiltersScreenBindingImpl extends FiltersScreenBinding {

    /**
     * No included layouts are declared, so the static block leaves this null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 39 are assigned here,
        // and no id in this table is keyed to slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start_parent, 1);
        sViewsWithIds.put(R.id.guideline_end_parent, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.back_label, 5);
        sViewsWithIds.put(R.id.reset_filters, 6);
        sViewsWithIds.put(R.id.scroller, 7);
        sViewsWithIds.put(R.id.filters_container, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.ora_score_range_label, 11);
        sViewsWithIds.put(R.id.ora_score_range_container, 12);
        sViewsWithIds.put(R.id.national_average_strength_guideline, 13);
        sViewsWithIds.put(R.id.national_average_bar_strength, 14);
        sViewsWithIds.put(R.id.national_average_label, 15);
        sViewsWithIds.put(R.id.national_average_value, 16);
        sViewsWithIds.put(R.id.min_value, 17);
        sViewsWithIds.put(R.id.min_label, 18);
        sViewsWithIds.put(R.id.max_value, 19);
        sViewsWithIds.put(R.id.max_label, 20);
        sViewsWithIds.put(R.id.ora_range_slider, 21);
        sViewsWithIds.put(R.id.score_scale, 22);
        sViewsWithIds.put(R.id.apartment_type_label, 23);
        sViewsWithIds.put(R.id.select_all_label, 24);
        sViewsWithIds.put(R.id.apartment_type_container, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.performance_filter_label, 27);
        sViewsWithIds.put(R.id.question_mark, 28);
        sViewsWithIds.put(R.id.filter_apartments_description, 29);
        sViewsWithIds.put(R.id.performance_filter_dropdown, 30);
        sViewsWithIds.put(R.id.most_frequent_label, 31);
        sViewsWithIds.put(R.id.most_frequent_filter, 32);
        sViewsWithIds.put(R.id.other_factors_label, 33);
        sViewsWithIds.put(R.id.other_factor_filter, 34);
        sViewsWithIds.put(R.id.loading_failed_filters, 35);
        sViewsWithIds.put(R.id.progress_bar, 36);
        sViewsWithIds.put(R.id.apply_filters, 37);
        sViewsWithIds.put(R.id.overlay, 38);
        sViewsWithIds.put(R.id.overlay_loader, 39);
    }

    public FiltersScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 40 as the slot count, one more than the highest index in sViewsWithIds, so slots
        // 0 through 39 all exist in the array handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the widget type the superclass expects; a
     * slot holding a view of another class fails here with ClassCastException.
     */
    private FiltersScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.slider.RangeSlider) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The field is read only after super(...) has returned; its tag is cleared once
        // mapBindings has already read the views.
        this.filtersScreenParent.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x4L before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, while requestRebind below runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after invalidateAll it is 0x4L, so this returns
            // true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are checked against BR.home and BR.property only. Any other id returns false, and the object is
        // ignored.
        boolean variableSet = true;
        // 6: home, 13: property
        if (BR.home == variableId) {
            // The cast throws ClassCastException if the object passed for BR.home is not a
            // HomeActivity; null passes through the cast.
            setHome((com.ralretix.ora.dashboard.HomeActivity) variable);
        }
        else if (BR.property == variableId) {
            // Same cast rule as above, with HomeViewModel as the required type.
            setProperty((com.ralretix.ora.dashboard.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.ralretix.ora.dashboard.HomeActivity Home) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mHome = Home;
    }

    @Override
    public void setProperty(@Nullable com.ralretix.ora.dashboard.HomeViewModel Property) {
        // Like setHome, this only keeps the reference in mProperty and triggers no rebind.
        this.mProperty = Property;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions are evaluated; the method only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
