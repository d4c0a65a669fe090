/*
 * Builds the search repository for Koin from two parts. One is a SearchRemoteClient over a
 * Retrofit SearchRetrofitApi with the On401Handler; the other is a search history kept in
 * SharedPreferences through SharedPreferencesValue. SearchDataRepositoryImpl receives both, so
 * remote queries and stored history sit behind one interface.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.core_components.delegates.sharedprefs.SharedPreferencesValue
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_search_impl.data.SearchDataRepository
import com.lanrivel.feature_search_impl.data.SearchDataRepositoryImpl
import com.lanrivel.feature_search_impl.data.SearchRemoteClient
import com.lanrivel.feature_search_impl.data.SearchRetrofitApi
import com.lanrivel.feature_search_impl.data.models.SearchHistory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, SearchDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): SearchDataRepository {
    val searchRemoteClient = SearchRemoteClient(
      searchRetrofitApi = scope.get<RetrofitClientFactory>()
        .build(SearchRetrofitApi::class.java),
      on401Handler = scope.get<On401Handler>(),
    )
    // Uses the Application context and a private preferences file named "history". Android returns
    // the same preferences object for that name within the process.
    val sharedPreferences = scope.androidApplication()
      .getSharedPreferences("history", Context.MODE_PRIVATE)
    val searchHistory = SharedPreferencesValue(
      sharedPreferences = sharedPreferences,
      clazz = SearchHistory::class.java,
      name = "history",
      default = SearchHistory(emptyList()),
    )
    return SearchDataRepositoryImpl(
      searchRemoteClient = searchRemoteClient,
      searchHistory = searchHistory,
    )
  }
}
