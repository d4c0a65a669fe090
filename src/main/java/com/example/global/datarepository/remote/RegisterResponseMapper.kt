/*
 * Converts the API client's register response into the repository's RegisterResponse, copying
 * action, name and phone unchanged.
 */
package com.example.global.datarepository.remote

import com.example.global.datarepository.models.RegisterResponse

object RegisterResponseMapper : (com.example.iziapiclient.models.auth.RegisterResponse) -> RegisterResponse {

    override fun invoke(it: com.example.iziapiclient.models.auth.RegisterResponse) =
        RegisterResponse(
            action = it.action,
            name = it.name,
            phone = it.phone
        )
}
