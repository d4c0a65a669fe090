package com.lanrivel.banners_api

abstract class BannerProvider {

    /** Picks a random banner among those with the highest priority. */
    fun getBanner(): Banner? {
        // Groups by priority and takes the highest group; e.g. Justin at 2, Meest at 2 and
        // TopProduct at 1 gives a random pick of Justin or Meest. An empty list gives null.
        return getBanners()
            .groupBy { (_, priority) -> priority }
            .toList()
            .maxByOrNull { (priority, _) -> priority }
            ?.second
            ?.randomOrNull()
            ?.first
    }

    protected abstract fun getBanners(): List<Pair<Banner, Int>>
}
