/*
 * Builds the concrete binding for more_screen by finding its views once through mapBindings and
 * handing them to MoreScreenBinding. A single dirty-flag word records whether a rebind is pending.
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills, and slot 0 holds
 * the root ConstraintLayout. No method here reads a variable or an observable field, so
 * invalidateAll only sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretix.ora.R;

public class MoreScreenBindingImpl extends MoreScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must equal the bindings index read in the private constructor; for
        // example, back_icon goes to slot 2, and bindings[2] becomes backIcon.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.back_label, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.what_is_ora_container, 6);
        sViewsWithIds.put(R.id.ora_icon, 7);
        sViewsWithIds.put(R.id.what_is_ora, 8);
        sViewsWithIds.put(R.id.what_is_ora_divider, 9);
        sViewsWithIds.put(R.id.missing_apartment_container, 10);
        sViewsWithIds.put(R.id.missing_apartment_icon, 11);
        sViewsWithIds.put(R.id.missing_apartment_label, 12);
        sViewsWithIds.put(R.id.missing_apartment_divider, 13);
        sViewsWithIds.put(R.id.send_feedback_container, 14);
        sViewsWithIds.put(R.id.send_feedback_icon, 15);
        sViewsWithIds.put(R.id.send_feedback_label, 16);
        sViewsWithIds.put(R.id.send_feedback_divider, 17);
        // The double underscore in privacy__container is the id as it stands; slot 18 becomes
        // privacyContainer.
        sViewsWithIds.put(R.id.privacy__container, 18);
        sViewsWithIds.put(R.id.privacy_icon, 19);
        sViewsWithIds.put(R.id.privacy_terms_label, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoreScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 ids above, so valid indexes run
        // from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MoreScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 before any bind has run, so hasPendingBindings reports true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings, so a set here and a clear there cannot
        // interleave on mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending; the flag is read under the lock and the result
            // returned after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step, since no view properties are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
