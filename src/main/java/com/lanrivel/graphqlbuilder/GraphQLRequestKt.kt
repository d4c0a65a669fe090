/*
 * Entry points for the builder DSL. graphQLRoot returns the complete query text named by
 * operationName, and graphQLModel returns a configured model for nesting.
 */
package com.lanrivel.graphqlbuilder

fun graphQLRoot(
    operationName: String,
    modelName: String,
    func: GraphQLRequest.GraphQLModel.() -> Unit
): String {
    val model = GraphQLRequest.GraphQLModel(modelName)
    model.apply { func() }
    return GraphQLRequest(model).build(operationName)
}

fun graphQLModel(
    name: String = "",
    func: GraphQLRequest.GraphQLModel.() -> Unit
): GraphQLRequest.GraphQLModel {
    return GraphQLRequest.GraphQLModel(name).apply { func() }
}
