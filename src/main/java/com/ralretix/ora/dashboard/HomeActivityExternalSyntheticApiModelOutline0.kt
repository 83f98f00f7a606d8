/*
 * Declares an empty class whose only member is a public no-argument constructor.
 */
package com.ralretix.ora.dashboard

/* synthetic */ class HomeActivityExternalSyntheticApiModelOutline0 {
    public constructor()
}
