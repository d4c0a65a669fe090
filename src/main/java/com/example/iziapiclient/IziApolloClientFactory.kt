/*
 * get returns the same client every time. The client is built on the first call, and lazy's
 * default locking keeps two concurrent first calls from building two clients.
 */
package com.example.iziapiclient

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * Builds the one Apollo client for the GraphQL endpoint [baseHost], on the shared OkHttp [client].
 */
class IziApolloClientFactory(
    private val baseHost: String,
    private val client: OkHttpClient
) {
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.builder().serverUrl(baseHost).okHttpClient(client).build()
    }

    fun get(): ApolloClient = apolloClient
}
