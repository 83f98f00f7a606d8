/*
 * Holds string constants for analytics event names and user-property keys, read through the
 * companion object. DEVICE_ID, PLATFORM, OPERATING_SYSTEM, APP_VERSION, REFERRER and CAMPAIGN are
 * set once in EventTrackingManager's init, and FAVORITE_COUNT is rewritten before every tracked
 * event.
 */
package com.ralretix.ora.events

class TrackingEvents {
    companion object {
        const val FAVORITE_LIST ="favorite_list"
        const val FIRST_OPEN = "FIRST_OPEN"
        const val BOTTOM_NAV_CLICK = "bottom_nav_click"
        const val MORE_OPTION_SELECTION = "more_option_selection"
        const val PROP_FAVE = "prop_fave"

        /**
         * Set from GlobalMethods.favoriteCount.toString() on every trackClickedItem call, so it
         * reflects the count at the moment of the latest tracked event.
         */
        const val FAVORITE_COUNT = "favorite_count"
        const val DEVICE_ID = "device_id"
        const val PLATFORM = "platform"
        /**
         * User property key for the device's operating system.
         */
        const val OPERATING_SYSTEM = "operating_system"
        const val APP_VERSION = "app_version"
        const val REFERRER = "referrer"
        const val CAMPAIGN = "campaign"
        const val PROPERTY_DETAILS_SMALL = "property_details_small"
        const val PROPERTY_DETAILS_MEDIUM = "property_details_medium"
        const val PROPERTY_DETAILS_LARGE = "property_details_large"
        /**
         * The name differs from the value: the string sent is "MOBILE_APP_INSTALL", in upper case.
         */
        const val FACEBOOK_APP_INSTALL_EVENT = "MOBILE_APP_INSTALL"

        const val TYPE = "type"
        const val STATE = "state"
        const val CITY = "city"
        const val ZIP = "zip"
        /**
         * Unlike most values here, this one contains a space, as do PROPERTY_CLICKED and
         * SEARCH_THIS_AREA, and the strings are used exactly as written.
         */
        const val CURRENT_LOCATION = "current location"
        const val COUNTRY = "country"

        const val APP_OPEN = "app_open"

        const val TUTORIAL_1_OPEN = "tutorial_1_open"
        const val TUTORIAL_2_OPEN = "tutorial_2_open"
        const val TUTORIAL_3_OPEN = "tutorial_3_open"

        const val PROPERTY_CLICKED = "property clicked"
        const val SEARCH_THIS_AREA = "search this area"

        const val  APP_SURVEY_SUBMIT = "APP_SURVEY_SUBMIT"

        const val EXPLORE_MAP_OPEN = "explore_map_open"
        const val FAVE_LIST_OPEN = "fave_list_open"
        const val RANK_VIEW_OPEN = "rank_view_open"

        const val TUTORIAL_3_EXPLORE ="tutorial_3_explore"
        const val TUTORIAL_3_FAVORITE ="tutorial_3_favorite"



        const val EINSTEIN_HELP="einstein_help"
        const val WHAT_IS_ORA_POPUP="what_is_ora_popup"
        const val WHAT_IS_ORA_OPEN="what_is_ora_open"

        const val SELECT_FAVE_OPEN="select_fave_open"
        const val SELECT_FAVE_NEXT="select_fave_next"
        const val SELECT_FAVE_SKIP="select_fave_skip"


    }
}
