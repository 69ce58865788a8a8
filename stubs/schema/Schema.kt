// Stand-in for kotlinx.serialization's renamed structure descriptor and serializer lookup key.
package schema

interface SchemaKey
interface StructureDescriptor
