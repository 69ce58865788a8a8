// Stand-in for kotlinx.serialization's renamed serializers module.
package modules

interface SourceModule
