// Stand-in for kotlinx.serialization's renamed descriptor types.
package descriptors

interface SerialDescriptor
interface PrimitiveDescriptor
