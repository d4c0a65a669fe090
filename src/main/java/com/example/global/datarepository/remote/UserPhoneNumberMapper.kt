/*
 * Returns the phone number from the response as is, including null.
 */
package com.example.global.datarepository.remote

import com.example.iziapiclient.models.user.PhoneResponse

object UserPhoneNumberMapper : (PhoneResponse) -> String? {

    override fun invoke(response: PhoneResponse) = response.phoneNumber
}
