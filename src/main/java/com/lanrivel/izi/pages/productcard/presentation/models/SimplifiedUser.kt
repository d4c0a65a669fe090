package com.lanrivel.izi.pages.productcard.presentation.models

import com.lanrivel.userapi.User

/**
 * The short seller block: name, picture and when the seller was last seen.
 */
class SimplifiedUser(val user: User)
