package com.lanrivel.izi.analytics

/**
 * An event that the server names (a chat widget's button), logged with the params it gives.
 */
class CustomEvent(name: String, val params: List<Pair<String, Any?>>) : AnalyticsEvent(name)
