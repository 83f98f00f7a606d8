package com.ralretix.ora.dashboard

import com.ralretix.ora.model.Properties

// Orders properties by score, highest first
final class TopTenPropertiesComparator : Comparator<Properties> {
    override fun compare(a: Properties, b: Properties): Int {
        // Arguments are swapped to sort descending; a null score would sort last.
        return compareValues(b.score, a.score)
    }
}
