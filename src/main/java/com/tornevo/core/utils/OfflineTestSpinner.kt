/*
 * An enum of seven constants, one for each offline test spinner: exam, two languages, exam center,
 * district, tehsil and option.
 */
package com.tornevo.core.utils

enum class OfflineTestSpinner {
    EXAM, LANGUAGE_1, LANGUAGE_2, EXAM_CENTER, DISTRICT, TEHSIL, OPTION
}
