/*
 * Concrete data binding for bottom_sheet_view, which has no stored variables and no observed
 * fields. The static table gives each of the twelve view ids a slot, and mapBindings fills a
 * thirteen-slot array with the root at slot 0. The constructor then hands those views to the
 * superclass. After construction, invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears the bits, since there are no expressions to apply.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public class BottomSheetViewBindingImpl extends BottomSheetViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_map_layout, 1);
        sViewsWithIds.put(R.id.explore_map, 2);
        sViewsWithIds.put(R.id.explore_map_label, 3);
        sViewsWithIds.put(R.id.favorite_layout, 4);
        sViewsWithIds.put(R.id.favorite, 5);
        sViewsWithIds.put(R.id.favorites_label, 6);
        sViewsWithIds.put(R.id.what_is_ora_layout, 7);
        sViewsWithIds.put(R.id.what_is_ora, 8);
        sViewsWithIds.put(R.id.what_is_ora_label, 9);
        sViewsWithIds.put(R.id.more_layout, 10);
        sViewsWithIds.put(R.id.more_icon, 11);
        sViewsWithIds.put(R.id.more_label, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the twelve id slots plus slot 0 for the root; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the table, not the argument order. exploreMapLayout is slot 1 but
        // the third argument, while exploreMap is slot 2 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // update is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
