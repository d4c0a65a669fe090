/*
 * Declares a memberless singleton object that can serve as a marker value.
 */
package com.lanrivel.izi.pages.profile.models

object OwnProductBlank
