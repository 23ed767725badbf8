/*
 * Bounded substring helpers and a phone check. ssubstring clamps endIndex to the length, and
 * hsubstring also appends "..." when it cuts.
 */
package com.qualario.agsconnecteddriver.utils.extension

import android.util.Patterns

fun String.ssubstring(startIndex: Int, endIndex: Int) =
                if (this.length > endIndex)
                    this.substring(startIndex, endIndex)
                else
                    this.substring(startIndex, this.length)

fun String.hsubstring(startIndex: Int, endIndex: Int) =
        if (this.length > endIndex)
            /**
             * "abcdef".hsubstring(0, 3) gives "abc..."; a three-letter string gets no ellipsis.
             */
            this.substring(startIndex, endIndex) + "..."
        else
            this.substring(startIndex, this.length)

fun String.isValidPhoneNumber(): Boolean {
    return Patterns.PHONE.matcher(this).matches()
}
