package com.lanrivel.izi.datarepository.refreshing

import android.content.SharedPreferences
import com.example.global.datarepository.remote.IziRemoteDataSource

class ProductsRefreshingDataRepositoryImpl(
    private val preference: SharedPreferences,
    private val remoteDataSource: IziRemoteDataSource
) : ProductsRereshingDataRepository
