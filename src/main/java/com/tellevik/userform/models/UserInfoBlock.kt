/*
 * Lets a page treat the full and the short contact block alike where only the image URL is needed.
 */
package com.tellevik.userform.models

/**
 * A block of a page that holds the user's contact details, in its full or its short form.
 */
interface UserInfoBlock {
    val imageUrl: String
}
