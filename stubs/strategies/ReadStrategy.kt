// Stand-in for kotlinx.serialization's renamed deserialization strategy.
package strategies

interface ReadStrategy
