/*
 * Turns a tree of models and plain fields into GraphQL query text. A GraphQLModel collects child
 * fields, nested models and arguments. Its build recurses through the children to produce
 * "name(args) { children }". GraphQLRequest wraps one root model in braces, with an optional
 * "query <name>" prefix. String arguments are quoted and escaped, while raw arguments are written
 * exactly as given.
 */
package com.lanrivel.graphqlbuilder

class GraphQLRequest(private var graphQLModel: GraphQLModel? = null) {

    fun build(): String {
        return StringBuilder().apply {
            append("{")
            // With no model, the result is just "{}".
            append(graphQLModel?.build() ?: "")
            append("}")
        }.toString()
    }

    fun build(queryName: String): String {
        return StringBuilder().apply {
            // For example, queryName "Q" with a model "user" holding field "id" gives "query Q
            // {user { id }}".
            append("query $queryName {")
            append(graphQLModel?.build() ?: "")
            append("}")
        }.toString()
    }

    interface GraphQLChild {
        fun build(): String
    }

    class GraphQLField(private val field: String) : GraphQLChild {
        override fun build(): String {
            return field
        }
    }

    class GraphQLModel(
        var name: String = "",
        private val fields: MutableList<GraphQLChild> = mutableListOf(),
        private val properties: MutableMap<String, Any> = mutableMapOf(),
    ) : GraphQLChild {

        private val rawProperties = mutableMapOf<String, String>()

        /**
         * Each non-null assignment appends that model to the children, so assigning twice keeps
         * both models while the getter returns only the last one.
         */
        var model: GraphQLModel? = null
            set(value) {
                field = value
                if (value != null) {
                    fields.add(value)
                }
            }

        // Assigning adds a child field; the stored value itself stays empty
        var field: String = ""
            set(value) {
                fields.add(GraphQLField(value))
            }

        // Assigning adds a property; the getter always returns null
        var property: Pair<String, Any>? = null
            set(value) {
                if (value != null) property(value)
            }

        // Assigning adds an unquoted property; the getter always returns null
        var rawProperty: Pair<String, String>? = null
            set(value) {
                if (value != null) rawProperty(value)
            }

        override fun build(): String {
            return StringBuilder(name).apply {
                if (properties.isNotEmpty() || rawProperties.isNotEmpty()) {
                    // Quoted properties come before raw ones. Both maps are keyed, so reusing a
                    // key replaces the earlier value. For example, property("id" to 5) plus
                    // rawProperty("sort" to "ASC") gives "(id: 5, sort: ASC)".
                    val propertiesStrings = properties.toList().map { "${it.first}: ${getPropertyString(it.second)}" }
                    val rawPropertiesStrings = rawProperties.toList().map { "${it.first}: ${it.second}" }
                    append((propertiesStrings + rawPropertiesStrings).joinToString(prefix = "(", separator = ", ", postfix = ")"))
                }
                if (fields.isNotEmpty()) {
                    // Children are separated by single spaces inside " { ... }", so fields "id"
                    // and "name" give " { id name }".
                    append(
                        fields.joinToString(
                            prefix = " { ",
                            separator = " ",
                            postfix = " }"
                        ) {
                            it.build()
                        }
                    )
                }
            }.toString()
        }

        /**
         * List elements are written with toString and joined by ", ", so listOf("a", "b") becomes
         * [a, b] without quotes.
         */
        private fun getPropertyString(property: Any): String {
            return when (property) {
                is String -> "\"${escapeString(property)}\""
                is List<*> -> property.joinToString(prefix = "[", postfix = "]")
                else -> property.toString()
            }
        }


        private fun escapeString(value: String): String = buildString {
            value.forEach { c ->
                when (c) {
                    '\\' -> append("\\\\")
                    '"' -> append("\\\"")
                    '\n' -> append("\\n")
                    '\r' -> append("\\r")
                    '\t' -> append("\\t")
                    else -> if (c < ' ') append("\\u" + c.code.toString(16).padStart(4, '0')) else append(c)
                }
            }
        }

        fun field(name: String) {
            fields.add(GraphQLField(name))
        }

        /**
         * graphQLModel runs func before the vararg properties are added, so a vararg pair
         * overrides the same key set inside func.
         */
        fun model(
            name: String = "",
            vararg properties: Pair<String, Any>,
            func: GraphQLModel.() -> Unit = {}
        ) {
            val model = graphQLModel(name, func)
            properties.forEach {
                model.property(it)
            }
            fields.add(model)
        }

        fun property(key: String, value: Any) {
            properties[key] = value
        }

        fun property(pair: Pair<String, Any>) {
            properties[pair.first] = pair.second
        }

        fun rawProperty(pair: Pair<String, String>) {
            rawProperties[pair.first] = pair.second
        }

        fun on(name: String, func: GraphQLModel.() -> Unit = {}) {
            // Adds an inline fragment, which builds as "... on Name { ... }".
            fields.add(graphQLModel("... on $name") {
                func()
            })
        }

        fun model(model: GraphQLModel) {
            fields.add(model)
        }

        /**
         * Inside a builder lambda, +"id" adds a field and +("id" to 1) adds a property.
         */
        operator fun String.unaryPlus() {
            field(this)
        }

        operator fun Pair<String, Any>.unaryPlus() {
            property(this)
        }

    }
}
