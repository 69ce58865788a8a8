// Stand-in for the payments SDK's renamed response deserializer type (plain).
package serial

class ResponseDeserializer
