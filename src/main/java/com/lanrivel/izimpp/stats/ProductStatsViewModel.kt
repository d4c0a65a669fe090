/*
 * Base for stats view models; each subclass supplies the coroutine scope.
 */
package com.lanrivel.izimpp.stats

import kotlinx.coroutines.CoroutineScope

abstract class ProductStatsViewModel {
  abstract val scope: CoroutineScope
}
