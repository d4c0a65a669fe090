/*
 * Which push platform a device offers, as returned by checkServices.
 */
package com.lanrivel.izi.global.push

enum class PlayServicesState {
    UNKNOWN, HUAWEI, GOOGLE
}
