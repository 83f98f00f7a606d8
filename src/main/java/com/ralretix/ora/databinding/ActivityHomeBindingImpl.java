/*
 * Connects the home screen's inflated view tree to typed fields and keeps fifteen included child
 * bindings in step with one HomeViewModel. The static tables tell mapBindings which slot of a
 * 133-entry array each included layout or id-bearing view fills. The private constructor hands
 * those slots to the superclass, links the children and calls invalidateAll. After that,
 * setProperty, invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later clears those bits, passes the model to infoScreenId and
 * largeViewLayout when bit 15 or 16 was set, and runs pending work on every child;
 * setLifecycleOwner and hasPendingBindings fan out to the same children.
 */
package com.ralretix.ora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds the slot tables, the dirty-bit bookkeeping and the rebind logic to ActivityHomeBinding; the
 * typed view fields themselves are filled only through the superclass constructor call below.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Lists, for a parent slot, the included layouts it contains and the slots their child
     * bindings must occupy; parents with nothing included have no entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot numbers so that mapBindings can place views it finds by id
     * into the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 133 is the slot count; it must equal the size passed to mapBindings in the public
        // constructor, and every slot index below, 0 through 132, must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(133);
        // Slot 0 is the root and holds four includes in slots 29 to 32; view_all_props_screen
        // appears twice, in slots 31 and 32, so it yields two separate ViewAllPropsScreenBinding
        // instances of the same type.
        sIncludes.setIncludes(0, 
            new String[] {"about_ora", "info_screen", "view_all_props_screen", "view_all_props_screen"},
            new int[] {29, 30, 31, 32},
            new int[] {com.ralretix.ora.R.layout.about_ora, com.ralretix.ora.R.layout.info_screen, com.ralretix.ora.R.layout.view_all_props_screen,
                com.ralretix.ora.R.layout.view_all_props_screen});
        // The view in slot 1 contains search_property_name_layout, whose child binding goes to
        // slot 20; the constructor casts slot 1 itself to MaterialCardView.
        sIncludes.setIncludes(1, 
            new String[] {"search_property_name_layout"},
            new int[] {20},
            new int[] {com.ralretix.ora.R.layout.search_property_name_layout});
        sIncludes.setIncludes(2, 
            new String[] {"prop_search_layout"},
            new int[] {21},
            new int[] {com.ralretix.ora.R.layout.prop_search_layout});
        sIncludes.setIncludes(3, 
            new String[] {"address_search_layout"},
            new int[] {22},
            new int[] {com.ralretix.ora.R.layout.address_search_layout});
        sIncludes.setIncludes(4, 
            new String[] {"alert_layout"},
            new int[] {23},
            new int[] {com.ralretix.ora.R.layout.alert_layout});
        sIncludes.setIncludes(5, 
            new String[] {"top_ten_b_sheet"},
            new int[] {24},
            new int[] {com.ralretix.ora.R.layout.top_ten_b_sheet});
        // Slot 6 has no entry because nothing is included under it; the constructor uses it as a
        // plain ConstraintLayout. Slots 10 to 12 are likewise parents without include entries.
        sIncludes.setIncludes(7, 
            new String[] {"favourite_list_bottom_sheet_layout"},
            new int[] {25},
            new int[] {com.ralretix.ora.R.layout.favourite_list_bottom_sheet_layout});
        sIncludes.setIncludes(8, 
            new String[] {"more_screen"},
            new int[] {26},
            new int[] {com.ralretix.ora.R.layout.more_screen});
        sIncludes.setIncludes(9, 
            new String[] {"what_is_ora_screen"},
            new int[] {27},
            new int[] {com.ralretix.ora.R.layout.what_is_ora_screen});
        // Slot 13 wraps bottom_sheet_view, placed in slot 28, which the constructor later links as
        // a contained binding like the other include slots.
        sIncludes.setIncludes(13, 
            new String[] {"bottom_sheet_view"},
            new int[] {28},
            new int[] {com.ralretix.ora.R.layout.bottom_sheet_view});
        // Slot 14's include lands in slot 33, after the root's four includes in slots 29 to 32, so
        // include slots are not ordered by parent.
        sIncludes.setIncludes(14, 
            new String[] {"large_view_property_details"},
            new int[] {33},
            new int[] {com.ralretix.ora.R.layout.large_view_property_details});
        sIncludes.setIncludes(15, 
            new String[] {"filters_screen"},
            new int[] {34},
            new int[] {com.ralretix.ora.R.layout.filters_screen});
        // Id-located views fill slots 16 to 19 and 35 to 132, the ranges left free by tagged views
        // and include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 19 hold raw views that the constructor wraps with a child class's static
        // bind only when the slot is non-null; a missing view leaves the matching field null.
        sViewsWithIds.put(com.ralretix.ora.R.id.favourite_limit_reached_view, 16);
        sViewsWithIds.put(com.ralretix.ora.R.id.missing_apartment_layout, 17);
        sViewsWithIds.put(com.ralretix.ora.R.id.send_feedback_layout, 18);
        sViewsWithIds.put(com.ralretix.ora.R.id.privacy_policy_layout, 19);
        // From slot 35 on, each id gets the next consecutive slot, so adding a view here means
        // using slot 133 and raising both 133s.
        sViewsWithIds.put(com.ralretix.ora.R.id.map_root, 35);
        sViewsWithIds.put(com.ralretix.ora.R.id.progress_bar, 36);
        sViewsWithIds.put(com.ralretix.ora.R.id.contact_us_btn, 37);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top_popup, 38);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_bottom_popup, 39);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_root, 40);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_start_pop_up, 41);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_end_pop_up, 42);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top_content, 43);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_bottom_content, 44);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_bg_image, 45);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_play_icon, 46);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_ora_label, 47);
        sViewsWithIds.put(com.ralretix.ora.R.id.guide_vert_pop_up_20, 48);
        sViewsWithIds.put(com.ralretix.ora.R.id.guide_vert_pop_up_80, 49);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_button, 50);
        sViewsWithIds.put(com.ralretix.ora.R.id.pop_up_skip_label, 51);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top, 52);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_start, 53);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_end, 54);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_search_bottom, 55);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_bottom, 56);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_search_area_bottom, 57);
        sViewsWithIds.put(com.ralretix.ora.R.id.guide_vert_20, 58);
        sViewsWithIds.put(com.ralretix.ora.R.id.gl_hor_10, 59);
        sViewsWithIds.put(com.ralretix.ora.R.id.guide_vert_80, 60);
        sViewsWithIds.put(com.ralretix.ora.R.id.guide_hor_80, 61);
        sViewsWithIds.put(com.ralretix.ora.R.id.back_home, 62);
        sViewsWithIds.put(com.ralretix.ora.R.id.back_view_on_map, 63);
        sViewsWithIds.put(com.ralretix.ora.R.id.back_on_large_view, 64);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_card_view, 65);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_view_bg, 66);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_view, 67);
        sViewsWithIds.put(com.ralretix.ora.R.id.expand_menu_search, 68);
        sViewsWithIds.put(com.ralretix.ora.R.id.near_me, 69);
        sViewsWithIds.put(com.ralretix.ora.R.id.rank_view, 70);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_parent_id, 71);
        sViewsWithIds.put(com.ralretix.ora.R.id.no_result_found, 72);
        sViewsWithIds.put(com.ralretix.ora.R.id.city_label_tv, 73);
        sViewsWithIds.put(com.ralretix.ora.R.id.no_city_found, 74);
        sViewsWithIds.put(com.ralretix.ora.R.id.did_you_mean_city_tv, 75);
        sViewsWithIds.put(com.ralretix.ora.R.id.properties_tv_label, 76);
        sViewsWithIds.put(com.ralretix.ora.R.id.city_recyclerView, 77);
        sViewsWithIds.put(com.ralretix.ora.R.id.city_divider, 78);
        sViewsWithIds.put(com.ralretix.ora.R.id.no_property_found, 79);
        sViewsWithIds.put(com.ralretix.ora.R.id.did_you_mean_prop_tv, 80);
        sViewsWithIds.put(com.ralretix.ora.R.id.recyclerView_prop, 81);
        sViewsWithIds.put(com.ralretix.ora.R.id.expanded_search_card_view, 82);
        sViewsWithIds.put(com.ralretix.ora.R.id.filter_by_label, 83);
        sViewsWithIds.put(com.ralretix.ora.R.id.property_frame_layout, 84);
        sViewsWithIds.put(com.ralretix.ora.R.id.property_transparent_view, 85);
        sViewsWithIds.put(com.ralretix.ora.R.id.apartment_devider, 86);
        sViewsWithIds.put(com.ralretix.ora.R.id.property_rv_card_view, 87);
        sViewsWithIds.put(com.ralretix.ora.R.id.progress_property_bar, 88);
        sViewsWithIds.put(com.ralretix.ora.R.id.no_prop_found_tv, 89);
        sViewsWithIds.put(com.ralretix.ora.R.id.prop_rv, 90);
        sViewsWithIds.put(com.ralretix.ora.R.id.address_frame_layout, 91);
        sViewsWithIds.put(com.ralretix.ora.R.id.address_transparent_view, 92);
        sViewsWithIds.put(com.ralretix.ora.R.id.address_devider, 93);
        sViewsWithIds.put(com.ralretix.ora.R.id.address_rv_card_view, 94);
        sViewsWithIds.put(com.ralretix.ora.R.id.progress_address_bar, 95);
        sViewsWithIds.put(com.ralretix.ora.R.id.no_address_found_tv, 96);
        sViewsWithIds.put(com.ralretix.ora.R.id.address_rv, 97);
        sViewsWithIds.put(com.ralretix.ora.R.id.ora_adv_search_parent, 98);
        sViewsWithIds.put(com.ralretix.ora.R.id.advanced_transparent_view, 99);
        sViewsWithIds.put(com.ralretix.ora.R.id.gl_33, 100);
        sViewsWithIds.put(com.ralretix.ora.R.id.expand_ora_label, 101);
        sViewsWithIds.put(com.ralretix.ora.R.id.ora_question_mark, 102);
        sViewsWithIds.put(com.ralretix.ora.R.id.expand_min_ora_label, 103);
        sViewsWithIds.put(com.ralretix.ora.R.id.text_input_ora_min, 104);
        sViewsWithIds.put(com.ralretix.ora.R.id.expand_max_ora_label, 105);
        sViewsWithIds.put(com.ralretix.ora.R.id.text_input_ora_max, 106);
        sViewsWithIds.put(com.ralretix.ora.R.id.property_type_ora_label, 107);
        sViewsWithIds.put(com.ralretix.ora.R.id.select_all_apply_tv, 108);
        sViewsWithIds.put(com.ralretix.ora.R.id.checkbox_root, 109);
        sViewsWithIds.put(com.ralretix.ora.R.id.all_checked, 110);
        sViewsWithIds.put(com.ralretix.ora.R.id.conventional_checkbox, 111);
        sViewsWithIds.put(com.ralretix.ora.R.id.student_checkbox, 112);
        sViewsWithIds.put(com.ralretix.ora.R.id.senior_checkbox, 113);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_btn, 114);
        sViewsWithIds.put(com.ralretix.ora.R.id.search_area_btn, 115);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_start_legend, 116);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_end_legend, 117);
        sViewsWithIds.put(com.ralretix.ora.R.id.legend_image, 118);
        sViewsWithIds.put(com.ralretix.ora.R.id.national_average_value, 119);
        sViewsWithIds.put(com.ralretix.ora.R.id.national_average_label, 120);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_start_ora_score, 121);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_end_ora_score, 122);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top_ora_score, 123);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_bottom_ora_score, 124);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top_about_ora_popup, 125);
        sViewsWithIds.put(com.ralretix.ora.R.id.guideline_top_list_popup, 126);
        sViewsWithIds.put(com.ralretix.ora.R.id.about_ora_pop_up, 127);
        sViewsWithIds.put(com.ralretix.ora.R.id.close_pop_up, 128);
        sViewsWithIds.put(com.ralretix.ora.R.id.about_ora_childview, 129);
        sViewsWithIds.put(com.ralretix.ora.R.id.watch_video_btn, 130);
        sViewsWithIds.put(com.ralretix.ora.R.id.top_ora_height_guide, 131);
        // 132 is the last valid index of the 133-slot array, so this entry fills the table
        // completely.
        sViewsWithIds.put(com.ralretix.ora.R.id.info_view_guide, 132);
    }

    /**
     * mapBindings walks the view tree under root once and returns the filled 133-slot array, which
     * the private constructor then reads by index.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each slot once, by fixed index, and relies on mapBindings having placed the matching
     * view or child binding there.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of child fields this binding watches, matching localFieldId cases 0 to
        // 14 in onFieldChange. The arguments are positional and must match the superclass
        // constructor order; swapping two of the same type, such as two Guidelines, would still
        // compile but swap the fields. A cast throws ClassCastException if the layout puts a
        // different view type in a slot.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[129]
            , (com.ralretix.ora.databinding.AboutOraBinding) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (android.view.View) bindings[93]
            , (android.widget.FrameLayout) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (com.google.android.material.card.MaterialCardView) bindings[94]
            , (com.ralretix.ora.databinding.AddressSearchLayoutBinding) bindings[22]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[99]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.ralretix.ora.databinding.AlertLayoutBinding) bindings[23]
            , (android.widget.CheckBox) bindings[110]
            , (android.view.View) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.ralretix.ora.databinding.BottomSheetViewBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[109]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.CheckBox) bindings[111]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[105]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageView) bindings[101]
            , (com.google.android.material.card.MaterialCardView) bindings[82]
            , (bindings[16] != null) ? com.ralretix.ora.databinding.MaxFavouriteAlertBinding.bind((android.view.View) bindings[16]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.ralretix.ora.databinding.FavouriteListBottomSheetLayoutBinding) bindings[25]
            , (android.widget.TextView) bindings[83]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.ralretix.ora.databinding.FiltersScreenBinding) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[100]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[124]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[117]
            , (androidx.constraintlayout.widget.Guideline) bindings[122]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[116]
            , (androidx.constraintlayout.widget.Guideline) bindings[121]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[125]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[126]
            , (androidx.constraintlayout.widget.Guideline) bindings[123]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (com.ralretix.ora.databinding.InfoScreenBinding) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[132]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.ralretix.ora.databinding.LargeViewPropertyDetailsBinding) bindings[33]
            , (android.widget.ImageView) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (bindings[17] != null) ? com.ralretix.ora.databinding.SubmitMissingApartmentScreenBinding.bind((android.view.View) bindings[17]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.ralretix.ora.databinding.MoreScreenBinding) bindings[26]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[119]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.ImageView) bindings[102]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (bindings[19] != null) ? com.ralretix.ora.databinding.PrivacyPolicyScreenBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.ProgressBar) bindings[95]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (android.widget.TextView) bindings[76]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[84]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[87]
            , (com.ralretix.ora.databinding.PropSearchLayoutBinding) bindings[21]
            , (android.view.View) bindings[85]
            , (android.widget.TextView) bindings[107]
            , (android.widget.ImageView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[115]
            , (com.google.android.material.button.MaterialButton) bindings[114]
            , (com.google.android.material.card.MaterialCardView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.ralretix.ora.databinding.SearchPropertyNameLayoutBinding) bindings[20]
            , (androidx.appcompat.widget.SearchView) bindings[67]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[108]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (bindings[18] != null) ? com.ralretix.ora.databinding.SendFeedbackScreenBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.CheckBox) bindings[113]
            , (android.widget.CheckBox) bindings[112]
            , (android.widget.EditText) bindings[106]
            , (android.widget.EditText) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[131]
            , (com.ralretix.ora.databinding.TopTenBSheetBinding) bindings[24]
            , (com.ralretix.ora.databinding.ViewAllPropsScreenBinding) bindings[32]
            , (com.ralretix.ora.databinding.ViewAllPropsScreenBinding) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[130]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.ralretix.ora.databinding.WhatIsOraScreenBinding) bindings[27]
            );
        // Marks each included child binding as contained by this one, so the child is driven
        // through this binding's rebind pass rather than its own.
        setContainedBinding(this.aboutOraId);
        setContainedBinding(this.addressSearchIncludeView);
        // Clears the tag that marked this view during mapping, leaving the view's tag empty once
        // it is bound to a field.
        this.alertCardView.setTag(null);
        setContainedBinding(this.alertIncludeView);
        this.bottomId.setTag(null);
        setContainedBinding(this.bottomNav);
        this.favouriteListCard.setTag(null);
        setContainedBinding(this.favouriteListLayout);
        this.filtersCard.setTag(null);
        setContainedBinding(this.filtersScreenLayout);
        setContainedBinding(this.infoScreenId);
        this.largeViewCard.setTag(null);
        setContainedBinding(this.largeViewLayout);
        // Views from slots 16 to 19 get their tags cleared too, through the fields the superclass
        // set; each field here assumes its slot was found, since a null field would throw on
        // setTag.
        this.maxFavouriteAlertCardView.setTag(null);
        this.missingApartmentCard.setTag(null);
        this.moreScreenCard.setTag(null);
        setContainedBinding(this.moreScreenLayout);
        this.parentBtmView.setTag(null);
        this.privacyPolicyCard.setTag(null);
        this.propertyAddressSearchCardView.setTag(null);
        this.propertyNameCardView.setTag(null);
        this.propertyNameSearchCardView.setTag(null);
        setContainedBinding(this.propertySearchIncludeView);
        this.rootLayoutHome.setTag(null);
        setContainedBinding(this.searchPropertyNameView);
        this.sendFeedbackCard.setTag(null);
        setContainedBinding(this.topTenLayout);
        setContainedBinding(this.viewAllFavouritePropsId);
        setContainedBinding(this.viewAllPropsId);
        this.whatIsOraCard.setTag(null);
        setContainedBinding(this.whatIsOraLayout);
        // Stores this binding on the root view so later lookups by root view return this same
        // instance.
        setRootTag(root);
        // Runs last, after every field and child link is in place. It schedules a first full pass,
        // which hands the still-null mProperty to the two children that take it.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in each child, then schedules one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single-child bits. This loses nothing
                // because bit 16 (0x10000) alone passes the 0x18000 test in executeBindings, and
                // every child is rebound on each pass anyway.
                mDirtyFlags = 0x10000L;
        }
        // Each child is invalidated directly, so its own bindings are all redone when
        // executeBindingsOn reaches it.
        searchPropertyNameView.invalidateAll();
        propertySearchIncludeView.invalidateAll();
        addressSearchIncludeView.invalidateAll();
        alertIncludeView.invalidateAll();
        topTenLayout.invalidateAll();
        favouriteListLayout.invalidateAll();
        moreScreenLayout.invalidateAll();
        whatIsOraLayout.invalidateAll();
        bottomNav.invalidateAll();
        aboutOraId.invalidateAll();
        infoScreenId.invalidateAll();
        viewAllPropsId.invalidateAll();
        viewAllFavouritePropsId.invalidateAll();
        largeViewLayout.invalidateAll();
        filtersScreenLayout.invalidateAll();
        // Only schedules the pass; the views update later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or any of the fifteen children still has work,
     * stopping at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a child-change bit from 0x1 to 0x4000, even though
            // executeBindings tests only bits 15 and 16.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as in invalidateAll; order does not affect the
        // result, only how soon a true is found.
        if (searchPropertyNameView.hasPendingBindings()) {
            return true;
        }
        if (propertySearchIncludeView.hasPendingBindings()) {
            return true;
        }
        if (addressSearchIncludeView.hasPendingBindings()) {
            return true;
        }
        if (alertIncludeView.hasPendingBindings()) {
            return true;
        }
        if (topTenLayout.hasPendingBindings()) {
            return true;
        }
        if (favouriteListLayout.hasPendingBindings()) {
            return true;
        }
        if (moreScreenLayout.hasPendingBindings()) {
            return true;
        }
        if (whatIsOraLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        if (aboutOraId.hasPendingBindings()) {
            return true;
        }
        if (infoScreenId.hasPendingBindings()) {
            return true;
        }
        if (viewAllPropsId.hasPendingBindings()) {
            return true;
        }
        if (viewAllFavouritePropsId.hasPendingBindings()) {
            return true;
        }
        if (largeViewLayout.hasPendingBindings()) {
            return true;
        }
        if (filtersScreenLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children are clean.
        return false;
    }

    /**
     * This returns false for any id other than BR.property, so a variable meant for another binding is
     * reported as not taken instead of being silently ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true so that only the unmatched branch has to change it.
        boolean variableSet = true;
        // BR.property is the id used by notifyPropertyChanged below. The cast assumes the value is a
        // HomeViewModel or null, and any other type throws ClassCastException.
        if (com.ralretix.ora.BR.property == variableId) {
            setProperty((com.ralretix.ora.dashboard.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 15 and schedules a rebind; the model reaches the child views only
     * in the next executeBindings pass.
     */
    @Override
    public void setProperty(@Nullable com.ralretix.ora.dashboard.HomeViewModel Property) {
        // The field is written before the bit is set, so the pass triggered by this bit reads the
        // new model. Passing null is allowed and forwards null to the two children.
        this.mProperty = Property;
        synchronized(this) {
            // Example: with flags at 0, this gives 0x8000; in executeBindings, 0x8000 & 0x18000 =
            // 0x8000, which is non-zero, so both children receive the model.
            mDirtyFlags |= 0x8000L;
        }
        // This notifies listeners watching this binding for BR.property. The rebind itself comes from
        // requestRebind.
        notifyPropertyChanged(com.ralretix.ora.BR.property);
        // Repeated calls before the pass runs only OR the same bit again, so the children see just
        // the latest model.
        super.requestRebind();
    }

    /**
     * Passes the same owner to all fifteen children, so observers inside each included layout
     * follow this screen's lifecycle; the base call comes first.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchPropertyNameView.setLifecycleOwner(lifecycleOwner);
        propertySearchIncludeView.setLifecycleOwner(lifecycleOwner);
        addressSearchIncludeView.setLifecycleOwner(lifecycleOwner);
        alertIncludeView.setLifecycleOwner(lifecycleOwner);
        topTenLayout.setLifecycleOwner(lifecycleOwner);
        favouriteListLayout.setLifecycleOwner(lifecycleOwner);
        moreScreenLayout.setLifecycleOwner(lifecycleOwner);
        whatIsOraLayout.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
        aboutOraId.setLifecycleOwner(lifecycleOwner);
        infoScreenId.setLifecycleOwner(lifecycleOwner);
        viewAllPropsId.setLifecycleOwner(lifecycleOwner);
        viewAllFavouritePropsId.setLifecycleOwner(lifecycleOwner);
        largeViewLayout.setLifecycleOwner(lifecycleOwner);
        filtersScreenLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change event from child field localFieldId to its handler. Ids 0 to 14 match flag
     * bits 0 to 14 in the mapping below, and any other id returns false so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases 0 and 13 both cast to ViewAllPropsScreenBinding but are different children
            // with separate bits, 0x1 and 0x2000; the id, not the type, tells them apart.
            case 0 :
                return onChangeViewAllPropsId((com.ralretix.ora.databinding.ViewAllPropsScreenBinding) object, fieldId);
            case 1 :
                return onChangeWhatIsOraLayout((com.ralretix.ora.databinding.WhatIsOraScreenBinding) object, fieldId);
            case 2 :
                return onChangeAboutOraId((com.ralretix.ora.databinding.AboutOraBinding) object, fieldId);
            case 3 :
                return onChangeFavouriteListLayout((com.ralretix.ora.databinding.FavouriteListBottomSheetLayoutBinding) object, fieldId);
            case 4 :
                return onChangeMoreScreenLayout((com.ralretix.ora.databinding.MoreScreenBinding) object, fieldId);
            case 5 :
                return onChangeTopTenLayout((com.ralretix.ora.databinding.TopTenBSheetBinding) object, fieldId);
            case 6 :
                return onChangeFiltersScreenLayout((com.ralretix.ora.databinding.FiltersScreenBinding) object, fieldId);
            case 7 :
                return onChangeInfoScreenId((com.ralretix.ora.databinding.InfoScreenBinding) object, fieldId);
            case 8 :
                return onChangeSearchPropertyNameView((com.ralretix.ora.databinding.SearchPropertyNameLayoutBinding) object, fieldId);
            case 9 :
                return onChangePropertySearchIncludeView((com.ralretix.ora.databinding.PropSearchLayoutBinding) object, fieldId);
            case 10 :
                return onChangeBottomNav((com.ralretix.ora.databinding.BottomSheetViewBinding) object, fieldId);
            case 11 :
                return onChangeAddressSearchIncludeView((com.ralretix.ora.databinding.AddressSearchLayoutBinding) object, fieldId);
            case 12 :
                return onChangeLargeViewLayout((com.ralretix.ora.databinding.LargeViewPropertyDetailsBinding) object, fieldId);
            case 13 :
                return onChangeViewAllFavouritePropsId((com.ralretix.ora.databinding.ViewAllPropsScreenBinding) object, fieldId);
            case 14 :
                return onChangeAlertIncludeView((com.ralretix.ora.databinding.AlertLayoutBinding) object, fieldId);
        }
        // Unknown field ids fall through to here and change no flags.
        return false;
    }
    private boolean onChangeViewAllPropsId(com.ralretix.ora.databinding.ViewAllPropsScreenBinding ViewAllPropsId, int fieldId) {
        // Field id BR._all means the whole child binding changed. Other ids from the child are not
        // handled here, so they cause no rebind of this parent.
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    // Sets bit 0 only; returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above with bit 1 (0x2); only BR._all counts.
     */
    private boolean onChangeWhatIsOraLayout(com.ralretix.ora.databinding.WhatIsOraScreenBinding WhatIsOraLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) records a whole-binding change of aboutOraId.
     */
    private boolean onChangeAboutOraId(com.ralretix.ora.databinding.AboutOraBinding AboutOraId, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) records a whole-binding change of favouriteListLayout.
     */
    private boolean onChangeFavouriteListLayout(com.ralretix.ora.databinding.FavouriteListBottomSheetLayoutBinding FavouriteListLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) records a whole-binding change of moreScreenLayout.
     */
    private boolean onChangeMoreScreenLayout(com.ralretix.ora.databinding.MoreScreenBinding MoreScreenLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20). Example: topTenLayout reports BR._all with flags at 0, which gives 0x20; that
     * makes hasPendingBindings true, but 0x20 & 0x18000 = 0, so the model is not re-sent.
     */
    private boolean onChangeTopTenLayout(com.ralretix.ora.databinding.TopTenBSheetBinding TopTenLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) records a whole-binding change of filtersScreenLayout.
     */
    private boolean onChangeFiltersScreenLayout(com.ralretix.ora.databinding.FiltersScreenBinding FiltersScreenLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) flags infoScreenId; this alone does not re-send the model to it.
     */
    private boolean onChangeInfoScreenId(com.ralretix.ora.databinding.InfoScreenBinding InfoScreenId, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) records a whole-binding change of searchPropertyNameView.
     */
    private boolean onChangeSearchPropertyNameView(com.ralretix.ora.databinding.SearchPropertyNameLayoutBinding SearchPropertyNameView, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) records a whole-binding change of propertySearchIncludeView.
     */
    private boolean onChangePropertySearchIncludeView(com.ralretix.ora.databinding.PropSearchLayoutBinding PropertySearchIncludeView, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) records a whole-binding change of bottomNav.
     */
    private boolean onChangeBottomNav(com.ralretix.ora.databinding.BottomSheetViewBinding BottomNav, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) records a whole-binding change of addressSearchIncludeView.
     */
    private boolean onChangeAddressSearchIncludeView(com.ralretix.ora.databinding.AddressSearchLayoutBinding AddressSearchIncludeView, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) flags largeViewLayout; this alone does not re-send the model to it.
     */
    private boolean onChangeLargeViewLayout(com.ralretix.ora.databinding.LargeViewPropertyDetailsBinding LargeViewLayout, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), distinct from bit 0 even though the child type is the same as
     * viewAllPropsId.
     */
    private boolean onChangeViewAllFavouritePropsId(com.ralretix.ora.databinding.ViewAllPropsScreenBinding ViewAllFavouritePropsId, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), the highest child bit; bits 15 and 16 belong to the model and to full
     * invalidation.
     */
    private boolean onChangeAlertIncludeView(com.ralretix.ora.databinding.AlertLayoutBinding AlertIncludeView, int fieldId) {
        if (fieldId == com.ralretix.ora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes: it copies the model to the two children that take it when
     * needed, then runs pending work on all fifteen children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both children receive the same instance even if setProperty
        // runs during this pass.
        com.ralretix.ora.dashboard.HomeViewModel property = mProperty;

        // 0x18000 is bit 15 (model set) plus bit 16 (invalidate all). Example: after invalidateAll
        // the flags are 0x10000, and 0x10000 & 0x18000 is non-zero, so the model is re-sent even
        // without a setProperty call.
        if ((dirtyFlags & 0x18000L) != 0) {
            // Only these two children take the model; the other thirteen get no variable from this
            // binding.
            this.infoScreenId.setProperty(property);
            this.largeViewLayout.setProperty(property);
        }
        // Runs for every child on each pass, whatever the bits say; each child then does only its
        // own pending work.
        executeBindingsOn(searchPropertyNameView);
        executeBindingsOn(propertySearchIncludeView);
        executeBindingsOn(addressSearchIncludeView);
        executeBindingsOn(alertIncludeView);
        executeBindingsOn(topTenLayout);
        executeBindingsOn(favouriteListLayout);
        executeBindingsOn(moreScreenLayout);
        executeBindingsOn(whatIsOraLayout);
        executeBindingsOn(bottomNav);
        executeBindingsOn(aboutOraId);
        executeBindingsOn(infoScreenId);
        executeBindingsOn(viewAllPropsId);
        executeBindingsOn(viewAllFavouritePropsId);
        executeBindingsOn(largeViewLayout);
        executeBindingsOn(filtersScreenLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAllPropsId
        flag 1 (0x2L): whatIsOraLayout
        flag 2 (0x4L): aboutOraId
        flag 3 (0x8L): favouriteListLayout
        flag 4 (0x10L): moreScreenLayout
        flag 5 (0x20L): topTenLayout
        flag 6 (0x40L): filtersScreenLayout
        flag 7 (0x80L): infoScreenId
        flag 8 (0x100L): searchPropertyNameView
        flag 9 (0x200L): propertySearchIncludeView
        flag 10 (0x400L): bottomNav
        flag 11 (0x800L): addressSearchIncludeView
        flag 12 (0x1000L): largeViewLayout
        flag 13 (0x2000L): viewAllFavouritePropsId
        flag 14 (0x4000L): alertIncludeView
        flag 15 (0x8000L): property
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
