/*
 * Concrete binding for view_all_props_screen with no variables or expressions, so its binding pass
 * only clears the dirty flag. Construction maps the inflated tree into a three-slot array, with
 * slot 0 as the CardView root and slots 1 and 2 as the views listed in sViewsWithIds. It then tags
 * the root and schedules a first rebind.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

public class ViewAllPropsScreenBindingImpl extends ViewAllPropsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indices into the bindings array. Slot 0 is left for the root, which is why
        // mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.all_property_txt, 1);
        sViewsWithIds.put(R.id.view_all_props_btn, 2);
    }

    public ViewAllPropsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAllPropsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tag the root carried from the layout file; setRootTag then stores this
        // binding on root so a later bind on the same view can find it.
        this.viewAllPropsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind schedules executeBindings, which resets the
                // flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due; the lock keeps this read consistent
            // with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
}
