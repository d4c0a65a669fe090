/*
 * Implements AuthDataSource on top of IziRemoteDataSource by delegating each call. Every call
 * except isUserExist passes the remote Result through switchMap with toResult, which turns the
 * remote payload into the return type this interface declares. isUserExist returns the remote
 * Result exactly as it comes back.
 */
package com.example.auth.data

import com.example.global.datarepository.models.RegisterResponse
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.PowPrefix
import com.example.result.Result
import com.example.result.switchMap
import com.example.result.toResult

/**
 * Each method passes its arguments in the same order to iziRemoteDataSource and returns its Result,
 * so failures surface to callers as they come; an empty answer becomes a failure.
 */
class AuthDataSourceImpl(
    private val iziRemoteDataSource: IziRemoteDataSource
) : AuthDataSource {

    override suspend fun isUserExist(phone: String): Result<Boolean> {
        return iziRemoteDataSource.isUserExist(phone)
    }

    override suspend fun register(
        phone: String,
        name: String,
        prefix: String,
        nonce: String,
    ): Result<RegisterResponse> {
        // prefix and nonce are passed through unchanged; nothing here computes them.
        return iziRemoteDataSource.register(phone, name, prefix, nonce).switchMap { it.toResult() }
    }

    override suspend fun registerConfirmPhone(
        phone: String,
        name: String,
        code: String
    ): Result<String> {
        return iziRemoteDataSource.registerConfirmPhone(
            phone,
            name,
            code
        ).switchMap { it.toResult() }
    }

    override suspend fun loginViaFacebook(token: String): Result<String> {
        return iziRemoteDataSource.loginViaFacebook(token).switchMap { it.toResult() }
    }

    /**
     * The interface names this parameter token, but this override names it code; the value is
     * forwarded unchanged either way.
     */
    override suspend fun loginViaGoogle(code: String): Result<String> {
        return iziRemoteDataSource.loginViaGoogle(code).switchMap { it.toResult() }
    }

    override suspend fun oauthRegister(
        userInfo: String,
        phone: String,
        prefix: String,
        nonce: String,
    ): Result<String> {
        return iziRemoteDataSource.oauthRegister(userInfo, phone, prefix, nonce).switchMap { it.toResult() }
    }

    override suspend fun oauthConfirmPhone(
        userInfo: String,
        phone: String,
        code: String
    ): Result<String> {
        // This maps to the remote method oauthRegisterConfirmPhone, whose name differs from the
        // interface method's name.
        return iziRemoteDataSource.oauthRegisterConfirmPhone(userInfo, phone, code).switchMap { it.toResult() }
    }

    override suspend fun getPowPrefix(): Result<PowPrefix> {
        // Takes no arguments, and the remote PowPrefix result is converted the same way as in the
        // other calls.
        return iziRemoteDataSource.getPowPrefix().switchMap { it.toResult() }
    }
}
