// Stand-in for Koin 3's org.koin.core.parameter.ParametersHolder, which the app's Koin 2.0.1 calls DefinitionParameters:
// three files name the Koin 3 type when they pass parameter factories on to Koin 2's getViewModel and Scope.get.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
