/*
 * Keeps the info screen's views in step with a HomeViewModel's InfoProperty and forwards four
 * clicks to HomeActivity. Setters and change notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the values whose mask matches, and writes them to the views. On each pass that has dirty
 * bits, it registers the current InfoProperty in observed slot 0, so that object's field
 * notifications return through onFieldChange as more dirty bits.
 */
package com.ralretix.ora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretix.ora.BR;
import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeActivity;
import com.ralretix.ora.dashboard.HomeViewModel;
import com.ralretix.ora.generated.callback.OnClickListener;
import com.ralretix.ora.model.InfoProperty;
import com.ralretix.ora.utility.MyStringUtils;

public class InfoScreenBindingImpl extends InfoScreenBinding implements
    OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings resolves only this layout's own views.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to binding-array slots 11 to 30. Slots 0 to 10 hold the views found by tag,
   * which are the same eleven whose tags the constructor clears. Together that makes the 31 slots
   * requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.up_arrow, 11);
    sViewsWithIds.put(R.id.close_icon, 12);
    sViewsWithIds.put(R.id.vertical_guideline, 13);
    sViewsWithIds.put(R.id.action_buttons_layout, 14);
    sViewsWithIds.put(R.id.ora_layout, 15);
    sViewsWithIds.put(R.id.ora_score_container, 16);
    sViewsWithIds.put(R.id.ora_score_label, 17);
    sViewsWithIds.put(R.id.ora_question_mark, 18);
    sViewsWithIds.put(R.id.divider_1, 19);
    sViewsWithIds.put(R.id.strength_loader, 20);
    sViewsWithIds.put(R.id.strength_layout, 21);
    sViewsWithIds.put(R.id.strength_image, 22);
    sViewsWithIds.put(R.id.strength_na, 23);
    sViewsWithIds.put(R.id.strength_name, 24);
    sViewsWithIds.put(R.id.biggest_strength_heading, 25);
    sViewsWithIds.put(R.id.divider_2, 26);
    sViewsWithIds.put(R.id.progress_layout, 27);
    sViewsWithIds.put(R.id.secondary_progress, 28);
    sViewsWithIds.put(R.id.national_av_line, 29);
    sViewsWithIds.put(R.id.nat_avg_label, 30);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * The four callbacks carry source IDs 1 to 4, which _internalCallbackOnClick routes to the
   * actions for infoIcon, addRemoveFavourite, callIcon and browserIcon.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback3;

  public InfoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 31-slot array from the view tree, and the private constructor casts each
    // slot to the type of its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private InfoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observed slot, slot 0, which holds the
    // InfoProperty.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[14]
        , (ImageView) bindings[2]
        , (TextView) bindings[25]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageButton) bindings[12]
        , (View) bindings[19]
        , (View) bindings[26]
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[30]
        , (LinearLayout) bindings[29]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[18]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[17]
        , (ProgressBar) bindings[9]
        , (ConstraintLayout) bindings[27]
        , (Button) bindings[28]
        , (ImageView) bindings[22]
        , (ConstraintLayout) bindings[21]
        , (ProgressBar) bindings[20]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (ImageButton) bindings[11]
        , (Guideline) bindings[13]
        );
    // Clears the tags of the views that were mapped by tag, slots 0 to 10, once they are held in
    // fields.
    this.addRemoveFavourite.setTag(null);
    this.browserIcon.setTag(null);
    this.callIcon.setTag(null);
    this.infoIcon.setTag(null);
    this.infoScreenParent.setTag(null);
    this.oraNationalAvg.setTag(null);
    this.oraPropertyAddress.setTag(null);
    this.oraPropertyCity.setTag(null);
    this.oraPropertyName.setTag(null);
    this.oraScore.setTag(null);
    this.progressBarNatAvg.setTag(null);
    // Stores this binding on the root view so it can be found again from that view, for example by
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    // Each listener created here passes its number as sourceId to _internalCallbackOnClick, so
    // that number decides which action a click runs.
    mCallback1 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 4);
    mCallback3 = new OnClickListener(this, 3);
    // Marks everything dirty, so the first executeBindings pass fills every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which also replaces the all-ones initial value. Bit 0x1000 alone
      // is enough because every mask in executeBindings includes it. That means all values are
      // recomputed and the listeners, which test only this bit, are attached again.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a field change that has not yet been bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable IDs other than home and property, so callers can tell the
    // variable is not part of this layout. A value of the wrong type throws ClassCastException at
    // the cast.
    boolean variableSet = true;
    // home
    if (BR.home == variableId) {
      setHome((HomeActivity) variable);
    }
    // property
    else if (BR.property == variableId) {
      setProperty((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHome(@Nullable HomeActivity Home) {
    // Stores the value before setting bit 0x2, so a rebind that follows already sees it. Besides
    // the 0x1fff test, 0x2 appears only in mask 0x1407. A new home therefore re-reads InfoProp but
    // writes nothing except the progress tint.
    this.mHome = Home;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.home);
    super.requestRebind();
  }
  @Override
  public void setProperty(@Nullable HomeViewModel Property) {
    // Bit 0x4 is in every value mask, so a new view model refreshes every displayed value and
    // moves the slot-0 observation to its InfoProp.
    this.mProperty = Property;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.property);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, the one executeBindings registers InfoProp in. A true
    // return tells the base class that the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePropertyInfoProp((InfoProperty) object, fieldId);
    }
    return false;
  }
  private boolean onChangePropertyInfoProp(InfoProperty PropertyInfoProp, int fieldId) {
    // any field
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // propName
    else if (fieldId == BR.propName) {
      // Each field has its own bit, so a change to one field recomputes only the views that read
      // it. For example, city 0x20, state 0x40 and zip 0x80 all lead only to the combined city
      // line.
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // address
    else if (fieldId == BR.address) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // city
    else if (fieldId == BR.city) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // state
    else if (fieldId == BR.state) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // zip
    else if (fieldId == BR.zip) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // phone
    else if (fieldId == BR.phone) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // website
    else if (fieldId == BR.website) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // score
    else if (fieldId == BR.score) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    // nationalAverage
    else if (fieldId == BR.nationalAverage) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // Any other field ID is ignored and causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // mDirtyFlags is copied and zeroed under the lock, so a setter that runs during this pass sets
    // bits for the next pass rather than having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeActivity home = mHome;
    HomeViewModel property = mProperty;
    String nationalAverageText = null;
    int scoreTint = 0;
    String propertyInfoPropScore = null;
    String propertyInfoPropPropName = null;
    int scoreProgress = 0;
    String propertyInfoPropAddress = null;
    int callIconVisibility = 0;
    int browserIconVisibility = 0;
    String cityStateZip = null;

    // 0x1fff covers every bit from 0x1 through 0x1000, so any dirty bit re-reads InfoProp.
    if ((dirtyFlags & 0x1fffL) != 0) {

        // read property.InfoProp
        InfoProperty propertyInfoProp = (property != null) ? property.getInfoProp() : null;
        // Moves the observation to the current InfoProp, so an object that has been replaced stops
        // sending its changes to onFieldChange.
        updateRegistration(0, propertyInfoProp);

        // Mask 0x10e5 combines city 0x20, state 0x40, zip 0x80, property 0x4, all-fields 0x1 and
        // invalidate 0x1000. A city change alone (0x20) matches this mask but not the phone mask
        // 0x1105, so only the city line is rebuilt.
        if ((dirtyFlags & 0x10e5L) != 0) {
          String propertyInfoPropCity = null;
          String propertyInfoPropState = null;
          String propertyInfoPropZip = null;
          if (propertyInfoProp != null) {
            propertyInfoPropCity = propertyInfoProp.getCity();
            propertyInfoPropState = propertyInfoProp.getState();
            propertyInfoPropZip = propertyInfoProp.getZip();
          }
          // Joins the three parts with single spaces, so city A, state B and zip 1 give "A B 1".
          // Java concatenation writes any null part, and every part when InfoProp is null, as the
          // word null.
          cityStateZip = propertyInfoPropCity + " " + propertyInfoPropState + " " + propertyInfoPropZip;
        }
        if ((dirtyFlags & 0x1105L) != 0) {
          // read MyStringUtils.isNullOrEmpty(property.InfoProp.phone)
          boolean phoneMissing = MyStringUtils.isNullOrEmpty(propertyInfoProp != null ? propertyInfoProp.getPhone() : null);
          // Records only in the local copy which branch was taken: 0x10000 for a missing phone,
          // 0x8000 otherwise.
          dirtyFlags |= phoneMissing ? 0x10000L : 0x8000L;
          // A null or empty phone, or no InfoProp at all, sets the call icon to GONE, so it also
          // takes no layout space.
          callIconVisibility = phoneMissing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1205L) != 0) {
          // read MyStringUtils.isNullOrEmpty(property.InfoProp.website)
          boolean websiteMissing = MyStringUtils.isNullOrEmpty(propertyInfoProp != null ? propertyInfoProp.getWebsite() : null);
          dirtyFlags |= websiteMissing ? 0x4000L : 0x2000L;
          // Same rule for the browser icon and the website, with 0x4000 and 0x2000 as the branch
          // bits.
          browserIconVisibility = websiteMissing ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns a null average, or a missing InfoProp, into zero, so the label then
        // shows 0.
        if ((dirtyFlags & 0x1805L) != 0) {
          // read property.InfoProp.nationalAverage
          nationalAverageText = String.valueOf(ViewDataBinding.safeUnbox(propertyInfoProp != null ? propertyInfoProp.getNationalAverage() : null));
        }
        if ((dirtyFlags & 0x1407L) != 0) {
          // read property.InfoProp.score
          propertyInfoPropScore = (propertyInfoProp != null) ? propertyInfoProp.getScore() : null;
          // The progress value is needed only when score-related bits are set. A change of home
          // alone (0x2) skips it, since only the tint depends on home.
          if ((dirtyFlags & 0x1405L) != 0) {
            // A null result from getIntValue is unboxed to 0 by safeUnbox.
            scoreProgress = ViewDataBinding.safeUnbox(MyStringUtils.getIntValue(propertyInfoPropScore));
          }
          // Without a home, scoreTint stays 0, and that is the color applied to the tint below.
          if (home != null) {
            // read home.setBackgroundTint(property.InfoProp.score)
            scoreTint = home.setBackgroundTint(propertyInfoPropScore);
          }
        }
        // Address and name stay null when InfoProp is null, and that null is what gets written to
        // their text views.
        if ((dirtyFlags & 0x1015L) != 0 && propertyInfoProp != null) {
          // read property.InfoProp.address
          propertyInfoPropAddress = propertyInfoProp.getAddress();
        }
        if ((dirtyFlags & 0x100dL) != 0 && propertyInfoProp != null) {
          // read property.InfoProp.propName
          propertyInfoPropPropName = propertyInfoProp.getPropName();
        }
    }

    // The listeners depend on no variable, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x1000L) != 0) {
        this.addRemoveFavourite.setOnClickListener(mCallback2);
        this.browserIcon.setOnClickListener(mCallback4);
        this.callIcon.setOnClickListener(mCallback3);
        this.infoIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1205L) != 0) {
        this.browserIcon.setVisibility(browserIconVisibility);
    }
    if ((dirtyFlags & 0x1105L) != 0) {
        this.callIcon.setVisibility(callIconVisibility);
    }
    if ((dirtyFlags & 0x1805L) != 0) {
        TextViewBindingAdapter.setText(this.oraNationalAvg, nationalAverageText);
    }
    if ((dirtyFlags & 0x1015L) != 0) {
        TextViewBindingAdapter.setText(this.oraPropertyAddress, propertyInfoPropAddress);
    }
    if ((dirtyFlags & 0x10e5L) != 0) {
        TextViewBindingAdapter.setText(this.oraPropertyCity, cityStateZip);
    }
    if ((dirtyFlags & 0x100dL) != 0) {
        TextViewBindingAdapter.setText(this.oraPropertyName, propertyInfoPropPropName);
    }
    if ((dirtyFlags & 0x1405L) != 0) {
        TextViewBindingAdapter.setText(this.oraScore, propertyInfoPropScore);
        this.progressBarNatAvg.setProgress(scoreProgress);
    }
    // This mask includes the home bit 0x2 because the tint comes from home.setBackgroundTint.
    if ((dirtyFlags & 0x1407L) != 0) {
        // api target 21
        if(getBuildSdkInt() >= 21) {
          // setProgressTintList exists only from API 21, so on older builds the bar keeps its
          // existing tint.
          this.progressBarNatAvg.setProgressTintList(Converters.convertColorToColorStateList(scoreTint));
        }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads mHome and mProperty at click time, so it uses the latest variables without a
    // rebind, and does nothing when a value it needs is null.
    switch(sourceId) {
      case 1: {
        HomeViewModel property = mProperty;
        HomeActivity home = mHome;
        if (home != null && property != null) {
          InfoProperty propertyInfoProp = property.getInfoProp();
          if (propertyInfoProp != null) {
            String propertyInfoPropTitle = propertyInfoProp.getTitle();
            // Passes the title as both the second and the third argument.
            home.onClickOpenWebView(callbackArg_0, propertyInfoPropTitle, propertyInfoPropTitle, propertyInfoProp);
          }
        }
        break;
      }
      case 2: {
        HomeActivity home = mHome;
        if (home != null) {
          // Passes a fixed label string to handleFavouriteClick and uses no view-model data.
          home.handleFavouriteClick("Property Details - small");
        }
        break;
      }
      case 3: {
        HomeViewModel property = mProperty;
        HomeActivity home = mHome;
        if (home != null && property != null) {
          // Passes whatever getInfoProp returns, null included, straight to onClickPhoneIcon.
          home.onClickPhoneIcon(callbackArg_0, property.getInfoProp());
        }
        break;
      }
      case 4: {
        HomeViewModel property = mProperty;
        HomeActivity home = mHome;
        if (home != null && property != null) {
          InfoProperty propertyInfoProp = property.getInfoProp();
          if (propertyInfoProp != null) {
            // Same target as case 1, but the second argument is the website instead of the title.
            home.onClickOpenWebView(callbackArg_0, propertyInfoProp.getWebsite(), propertyInfoProp.getTitle(), propertyInfoProp);
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
