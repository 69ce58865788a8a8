// Stand-in for the renamed saver package: a converter turns a value into its saved form inside a scope.
package conversion

interface ConversionScope
interface Converter { fun convert(scope: ConversionScope?, value: Any?): Any? }
