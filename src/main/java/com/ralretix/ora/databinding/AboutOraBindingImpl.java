/*
 * Binds the about_ora layout without any variables or expressions, so its only work is finding
 * views and tracking one dirty bit. A static table gives each view id a slot from 1 to 6, and slot
 * 0 is the root. mapBindings fills a seven-slot array in one pass over the tree, and the
 * constructor hands those slots to the parent class. invalidateAll sets the bit and asks for a
 * rebind, and executeBindings just clears it. Every read and write of the flags happens under the
 * object's lock.
 */
package com.ralretix.ora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

public class AboutOraBindingImpl extends AboutOraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.down_arrow, 1);
        sViewsWithIds.put(R.id.ora_image, 2);
        sViewsWithIds.put(R.id.divider_line, 3);
        sViewsWithIds.put(R.id.overview_tutorial, 4);
        sViewsWithIds.put(R.id.learnmore, 5);
        sViewsWithIds.put(R.id.guide_vert_90, 6);
    }

    public AboutOraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 7 is the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutOraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each index must match its sViewsWithIds
        // map entry: 3 is the divider, 0 the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        // The root is bindings[0], so this clears the tag mapBindings used on it before setRootTag
        // stores this binding there.
        this.oraParent.setTag(null);
        // Lets a later bind on the same root find this existing binding instead of mapping the
        // views again.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since there are no variables that would need a bit of
                // their own. The field starts with all bits set, so the binding already reports
                // pending work before this runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
