// Stand-in for Google Play services' renamed API handle (plain).
package api

class ApiHandle
