package com.lanrivel.izi.datarepository.refreshing

/**
 * The refresh of the user's products (bound in Koin; no screen calls it).
 */
interface ProductsRereshingDataRepository
