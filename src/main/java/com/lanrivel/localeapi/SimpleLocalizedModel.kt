/*
 * Plain holder of both name variants, getting localizedName from LocalizedModel.
 */
package com.lanrivel.localeapi

class SimpleLocalizedModel(
    override val name: String,
    override val nameUk: String
) : LocalizedModel
