package com.lanrivel.feature_top_vip_api

/**
 * The source is carried across a parcel by name, so constant names must stay stable.
 */
enum class TopVipSelectSource {

    GENERAL,

    ADDED, //Добавления нового объявления

    UPDATED, //Обновления объявления

    ACTIVATED //Активации объявления

}
