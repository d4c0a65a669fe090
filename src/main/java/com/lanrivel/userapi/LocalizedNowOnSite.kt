/*
 * Supplies the Russian and Ukrainian labels for the user's on-site status.
 */
package com.lanrivel.userapi

import com.lanrivel.localeapi.LocalizedModel

class LocalizedNowOnSite: LocalizedModel {
    override val name: String
        get() = "Сейчас на сайте"
    override val nameUk: String
        get() = "Зараз на сайті"

}
