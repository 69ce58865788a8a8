// Stand-in for Gson's renamed ObjectConstructor interface.
package construction

interface ObjectConstructor { fun noneOf(): Any }
