// Stand-in for the renamed no-argument object factory.
package factories

interface ObjectFactory { fun create(): Any }
