/*
 * Declares the remote calls that post product statistics events, one for a batch of products and
 * one for a single product.
 */
package com.lanrivel.feature_product_statistics_impl

import com.lanrivel.feature_product_statistics_impl.models.BatchProductRequest
import com.lanrivel.feature_product_statistics_impl.models.SingleProductRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductStatisticsRemoteApi {

	/**
	 * Both overloads share a name, so the body type picks the path; Response<Void> leaves the
	 * caller only the status and headers to check.
	 */
	@POST("/statz/t/batch")
	fun sendStats(
		@Body request: BatchProductRequest
	): Deferred<Response<Void>>

	@POST("/statz/t")
	fun sendStats(
		@Body request: SingleProductRequest
	): Deferred<Response<Void>>
}
