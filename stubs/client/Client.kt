// Stand-in for the renamed client that each registry owns.
package client

class Client
