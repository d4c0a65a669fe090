/*
 * Koin definition for the product refreshing repository: it opens an app-private shared
 * preferences file, resolves the remote data source from the scope and passes both to the
 * implementation.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.izi.datarepository.refreshing.ProductsRefreshingDataRepositoryImpl
import com.lanrivel.izi.datarepository.refreshing.ProductsRereshingDataRepository
import com.example.global.datarepository.remote.IziRemoteDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductsRefreshRepositoryDefinition : Function2<Scope, DefinitionParameters, ProductsRereshingDataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductsRereshingDataRepository {
        // The product_refresh file name selects the stored data; renaming it would leave what was
        // saved before unread.
        val preference = scope.androidApplication().getSharedPreferences("product_refresh", Context.MODE_PRIVATE)
        val client = scope.get<IziRemoteDataSource>()
        return ProductsRefreshingDataRepositoryImpl(
            preference = preference,
            remoteDataSource = client,
        )
    }
}
