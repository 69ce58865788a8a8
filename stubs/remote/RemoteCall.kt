// Stand-in for Google Play services' renamed RemoteCall interface (plain).
package remote

interface RemoteCall { fun dispatchRequest(o: Any?, o1: Any?) }
