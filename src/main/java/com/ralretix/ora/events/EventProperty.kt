/*
 * Holds string constants in a companion object, so each is read as EventProperty.NAME without
 * creating an instance. Most are snake_case parameter names such as "search_query", a few mix in
 * capitals such as "prop_JTA", two are the values "Added" and "Removed", and one is a full URL.
 * Each string is compared exactly, so changing its case or spelling gives a different key.
 */
package com.ralretix.ora.events

class EventProperty {

    companion object {
        /**
         * Distinct from SURVEY_URL further down: this one is camelCase, so the two strings never
         * match each other.
         */
        const val SURVEY_WEB_URL = "surveyWebURL"
        const val CTA_TYPE = "cta_type"
        const val CTA_TITLE = "cta_title"

        const val RESULT_SELECTED = "result_selected"
        const val REDIRECTION_URL = "redirection_url"
        const val IS_LOCATION_ENABLED = "is_location_enabled"
        const val IS_RESULT_SHOWN = "is_result_shown"
        const val PROP_COMPANY_JTC = "prop_Company_JTC"

        const val MOBILE_AVAILABLE = "mobile_available"
        const val WEBSITE_AVAILABLE = "website_available"
        const val APARTMENT_TYPE = "apartment_type"

        const val  FROM = "from"

        const val IS_FAVE = "is_fave"
        const val FAVE_ACTION = "fave_action"

        const val SEARCH_CATEGORY = "search_category"
        const val MENU_LABEL = "menu_label"

        const val PROP_NA = "prop_na"

        const val SEARCH_QUERY = "search_query"

        const val SURVEY_URL = "survey_url"
        const val JTA_ID_EXTRA = "jta_id_extra"
        const val PHONE_NUMBER = "phone_number"
        const val EMAIL_ID = "email_id"
        const val EVENT_TIMESTAMP = "event_timestamp"
        const val IS_FIRST_LAUNCH = "is_first_launch"
        const val PROP_NAME = "prop_name"
        const val PROP_FEEDBACK = "prop_feedback"
        const val NO_PROPERTY_ERROR = "no_property_error"
        const val LANDING_PROP_JTA = "landing_prop_JTA"
        const val LANDING_PROP_COUNT = "landing_prop_count"
        const val PROP_JTA = "prop_JTA"
        const val PROP_COMPANY = "prop_Company"
        const val PROP_ADDRESS = "prop_address"
        const val PROP_CITY = "prop_city"
        const val PROP_STATE = "prop_state"
        const val PROP_ZIP = "prop_zip"
        const val PROP_MSA = "prop_MSA"
        const val PROP_100 = "prop_100"
        const val PROP_80 = "prop_80"
        const val PROP_60 = "prop_60"
        const val PROP_40 = "prop_40"
        const val ORA_SCORE = "ora_score"
        const val ORA_MIN = "ora_min"
        const val ORA_MAX = "ora_max"

        const val SELECT_FAVE_JTAS = "select_fave_JTAs"
        const val SELECT_FAVE_COUNT = "select_fave_count"
        const val NUMBER_OF_CITIES_SHOWN = "number_of_cities_shown"
        const val NUMBER_OF_PROPERTIES_SHOWN = "number_of_properties_shown"

        /**
         * Capitalised, unlike the snake_case names around them, and kept as exact strings, so
         * "added" would not equal ADDED.
         */
        const val ADDED = "Added"
        const val REMOVED = "Removed"


        /**
         * Because this is a const val, Kotlin inlines the string at every use site, so callers
         * pick up a change only when they are recompiled.
         */
        const val CALLBACK_URL = "https://www.callback-host.example/servlet/survey.VotingSurvey"

        const val SEARCH_FILTER_APARTMENT = "search_filter_apartment"
        const val SEARCH_FILTER_ADDRESS = "search_filter_address"
        const val SEARCH_FILTER_ENABLED = "search_filter_enabled"

        const val TIME_SPENT = "time_spent"
    }
}
